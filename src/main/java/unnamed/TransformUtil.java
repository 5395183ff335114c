package unnamed;

import androidx.core.util.Preconditions;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class TransformUtil {
    /**
     * Normalized space for getTransform: both axes run from -1 to 1, centered on the origin.
     */
    public static final RectF unitRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    /**
     * Checks if a crop rect is needed.
     *
     * <p> Returns {@code true} if the crop rect is not the full sensor rect.
     */
    public static boolean isCropRectNeeded(Rect cropRect, Size sensorSize) {
        return cropRect.left != 0 || cropRect.top != 0
                || cropRect.width() != sensorSize.getWidth()
                || cropRect.height() != sensorSize.getHeight();
    }

    /**
     * Gets the size swapped with rotation degrees.
     *
     * <p>This method swaps the width/height of the input if needed.
     */
    public static Size getRotatedSize(Size input, int degrees) {
        // Negative multiples of 90 are accepted because they are normalized first; for example -90
        // becomes 270 and swaps the size.
        Preconditions.checkArgument(degrees % 90 == 0,
                "Invalid rotation degrees: " + degrees);
        if (isSwappedRotation(normalizeDegrees(degrees))) {
            return new Size(input.getHeight(), input.getWidth());
        }
        return input;
    }

    /**
     * Checks if two sizes have compatible aspect ratios.
     *
     * <p>A rounding error of one pixel in either dimension of {@code size2}, and of
     * {@code size1} unless {@code swapSize1} is set, is tolerated.
     */
    public static boolean isAspectRatioCompatible(Size size1, boolean swapSize1, Size size2) {
        float aspectRatio1;
        float aspectRatio2;
        float aspectRatio3;
        // Each size gives a ratio range by adding 1 to one side and subtracting 1 from the other;
        // sizes match when the ranges overlap. For example 1920x1080 spans 1919/1081 ≈ 1.775 to
        // 1921/1079 ≈ 1.780.
        if (swapSize1) {
            float aspectRatio = (float) size1.getWidth() / (float) size1.getHeight();
            aspectRatio2 = aspectRatio;
            aspectRatio1 = aspectRatio;
        } else {
            // This is float division, so a height of 1 gives an infinite upper bound rather than
            // throwing.
            aspectRatio1 = (1.0f + size1.getWidth()) / (size1.getHeight() - 1.0f);
            aspectRatio2 = (size1.getWidth() - 1.0f) / (1.0f + size1.getHeight());
        }
        aspectRatio3 = (1.0f + size2.getWidth()) / (size2.getHeight() - 1.0f);
        float aspectRatio4 = (size2.getWidth() - 1.0f) / (size2.getHeight() + 1.0f);
        return aspectRatio1 >= aspectRatio4 && aspectRatio3 >= aspectRatio2;
    }

    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static boolean isSwappedRotation(int degrees) {
        switch (degrees) {
            case 0:
                // Fall-through
            case 180:
                return false;
            case 90:
                // Fall-through
            case 270:
                return true;
            default:
                // Only normalized values are accepted here; 360 or -90 must go through
                // normalizeDegrees first.
                throw new IllegalArgumentException("Invalid rotation degrees: " + degrees);
        }
    }

    /** Normalizes the rotation degrees to [0, 360) range. */
    public static int normalizeDegrees(int degrees) {
        // Java's % keeps the sign of the dividend, so adding 360 before the second % maps -90 to
        // 270 and 450 to 90.
        return (degrees % 360 + 360) % 360;
    }

    /**
     * Gets a transform matrix that maps {@code srcRect} onto {@code dstRect}.
     *
     * <p>The source is mapped to normalized coordinates, rotated clockwise by
     * {@code relativeRotation} degrees, optionally mirrored horizontally and then mapped
     * to the destination.
     */
    public static Matrix getTransform(RectF srcRect, RectF dstRect, int relativeRotation,
            boolean relativeMirroring) {
        Matrix matrix = new Matrix();
        // Map the original coordinates to normalized coordinates (-1 to 1)
        Matrix.ScaleToFit scaleToFill = Matrix.ScaleToFit.FILL;
        // FILL scales each axis independently, so the source always covers the whole unit square
        // and rotation turns about its center.
        matrix.setRectToRect(srcRect, unitRect, scaleToFill);

        // Rotate it clock-wise a number of degrees.
        matrix.postRotate(relativeRotation);

        // Flip it horizontally if needed.
        if (relativeMirroring) {
            // Mirroring after rotation flips the already rotated image; doing it first would
            // mirror the other axis for 90 and 270 degrees.
            matrix.postScale(-1, 1);
        }
        // Map back to image coordinates.
        Matrix dstMatrix = new Matrix();
        dstMatrix.setRectToRect(unitRect, dstRect, scaleToFill);
        matrix.postConcat(dstMatrix);
        return matrix;
    }
}
