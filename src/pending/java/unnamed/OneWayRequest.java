/*
 * Cloud messaging request that finishes with null when the reply bundle's ack flag is true and
 * fails otherwise.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzt;

public final class OneWayRequest extends CloudMessageRequest {
    @Override
    public final boolean expectsAck() {
        return true;
    }

    public OneWayRequest(int i, int i2, Bundle bundle) {
        super(i, i2, bundle);
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        // A bundle without the ack key counts as false, so the request fails.
        if (bundle.getBoolean("ack", false)) {
            finish(null);
        } else {
            fail(new zzt("Invalid response to one way request", null));
        }
    }
}
