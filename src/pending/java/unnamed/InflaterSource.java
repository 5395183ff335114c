/*
 * Decompresses data from a BufferedSource with a java.util.zip Inflater, writing the output
 * straight into the sink's tail segment. When the inflater needs input, read feeds it the source's
 * head segment. After inflating, it skips exactly the bytes the inflater consumed, tracked in
 * bufferedBytes, so the source and the inflater stay in step. The loop ends when bytes come out,
 * the deflate stream finishes, or the source runs dry too early. close ends the inflater and
 * closes the source once; any read after that throws.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import kotlin.jvm.internal.Intrinsics;

public final class InflaterSource implements Source {
    public final BufferedSource source;
    public final Inflater inflater;
    /**
     * Bytes passed to setInput that the source has not yet skipped; after each inflate, this minus
     * getRemaining is the amount consumed.
     */
    public int bufferedBytes;
    public boolean closed;

    public InflaterSource(BufferedSource bufferedSource, Inflater inflater) {
        this.source = bufferedSource;
        this.inflater = inflater;
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // end() frees the inflater's native memory, and the closed flag keeps a second close from
        // repeating it.
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final Timeout timeout() {
        // Shares the upstream timeout, so its deadlines apply to reads here.
        return this.source.upstream.timeout();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // byteCount never changes inside the loop, so a negative value goes straight to the
            // IllegalArgumentException below.
            while (byteCount >= 0) {
                if (closed) {
                    throw new IllegalStateException("closed");
                }
                long result;
                if (byteCount != 0) {
                    try {
                        Segment tail = sink.writableSegment(1);
                        // Caps output at the free room in the tail segment: a limit of 8000 leaves
                        // 192 bytes, so at most 192 are inflated even if byteCount is larger.
                        int min = (int) Math.min(byteCount, 8192 - tail.limit);
                        // Only the head segment is offered, so one pass feeds at most one segment
                        // of compressed data.
                        if (this.inflater.needsInput() && !this.source.exhausted()) {
                            Segment segment = this.source.buffer.head;
                            Intrinsics.checkNotNull(segment);
                            int limit = segment.limit;
                            int pos = segment.pos;
                            int count = limit - pos;
                            this.bufferedBytes = count;
                            this.inflater.setInput(segment.data, pos, count);
                        }
                        int inflate = this.inflater.inflate(tail.data, tail.limit, min);
                        int pending = this.bufferedBytes;
                        if (pending != 0) {
                            // Consumed bytes are those offered minus those the inflater still
                            // holds: 1000 offered and 300 left means 700 are skipped and
                            // bufferedBytes becomes 300.
                            int remaining = pending - this.inflater.getRemaining();
                            this.bufferedBytes -= remaining;
                            this.source.skip(remaining);
                        }
                        if (inflate > 0) {
                            tail.limit += inflate;
                            sink.size += inflate;
                            result = inflate;
                        } else {
                            // A tail segment that received nothing is unlinked and recycled, so no
                            // empty segment stays in the sink.
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentPool.recycle(tail);
                            }
                            result = 0;
                        }
                    } catch (DataFormatException e) {
                        throw new IOException(e);
                    }
                } else {
                    result = 0;
                }
                if (result > 0) {
                    return result;
                }
                // A finished deflate stream, or one that needs a preset dictionary, reports end of
                // input as -1.
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    return -1L;
                }
                // The source is drained while the inflater still wants data, which means the
                // compressed stream was cut short.
                if (this.source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
            throw new IllegalArgumentException(SwitchedDelegate.concatLongAndString(byteCount, "byteCount < 0: ").toString());
        } catch (Throwable thrown) {
            // Passes checked exceptions such as IOException on unwrapped, even though read
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as unchecked, so the original throwable leaves as
        // it is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
