// Stands in for the document-recognition SDK's image (the SDK is not served): an RGB image made
// from a camera YUV frame, turned and cropped in place.
package com.smartengines.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class Image {
    /** Three bytes (R, G, B) per pixel, rows width * 3 bytes apart. */
    byte[] rgb;
    int width;
    int height;

    Image(byte[] rgb, int width, int height) {
        this.rgb = rgb;
        this.width = width;
        this.height = height;
    }

    public static Image FromYUV(byte[] yData, byte[] uData, byte[] vData, YUVDimensions d) {
        byte[] rgb = new byte[d.width * d.height * 3];
        for (int row = 0; row < d.height; row++) {
            for (int col = 0; col < d.width; col++) {
                int y = yData[row * d.yRowStride + col * d.yPixelStride] & 0xFF;
                int u = (uData[(row / 2) * d.uRowStride + (col / 2) * d.uPixelStride] & 0xFF) - 128;
                int v = (vData[(row / 2) * d.vRowStride + (col / 2) * d.vPixelStride] & 0xFF) - 128;
                int i = (row * d.width + col) * 3;
                rgb[i] = clamp(y + 1.402 * v);
                rgb[i + 1] = clamp(y - 0.344136 * u - 0.714136 * v);
                rgb[i + 2] = clamp(y + 1.772 * u);
            }
        }
        return new Image(rgb, d.width, d.height);
    }

    private static byte clamp(double value) {
        return (byte) Math.max(0, Math.min(255, Math.round(value)));
    }

    /** Turns the image clockwise by the given number of quarter turns. */
    public void Rotate90(int times) {
        for (int turn = 0; turn < ((times % 4) + 4) % 4; turn++) {
            byte[] turned = new byte[rgb.length];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    System.arraycopy(rgb, (row * width + col) * 3, turned, (col * height + (height - 1 - row)) * 3, 3);
                }
            }
            rgb = turned;
            int oldWidth = width;
            width = height;
            height = oldWidth;
        }
    }

    /** Keeps only the part inside the rectangle (clipped to the image). */
    public void Crop(Rectangle rect) {
        Image cropped = copy(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
        rgb = cropped.rgb;
        width = cropped.width;
        height = cropped.height;
    }

    Image copy(int x, int y, int w, int h) {
        int left = Math.max(0, Math.min(width, x));
        int top = Math.max(0, Math.min(height, y));
        int newWidth = Math.max(0, Math.min(width - left, w));
        int newHeight = Math.max(0, Math.min(height - top, h));
        byte[] part = new byte[newWidth * newHeight * 3];
        for (int row = 0; row < newHeight; row++) {
            System.arraycopy(rgb, ((top + row) * width + left) * 3, part, row * newWidth * 3, newWidth * 3);
        }
        return new Image(part, newWidth, newHeight);
    }

    /** The image as a PNG file, Base64-encoded. */
    public CString GetBase64String() {
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.rgb(rgb[i * 3] & 0xFF, rgb[i * 3 + 1] & 0xFF, rgb[i * 3 + 2] & 0xFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(colors, Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, png);
        return new CString(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
    }

    /** The pixels, three bytes (R, G, B) each, rows GetWidth() * 3 bytes apart. */
    public byte[] GetRgb() {
        return rgb;
    }

    public int GetWidth() {
        return width;
    }

    public int GetHeight() {
        return height;
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
