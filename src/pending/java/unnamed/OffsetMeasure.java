/*
 * A RectMeasure that adds a fixed offset to another measure's result and clamps the sum at zero.
 * The constructor folds chains of OffsetMeasure into one base and one summed offset, so base is
 * never itself an OffsetMeasure. For example, OffsetMeasure(3, OffsetMeasure(-5, m)) is stored as
 * base m with offset -2.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetMeasure implements RectMeasure {
    public final RectMeasure base;
    public final float offset;

    public OffsetMeasure(float f, RectMeasure rectMeasure) {
        // flatten nested offsets into a single one
        while (rectMeasure instanceof OffsetMeasure) {
            OffsetMeasure offsetMeasure = (OffsetMeasure) rectMeasure;
            f += offsetMeasure.offset;
            rectMeasure = offsetMeasure.base;
        }
        this.base = rectMeasure;
        this.offset = f;
    }

    @Override // unnamed.RectMeasure
    public final float measure(RectF rectF) {
        // Negative sums become 0: a base result of 4 with offset -6 gives 0, not -2.
        return Math.max(0.0f, this.base.measure(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OffsetMeasure) {
            OffsetMeasure offsetMeasure = (OffsetMeasure) obj;
            // Because of the flattening, nested and flat forms compare equal; OffsetMeasure(1,
            // OffsetMeasure(2, m)) equals OffsetMeasure(3, m).
            if (this.base.equals(offsetMeasure.base) && this.offset == offsetMeasure.offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.base, Float.valueOf(this.offset)});
    }
}
