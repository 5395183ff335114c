// Stands in for the document-recognition SDK's rectangle (the SDK is not served).
package com.smartengines.common;

public class Rectangle {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
