/*
 * Keyframe animation with no keyframes that always yields one fixed value. setProgress only stores
 * the progress, and each read passes the value as both start and end to the value callback along
 * with the current progress. End progress is fixed at 1.
 */
package unnamed;

import java.util.Collections;

public final class ConstantKeyframe<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A value;

    public ConstantKeyframe(Object value, FactoryRegistry factoryRegistry) {
        super(Collections.EMPTY_LIST);
        setValueCallback(factoryRegistry);
        this.value = (A) value;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final A getValue() {
        // The frame times are both 0 because there are no keyframes; the callback set in the
        // constructor decides the result.
        return (A) this.valueCallback.getValueInternal(0.0f, 0.0f, this.value, this.value, this.progress, this.progress, this.progress);
    }

    @Override
    public final A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final void notifyListeners() {
        // Listeners are told of changes only when a value callback exists.
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }
}
