/*
 * Immutable pair of width and height, where each dimension is a float value with a unit string,
 * both printable through readable toString forms.
 */
package unnamed;

public final class ImageSize {
    public final Dimension width;
    public final Dimension height;

    public ImageSize(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return "ImageSize{width=" + this.width + ", height=" + this.height + "}";
    }

    public static final class Dimension {
        public final float value;
        public final String unit;

        /**
         * Takes the unit before the value, the reverse of the field order and of the toString
         * output.
         */
        public Dimension(String unit, float value) {
            this.value = value;
            this.unit = unit;
        }

        @Override
        public final String toString() {
            return StringBuilders.appendAndBuild(new StringBuilder("Dimension{value=").append(this.value).append(", unit='"), this.unit, "'}");
        }
    }
}
