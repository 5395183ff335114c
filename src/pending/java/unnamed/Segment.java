/*
 * Buffer segment of 8192 bytes, read from pos up to limit and linked into a circular doubly linked
 * list through push and pop. share lets a second segment read the same array. writeTo copies bytes
 * into another segment and compacts that segment first when the bytes would not fit after its
 * limit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {
    public final byte[] data;
    public int limit;
    /**
     * Only segments built by the no-arg constructor own their array, and writeTo refuses any other
     * segment as a target.
     */
    public final boolean owner;
    public Segment next;
    public int pos;
    public Segment prev;
    public boolean shared;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final Segment pop() {
        Segment result = this.next;
        // A segment whose next is itself is the only node, so popping it leaves no list and null
        // is returned.
        if (result == this) {
            result = null;
        }
        Segment prevSegment = this.prev;
        Intrinsics.checkNotNull(prevSegment);
        prevSegment.next = this.next;
        Segment nextSegment = this.next;
        Intrinsics.checkNotNull(nextSegment);
        nextSegment.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void push(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        Segment nextSegment = this.next;
        Intrinsics.checkNotNull(nextSegment);
        nextSegment.prev = segment;
        this.next = segment;
    }

    public final Segment share() {
        // Flags this segment as well, since both now read one array and neither may be compacted
        // as a writeTo target.
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(Segment segment, int byteCount) {
        Intrinsics.checkNotNullParameter(segment, "sink");
        byte[] sinkData = segment.data;
        if (!segment.owner) {
            throw new IllegalStateException("only owner can write");
        }
        int sinkLimit = segment.limit;
        if (sinkLimit + byteCount > 8192) {
            if (segment.shared) {
                throw new IllegalArgumentException();
            }
            int sinkPos = segment.pos;
            // Example: limit 8000, pos 500 and byteCount 300 give 8300, which is over 8192. Bytes
            // 500..8000 shift to 0..7500, limit becomes 7500, and the write then lands at 7500.
            if ((sinkLimit + byteCount) - sinkPos > 8192) {
                throw new IllegalArgumentException();
            }
            CipherUtil.copyInto(0, sinkPos, sinkLimit, sinkData, sinkData);
            segment.limit -= segment.pos;
            segment.pos = 0;
        }
        int writeOffset = segment.limit;
        int readPos = this.pos;
        CipherUtil.copyInto(writeOffset, readPos, readPos + byteCount, this.data, sinkData);
        segment.limit += byteCount;
        this.pos += byteCount;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }
}
