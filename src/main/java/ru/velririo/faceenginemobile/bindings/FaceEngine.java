/*
 * Static JNI bindings for face descriptors and liveness checks; the class only declares native
 * methods and the int codes they use, so any state between calls lives in native code.
 */
package ru.velririo.faceenginemobile.bindings;

public final class FaceEngine
{
    /**
     * Plain int codes from 0 to 7 with no enum or range check on the Java side, so their values
     * must match the native code.
     */
    public static final int LIVENESS_FAILED             = 0;
    public static final int LIVENESS_STARTED            = 1;
    public static final int LIVENESS_EYES_OPENED        = 2;
    public static final int LIVENESS_EYES_CLOSED        = 3;
    public static final int LIVENESS_EYES_OPENED_AGAIN  = 4;
    public static final int LIVENESS_FACE_ZOOMED_OUT    = 5;
    public static final int LIVENESS_FACE_ZOOMED_IN     = 6;
    public static final int LIVENESS_SUCCESS            = 7;

    /**
     * Two more int codes, 0 and 1, separate from the state codes above.
     */
    public static final int LIVENESS_TYPE_EYE = 0;
    public static final int LIVENESS_TYPE_ZOOM = 1;

    public static native int    initFaceEngine(String assets);

    public static native byte[] getFaceDescriptorFromLastWarpedShot();

    public static native float  matchDescriptors(byte[] descriptor1, byte[] descriptor2);

    public static native void   setEyeLiveness();

    public static native void   setZoomLiveness();

    public static native int    getLivenessType();

    public static native int    getLivenessState();

    public static native void   startCheck();

    public static native void   setSmallRect(float xRatio, float yRatio, float widthRatio, float heightRatio);

    public static native void   resetLiveness();
}
