/*
 * Maps an animation progress value through a list of keyframes to a value of type A. The
 * constructor picks a keyframe wrapper by list size. setProgress clamps progress to the wrapper's
 * start and end, stores it, and notifies listeners when the wrapper reports a change. getValue
 * works out the fraction of the current keyframe, applies its interpolators and asks the subclass
 * for the value. It reuses cachedValue when the wrapper says the keyframe and progress are
 * unchanged. Subclasses must supply getValueForKeyframe, and they override getSplitDimensionValue
 * when they support separate x and y interpolators.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {
    public final KeyframesWrapper<K> keyframes;

    /**
     * Listeners are called in the order they were added.
     */
    public final ArrayList listeners = new ArrayList(1);
    /**
     * When true, the linear keyframe fraction is always 0, so each keyframe yields its starting
     * value.
     */
    public boolean isDiscrete = false;
    public float progress = 0.0f;
    public A cachedValue = null;
    /**
     * -1 marks both bounds as not yet read from the wrapper; they are then filled in on first use.
     */
    public float startDelayProgress = -1.0f;
    public float endProgress = -1.0f;
    /**
     * A non-null callback makes getValue recompute on every call instead of using the cache.
     */
    public FactoryRegistry valueCallback;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        // No keyframes selects the empty wrapper, one selects the single wrapper, and two or more
        // select the searching wrapper.
        this.keyframes = keyframes.isEmpty() ? new EmptyKeyframesWrapper<>() : keyframes.size() == 1 ? new SingleKeyframeWrapper<>(keyframes) : new MultiKeyframesWrapper<>(keyframes);
    }

    public final void addUpdateListener(Listener listener) {
        this.listeners.add(listener);
    }

    @SuppressLint("Range")
    public float getEndProgress() {
        if (this.endProgress == -1.0f) {
            this.endProgress = this.keyframes.getEndProgress();
        }
        return this.endProgress;
    }

    /**
     * Returns 0 for a missing or static keyframe or one with no interpolator; otherwise it passes
     * the linear fraction through the keyframe's interpolator.
     */
    public final float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = this.keyframes.getCurrentKeyframe();
        if (keyframe == null || keyframe.isStatic()) {
            return 0.0f;
        }
        TimeInterpolator timeInterpolator = keyframe.interpolator;
        if (timeInterpolator == null) {
            return 0.0f;
        }
        return timeInterpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public final float getLinearCurrentKeyframeProgress() {
        Keyframe keyframe;
        // A static keyframe or discrete mode gives 0; otherwise the result is the fraction of the
        // way through the keyframe. For example, a keyframe spanning 0.2 to 0.6 at progress 0.3
        // gives (0.3 - 0.2) / 0.4 = 0.25.
        if (this.isDiscrete || (keyframe = this.keyframes.getCurrentKeyframe()).isStatic()) {
            return 0.0f;
        }
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public A getValue() {
        float linearCurrentKeyframeProgress = getLinearCurrentKeyframeProgress();
        // isCached also records the new state, so the order matters. When valueCallback is set,
        // the check stops before isCached, and the wrapper's cache is not refreshed on that call.
        if (this.valueCallback != null || !this.keyframes.isCached(linearCurrentKeyframeProgress) || hasOverriddenValue()) {
            Keyframe<K> keyframe = this.keyframes.getCurrentKeyframe();
            TimeInterpolator timeInterpolator = keyframe.xInterpolator;
            TimeInterpolator timeInterpolator2 = keyframe.yInterpolator;
            // Only when both the x and y interpolators exist does each axis get its own eased
            // fraction; otherwise one interpolated fraction is used.
            A value = (timeInterpolator == null || timeInterpolator2 == null) ? getValueForKeyframe(keyframe, getInterpolatedCurrentKeyframeProgress()) : getSplitDimensionValue(keyframe, linearCurrentKeyframeProgress, timeInterpolator.getInterpolation(linearCurrentKeyframeProgress), timeInterpolator2.getInterpolation(linearCurrentKeyframeProgress));
            this.cachedValue = value;
            return value;
        }
        return this.cachedValue;
    }

    public abstract A getValueForKeyframe(Keyframe<K> keyframe, float f);

    /**
     * This default rejects split-dimension keyframes; subclasses that support them override it.
     */
    public A getSplitDimensionValue(Keyframe<K> keyframe, float keyframeProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Listener) this.listeners.get(i)).onValueChanged();
        }
    }

    public void setProgress(float progress) {
        KeyframesWrapper<K> keyframesWrapper = this.keyframes;
        // An animation with no keyframes ignores every progress update.
        if (keyframesWrapper.isEmpty()) {
            return;
        }
        if (this.startDelayProgress == -1.0f) {
            this.startDelayProgress = keyframesWrapper.getStartProgress();
        }
        // Clamps progress into the keyframe range: with start 0.1 and end 0.9, an input of 0.05
        // becomes 0.1 and an input of 1.2 becomes 0.9.
        if (progress < this.startDelayProgress) {
            if (this.startDelayProgress == -1.0f) {
                this.startDelayProgress = keyframesWrapper.getStartProgress();
            }
            progress = this.startDelayProgress;
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        // An unchanged value skips the keyframe search and the notification.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // Listeners hear about the change only when the wrapper reports that the keyframe changed
        // or is not static.
        if (keyframesWrapper.updateKeyframe(progress)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(FactoryRegistry factoryRegistry) {
        FactoryRegistry factoryRegistry2 = this.valueCallback;
        if (factoryRegistry2 != null) {
            factoryRegistry2.getClass();
        }
        this.valueCallback = factoryRegistry;
    }

    /**
     * Subclasses can return true to force getValue to recompute instead of using cachedValue.
     */
    public boolean hasOverriddenValue() {
        return false;
    }


    /**
     * In every implementation here, isCached returns true only for state it has already seen and
     * otherwise records the new state. updateKeyframe returns whether listeners should be
     * notified.
     */
    public interface KeyframesWrapper<T> {
        Keyframe<T> getCurrentKeyframe();

        float getEndProgress();

        float getStartProgress();

        boolean isCached(float progress);

        boolean isEmpty();

        boolean updateKeyframe(float progress);
    }

    public interface Listener {
        void onValueChanged();
    }

    /**
     * Used for an empty keyframe list: it reports the range 0 to 1 and never changes, and asking
     * it for a keyframe or cache state throws.
     */
    public static final class EmptyKeyframesWrapper<T> implements KeyframesWrapper<T> {
        @Override
        public final boolean isEmpty() {
            return true;
        }

        @Override
        public final Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final float getStartProgress() {
            return 0.0f;
        }

        @Override
        public final float getEndProgress() {
            return 1.0f;
        }

        @Override
        public final boolean isCached(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final boolean updateKeyframe(float progress) {
            return false;
        }
    }

    public static final class SingleKeyframeWrapper<T> implements KeyframesWrapper<T> {
        public final Keyframe<T> keyframe;
        public float cachedProgress = -1.0f;

        public SingleKeyframeWrapper(List<? extends Keyframe<T>> keyframes) {
            this.keyframe = keyframes.get(0);
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final Keyframe<T> getCurrentKeyframe() {
            return keyframe;
        }

        @Override
        public final float getStartProgress() {
            return keyframe.getStartProgress();
        }

        @Override
        public final float getEndProgress() {
            return keyframe.getEndProgress();
        }

        @Override
        public final boolean isCached(float progress) {
            if (cachedProgress == progress) {
                return true;
            }
            cachedProgress = progress;
            return false;
        }

        @Override
        public final boolean updateKeyframe(float progress) {
            // With one keyframe there is nothing to search, so an update matters only if that
            // keyframe is not static.
            return !keyframe.isStatic();
        }
    }

    public static final class MultiKeyframesWrapper<T> implements KeyframesWrapper<T> {
        public final List<? extends Keyframe<T>> keyframes;
        public Keyframe<T> currentKeyframe;
        public Keyframe<T> cachedKeyframe = null;
        public float cachedProgress = -1.0f;

        public MultiKeyframesWrapper(List<? extends Keyframe<T>> keyframes) {
            this.keyframes = keyframes;
            // Starts on the keyframe that covers progress 0.
            this.currentKeyframe = findKeyframe(0.0f);
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final Keyframe<T> getCurrentKeyframe() {
            return currentKeyframe;
        }

        @Override
        public final float getStartProgress() {
            return keyframes.get(0).getStartProgress();
        }

        @Override
        public final float getEndProgress() {
            return keyframes.get(keyframes.size() - 1).getEndProgress();
        }

        @Override
        public final boolean isCached(float progress) {
            // A cache hit needs both the same keyframe object and the same progress.
            if (cachedKeyframe == currentKeyframe && cachedProgress == progress) {
                return true;
            }
            cachedKeyframe = currentKeyframe;
            cachedProgress = progress;
            return false;
        }

        @Override
        public final boolean updateKeyframe(float progress) {
            Keyframe<T> keyframe = currentKeyframe;
            // Inside the current keyframe's half-open range [start, end), no search is needed.
            // Outside it, a new keyframe is looked up and listeners are always notified.
            if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                return !currentKeyframe.isStatic();
            }
            currentKeyframe = findKeyframe(progress);
            return true;
        }

        /**
         * Progress at or past the last keyframe's start returns the last one. Otherwise it scans
         * from the second-to-last down to index 1 and falls back to the first. For example, with
         * ranges [0,0.5), [0.5,0.8) and [0.8,1], progress 0.6 finds the middle keyframe, 0.9 finds
         * the last and 0.1 finds the first.
         */
        public final Keyframe<T> findKeyframe(float progress) {
            List<? extends Keyframe<T>> keyframeList = keyframes;
            Keyframe<T> last = keyframeList.get(keyframeList.size() - 1);
            if (progress >= last.getStartProgress()) {
                return last;
            }
            for (int i = keyframeList.size() - 2; i >= 1; i--) {
                Keyframe<T> k = keyframeList.get(i);
                if (currentKeyframe != k && progress >= k.getStartProgress() && progress < k.getEndProgress()) {
                    return k;
                }
            }
            return keyframeList.get(0);
        }
    }
}
