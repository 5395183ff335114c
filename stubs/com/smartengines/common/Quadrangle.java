// Stands in for the document-recognition SDK's quadrangle (the SDK is not served): the four
// corners of a found document or field, in image pixels.
package com.smartengines.common;

public class Quadrangle {
    final float[] corners;

    /** Corners clockwise from the top left: x0, y0, x1, y1, x2, y2, x3, y3. */
    public Quadrangle(float[] corners) {
        this.corners = corners.clone();
    }

    /** The corner at the index (0 to 3), as x and y. */
    public float[] GetPoint(int index) {
        return new float[]{corners[index * 2], corners[index * 2 + 1]};
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
