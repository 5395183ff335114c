/*
 * Listens to the future for a submitted capture request. A failure on a request that is not
 * aborted is turned into a CaptureError for the request's first config and passed to the
 * dispatcher's error consumer, and then the handler's completion is completed. A success only
 * completes.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

import java.util.ArrayList;

public final class CaptureFailureHandler implements FutureListener {
    public final CaptureRequestHandler owner;
    public final CaptureRequestState requestState;

    public CaptureFailureHandler(CaptureRequestHandler handler, CaptureRequestState state) {
        this.owner = handler;
        this.requestState = state;
    }

    @Override
    public final void onFailure(Throwable th) {
        int requestId;
        CaptureRequestState state = this.requestState;
        // An aborted request returns here without reporting an error and without completing the
        // handler.
        if (((RequestStatus) state.status).aborted) {
            return;
        }
        // The id comes from the first config, so the configs list must not be empty.
        requestId = ((androidx.camera.core.impl.k) ((ArrayList) state.configs).get(0)).a();
        boolean z = th instanceof ImageCaptureException;
        CaptureRequestHandler handler = this.owner;
        // An ImageCaptureException is passed on as is. Any other Throwable is wrapped in one with
        // the message "Failed to submit capture request" and the original as cause.
        if (z) {
            CaptureResultDispatcher dispatcher = handler.dispatcher;
            CaptureError error = new CaptureError(requestId, (ImageCaptureException) th);
            // The main-thread check runs before the error consumer is called.
            ThreadChecks.checkMainThread();
            dispatcher.callbacks.errorConsumer.accept(error);
        } else {
            CaptureResultDispatcher dispatcher = handler.dispatcher;
            CaptureError error = new CaptureError(requestId, new ImageCaptureException("Failed to submit capture request", th));
            ThreadChecks.checkMainThread();
            dispatcher.callbacks.errorConsumer.accept(error);
        }
        ((RequestCompletion) handler.completion).complete();
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        ((RequestCompletion) this.owner.completion).complete();
    }
}
