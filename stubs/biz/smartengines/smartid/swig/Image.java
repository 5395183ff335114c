// Stands in for the document-recognition SDK's image (the SDK is not served): pixels with one
// (gray) or three (RGB) bytes each, rows stride bytes apart.
package biz.smartengines.smartid.swig;

public class Image {
    private final byte[] pixels;
    private final int width;
    private final int height;
    private final int stride;
    private final int channels;

    public Image(byte[] pixels, int width, int height, int stride, int channels) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.channels = channels;
    }

    public int GetWidth() {
        return width;
    }

    public int GetHeight() {
        return height;
    }

    public int GetStride() {
        return stride;
    }

    public int GetChannels() {
        return channels;
    }

    public int GetRequiredBufferLength() {
        return stride * height;
    }

    public void CopyToBuffer(byte[] buffer) {
        System.arraycopy(pixels, 0, buffer, 0, GetRequiredBufferLength());
    }
}
