/*
 * Loader tied to a sign-in activity that holds a set of accounts and a semaphore created with zero
 * permits, so any acquire blocks until a release happens elsewhere.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class SignInResultWaiter extends BaseLoader {
    public final Set pendingAccounts;
    public final Semaphore signInSemaphore;

    public SignInResultWaiter(SignInHubActivity signInHubActivity, Set set) {
        // Starts reset, not started, not abandoned and with no content change pending.
        this.started = false;
        this.abandoned = false;
        this.reset = true;
        this.contentChanged = false;
        signInHubActivity.getApplicationContext();
        this.signInSemaphore = new Semaphore(0);
        this.pendingAccounts = set;
    }
}
