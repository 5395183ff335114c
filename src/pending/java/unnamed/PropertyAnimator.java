/*
 * Frame-driven animator that writes a float property on a target. onFrame is meant to be called
 * once per frame. The first call only records the time, and each later call steps the spring of
 * the concrete SpringAnimator by the elapsed time, clamps the value, writes it through the
 * property and notifies update listeners. When the spring settles, or an end is requested,
 * endAnimationInternal removes this animator from the thread's FrameCallbackManager, resets the
 * frame clock and notifies end listeners. Listener lists may hold null placeholders, which are
 * removed after each notification pass.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Base class that animates a property of a target frame by frame, stepping a spring
 * simulation until the value settles.
 *
 * @param <T> the concrete animator type
 */
public abstract class PropertyAnimator <T extends PropertyAnimator<T>>
        implements FrameCallbackManager.FrameListener {

    /**
     * Marks "no value" both for the current value and for a pending final position. It is also the
     * upper bound used by default.
     */
    private static final float UNSET = Float.MAX_VALUE;
    /**
     * Lower bound used by default; together with UNSET as the upper bound, it leaves every finite
     * value unclamped.
     */
    private static final float MIN_NOT_SET = -(Float.MAX_VALUE);

    /**
     * Each ViewProperty below reads and writes one View attribute, so the target passed in must be
     * a View at run time.
     */
    public static final ViewProperty SCALE_X = new ViewProperty() {
        @Override
        public final float getValue(AnimTarget target) {
            return ((View) (Object) target).getScaleX();
        }

        @Override
        public final void setValue(AnimTarget target, float value) {
            ((View) (Object) target).setScaleX(value);
        }
    };

    public static final ViewProperty SCALE_Y = new ViewProperty() {
        @Override
        public final float getValue(AnimTarget target) {
            return ((View) (Object) target).getScaleY();
        }

        @Override
        public final void setValue(AnimTarget target, float value) {
            ((View) (Object) target).setScaleY(value);
        }
    };

    public static final ViewProperty ROTATION = new ViewProperty() {
        @Override
        public final float getValue(AnimTarget target) {
            return ((View) (Object) target).getRotation();
        }

        @Override
        public final void setValue(AnimTarget target, float value) {
            ((View) (Object) target).setRotation(value);
        }
    };

    public static final ViewProperty ROTATION_X = new ViewProperty() {
        @Override
        public final float getValue(AnimTarget target) {
            return ((View) (Object) target).getRotationX();
        }

        @Override
        public final void setValue(AnimTarget target, float value) {
            ((View) (Object) target).setRotationX(value);
        }
    };

    public static final ViewProperty ROTATION_Y = new ViewProperty() {
        @Override
        public final float getValue(AnimTarget target) {
            return ((View) (Object) target).getRotationY();
        }

        @Override
        public final void setValue(AnimTarget target, float value) {
            ((View) (Object) target).setRotationY(value);
        }
    };

    public static final ViewProperty ALPHA = new ViewProperty() {
        @Override
        public final float getValue(AnimTarget target) {
            return ((View) (Object) target).getAlpha();
        }

        @Override
        public final void setValue(AnimTarget target, float value) {
            ((View) (Object) target).setAlpha(value);
        }
    };

    // Internal state to hold a value/velocity pair.
    public static final class StateVector {
        public float position;
        public float speed;
    }

    /**
     * Zero means no frame has been handled since the animation last started or ended.
     */
    public long lastFrameTime;

    // Scale and alpha properties.
    static final float MIN_VISIBLE_CHANGE_SIZE = 0.00390625f;

    // Pixel-based properties.
    static final float MIN_VISIBLE_CHANGE_PIXELS = 1f;

    // Rotation properties.
    static final float MIN_VISIBLE_CHANGE_ROTATION_DEGREES = 0.1f;

    /** Property of the target that is animated. */
    public final AnimatableProperty property;
    public final AnimTarget target;
    /**
     * Set once in the constructor from the animated property.
     */
    public final float minVisibleChange;

    /** Bounds for the animated value. */
    public final float minValue;
    public final float maxValue;

    /** Whether the animation is currently running. */
    public boolean animating = false;
    /**
     * Cleared, together with lastFrameTime, when the animation ends.
     */
    public boolean started = false;

    /** Registered listeners. */
    public final ArrayList<EndListener> endListeners = new ArrayList<>();
    /**
     * Entries may be set to null instead of removed; setPropertyValue skips them and removes them
     * after the loop.
     */
    public final ArrayList<UpdateListener> updateListeners = new ArrayList<>();

    /** Current velocity and current value; the value starts as {@link #UNSET}. */
    public float velocity = 0f;
    public float value = UNSET;

    /**
     * Creates an animator for the given target; the animated property is the target type's
     * default property.
     *
     * @param target        the object whose property is to be animated
     */
    public PropertyAnimator(final AnimTarget target) {
        // The property comes from the static AnimTarget.defaultProperty and not from the target
        // instance, so the identity checks below compare against that shared object.
        this.property = AnimTarget.defaultProperty;
        this.target = target;

        // Threshold by kind: rotations use 0.1 degrees, alpha and scale use 1/256 (0.00390625),
        // and anything else uses 1 pixel.
        if (property == ROTATION || property == ROTATION_X
                || property == ROTATION_Y) {
            minVisibleChange = PropertyAnimator.MIN_VISIBLE_CHANGE_ROTATION_DEGREES;
        } else if (property == ALPHA) {
            minVisibleChange = PropertyAnimator.MIN_VISIBLE_CHANGE_SIZE;
        } else if (property == SCALE_X || property == SCALE_Y) {
            minVisibleChange = PropertyAnimator.MIN_VISIBLE_CHANGE_SIZE;
        } else {
            // Any other property.
            minVisibleChange = PropertyAnimator.MIN_VISIBLE_CHANGE_PIXELS;
        }

        // With these bounds the clamps in onFrame leave any finite value unchanged.
        maxValue = UNSET;
        minValue = MIN_NOT_SET;
    }

    /**
     * Advances the animation to the given frame time.
     *
     * @return true if the animation is done
     */
    @Override
    public final boolean onFrame(final long frameTime) {
        final long previousFrameTime = lastFrameTime;
        // First frame: it only stores the timestamp and writes the current value, so the next
        // frame has a valid time delta. It always returns false.
        if (previousFrameTime == 0) {
            lastFrameTime = frameTime;
            setPropertyValue(value);
            return false;
        }

        final long deltaT = frameTime - previousFrameTime;
        lastFrameTime = frameTime;

        // The step itself is done by the spring simulation of the concrete animator.
        final SpringAnimator animator = (SpringAnimator) this;
        // The cast to SpringAnimator above means a subclass of any other type throws a
        // ClassCastException here.
        boolean finished;
        // A requested end skips simulation. Any pending final position is applied first, then the
        // value jumps to the spring's final position with zero velocity, and the frame counts as
        // finished.
        if (animator.endRequested) {
            final float pendingPosition = animator.pendingFinalPosition;
            if (pendingPosition != UNSET) {
                animator.spring.finalPosition = pendingPosition;
                animator.pendingFinalPosition = UNSET;
            }
            animator.value = (float) animator.spring.finalPosition;
            animator.velocity = 0.0F;
            animator.endRequested = false;
            finished = true;
        } else {
            if (animator.pendingFinalPosition != UNSET) {
                // Run half of the step toward the old end position and the rest toward the new one.
                final long halfDeltaT = deltaT / 2L;
                // A pending target is blended over the frame: half the time toward the old final
                // position, then half toward the new one, starting from the intermediate state.
                // Integer halving drops an odd millisecond: a 17 ms delta runs as 8 + 8.
                final StateVector halfState = animator.spring.updateValues(animator.value, animator.velocity, halfDeltaT);
                final SpringModel spring = animator.spring;
                spring.finalPosition = animator.pendingFinalPosition;
                animator.pendingFinalPosition = UNSET;
                final StateVector state = spring.updateValues(halfState.position, halfState.speed, halfDeltaT);
                animator.value = state.position;
                animator.velocity = state.speed;
            } else {
                final StateVector state = animator.spring.updateValues(animator.value, animator.velocity, deltaT);
                animator.value = state.position;
                animator.velocity = state.speed;
            }
            // Clamps the stepped value into the minValue..maxValue range before the settle test.
            animator.value = Math.max(animator.value, animator.minValue);
            animator.value = Math.min(animator.value, animator.maxValue);
            final float position = animator.value;
            final SpringModel spring = animator.spring;
            // Finished only when both the speed and the distance to the final position are under
            // their thresholds. For example, with a velocityThreshold of 1 and a valueThreshold of
            // 0.1, a speed of 0.5 at distance 3 keeps running. Once settled, the value snaps
            // exactly to the final position with zero velocity.
            if (!(Math.abs(animator.velocity) < spring.velocityThreshold)
                    || !(Math.abs(position - (float) spring.finalPosition) < spring.valueThreshold)) {
                finished = false;
            } else {
                animator.value = (float) animator.spring.finalPosition;
                animator.velocity = 0.0F;
                finished = true;
            }
        }

        // animator and this are the same object, so this clamps the value that was just computed
        // again before it is written.
        value = Math.min(value, maxValue);
        value = Math.max(value, minValue);
        setPropertyValue(value);
        if (finished) {
            // The property and update listeners receive the final value before the animation is
            // torn down and end listeners are called.
            endAnimationInternal();
        }

        return finished;
    }

    public final void setPropertyValue(final float value) {
        // Writes the parameter to the target, but the listeners below receive the field
        // this.value. onFrame always passes the field, so the two match there.
        property.setValue(target, value);

        // The loop is indexed and skips null slots, so placeholders can exist during notification.
        // The nulls are removed only after the loop, which keeps indices stable while it runs.
        for (int i = 0; i < updateListeners.size(); i++) {
            if (updateListeners.get(i) != null) {
                updateListeners.get(i).onAnimationUpdate(this.value);
            }
        }
        removeNullEntries(updateListeners);
    }

    // Clean up the null entries in the listener lists
    private void removeNullEntries(final ArrayList<?> listeners) {
        // Walking backwards means each removal shifts only entries that have already been checked.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i) == null) {
                listeners.remove(i);
            }
        }
    }

    private void endAnimationInternal() {
        animating = false;
        // The per-thread FrameCallbackManager is created on first use, so this works on a thread
        // that has never scheduled a frame.
        final ThreadLocal<FrameCallbackManager> instances = FrameCallbackManager.threadInstance;
        if (instances.get() == null) {
            instances.set(new FrameCallbackManager());
        }
        final FrameCallbackManager handler = instances.get();

        handler.delayedCallbacks.remove(this);
        final ArrayList<FrameCallbackManager.FrameListener> callbacks = handler.callbacks;
        // The slot is set to null instead of removed, which leaves every other callback's index
        // unchanged, and needsCleanup is flagged so the manager can compact the list later.
        final int id = callbacks.indexOf(this);
        if (id >= 0) {
            callbacks.set(id, null);
            handler.needsCleanup = true;
        }

        // Resetting the frame time makes the next onFrame after a restart act as a fresh first
        // frame.
        lastFrameTime = 0;
        started = false;

        // End listeners get the final clamped value; nulls are skipped now and removed afterwards.
        for (int i = 0; i < endListeners.size(); i++) {
            if (endListeners.get(i) != null) {
                endListeners.get(i).onAnimationEnd(value);
            }
        }

        removeNullEntries(endListeners);
    }

    public interface EndListener {
        void onAnimationEnd(float value);
    }

    public abstract interface UpdateListener {
        public abstract void onAnimationUpdate(float value);
    }


    /**
     * Property of a View target.
     */
    public static abstract class ViewProperty extends AnimatableProperty {
        public ViewProperty() {
            super(0);
        }
    }

}
