package com.cyrabex.samoz.samozan.liveness.luna.bindings;

/**
 * Every method is static and takes no handle, so all callers share a single native session. A new
 * check started while another screen still pushes frames mixes both into the same state. The
 * mirror flag is passed as an int rather than a boolean. Detection coordinates come back as a flat
 * int array whose layout is set natively.
 */
public final class RecognitionEngine {

    /**
     * Reset details and liveness from previous session.
     */
    public final static native void reset();

    /**
     * Push new YUV frame for processing.
     * @param rawImageData raw image data
     * @param width frame's width
     * @param height frame's height
     * @param yStride stride for Y channel
     * @param uvStride stride for UV channel
     * @param uvPixelStride pixel step for UV channel
     * @param rotation degree by which frame should be rotated
     * @param mirror whether frame should be mirrored
     */
    public final static native void pushYUVFrame(final byte[] rawImageData, final int width, final int height,
                                                 final int yStride, final int uvStride, final int uvPixelStride,
                                                 final int rotation, final int mirror);

    /**
     * Returns byte array with best shot descriptor.
     * @return byte array
     */
    public final static native byte[] getBestShotDescriptor();

    /**
     * Returns array with coordinates of detected face.
     * @return detection array
     */
    public final static native int[] getDetection();

    /**
     * Returns whether any face is detected.
     * @return {@code true} if any face is detected, {@code false} otherwise
     */
    public final static native boolean haveFaceDetection();

    /**
     * Returns liveness state.
     */
    public final static native int getLivenessState();

    /**
     * Returns best shot's buffer.
     */
    public final static native byte[] getBestShotBuffer();

    /**
     * Starts liveness estimation
     */
    public final static native void startLivenessCheck();

    /**
     * Calculates similarity between two descriptors.
     * @param firstEigenvector -- byte array of the first descriptor
     * @param secondEigenvector -- byte array of the second descriptor
     * @return similarity value
     */
    public final static native float matchDescriptors(byte[] firstEigenvector, byte[] secondEigenvector);

}
