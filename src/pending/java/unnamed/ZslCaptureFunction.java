/*
 * Turns a list of capture configs into one batch of camera requests once a capture result arrives.
 * For each config it copies a builder and, for template 5, tries to feed a buffered image from the
 * session's zsl controller through its ImageWriter and attach that image's tagged capture result.
 * Otherwise it may rewrite the template. It can also add an AE mode option and creates one future
 * per config. All built configs are submitted in one call, and the futures are returned together,
 * in config order, inside an ImmediateFutureResult.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageWriter;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class ZslCaptureFunction implements ResultTransform {

    public final CapturePipeline.ZslRequestState zslState;
    public final ArrayList configs;
    public final int captureMode;

    public ZslCaptureFunction(CapturePipeline.ZslRequestState zslRequestState, ArrayList arr, int i) {
        this.zslState = zslRequestState;
        this.configs = arr;
        this.captureMode = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult)obj;

        CapturePipeline.ZslRequestState zslState = this.zslState;
        CameraCaptureSessionImpl cameraCaptureSessionImpl = zslState.captureSession;
        ArrayList futures = new ArrayList<>();
        ArrayList<CaptureConfig> captureConfigs = new ArrayList<>();

        for (Object configObj : configs) {
            CaptureConfig config = (CaptureConfig) configObj;
            CaptureConfig.Builder builder = new CaptureConfig.Builder(config);
            int templateType = config.c;
            CameraCaptureResult taggedResult = null;
            // an image that cannot be queued leaves the template handling below in charge
            zsl: {
                if (templateType == 5) {
                    CameraZslController zslController = cameraCaptureSessionImpl.zslController;
                    // A paused or closed controller, an empty buffer (logged on
                    // NoSuchElementException), a missing writer or a null image all leave
                    // taggedResult null.
                    if (!zslController.paused && !zslController.closed) {
                        ImageProxy img = null;
                        try {
                            img = (ImageProxy) zslController.zslBuffer.dequeue();
                        } catch (NoSuchElementException e) {
                            Logger5.warn("ZslControlImpl", "dequeueImageFromBuffer no such element");
                        }
                        if (img != null) {
                            CameraZslController zslController2 = cameraCaptureSessionImpl.zslController;
                            zslController2.getClass();
                            Image image = img.s0();
                            ImageWriter imageWriter = zslController2.imageWriter;
                            if (imageWriter != null && image != null) {
                                try {
                                    imageWriter.queueInputImage(image);
                                } catch (IllegalStateException e) {
                                    Logger5.warn("ZslControlImpl",
                                            "enqueueImageToImageWriter throws IllegalStateException = " + e.getMessage());
                                    break zsl;
                                }
                                // The image info is checked only after a successful queue. If the
                                // info is a ZslTagAdapter, its capture result becomes builder.h.
                                CapturedImageInfo metadata = img.h0();
                                if (metadata instanceof ZslTagAdapter) {
                                    taggedResult = ((ZslTagAdapter) metadata).captureResult;
                                }
                            }
                        }
                    }
                }
            }
            if (taggedResult != null) {
                builder.h = taggedResult;
            } else {
                // When no tagged result was attached: if zslState.template is 3 and
                // videoSnapshotDisabled is false, every config gets 4. Otherwise, configs with
                // template -1 or 5 get 2 and the rest keep theirs. For example, zslState.template
                // 1 with a config of 5 gives 2, and with a config of 1 leaves 1.
                int newTemplate = -1;
                if (zslState.template != 3 || zslState.videoSnapshotDisabled) {
                    if (templateType == -1 || templateType == 5) {
                        newTemplate = 2;
                    }
                } else {
                    newTemplate = 4;
                }

                if (newTemplate != -1) {
                    builder.c = newTemplate;
                }
            }
            ZslStateFlags zslStateFlags = zslState.aeModeFlags;
            // All three conditions must hold for CONTROL_AE_MODE 3 to be added to this config's
            // options. A captureMode other than 0 never gets this option.
            if (zslStateFlags.overrideEnabled && captureMode == 0 && zslStateFlags.overrideActive) {
                MutableOptionsBundle m = MutableOptionsBundle.K();
                CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                Integer integer = 3;
                m.N(CaptureRequestOptions.optionForKey(aeKey), integer);
                CaptureRequestOptions opts = new CaptureRequestOptions(OptionsBundle.J(m));
                builder.c(opts);
            }
            // The future is created before builder.d() builds the config, and futures keeps the
            // same order as configs and captureConfigs.
            futures.add(CallbackToFutureAdapter.a(
                    new MultiplexedAdapter(zslState, builder)));
            CaptureConfig captureConfig = builder.d();
            captureConfigs.add(captureConfig);
        }
        // All configs go to the session in a single call after the loop, not one at a time.
        cameraCaptureSessionImpl.submitCaptureConfigs(captureConfigs);
        // The returned future wraps a new list holding the same futures.
        return new ImmediateFutureResult<>(
                new ArrayList<>(futures), true,
                CipherUtil.executor());
    }
}
