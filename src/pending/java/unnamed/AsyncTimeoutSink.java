/*
 * Wraps an output-stream sink so that each write, flush and close runs inside the timeout's enter
 * and exit window. Writes are split into chunks of whole buffer segments, each timed on its own,
 * and the remaining count is reduced only after a chunk finishes without timing out. When exit
 * reports that the timeout fired, an IOException from the wrapped sink is replaced by the
 * timeout's exception, and a call that succeeded still throws one with no cause.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AsyncTimeoutSink implements WritableSink {
    public final TimeoutSocketCloser timeout;
    public final OutputStreamSink sink;

    public AsyncTimeoutSink(TimeoutSocketCloser timeout, OutputStreamSink outputStreamSink) {
        this.timeout = timeout;
        this.sink = outputStreamSink;
    }

    @Override
    public void close() throws IOException {
        OutputStreamSink outputStreamSink = this.sink;
        TimeoutSocketCloser timeout = this.timeout;
        timeout.enter();
        try {
            try {
                outputStreamSink.close();
                Unit unit = Unit.INSTANCE;
            } catch (IOException e) {
                // exit() returning true means the deadline passed, so the failure is reported
                // through newTimeoutException with the original error handed to it.
                throw timeout.exit() ? timeout.newTimeoutException(e) : e;
            }
        } catch (Throwable th) {
            // Other throwables, and the exception rethrown above, still go through exit before
            // propagating.
            timeout.exit();
            throw th;
        }
        // A close that finished but overran the deadline still fails.
        if (timeout.exit()) {
            throw timeout.newTimeoutException(null);
        }
    }

    @Override
    public void write(MediaCodecPlayer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Validates byteCount against the buffer size before any segment is walked.
        CommonUtils.checkOffsetAndCount(source.size, 0L, byteCount);
        long remaining = byteCount;
        while (true) {
            long chunk = 0;
            if (remaining <= 0) {
                return;
            }
            DataServer dataServer = source.head;
            Intrinsics.checkNotNull(dataServer);
            // collect whole segments up to 64 KiB, but never more than what is left to write
            while (true) {
                if (chunk >= 65536) {
                    break;
                }
                // Example: with 8192-byte segments and 100000 bytes left, eight segments reach
                // 65536 and that chunk is written; the next pass sums five segments to 40960,
                // which is capped to the remaining 34464.
                chunk += (long) (dataServer.limit - dataServer.pos);
                if (chunk >= remaining) {
                    chunk = remaining;
                    break;
                } else {
                    dataServer = dataServer.next;
                    Intrinsics.checkNotNull(dataServer);
                }
            }
            OutputStreamSink outputStreamSink = this.sink;
            TimeoutSocketCloser timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    outputStreamSink.write(source, chunk);
                    Unit unit = Unit.INSTANCE;
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                timeout.exit();
                throw th;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
            // The next pass starts again from source.head, so it relies on the wrapped write
            // having consumed this chunk from the source.
            remaining -= chunk;
        }
    }

    @Override
    public void flush() throws IOException {
        OutputStreamSink outputStreamSink = this.sink;
        TimeoutSocketCloser timeout = this.timeout;
        timeout.enter();
        try {
            try {
                outputStreamSink.flush();
                Unit unit = Unit.INSTANCE;
            } catch (IOException e) {
                throw timeout.exit() ? timeout.newTimeoutException(e) : e;
            }
        } catch (Throwable th) {
            timeout.exit();
            throw th;
        }
        if (timeout.exit()) {
            throw timeout.newTimeoutException(null);
        }
    }

    @Override
    public Timeout getTimeout() {
        // The timeout closer is itself the Timeout handed to callers.
        return this.timeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + this.sink + ')';
    }
}
