/*
 * A base for callbacks that turn a result code into a Play services ConnectionResult. onResult
 * checks the stored code, calls y(1, null) on taskHolder where a result is produced, and hands
 * that result to the subclass through deliverResult.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultCallback extends BaseResultCallback {
    public final int resultCode;
    public final Bundle extras;
    public final sa taskHolder;

    public ConnectionResultCallback(sa taskHolder, int resultCode, Bundle extras) {
        super(taskHolder);
        this.taskHolder = taskHolder;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    public abstract void deliverResult(ConnectionResult result);

    public abstract boolean isAvailable();

    @Override
    public final void onResult(Object result) {
        // With code 0, nothing is delivered if isAvailable is true. If it is false, a result with
        // code 8 is delivered.
        if (this.resultCode == 0) {
            if (!isAvailable()) {
                this.taskHolder.y(1, null);
                deliverResult(new ConnectionResult(8, null));
                return;
            }
            return;
        }
        this.taskHolder.y(1, null);
        PendingIntent pendingIntent;
        Bundle bundle = this.extras;
        if (bundle != null) {
            // Any non-zero code is passed on with the pendingIntent from extras, or with null when
            // extras is null or holds none. Code 4 gives ConnectionResult(4, intent).
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        } else {
            pendingIntent = null;
        }
        deliverResult(new ConnectionResult(this.resultCode, pendingIntent));
    }
}
