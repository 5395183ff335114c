/*
 * Plays two roles depending on what target holds: as a future resolver it schedules an
 * ActiveStateUpdater on a camera controller's executor, and as a future callback it stores the
 * boolean under the proxy_retention preference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ProxyRetentionSaver implements CallbackToFutureAdapter.Resolver, FutureCallback {
    public final Object target;
    public final boolean value;

    public ProxyRetentionSaver(boolean value, Object target) {
        this.target = target;
        this.value = value;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraController controller = (CameraController) this.target;
        controller.executor.execute(new ActiveStateUpdater(controller, this.value, completer));
        // The returned string serves as the resolver's debug label for the future.
        return "enableExternalFlashAeMode";
    }

    @Override
    public void onSuccess(Object aVoid) {
        Context context = (Context) this.target;
        SharedPreferences.Editor edit = SharedPreferencesProvider.get(context).edit();
        edit.putBoolean("proxy_retention", this.value);
        edit.apply();
    }
}
