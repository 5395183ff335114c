/*
 * Runs passport recognition on camera frames. The constructor starts the engine and a session on a
 * background thread. The first frame posts its size to the main thread, where the scale is
 * computed and initialized is set. Later frames are copied from their YUV planes, rotated, cropped
 * and processed by the session, and the scaled quadrangles of each result are posted to the
 * listener. A terminal result gathers the named text fields and the photo into PassportData, posts
 * it, and releases the session. attach must run before frames are processed, because finished
 * starts true; onDestroy or any error also releases the session.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;

import timber.log.Timber;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.smartengines.common.Image;
import com.smartengines.common.Quadrangle;
import com.smartengines.common.QuadranglesMapIterator;
import com.smartengines.common.Rectangle;
import com.smartengines.common.YUVDimensions;
import com.smartengines.common.YUVType;
import com.smartengines.id.IdEngine;
import com.smartengines.id.IdImageField;
import com.smartengines.id.IdResult;
import com.smartengines.id.IdSession;
import com.smartengines.id.IdSessionSettings;
import com.smartengines.id.IdTemplateDetectionResult;
import com.smartengines.id.IdTemplateSegmentationResult;
import com.smartengines.id.IdTextFieldsMapIterator;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.NotImplementedError;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.camera.core.ImageProxy;
import android.util.Size;

/**
 * Recognizes a passport in camera frames with the Smart Engines id engine and
 * reports the detected quadrangles and the parsed fields to the listener.
 */
public final class PassportAnalyzer implements ScanPresenterFactory, DefaultLifecycleObserver {

    /**
     * Bound to the main looper; analysis results, errors and initialization are posted here rather
     * than delivered on the analysis thread.
     */
    public final Handler handler;

    /**
     * Shared engine taken from IdEngineProvider; resetSession does not release it.
     */
    public IdEngine engine;
    public IdSessionSettings sessionSettings;

    /**
     * While true, analyze only closes frames. It is cleared by attach and set again by a terminal
     * result or onDestroy.
     */
    public boolean finished;
    /**
     * Written by startEngine on the background thread and nulled by resetSession; while it is
     * null, frames are skipped.
     */
    public IdSession session;

    /**
     * Set on the main thread by initialized() after the listener's onInitialized returns.
     */
    public boolean initialized;
    private boolean initializing; // initialization is already posted to the main thread
    /**
     * Factor from frame coordinates to preview coordinates; it stays 1.0 until initialized() runs.
     */
    public float scale;
    /**
     * Size of the first frame; it sizes the plane copies and gives the scale.
     */
    public int imageWidth;
    public int imageHeight;
    /**
     * Quarter turns taken from the first frame, e.g. 270 degrees gives 3.
     */
    public int rotation;
    /**
     * Native rectangle built by initSession and deleted in resetSession.
     */
    public Rectangle cropRect;
    public FragmentNavigator listener; // receives the analyzer's events

    public PassportAnalyzer(Context context, FragmentNavigator navigator) {
        if (navigator != null) {
            this.listener = navigator;
        }
        // Prepare Main-Thread Handler
        this.handler = new Handler(Looper.getMainLooper());
        // Frames that arrive before attach are dropped because of this flag.
        this.finished = true;
        this.scale = 1.0f;
        // Set up the engine session in the background
        ExecutorService transform = Executors.newSingleThreadExecutor();
        // shutdown after execute lets the queued startEngine run to completion, then lets the
        // thread end.
        transform.execute(() -> startEngine(context));
        transform.shutdown();
    }

    @Override
    public final void attach(LifecycleOwner lifecycleOwner) {
        // Registering makes onDestroy run later, which releases the session.
        lifecycleOwner.getLifecycle().addObserver(this);
        this.finished = false;
        if (this.listener != null) {
            // Called directly on the caller's thread, not through the handler.
            this.listener.onReady();
        }
    }

    @Override
    public final synchronized void analyze(ImageProxy image) {
        // Synchronized with resetSession, so a session can't be released while a frame is inside
        // Process. initSession runs on every frame but acts only until it has posted
        // initialization.
        try {
            this.initSession(image);
            if (!this.finished && this.initialized && this.session != null) {
                // Decode incoming image
                this.analyzeImage(image);
                image.close();
                return;
            }
            // Each path closes the frame exactly once, because CameraX waits for the close before
            // delivering the next frame.
            image.close();
        } catch (Throwable throwable) {
            Timber.tag("PassportAnalyzer");
            Timber.e(throwable);
            if (this.listener != null) {
                FragmentNavigator navigator = this.listener;
                this.handler.post(() -> navigator.onError(throwable));
            }
            image.close();
            this.resetSession();
        }
    }

