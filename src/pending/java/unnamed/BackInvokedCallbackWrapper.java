package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

/**
 * The type selects how the target is called: 0 as Action, 1 as Function0, and anything else as
 * Runnable. A mismatched target causes a ClassCastException on back press.
 */
public final class BackInvokedCallbackWrapper implements OnBackInvokedCallback {
    public final int type;
    public final Object target;

    public BackInvokedCallbackWrapper(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        switch (this.type) {
            case 0:
                ((Action) this.target).perform();
                break;
            case 1:
                ((Function0) this.target).invoke();
                break;
            default:
                ((Runnable) this.target).run();
                break;
        }
    }
}
