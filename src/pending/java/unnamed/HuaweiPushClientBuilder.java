/*
 * Builds the Huawei Mobile Services client for push. It sets the push and core API names on the
 * given settings object, changing it in place, and returns a connection client built from the
 * context, settings and both listeners.
 */
package unnamed;

import android.content.Context;

import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;

import java.util.Arrays;

public final class HuaweiPushClientBuilder extends AbstractClientBuilder {
    @Override
    public AnyClient buildClient(Context context, ClientSettings settings, BaseHmsClient.OnConnectionFailedListener listener, BaseHmsClient.ConnectionCallbacks callbacks) {
        settings.setApiName(Arrays.asList("HuaweiPush.API", "Core.API"));
        return new HmsConnectionClient(context, settings, listener, callbacks);
    }
}
