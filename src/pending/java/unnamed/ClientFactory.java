/*
 * Client builder that returns a new GmsServiceClient wired to the given context, looper and auth
 * request and to both listeners, passing the fixed values 126 and 0.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, AuthRequest2 authRequest2, Object obj, ConnectionListener connectionListener, ConnectionListener failureListener) {
        return new GmsServiceClient(context, looper, 126, authRequest2, connectionListener, failureListener, 0);
    }
}
