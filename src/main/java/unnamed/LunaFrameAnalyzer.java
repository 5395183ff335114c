/*
 * Feeds camera frames to the RecognitionEngine bindings and reports face detection and liveness
 * results to a LivenessListener on the main thread. analyze is the per-frame entry: it enforces a
 * 10-second window, calls pushFrame and closes the frame on both the normal and the error path.
 * pushFrame packs the image planes into one array, pushes it, posts faceDetected or faceLost, and
 * polls the liveness state while a check runs. The livenessDone and livenessActive flags are
 * shared by analyze, pushFrame, startLivenessCheck and onDestroy. Timeout, a final state, an error
 * or onDestroy leaves done true and active false, which stops analysis.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;

import timber.log.Timber;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.camera.core.ImageProxy;

import com.cyrabex.samoz.samozan.liveness.luna.bindings.RecognitionEngine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LunaFrameAnalyzer implements FrameAnalyzer, DefaultLifecycleObserver {
    /**
     * onDestroy sets this to null, and postToCallback drops actions while it is null.
     */
    public LivenessListener callback;
    /**
     * Bound to the main looper, so listener calls run on the main thread whatever thread analyze
     * runs on.
     */
    public final Handler mainHandler;
    /**
     * Together with livenessActive: both false before a check, so frames are pushed for face
     * detection only; both true while a check runs, so pushFrame also polls liveness; done true
     * with active false once finished, so analyze skips frames.
     */
    public boolean livenessDone;
    public boolean livenessActive;
    /**
     * Zero means no frame has been analyzed yet; it is set on the first analyzed frame and not
     * cleared by this class, so the 10 s window starts there and not at startLivenessCheck.
     */
    public long startTimeMillis;

    public LunaFrameAnalyzer(LivenessListener callback) {
        this.callback = callback;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void pushFrame(ImageProxy frame) throws IOException {
        ImageProxy image = frame;
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        ByteBuffer buffer;

        int frameSize = 0;
        // Sums the plane capacities, e.g. capacities 100, 50 and 50 give frameSize 200.
        for (ImageProxy.PlaneProxy plane : planes) {
            buffer = plane.getBuffer();
            frameSize += buffer.capacity();
        }

        byte[] byteData = new byte[frameSize];
        byte[] data;

        int offset = 0;
        for (ImageProxy.PlaneProxy plane : planes) {
            buffer = plane.getBuffer();
            int buffSize = buffer.capacity();

            // Clamps the copy length so the last plane cannot write past frameSize; in the example
            // the offsets are 0, 100 and 150.
            int length = offset + buffSize > frameSize ? frameSize - offset : buffSize;
            // Reads the bytes left in the buffer, which advances its position.
            data = new byte[buffer.remaining()];
            buffer.get(data);
            System.arraycopy(data, 0, byteData, offset, length);

            offset += length;
        }

        // push frame

        int width = frame.getWidth();
        int height = frame.getHeight();

        int rotation = frame.getImageInfo().getRotationDegrees();

        Rect crop = frame.getCropRect();
        RecognitionEngine.pushYUVFrame(byteData, width, height, rotation, crop.left, crop.top, crop.right, crop.bottom);

        // check liveness

        if (RecognitionEngine.haveFaceDetection()) {
            int[] detection = RecognitionEngine.getDetection();
            int left = detection[0];
            int top = detection[1];
            // The detection holds left, top, width and height: {10, 20, 30, 40} gives the rect
            // (10, 20, 40, 60).
            int right = left + detection[2];
            int bottom = top + detection[3];
            RectF rect = new RectF(left, top, right, bottom);
            Timber.Forest logger = Timber.Forest;
            logger.tag("LunaSDKImageAnalyzer");
            logger.d("Face detected. rect=" + rect.toShortString());

            postToCallback(l -> {
                l.faceDetected(frame, rect);
                return null;
            });
        } else {
            postToCallback(l -> {
                l.faceLost(frame);
                return null;
            });
        }

        // Both flags are true only after startLivenessCheck has succeeded and before the check
        // ends.
        if (livenessDone && livenessActive) {
            int state = RecognitionEngine.getLivenessState();
            LivenessState result;
            switch (state) {
                // States 3 and 4 post an outcome but leave the flags unchanged, so polling goes on
                // with later frames.
                case 3: {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("LunaSDKImageAnalyzer");
                    logger.d("liveness state is open eyes");
                    result = LivenessState.Outcome.Failure.INSTANCE;
                    break;
                }
                case 4: {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("LunaSDKImageAnalyzer");
                    logger.d("liveness state is close eyes");
                    result = LivenessState.Outcome.Success.INSTANCE;
                    break;
                }
                case 5: {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("LunaSDKImageAnalyzer");
                    logger.d("liveness state is succeed");
                    // to finish liveness check
                    livenessDone = true;
                    livenessActive = false;

                    // best shot buffer
                    Bitmap bitmap = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
                    byte[] byte_array = RecognitionEngine.getBestShotBuffer();
                    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(byte_array));
                    byte[] jpegByteArray;
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        // JPEG at quality 100; the stream is closed in finally even if compression
                        // throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        jpegByteArray = stream.toByteArray();
                    } finally {
                        stream.close();
                    }
                    // Base64.DEFAULT wraps its output with line breaks.
                    String base64 = Base64.encodeToString(jpegByteArray, Base64.DEFAULT);
                    result = new LivenessState.Complete(base64);
                    break;
                }
                case 0: {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("LunaSDKImageAnalyzer");
                    logger.d("liveness state is failed");

                    // to finish liveness check
                    livenessDone = true;
                    livenessActive = false;

                    result = LivenessState.Empty.INSTANCE;
                    break;
                }
                default:
                    // Any other state yields null, and nothing is posted for this frame.
                    result = null;
                    break;
            }
            if (null != result) {
                postToCallback(l -> {
                    l.livenessCheck(result);
                    return null;
                });
            }
        }
    }

    @Override
    public final void analyze(ImageProxy frame) {
        try {
            // Runs both before a check starts and while one is active.
            if (!livenessDone || livenessActive) {
                if (startTimeMillis == 0) {
                    startTimeMillis = System.currentTimeMillis();
                }
                // E.g. first frame at 0 ms and current frame at 10,500 ms gives −500, clamped to
                // 0, which ends the check.
                long remainingTimeMillis = 10_000 - (System.currentTimeMillis() - startTimeMillis);
                if (remainingTimeMillis < 0) remainingTimeMillis = 0;
                if (remainingTimeMillis == 0) {
                    // to finish liveness check
                    livenessDone = true;
                    livenessActive = false;

                    postToCallback(l -> {
                        l.livenessTimeoutExceeded();
                        return null;
                    });
                }

                // The frame that hit the timeout is still pushed; later frames are skipped because
                // the flags now mark the check finished.
                long startTime = Clock.now();
                pushFrame(frame);
                long elapsed = ElapsedTime.since(startTime);

                Timber.Forest logger = Timber.Forest;
                logger.tag("LunaSDKImageAnalyzer");
                logger.d("analyze image ended: elapsed=" + Duration.toMillis(elapsed) + " ms." + " remaining=" + remainingTimeMillis + " ms.");
            }
            frame.close();
        } catch (final Throwable e) {
            // Catches Throwable, so errors from the engine calls also end the check and are
            // reported to the listener as a failure.
            Timber.Forest logger = Timber.Forest;
            logger.tag("LunaSDKImageAnalyzer");
            logger.e(e);

            // to finish liveness check
            livenessDone = true;
            livenessActive = false;

            postToCallback(l -> {
                l.failure(e);
                return null;
            });
            frame.close();
        }
    }

    public final void postToCallback(Function1<? super LivenessListener, Unit> action) {
        // Checked at post time and again when the runnable runs, since onDestroy can clear
        // callback in between.
        if (null == callback) return;

        Runnable runnable = () -> { if (callback != null) action.invoke(callback); };
        mainHandler.post(runnable);
    }

    @Override
    public final void startLivenessCheck() {
        // Repeated calls while a check runs are ignored.
        if (livenessActive) {
            // already in progress
            return;
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("LunaSDKImageAnalyzer");
        logger.d("start liveness check");
        try {
            RecognitionEngine.startLivenessCheck();
            // The flags change only if the engine call did not throw; on a throw the error is only
            // logged and the listener is not told.
            livenessDone = true;
            livenessActive = true;
        } catch (Throwable e) {
            Timber.Forest errorLogger = Timber.Forest;
            errorLogger.tag("LunaSDKImageAnalyzer");
            errorLogger.e(e);
        }
    }

    // lifecycle callbacks

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // After this the flags make analyze skip frames, and nulling callback drops actions
        // already posted to the handler.
        owner.getLifecycle().removeObserver(this);

        livenessDone = true;
        livenessActive = false;

        callback = null;

        try {
            // A failing engine reset is only logged.
            RecognitionEngine.reset();
        } catch (Throwable e) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("LunaSDKImageAnalyzer");
            logger.e(e);
        }
    }
}
