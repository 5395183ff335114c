/*
 * Holds a float min and max plus a static reversed inverse-lerp helper.
 */
package unnamed;

public abstract class RangeProgress {

    public float minValue;

    public float maxValue;

    public static float inverseLerp(float value, float end, float start) {
        // Gives 1 at start and 0 at end; equal end and start yields NaN or infinity.
        return 1.0f - (value - start) / (end - start);
    }
}
