/*
 * A capture-chain step that ignores its Void input. Kind 0 turns external-flash AE mode on through
 * the focus-metering control and returns that call's future. Any other kind registers a
 * capture-result listener on the camera and returns the listener's future, bounded by
 * TimeoutResolver with a timeout in milliseconds.
 */
package unnamed;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SequenceStep implements ResultTransform {
    public final int kind;
    public final CapturePipeline.CameraControls owner;

    public SequenceStep(CapturePipeline.CameraControls cameraControls, int i) {
        this.kind = i;
        this.owner = cameraControls;
    }

    @Override
    public final AnalysisFuture apply(Object obj) {
        // The cast only fixes the input's type, and neither branch reads the value.
        Void voidR = (Void) obj;
        switch (this.kind) {
            case 0:
                return this.owner.cameraControl.focusMeteringControl.setExternalFlashAeMode(true);
            default: {
                long j = ((CapturePipeline.CameraControls) null).checkTimeoutNanos;
                CapturePipeline.CameraControls controlsVar = this.owner;
                ScheduledExecutorService scheduledExecutorService = controlsVar.scheduler;
                final CameraCaptureSessionImpl target = controlsVar.cameraControl;
                Formatter formatter = new Formatter(25);
                // The conversion truncates: 1_500_000_000 ns gives 1500 ms and 999_999 ns gives 0
                // ms.
                long toMillis = TimeUnit.NANOSECONDS.toMillis(j);
                CapturePipeline.ResultListener fVar = new CapturePipeline.ResultListener(formatter);
                // The listener is registered before its future is wrapped. listenerTask is handed
                // to that future together with the camera's sequential executor.
                target.addCaptureResultListener(fVar);
                usedByteCnt8 listenerTask = new usedByteCnt8(5, target, fVar);
                SequentialExecutor sequentialExecutor = target.executor;
                CallbackToFutureAdapter.SafeFuture cVar = fVar.future;
                cVar.b.a(listenerTask, sequentialExecutor);
                // The future returned is the one built around the listener's future, not the
                // listener's future itself.
                return CallbackToFutureAdapter.getFuture(new TimeoutResolver(cVar, scheduledExecutorService, toMillis, 1));
            }
        }
    }
}
