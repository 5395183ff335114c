// Stands in for the document-recognition SDK's YUV frame geometry (the SDK is not served).
package com.smartengines.common;

public class YUVDimensions {
    final int yPixelStride;
    final int yRowStride;
    final int uPixelStride;
    final int uRowStride;
    final int vPixelStride;
    final int vRowStride;
    final int width;
    final int height;
    final YUVType type;

    public YUVDimensions(int yPixelStride, int yRowStride, int uPixelStride, int uRowStride,
                         int vPixelStride, int vRowStride, int width, int height, YUVType type) {
        this.yPixelStride = yPixelStride;
        this.yRowStride = yRowStride;
        this.uPixelStride = uPixelStride;
        this.uRowStride = uRowStride;
        this.vPixelStride = vPixelStride;
        this.vRowStride = vRowStride;
        this.width = width;
        this.height = height;
        this.type = type;
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
