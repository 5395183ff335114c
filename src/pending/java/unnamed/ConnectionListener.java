/*
 * Connection callback bound to one client and one ApiKey of a ClientManager, with connection,
 * scopes and connecting starting out empty. A reported failure is posted to the manager's handler
 * and then passed to whichever ClientHolder the manager has registered under the key.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ConnectionListener implements GmsClient.ConnectionCallback {
    public final com.google.android.gms.common.api.a.f client;
    public final ApiKey apiKey;
    public final ClientManager manager;
    public com.google.android.gms.common.internal.b connection;
    public Set scopes;
    public boolean connecting;

    public ConnectionListener(
            ClientManager clientManager, com.google.android.gms.common.api.a.f fVar, ApiKey apiKey) {
        this.manager = clientManager;
        connection = null;
        scopes = null;
        connecting = false;
        client = fVar;
        this.apiKey = apiKey;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Posting moves failure handling onto the handler's looper thread instead of the thread
        // that reported it.
        manager.handler.post(new FailureRunnable(this, connectionResult));
    }

    public final void notifyFailure(ConnectionResult connectionResult) {
        ClientHolder localClientHolder = (ClientHolder) manager.clients.get(apiKey);
        // With no holder registered under apiKey the failure is dropped.
        if (localClientHolder != null) {
            localClientHolder.notifyFailure(connectionResult);
        }
    }
}
