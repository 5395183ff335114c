/*
 * Keyframe animation for text document data, which is not blended between keyframes. Without a
 * value callback the start document is returned until progress is exactly 1. With a callback, the
 * callback's result is used.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public final class DocumentDataKeyframe extends KeyframeAnimation {
    @Override
    public final Object getValue(Keyframe hLVar, float progress) {
        Object obj = hLVar.startValue;
        FactoryRegistry factoryRegistry = this.valueCallback;
        if (factoryRegistry != null) {
            float startFrame = hLVar.startFrame;
            Float endFrame = hLVar.endFrame;
            // A keyframe with no endFrame passes Float.MAX_VALUE as its end frame.
            float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
            DocumentData startData = (DocumentData) obj;
            Object endValue = hLVar.endValue;
            // A missing endValue is replaced by the start document, so the callback is given two
            // documents.
            return (DocumentData) factoryRegistry.resolve(startFrame, endFrameValue, startData, endValue == null ? startData : (DocumentData) endValue, progress, getInterpolatedProgress(), this.progress);
        }
        // For example, progress 0.99 still gives the start document. Only 1.0 with a non-null
        // endValue switches.
        return (progress != 1.0f || hLVar.endValue == null) ? (DocumentData) obj : (DocumentData) hLVar.endValue;
    }

    public DocumentDataKeyframe(List list) {
        super(list);
    }
}
