/*
 * Holds a SharedPreferences instance together with a set of key names. Only the preferences are
 * checked for null, so keys may be null.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore2 {
    public final Set<String> keys;
    public final SharedPreferences preferences;

    public PreferenceStore2(final SharedPreferences sharedPreferences, final Set<String> keys) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.preferences = sharedPreferences;
        this.keys = keys;
    }

}
