/*
 * Describes a numeric range through getMin and getMax, with two immutable variants that return
 * their stored fields unchanged. Fixed holds only the two limits; Scaled also carries an integer
 * scale, an offset and an extent that the interface methods never read. Neither constructor checks
 * that min is below max.
 */
package unnamed;

public interface Bounds {
    double getMin();

    double getMax();

    final class Fixed implements Bounds {

        public final double min;
        public final double max;

        public Fixed(double min, double max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public final double getMin() {
            return min;
        }

        @Override
        public final double getMax() {
            return max;
        }
    }

    final class Scaled implements Bounds {
        public final double min;
        public final double max;
        /**
         * These three values play no part in getMin or getMax, so callers can reach them only
         * through the public fields.
         */
        public final int scale;
        public final double offset;
        public final double extent;

        public Scaled(double min, double max, int scale, double offset, double extent) {
            this.min = min;
            this.max = max;
            this.scale = scale;
            this.offset = offset;
            this.extent = extent;
        }

        @Override
        public final double getMin() {
            return min;
        }

        @Override
        public final double getMax() {
            return max;
        }
    }
}
