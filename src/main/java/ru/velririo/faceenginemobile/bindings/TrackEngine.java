/*
 * Static JNI bindings for frame tracking; every method is native, so any state between calls lives
 * outside Java.
 */
package ru.velririo.faceenginemobile.bindings;

public final class TrackEngine
{
    public static native int[]  getDetection();

    public static native void   pushFrame(byte[] rgb, int w, int h);

    public static native boolean  bestShotFound();

    public static native boolean haveFaceDetection();

    public static native byte[] getBestFrameBuffer();

    public static native void   resetBestShotSearch();
}
