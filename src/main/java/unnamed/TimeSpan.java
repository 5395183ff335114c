/*
 * Abstract span given by start and end times in milliseconds plus a text label.
 */
package unnamed;

public abstract class TimeSpan {
    public abstract long getEndMillis();

    public abstract long getStartMillis();

    public abstract String getLabel();
}
