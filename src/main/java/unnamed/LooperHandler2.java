/*
 * Handler bound to a given Looper's thread, optionally with a Callback; it adds nothing to
 * Handler's constructors.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler2 extends Handler {
    public LooperHandler2(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public LooperHandler2(Looper looper) {
        super(looper);
    }
}
