/*
 * Forwards both AbstractLogger error calls, unchanged, to the LogSink given at construction,
 * adding no behaviour of its own.
 */
package unnamed;

public final class ErrorLoggerDelegate extends AbstractLogger {
    public final LogSink delegate;

    public ErrorLoggerDelegate(LogSink delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.AbstractLogger
    public final void logError(String message, Throwable e) {
        this.delegate.logError(message, e);
    }

    @Override // unnamed.AbstractLogger
    public final void logErrorWithTag(String tag, String message, Throwable e) {
        this.delegate.logErrorWithTag(tag, message, e);
    }
}
