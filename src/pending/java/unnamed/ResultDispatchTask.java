/*
 * Runs one deferred result delivery, with kind choosing the route. kind 0 hands index and payload
 * to a ResultDispatcher. Any other kind delivers the Serializable value of a
 * ResultContract.ImmediateResult through an ActivityResultRegistry looked up by index.
 */
package unnamed;

import androidx.activity.ComponentActivity$e;
import androidx.activity.result.ActivityResultRegistry;

import java.io.Serializable;

public final class ResultDispatchTask implements Runnable {

    public final int kind;
    public final Object payload;
    public final Object target;
    /**
     * Used as the request code in both branches.
     */
    public final int index;

    public ResultDispatchTask(Object target, int index, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ResultDispatcher registry = (ResultDispatcher) target;
                int requestCode = index;
                DispatchedResult result = (DispatchedResult) payload;
                registry.dispatchResult(requestCode, result);
                return;
            default:
                ActivityResultRegistry registry2 = (ComponentActivity$e) target;
                int requestCode2 = index;
                Serializable result2 = ((ResultContract.ImmediateResult) payload).value;
                // index is looked up in registry2.a, and when there is no entry the result is
                // dropped without any effect.
                String key = (String) registry2.a.get(requestCode2);
                if (key == null) {
                    return;
                }
                ActivityResultRegistry.CallbackAndContract callbackWrapper =
                        (ActivityResultRegistry.CallbackAndContract) registry2.e.get(key);
                ResultCallback callback = callbackWrapper != null ? callbackWrapper.a : null;
                // Without a registered callback the result is kept as pending for this key.
                if (callback == null) {
                    registry2.g.remove(key);
                    registry2.f.put(key, result2);
                    return;
                }

                // The callback receives the value only when removing key from registry2.d reports
                // a change. Otherwise the result is discarded without being stored.
                if (registry2.d.remove(key)) {
                    callback.onResult(result2);
                    return;
                }
                return;
        }


    }
}
