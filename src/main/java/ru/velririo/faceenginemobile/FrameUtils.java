package ru.velririo.faceenginemobile;

/**
 * Frame conversions for PhotoProcessor: a camera frame in RGBA (4 bytes a pixel) becomes the RGB
 * frame (3 bytes a pixel) the track engine reads, turned as the camera's rotation asks; the
 * engine's RGBA best shot becomes ARGB_8888 pixels for a Bitmap.
 */
final class FrameUtils {

    private FrameUtils() {
    }

    /** Drops the alpha byte of each pixel; the picture keeps its size and orientation. */
    static void rgbaToRgb(byte[] rgba, int width, int height, byte[] rgb) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                copyPixel(rgba, y * width + x, rgb, y * width + x);
            }
        }
    }

    /** Turns the picture half a turn; the result is width by height. */
    static void flip(byte[] rgba, int width, int height, byte[] rgb) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                copyPixel(rgba, y * width + x, rgb, (height - 1 - y) * width + (width - 1 - x));
            }
        }
    }

    /** Turns the picture a quarter turn clockwise; the result is height wide and width high. */
    static void rotateClockWise(byte[] rgba, int width, int height, byte[] rgb) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                copyPixel(rgba, y * width + x, rgb, x * height + (height - 1 - y));
            }
        }
    }

    /** Turns the picture a quarter turn counter-clockwise; the result is height wide and width high. */
    static void rotateCounterClockWise(byte[] rgba, int width, int height, byte[] rgb) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                copyPixel(rgba, y * width + x, rgb, (width - 1 - x) * height + y);
            }
        }
    }

    /**
     * Packs RGBA bytes into one int a pixel, red in the lowest byte, so that a Bitmap's
     * copyPixelsFromBuffer reads the bytes back in the order R, G, B, A.
     */
    static void byteToIntArray(byte[] rgba, int[] pixels) {
        int count = Math.min(pixels.length, rgba.length / 4);
        for (int i = 0; i < count; i++) {
            pixels[i] = (rgba[4 * i] & 0xFF)
                    | (rgba[4 * i + 1] & 0xFF) << 8
                    | (rgba[4 * i + 2] & 0xFF) << 16
                    | (rgba[4 * i + 3] & 0xFF) << 24;
        }
    }

    private static void copyPixel(byte[] rgba, int from, byte[] rgb, int to) {
        rgb[3 * to] = rgba[4 * from];
        rgb[3 * to + 1] = rgba[4 * from + 1];
        rgb[3 * to + 2] = rgba[4 * from + 2];
    }
}
