/*
 * Timber tree that lets through only priorities other than 2, 3 and 4, and hands each accepted
 * entry to the subclass's LogSink methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class AbstractLogger extends Timber.Tree implements LogSink {
    @Override
    public final boolean isLoggable(int priority) {
        // Timber consults this before logging: 2, 3 or 4 gives false, and every other priority
        // gives true.
        return priority != 2 && priority != 3 && priority != 4;
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable error) {
        Intrinsics.checkNotNullParameter(message, "message");
        // AbstractLogger is a LogSink, so the subclass's own logError/logErrorWithTag receive the call.
        if (tag != null) {
            ((LogSink) this).logErrorWithTag(tag, message, error);
        } else {
            ((LogSink) this).logError(message, error);
        }
    }
}
