/*
 * Handler subclass whose constructors pass the given Looper, and optionally a Handler.Callback,
 * straight to Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {

    public MainLooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
