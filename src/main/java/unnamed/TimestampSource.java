/*
 * Abstract source of three long time values: elapsed, end and start time.
 */
package unnamed;

public abstract class TimestampSource {
    public abstract long getElapsedTime();

    public abstract long getEndTime();

    public abstract long getStartTime();
}
