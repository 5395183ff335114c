/*
 * Defines two checkpoint variants: Timestamped, which carries a millisecond timestamp, and the
 * shared Unset singleton, which carries no value.
 */
package unnamed;

public abstract class Checkpoint {

    public static final class Timestamped extends Checkpoint {
        public final long timestampMillis;

        public Timestamped(long timestampMillis) {
            super();
            this.timestampMillis = timestampMillis;
        }
    }

    public static final class Unset extends Checkpoint {
        public static final Unset INSTANCE = new Unset();
    }
}
