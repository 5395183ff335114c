/*
 * Forwards error reports to AppMetrica: logError sends the message and optional throwable, and
 * logErrorWithTag adds a tag as the first argument; both reject a null message, and the tagged
 * form also rejects a null tag.
 */
package unnamed;

import io.appmetrica.analytics.AppMetrica;
import kotlin.jvm.internal.Intrinsics;

public final class AppMetricaErrorReporter implements LogSink {
    @Override
    public final void logError(String message, Throwable th) {
        Intrinsics.checkNotNullParameter(message, "message");
        AppMetrica.reportError(message, th);
    }

    @Override
    public final void logErrorWithTag(String tag, String message, Throwable th) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        AppMetrica.reportError(tag, message, th);
    }
}
