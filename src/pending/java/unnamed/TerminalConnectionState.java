/*
 * Terminal retry state that reports itself as connected and hands back the LoggerProvider it was
 * built with. Every transition method throws IllegalStateException, so any attempt to move on from
 * this state fails at once.
 */
package unnamed;

public final class TerminalConnectionState implements ConfigProvider.RetryState {
    /**
     * The request this state was built with, returned unchanged by getRequest.
     */
    public final LoggerProvider request;

    public TerminalConnectionState(LoggerProvider loggerProvider) {
        this.request = loggerProvider;
    }

    @Override // unnamed.ConfigProvider.RetryState
    public void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override // unnamed.ConfigProvider.RetryState
    public ConfigProvider.ConnectionHandle connect() {
        throw new IllegalStateException("already connected");
    }

    @Override // unnamed.ConfigProvider.RetryState
    public LoggerProvider getRequest() {
        return this.request;
    }

    @Override // unnamed.ConfigProvider.RetryState
    public boolean isConnected() {
        return true;
    }

    @Override // unnamed.ConfigProvider.RetryState
    public ConfigProvider.ConnectionHandle reconnect() {
        throw new IllegalStateException("already connected");
    }

    @Override // unnamed.ConfigProvider.RetryState
    public ConfigProvider.RetryState retry() {
        throw new IllegalStateException("unexpected retry");
    }
}
