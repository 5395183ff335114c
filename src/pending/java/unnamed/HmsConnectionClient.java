/*
 * HmsClient subclass that adds nothing of its own: the constructor passes the context, the
 * settings and both connection listeners straight to HmsClient, so all connection behaviour comes
 * from the base class.
 */
package unnamed;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public final class HmsConnectionClient extends HmsClient {

    public HmsConnectionClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }

}
