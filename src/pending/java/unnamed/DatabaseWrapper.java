/*
 * Implements ResultProvider2 and ConnectionNode; every member other than getResult, the
 * constructor included, ends in throw null, which raises NullPointerException.
 */
package unnamed;

// Stub helper: only getResult works, everything else throws.
public final class DatabaseWrapper implements ResultProvider2, ConnectionNode {
    @Override
    public final ResultProvider2 getResult() {
        return null;
    }

    @Override
    public final SqlDatabase getReadableDatabase() {
        throw null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    public DatabaseWrapper() {
        throw null;
    }
}