    public final void analyzeImage(ImageProxy image) {
        Timber.tag("PassportAnalyzer");
        Timber.d("analyze image started");

        // The start time is used only for the duration logged after Process.
        long startTime = Clock.now();

        // Copy image data into JNI accessible packet
        androidx.camera.core.ImageProxy.PlaneProxy plane1 = image.getPlanes()[0];
        androidx.camera.core.ImageProxy.PlaneProxy plane2 = image.getPlanes()[1];
        androidx.camera.core.ImageProxy.PlaneProxy plane3 = image.getPlanes()[2];

        int yPixelStride = plane1.getPixelStride();
        int yRowStride = plane1.getRowStride();
        int uPixelStride = plane2.getPixelStride();
        int uRowStride = plane2.getRowStride();
        int vPixelStride = plane3.getPixelStride();
        int vRowStride = plane3.getRowStride();

        // The strides come from each plane, and the size is the one recorded at initialization,
        // not this frame's.
        YUVDimensions yuv = new YUVDimensions(
                yPixelStride, yRowStride, uPixelStride, uRowStride, vPixelStride, vRowStride,
                this.imageWidth, this.imageHeight, YUVType.YUV_420_888
        );

        ByteBuffer buffer = plane1.getBuffer();
        Intrinsics.checkNotNullExpressionValue(buffer, "getBuffer(...)");
        int yRowStride2 = plane1.getRowStride();
        int yRemaining = buffer.remaining();
        // Each copy is imageHeight × rowStride bytes, e.g. 480 × 640 = 307200 for Y. The get call
        // reads every remaining byte, so it throws if a plane holds more than that.
        byte[] yData = new byte[this.imageHeight * yRowStride2];
        buffer.get(yData, 0, yRemaining);

        ByteBuffer buffer2 = plane2.getBuffer();
        Intrinsics.checkNotNullExpressionValue(buffer2, "getBuffer(...)");
        int uRowStride2 = plane2.getRowStride();
        int uRemaining = buffer2.remaining();
        byte[] uData = new byte[this.imageHeight * uRowStride2];
        buffer2.get(uData, 0, uRemaining);

        ByteBuffer buffer3 = plane3.getBuffer();
        Intrinsics.checkNotNullExpressionValue(buffer3, "getBuffer(...)");
        int vRowStride2 = plane3.getRowStride();
        int vRemaining = buffer3.remaining();
        byte[] vData = new byte[this.imageHeight * vRowStride2];
        buffer3.get(vData, 0, vRemaining);

        // Prepare common image JNI packet and process it
        Image img = Image.FromYUV(yData, uData, vData, yuv);

        // Rotate
        img.Rotate90(this.rotation);

        // Crop
        if (this.cropRect == null) {
            // Throws Kotlin's uninitialized-property exception, which analyze catches like any
            // other failure.
            Intrinsics.throwUninitializedPropertyAccessException("cropRect");
            throw null;
        }
        img.Crop(this.cropRect);

        // Clear yuv packet
        yuv.delete();

        // Send the captured image to the session
        if (this.session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        IdResult results = this.session.Process(img);

        // Clear image JNI packet
        img.delete();

        long elapsedTime = ElapsedTime.since(startTime);
        Timber.tag("PassportAnalyzer");
        Timber.d("analyze image ended: " + Duration.format(elapsedTime) + " ms");

        Intrinsics.checkNotNull(results);

        // Collect quadrangles to show on the camera preview
        float scale = this.scale;
        ListBuilder list = (ListBuilder) (java.util.List) CollectionsKt.createListBuilder();
        int templateDetectionResultsCount = results.GetTemplateDetectionResultsCount();

        // Each detection's quadrangle is scaled into a list element, and the native objects are
        // deleted after copying.
        for (int i = 0; i < templateDetectionResultsCount; i++) {
            IdTemplateDetectionResult idTemplateDetectionResult =
                    results.GetTemplateDetectionResult(i);
            Quadrangle scaleQuadrangle = idTemplateDetectionResult.GetQuadrangle();
            Intrinsics.checkNotNull(scaleQuadrangle);
            list.add(ByteUtils.scaleQuadrangle(scaleQuadrangle, scale));

            idTemplateDetectionResult.delete();
            scaleQuadrangle.delete();
        }

        int templateSegmentationResultsCount = results.GetTemplateSegmentationResultsCount();

        // Walks each segmentation result's raw-field quadrangle map with a begin/end iterator
        // pair. Each value is scaled, then deleted, then the iterator advances.
        for (int i2 = 0; i2 < templateSegmentationResultsCount; i2++) {
            IdTemplateSegmentationResult idTemplateSegmentationResult =
                    results.GetTemplateSegmentationResult(i2);
            QuadranglesMapIterator begin =
                    idTemplateSegmentationResult.RawFieldQuadranglesBegin();
            QuadranglesMapIterator end =
                    idTemplateSegmentationResult.RawFieldQuadranglesEnd();

            while (!begin.Equals(end)) {
                Quadrangle value = begin.GetValue();
                Intrinsics.checkNotNull(value);
                list.add(ByteUtils.scaleQuadrangle(value, scale));
                value.delete();
                begin.Advance();
            }

            end.delete();
            begin.delete();
            idTemplateSegmentationResult.delete();
        }

        ListBuilder quadrangleArrayList = (ListBuilder) CollectionsKt.build(list);

        // Pass the quadrangles to the listener
        if (this.listener != null) {
            FragmentNavigator navigator = this.listener;
            // The list is posted on every processed frame, even when it is empty, so the preview
            // can clear old boxes.
            this.handler.post(() -> navigator.onItems(quadrangleArrayList));
        }

        if (results.GetIsTerminal()) {
            // Set before extraction so that no frame processed after a terminal result reaches the
            // session again.
            this.finished = true;

            String documentType = results.GetDocumentType();
            Intrinsics.checkNotNullExpressionValue(documentType, "GetDocumentType(...)");

            if (documentType.length()==0) {
                // Thrown here and caught in analyze, where it is posted as an error and the
                // session is released.
                throw new IllegalStateException("The document type is not specified. Make sure you have specified the document type");
            }

            IdTextFieldsMapIterator textFieldsBegin = results.TextFieldsBegin();

            // Each of the nine fields starts as EMPTY and keeps that value if the result has no
            // such key. Unknown keys are ignored. The variables map to name, surname, patronymic,
            // birthdate, birthplace, series, number, issue date and authority code.
            TextInputState empty2 = TextInputState.EMPTY;
            TextInputState empty = empty2;
            TextInputState empty4 = empty;
            TextInputState empty3 = empty4;
            TextInputState empty6 = empty3;
            TextInputState empty7 = empty6;
            TextInputState empty8 = empty7;
            TextInputState empty9 = empty8;
            TextInputState empty10 = empty9;

            // TextFieldsEnd() is fetched once, before the loop.
            IdTextFieldsMapIterator textFieldsEnd = results.TextFieldsEnd();
            while (!textFieldsBegin.Equals(textFieldsEnd)) {
                String key = textFieldsBegin.GetKey();
                if (key != null) {
                    switch (key) {
                        case "surname":
                            empty = ByteUtils.readTextInputState(textFieldsBegin);
                            break;
                        case "birthdate":
                            empty3 = ByteUtils.readTextInputState(textFieldsBegin);
                            break;
                        case "number":
                            empty8 = ByteUtils.readTextInputState(textFieldsBegin);
                            break;
                        case "series":
                            empty7 = ByteUtils.readTextInputState(textFieldsBegin);
                            break;
                        case "authority_code":
                            empty10 = ByteUtils.readTextInputState(textFieldsBegin);
                            break;
                        case "name":
                            empty2 = ByteUtils.readTextInputState(textFieldsBegin);
                            break;
                        case "birthplace":
                            empty6 = ByteUtils.readTextInputState(textFieldsBegin);
                            break;
                        case "issue_date":
                            empty9 = ByteUtils.readTextInputState(textFieldsBegin);
                            break;
                        case "patronymic":
                            empty4 = ByteUtils.readTextInputState(textFieldsBegin);
                            break;
                    }
                }
                textFieldsBegin.Advance();
            }
            textFieldsEnd.delete();
            textFieldsBegin.delete();

            IdImageField imageField = results.GetImageField("photo");
            // The photo field is read as a base64 string before the field is deleted.
            String cStr = imageField.GetValue().GetBase64String().GetCStr();
            imageField.delete();

            Intrinsics.checkNotNull(cStr);

            // Argument order: photo, name, surname, patronymic, birthdate, birthplace, series,
            // number, issue date, authority code.
            PassportData result = new PassportData(
                    cStr, empty2, empty, empty4, empty3, empty6, empty7, empty8, empty9, empty10
            );

            results.delete();

            if (this.listener != null) {
                FragmentNavigator navigator = this.listener;
                // reset and onState run together on the main thread, reset first.
                this.handler.post(() -> {
                    navigator.reset();
                    navigator.onState(result);
                });
            }
            // finished stays true after the reset, and the released session is not used for later
            // frames.
            this.resetSession();
        }
    }

    public final void initSession(ImageProxy imageProxy) {
        // initializing stops frames that arrive before the main thread runs initialized() from
        // posting a second time.
        if (!this.initialized && !this.initializing) {
            Timber.tag("PassportAnalyzer");
            Timber.d("Initialize analyzer...");

            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            // number of quarter turns
            this.rotation = rotationDegrees / 90;

            // Stored as (top, left, height, width), e.g. a crop of (0, 0, 640, 480) gives
            // Rectangle(0, 0, 480, 640).
            Rect cropRect = imageProxy.getCropRect();
            this.cropRect = new Rectangle(
                    cropRect.top,
                    cropRect.left,
                    cropRect.bottom - cropRect.top,
                    cropRect.right - cropRect.left
            );

            // rotation and cropRect are already assigned when this throws.
            if (rotationDegrees == 0 || rotationDegrees == 180) {
                throw new NotImplementedError("An operation is not implemented: Analyze for Horizontal orientation not implemented yet");
            }

            if (this.listener != null) {
                // The frame's size goes to the main thread (analyze closes the frame). A missing listener
                // throws instead.
                FragmentNavigator navigator = this.listener;
                int width = imageProxy.getWidth();
                int height = imageProxy.getHeight();
                // Set before posting, so later frames skip this block while initialization is
                // pending.
                this.initializing = true;
                this.handler.post(() -> initialized(navigator, width, height));
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
    }

    /**
     * Starts the engine from its configuration bundle (once for the app) and a session for the
     * national passport; a failure is logged and reported to the listener.
     */
    private void startEngine(Context context) {
        try {
            // Double-checked locking on IdEngineProvider.INSTANCE creates the engine once for all
            // analyzers. The native library is loaded just before Create needs it.
            if (IdEngineProvider.engine == null) {
                synchronized (IdEngineProvider.INSTANCE) {
                    if (IdEngineProvider.engine == null) {
                        byte[] bundle = IdEngineProvider.readBundle(context);
                        System.loadLibrary("jniidengine");
                        IdEngineProvider.engine = IdEngine.Create(bundle);
                    }
                }
            }
            this.engine = IdEngineProvider.engine;
            this.sessionSettings = this.engine.CreateSessionSettings();
            // Only the national passport type is enabled, so other documents are not recognized.
            this.sessionSettings.AddEnabledDocumentTypes("rus.passport.national");
            this.sessionSettings.SetOption("common.sessionTimeout", "5.0");
            this.session = this.engine.SpawnSession(this.sessionSettings, "YOUR_SMART_ENGINES_SIGNATURE");
        } catch (Throwable e) {
            Timber.tag("PassportAnalyzer");
            Timber.e(e);
            FragmentNavigator navigator = this.listener;
            if (navigator != null) {
                this.handler.post(() -> navigator.onError(e));
            }
        }
    }

    /**
     * The first frame's size, on the main thread: the boxes are scaled from the frame's width to the
     * preview's height, and the listener hears that the scan can start.
     */
    private void initialized(FragmentNavigator navigator, int width, int height) {
        Size size = navigator.getResolution();
        this.imageWidth = width;
        this.imageHeight = height;
        // e.g. a preview height of 1920 and a frame width of 640 give a scale of 3.0.
        this.scale = (float) size.getHeight() / this.imageWidth;
        Timber.tag("PassportAnalyzer");
        Timber.d("Initialize analyzer successful: Input image=" + imageWidth + "x" + imageHeight + ",\nScale=" + scale
                + ",\nRotation times=" + rotation + ",\nCrop rect=(" + cropRect.getX() + "," + cropRect.getY() + ")x("
                + cropRect.getWidth() + "," + cropRect.getHeight() + ")");
        navigator.onInitialized();
        // Set only after onInitialized returns: if that call throws, the analyzer stays uninitialized.
        this.initialized = true;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Stops analysis of later frames and drops the listener.
        // It also releases the native session.
        this.finished = true;
        this.listener = null;
        this.resetSession();
    }

    /**
     * Synchronized with analyze. Because of the null check, a second call, such as onDestroy after
     * a terminal result, does nothing.
     */
    public final synchronized void resetSession() {
        // Clear all internal resources
        // Nothing is left once the session has been released.
        if (this.session == null) {
            return;
        }
        // The order is session Reset, then cropRect, settings and session deletion; nulling
        // session last marks everything as released.
        this.session.Reset();
        if (this.cropRect != null) {
            this.cropRect.delete();
        }
        if (this.sessionSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionSettings");
            throw null;
        }
        this.sessionSettings.delete();
        if (this.session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        this.session.delete();
        this.session = null;
    }
}
