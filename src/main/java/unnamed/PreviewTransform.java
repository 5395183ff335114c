package unnamed;

import android.graphics.Matrix;
import android.util.Size;

/**
 * A class which stores the matrix of transformation.
 */
public final class PreviewTransform {
    public final Matrix matrix;

    public final Size size;

    /**
     * Both references are kept as given, so later changes to the Matrix show through.
     */
    public PreviewTransform(Matrix matrix, Size size) {
        this.matrix = matrix;
        this.size = size;
    }
}
