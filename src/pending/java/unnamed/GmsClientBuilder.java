/*
 * Client builder that creates a GmsClient2 from the context, looper, auth request and both
 * connection listeners. It passes fixed values of 300 and 0 to the client constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientBuilder extends com.google.android.gms.common.api.a.a_2<GmsClient2, com.google.android.gms.common.api.a.d.c> {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, AuthRequest2 authRequest2, Object obj, ConnectionListener callbacks, ConnectionListener failedListener) {
        // The options object is cast to its expected type, so any other type throws
        // ClassCastException.
        com.google.android.gms.common.api.a.d.c options = (com.google.android.gms.common.api.a.d.c) obj;
        return new GmsClient2(context, looper, 300, authRequest2, callbacks, failedListener, 0);
    }
}
