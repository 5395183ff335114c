/*
 * Reacts to connection changes reported to the monitor's listener.
 */
package unnamed;

public final class ConnectionStateListener implements ConnectionStateMonitor.Listener {
    public final ConnectionStateMonitor presenter;

    public ConnectionStateListener(ConnectionStateMonitor connectionStateMonitor) {
        this.presenter = connectionStateMonitor;
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        // Only a lost connection acts: it fetches the monitor's session-expired dispatcher and
        // dispatches; regaining the connection does nothing.
        if (!connected) {
            ConnectionStateMonitor connectionStateMonitor = this.presenter;
            connectionStateMonitor.sessionExpiredDispatcher.get().dispatch();
        }
    }
}
