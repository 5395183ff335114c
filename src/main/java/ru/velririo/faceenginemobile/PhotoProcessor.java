/*
 * Runs face capture on camera preview frames. processFrame copies a YUV frame into a shared buffer
 * under a lock and wakes a worker thread. The worker converts the frame to RGBA with RenderScript,
 * turns it to match rotation and camera into an RGB buffer, and pushes it to TrackEngine. After
 * each frame it reports the face box, captures the best shot once, and after that polls liveness
 * when checks are on. Listener callbacks are posted to the main thread. setPreviewSize must run
 * before frames arrive, because it allocates every buffer.
 */
package ru.velririo.faceenginemobile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.Log;

import java.nio.IntBuffer;

import ru.velririo.faceenginemobile.bindings.FaceEngine;
import ru.velririo.faceenginemobile.bindings.TrackEngine;

public final class PhotoProcessor {
    int stagesCount;

    // Load native libraries; the process exits if any of them is missing
    static {
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("wrapper");
            System.loadLibrary("flower");
            System.loadLibrary("FaceEngineSDK");
            System.loadLibrary("TrackEngineSDK");
        } catch (UnsatisfiedLinkError e) {
            Log.e("Luna Mobile", "Native library failed to load: " + e);
            System.exit(1);
        }
    }

    /**
     * Every listener callback goes through this main-looper handler;
     * removeCallbacksAndMessages(null) drops any still pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards secondCallbackBuffer and the RenderScript objects. processFrame writes and notifies
     * under it, work waits and converts under it, and release destroys under it, so no conversion
     * runs on destroyed allocations.
     */
    private final Object lock = new Object();
    /**
     * The best-shot buffer is read as a 250x250 image, i.e. 62,500 ARGB ints.
     */
    private final int warpSize = 250;
    /**
     * Volatile because the worker sets it while the camera thread reads it in processFrame and
     * resumeSearch clears it.
     */
    private volatile boolean BestShotfound = false;
    private volatile boolean checkEyes = false;
    private volatile boolean checkZoomFlow = false;
    private Rect lastFaceBound = null;
    private Listener listener;
    private Thread thread;
    private RenderScript renderScript;
    private Allocation renderScriptInAllocation;
    private Allocation renderScriptOutAllocation;
    private ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic;
    private int previewWidth;
    private int previewHeight;
    /**
     * Handed to the camera through getCallbackBuffer; the worker reads only secondCallbackBuffer.
     */
    private byte[] firstCallbackBuffer;
    private byte[] secondCallbackBuffer;
    // Buffer for input to TrackEngine
    private byte[] inputRGBFrameBuffer;
    /**
     * RenderScript output, 4 bytes per pixel.
     */
    private byte[] previewInRGBAFormat;
    private IntBuffer bestShotData;
    /**
     * Degrees; the branches in work match 0, 90, 180 and 270.
     */
    private int imageRotation;
    private boolean mainCamera;

    /**
     * The worker starts before RenderScript is created, but it blocks in lock.wait until the first
     * processFrame, so it does not touch the allocations earlier.
     */
    private PhotoProcessor(Context context) {
        thread = new Thread(this::work, "photoProcessor");
        thread.start();

        System.out.println("PATH in photoprocessor is " + context.getFilesDir());
        renderScript = RenderScript.create(context);
        yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
    }

    public static int initFaceEngine(final String fp) {
        return FaceEngine.initFaceEngine(fp);
    }

    /**
     * The wait has no condition. A notify sent while the worker is busy outside the lock is lost,
     * so frames that arrive during processing are skipped, and the next notified frame overwrites
     * the buffer.
     */
    private void work() {
        while (!thread.isInterrupted()) {
            synchronized (lock) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    break;
                }
                // release interrupts the thread and then takes the lock, so this check stops the
                // loop if the interrupt came while the lock was held.
                if (thread.isInterrupted()) {
                    break;
                }
                // Converting inside the lock keeps processFrame from overwriting the buffer
                // mid-copy.
                convertToRGBA(secondCallbackBuffer);
            }


            // Orient the frame according to rotation and camera; rotations swap width and height
            int width = previewWidth;
            int height = previewHeight;
            // Front camera at 90 or back camera at 270 is turned counter-clockwise and the sizes
            // swap; for example a 640x480 preview goes to the engine as 480x640.
            if (imageRotation == 90 && !mainCamera ||
                    (mainCamera && imageRotation == 270)) {
                FrameUtils.rotateCounterClockWise(previewInRGBAFormat,
                        previewWidth, previewHeight, inputRGBFrameBuffer);
                width = previewHeight;
                height = previewWidth;
            } else if ((imageRotation == 180 && !mainCamera) || (mainCamera && imageRotation == 0)) {
                FrameUtils.flip(previewInRGBAFormat, previewWidth, previewHeight, inputRGBFrameBuffer);
            } else if (imageRotation == 270 || (mainCamera && imageRotation == 90)) {
                FrameUtils.rotateClockWise(previewInRGBAFormat,
                        previewWidth, previewHeight, inputRGBFrameBuffer);
                width = previewHeight;
                height = previewWidth;
            } else {
                FrameUtils.rgbaToRgb(previewInRGBAFormat, previewWidth, previewHeight, inputRGBFrameBuffer);
            }
            TrackEngine.pushFrame(inputRGBFrameBuffer, width, height);
            updateArea();
            // Liveness is polled only after a best shot exists and a check flag is set.
            if (BestShotfound && (checkZoomFlow || checkEyes)) {
                ProcessLivenessFlow(width, height);
            }
            // The flag limits best-shot handling to once per search, until resumeSearch clears it.
            if (TrackEngine.bestShotFound() && !BestShotfound) {
                BestShotfound = true;
                Log.i("TE_JAVA", "We have bestshot!");
                processBestShot();
            }
        }
    }

    /**
     * Reads the state on the worker thread. On the main thread it then reports any non-success
     * state with its type. On success it first recopies the best frame into bestShotData, so
     * getBestShot returns it from onLivenessSucceed.
     */
    public void ProcessLivenessFlow(int width, int height) {
        Log.i("LIVENESS", "CHECK LIVENESS!");
        int livenessState = FaceEngine.getLivenessState();
        handler.post(() -> {
            if (listener != null) {
                if (livenessState != FaceEngine.LIVENESS_SUCCESS) {
                    listener.onLivenessResult(livenessState, FaceEngine.getLivenessType());
                } else {
                    grabLastShot();
                    listener.onLivenessSucceed();
                }
            }
        });
    }

    public void setListener(Listener photoListener) {
        listener = photoListener;
        stagesCount = 1;
        TrackEngine.resetBestShotSearch();
        resumeSearch();
    }

    /**
     * Clearing the flags makes processFrame feed frames again and lets the worker capture a new
     * best shot.
     */
    public void resumeSearch() {
        FaceEngine.resetLiveness();
        TrackEngine.resetBestShotSearch();
        BestShotfound = false;
        checkEyes = false;
        checkZoomFlow = false;
    }

    /**
     * Besides enabling liveness polling, this keeps processFrame accepting frames after the best
     * shot.
     */
    public void startCheckLiveness() {
        checkEyes = true;
    }

    public void setEyeLiveness() {
        FaceEngine.setEyeLiveness();
        FaceEngine.startCheck();
    }

    public void removeListeners() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    /**
     * Example for 640x480: YUV is 460,800 bytes, RGBA is 1,228,800 and RGB is 921,600. The RGB
     * size also fits rotated frames, since width times height is unchanged.
     */
    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
        int yuvSize = width * height * 3 / 2;
        renderScriptAllocate(yuvSize);
        previewInRGBAFormat = new byte[width * height * 4];
        firstCallbackBuffer = new byte[yuvSize];
        secondCallbackBuffer = new byte[yuvSize];
        inputRGBFrameBuffer = new byte[previewWidth * previewHeight * 3];
    }

    /**
     * The destroys run under the lock, so they wait for a conversion in progress to finish.
     */
    public void release() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
        thread.interrupt();
        synchronized (lock) {
            if (renderScriptInAllocation != null) {
                renderScriptInAllocation.destroy();
            }
            if (renderScriptOutAllocation != null) {
                renderScriptOutAllocation.destroy();
            }
            renderScript.destroy();
            yuvToRgbIntrinsic.destroy();
        }
    }

    /**
     * Frames are accepted while searching or while liveness checks run. Exactly
     * secondCallbackBuffer.length bytes are copied, so data must hold at least the YUV size.
     */
    public void processFrame(byte[] data) {
        if (!BestShotfound || (checkEyes || checkZoomFlow)) {
            synchronized (lock) {
                System.arraycopy(data, 0, secondCallbackBuffer, 0, secondCallbackBuffer.length);
                lock.notify();
            }
        }
    }

    private void convertToRGBA(byte[] data) {
        renderScriptInAllocation.copyFrom(data);
        yuvToRgbIntrinsic.setInput(renderScriptInAllocation);
        yuvToRgbIntrinsic.forEach(renderScriptOutAllocation);
        renderScriptOutAllocation.copyTo(previewInRGBAFormat);
    }

    /**
     * The input is a flat byte array of the YUV size. The output is 2D RGBA with the preview
     * dimensions, so previewWidth and previewHeight must already be set.
     */
    private void renderScriptAllocate(int yuvSize) {
        Type.Builder yuvType = new Type.Builder(renderScript, Element.U8(renderScript)).setX(yuvSize);
        this.renderScriptInAllocation = Allocation.createTyped(renderScript, yuvType.create(), Allocation
                .USAGE_SCRIPT);
        Type.Builder rgbaType = new Type.Builder(this.renderScript, Element.RGBA_8888(renderScript))
                .setX(previewWidth).setY(previewHeight);
        this.renderScriptOutAllocation = Allocation.createTyped(renderScript, rgbaType.create(), Allocation
                .USAGE_SCRIPT);
    }

    /**
     * bbox is x, y, width and height; for example [10, 20, 100, 120] becomes Rect(10, 20, 110,
     * 140). The listener is checked again inside each posted runnable because removeListeners may
     * clear it first.
     */
    private void updateArea() {
        if (TrackEngine.haveFaceDetection()) {
            int[] bbox = TrackEngine.getDetection();
            Rect rect = new Rect(bbox[0], bbox[1], bbox[0] + bbox[2], bbox[1] + bbox[3]);
            if (lastFaceBound == null)
                lastFaceBound = new Rect();
            lastFaceBound.set(rect);
            if (listener != null) {
                handler.post(() -> {
                    if (listener != null) {
                        listener.onFaceArea(true, rect, false, true, true);
                    }
                });
            }
        } else {
            lastFaceBound = null;
            if (listener != null) {
                handler.post(() -> {
                    if (listener != null) {
                        // Null Booleans are passed because no face was found.
                        listener.onFaceArea(false, null, null, null, false);
                    }
                });
            }
        }
    }

    public byte[] getCallbackBuffer() {
        return firstCallbackBuffer;
    }


    /**
     * Uses the same conversion as processBestShot but sends no callback; the caller notifies.
     */
    private void grabLastShot() {
        byte[] byteData = TrackEngine.getBestFrameBuffer();
        int[] intData = new int[warpSize * warpSize];
        FrameUtils.byteToIntArray(byteData, intData);
        bestShotData = IntBuffer.wrap(intData);
    }

    /**
     * Stores the converted frame for getBestShot, then notifies on the main thread.
     */
    private void processBestShot() {
        byte[] byteData = TrackEngine.getBestFrameBuffer();

        int[] intData = new int[warpSize * warpSize];
        FrameUtils.byteToIntArray(byteData, intData);
        bestShotData = IntBuffer.wrap(intData);

        if (listener != null) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onBestFrameReady();
                }
            });
        }
    }

    // Возвращает битмап лучшего кадра из TrackEngine
    public Bitmap getBestShot() {
        // bestShotData is null until a best shot has been processed. The position is reset because
        // copyPixelsFromBuffer reads from the current position and advances it, so a repeat call
        // would otherwise start at the end.
        Bitmap bestShotBitmap =
                Bitmap.createBitmap(warpSize, warpSize, Bitmap.Config.ARGB_8888);
        bestShotData.position(0);
        bestShotBitmap.copyPixelsFromBuffer(bestShotData);
        return bestShotBitmap;
    }

    public void setImageRotation(int rotation) {
        this.imageRotation = rotation;
    }

    public void setMainCamera(boolean isMain) {
        mainCamera = isMain;
    }

    public byte[] getFaceDescriptorByteArray() {
        return FaceEngine.getFaceDescriptorFromLastWarpedShot();
    }

    public float matchDescriptors(byte[] firstDescr, byte[] secondDescr) {
        return FaceEngine.matchDescriptors(firstDescr, secondDescr);
    }

    /**
     * Every method is called on the main thread.
     */
    public interface Listener {
        void onLivenessResult(int resultId, int livenessType);

        void onBestFrameReady();

        void onLivenessSucceed();

        /**
         * The Boolean arguments are null when no face is present.
         */
        void onFaceArea(boolean present, Rect area, Boolean inCenter, Boolean phone,
                        boolean garbage);
    }

    public static class Builder {
        // The path is not used
        public Builder pathToData(String pathToData) {
            return this;
        }

        /**
         * The new processor starts its worker thread at once.
         */
        public PhotoProcessor build(Context context) {
            return new PhotoProcessor(context);
        }
    }

}
