/*
 * Redirect action that, when performed with a non-null intent, has the stored starter launch it
 * for a result with request code 2.
 */
package unnamed;

import android.content.Intent;

public final class IntentCallback extends RedirectAction {
    public final Object target;
    public final Intent intent;

    public IntentCallback(Intent intent, ResultStarter starter) {
        this.intent = intent;
        this.target = starter;
    }

    @Override
    public final void perform() {
        Intent intent = this.intent;
        if(intent  != null) {
            ((ResultStarter)this.target).startForResult(intent, 2);
        }

    }
}
