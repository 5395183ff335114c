/*
 * Callback whose target and type serve either a capture pipeline step or a side sheet click,
 * depending on which interface method is called.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ForwardingCallback implements ResultTransform, ViewClickHandler {
    public final Object target;
    public final int type;

    public ForwardingCallback(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final FutureResult apply(Object input) {
        CapturePipeline.Pipeline pipeline = (CapturePipeline.Pipeline) this.target;
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) input;
        // When checkResult accepts the result for this type, pendingValue is updated first; the
        // result goes to resultHandler either way.
        if (CapturePipeline.checkResult(totalCaptureResult, this.type)) {
            pipeline.pendingValue = ((CapturePipeline.Pipeline) null).defaultValue;
        }
        return pipeline.resultHandler.handle(totalCaptureResult);
    }

    /**
     * Calls w on the side sheet behavior with the stored type and always reports the click as
     * handled.
     */
    @Override
    public final boolean onClick(View unusedView) {
        ((SideSheetBehavior) this.target).w(this.type);
        return true;
    }
}
