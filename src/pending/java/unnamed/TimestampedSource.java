/*
 * A ReportsResponse that returns the source, timestamp and target fixed at construction. getTarget
 * returns the Buffer2 through the BufferedSource2 return type.
 */
package unnamed;

public final class TimestampedSource extends ReportsResponse {
    public final DataSource2 source;
    public final long timestamp;
    public final Buffer2 target;

    public TimestampedSource(DataSource2 dataSource2, long ts, Buffer2 buffer2) {
        this.source = dataSource2;
        this.timestamp = ts;
        this.target = buffer2;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final DataSource2 getSource() {
        return this.source;
    }

    @Override
    public final BufferedSource2 getTarget() {
        return this.target;
    }
}
