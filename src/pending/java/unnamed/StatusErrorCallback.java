/*
 * Adapts a status callback into a task: each onStatus passes its Status unchanged to the wrapped
 * callback's deliverStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusErrorCallback extends StatusCallbackTask {
    public final StatusCallback callback;

    public StatusErrorCallback(StatusCallback statusCallback) {
        this.callback = statusCallback;
    }

    @Override
    public final void onStatus(Status status) {
        this.callback.deliverStatus(status);
    }
}
