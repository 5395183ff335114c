/*
 * Client builder for a Play services Api that builds an AuthProxyClient from the given context,
 * looper, request and both listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class GoogleApiClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, AuthRequest2 authRequest2, Object obj, ConnectionListener connectionListener, ConnectionListener failureListener) {
        // The generic options object must be an AuthProxyOptions, or this cast throws
        // ClassCastException.
        AuthProxyOptions authProxyOptions = (AuthProxyOptions) obj;
        return new AuthProxyClient(context, looper, authRequest2, authProxyOptions, connectionListener, failureListener);
    }
}
