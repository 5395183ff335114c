/*
 * Keeps credentials as one string inside a token storage built from shared preferences and an
 * executor. initStorage must run before readCredentials or removeCredentials, because both use the
 * storage field it sets. All three methods synchronize on the instance, so setup and access never
 * interleave.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class TokenStore {

    public static WeakReference<TokenStore> instance;
    public final SharedPreferences preferences;
    public final ScheduledThreadPoolExecutor executor;
    public TokenStorage storage;

    public TokenStore(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.executor = scheduledThreadPoolExecutor;
        this.preferences = sharedPreferences;
    }

    public final synchronized Credentials readCredentials() {
        String stored = this.storage.peek();
        Pattern pattern = Credentials.PATTERN;
        Credentials credentials = null;
        // A null or empty stored value gives null instead of an error.
        if (!TextUtils.isEmpty(stored)) {
            // Limit -1 keeps trailing empty parts, so "a!" splits into "a" and "" and is accepted.
            // Text with no '!' or with two of them gives null.
            String[] split = stored.split("!", -1);
            if (split.length == 2) {
                credentials = new Credentials(split[0], split[1]);
            }
        }
        return credentials;
    }

    public final synchronized void initStorage() {
        this.storage = TokenStorage.create(this.preferences, this.executor);
    }

    public final synchronized void removeCredentials(Credentials credentials) {
        this.storage.remove(credentials.serialized);
    }
}
