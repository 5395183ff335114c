/*
 * Reacts to a camera config callback for one use case, with the branch fixed by a mode set at
 * construction. Mode 0 treats the use case as a PictureUseCase: it pauses the request queue,
 * aborts and requeues any unfinished in-flight capture, rebuilds the capture pipeline and session
 * config, then resumes the queue. Any other mode resets a PreviewUseCase session. Both branches do
 * nothing while the use case's b() returns null.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.UseCase;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;

public final class TakePictureTask implements androidx.camera.core.impl.x.d {
    public final int mode;
    public final UseCase useCase;

    public TakePictureTask(UseCase useCase, int i) {
        this.mode = i;
        this.useCase = useCase;
    }

    @Override
    public final void a(androidx.camera.core.impl.x config) {
        switch (mode) {
            case 0:
                PictureUseCase pictureUseCase = (PictureUseCase) useCase;
                if (pictureUseCase.b() != null) {
                    PictureRequestQueue pictureRequestQueue = pictureUseCase.requestQueue;
                    ThreadUtil.checkMainThread();
                    // The queue stays paused until the new pipeline is in place at the end of this
                    // branch.
                    pictureRequestQueue.paused = true;
                    PictureRequestState pictureRequestState = pictureRequestQueue.currentRequest;
                    if (pictureRequestState != null) {
                        ThreadUtil.checkMainThread();
                        // Only an unfinished capture is aborted, and a completed one is left as it
                        // is.
                        if (!pictureRequestState.captureHolder.future.isDone()) {
                            ImageCaptureException exception = new ImageCaptureException("The request is aborted silently and retried.", null);
                            ThreadUtil.checkMainThread();
                            pictureRequestState.aborted = true;
                            CaptureFuture captureFuture = pictureRequestState.captureFuture;
                            Objects.requireNonNull(captureFuture);
                            captureFuture.cancel(true);
                            // The capture future fails with the abort exception, while the
                            // completion future completes normally with null.
                            pictureRequestState.captureCompleter.setException(exception);
                            pictureRequestState.completionCompleter.set(null);
                            PictureRequestQueue retryQueue = pictureRequestState.queue;
                            PictureRequest request = pictureRequestState.request;
                            ThreadUtil.checkMainThread();
                            CameraLogger.debug("TakePictureManager", "Add a new request for retrying.");
                            // The same request goes to the head of its queue, so it is retried
                            // before any other pending request.
                            retryQueue.requests.addFirst(request);
                            retryQueue.issueNextRequest();
                        }
                    }
                    // Clears the old pipeline before building a new one from the current camera
                    // id, config and stream spec.
                    pictureUseCase.clearPipeline(true);
                    String cameraId = pictureUseCase.d();
                    androidx.camera.core.impl.p currentConfig = (androidx.camera.core.impl.p) pictureUseCase.f_2;
                    androidx.camera.core.impl.y streamSpec = pictureUseCase.g;
                    pictureUseCase.sessionConfigBuilder = pictureUseCase.createPipeline(cameraId, currentConfig, streamSpec);
                    // The new session config is wrapped in a one-element unmodifiable list and
                    // handed to C.
                    Object[] sessionConfigs = {pictureUseCase.sessionConfigBuilder.d()};
                    ArrayList list = new ArrayList<>(1);
                    Object sessionConfig = sessionConfigs[0];
                    Objects.requireNonNull(sessionConfig);
                    list.add(sessionConfig);
                    pictureUseCase.C(Collections.unmodifiableList(list));
                    pictureUseCase.p();
                    PictureRequestQueue pictureRequestQueue2 = pictureUseCase.requestQueue;
                    ThreadUtil.checkMainThread();
                    // Unpausing comes only after the rebuild, so the next request is issued
                    // against the new pipeline.
                    pictureRequestQueue2.paused = false;
                    pictureRequestQueue2.issueNextRequest();
                    return;
                }
                return;
            default:
                PreviewUseCase previewUseCase = (PreviewUseCase) useCase;
                if (previewUseCase.b() != null) {
                    // The preview session is rebuilt from the use case's current config and stream
                    // spec before p() is called.
                    previewUseCase.resetSession((androidx.camera.core.impl.v) previewUseCase.f_2, previewUseCase.g);
                    previewUseCase.p();
                    return;
                }
                return;
        }
    }
}
