package com.cyrabex.samoz.samozan.liveness.luna.bindings;

/**
 * All methods are static and take no handle, so every caller drives the same native state. Calls
 * from different threads or screens are not isolated from each other.
 */
public final class OneShotDescriptorExtractor {

    /**
     * Submits a frame for processing.
     * @param imageDataByteArray byte array with frame's data
     * @param width frame's width
     * @param height frame's height
     */
    public final static native void submitImage(byte[] imageDataByteArray, int width, int height);

    /**
     * Runs detection and estimation.
     */
    public final static native int calcFaceDetectionAndEstimation();

    /**
     * Calculates descriptor for detected face.
     */
    public final static native void calcFaceDescriptor();

    /**
     * Returns face quality estimation.
     * @return face quality
     */
    public final static native float getFaceQualityEstimation();

    /**
     * Returns byte array with binary descriptor.
     * @return byte array with descriptor
     */
    public final static native byte[] getFaceDescriptorByteArray();

}
