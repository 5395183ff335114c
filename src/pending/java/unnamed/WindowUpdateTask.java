/*
 * Deferred task that sends an HTTP/2 WINDOW_UPDATE for one stream, so the peer may send bytesRead
 * more bytes; a failed write closes the whole connection.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long bytesRead;

    public WindowUpdateTask(Http2Connection http2Connection, int i, long j) {
        this.connection = http2Connection;
        this.streamId = i;
        this.bytesRead = j;
    }

    @Override
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        // Under HTTP/2, stream id 0 targets the connection-wide window rather than a single
        // stream.
        int i = this.streamId;
        long j = this.bytesRead;
        try {
            http2Connection.writer.windowUpdate(i, j);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            // PROTOCOL_ERROR serves as both the connection and stream code, and the IOException is
            // passed as the cause.
            http2Connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
