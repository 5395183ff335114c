/*
 * Runs a group of view animations as one unit and reports the whole group's start and end to a
 * single listener. Starting applies the shared delay, interpolator and proxy listener to each
 * target before starting its view's animation. The proxy counts end callbacks, and the running
 * flag keeps start and cancel from acting twice.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimatorSet {
    public Interpolator interpolator;
    public AnimationListener2 listener;
    public boolean running;
    /**
     * A negative value means no shared delay, so each target keeps its own.
     */
    public long startDelay = -1L;

    // Forwards the first start and the end of the last animation to the listener.
    public final PushSelfShowHelper proxyListener = new PushSelfShowHelper() {
        // Makes the first start callback from any target the only one forwarded.
        public boolean started = false;

        @Override
        public final void onAnimationStart() {
            if (!started) {
                started = true;
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }
        }

        // With three animators, the listener's end fires on the third end callback, and then the
        // count, the start flag and running reset for the next run.
        public int count = 0;

        @Override
        public final void onAnimationEnd() {
            if (++count == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                count = 0;
                started = false;
                running = false;
            }
        }
    };
    public final ArrayList<AnimationTarget> animators = new ArrayList<>();

    public final void cancel() {
        // Does nothing unless a run is in progress.
        if (!running) {
            return;
        }
        ArrayList<AnimationTarget> list = this.animators;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.get(i).cancel();
        }
        this.running = false;
    }

    public final void start2() {
        // Calling this again while running has no effect.
        if (running) {
            return;
        }
        ArrayList<AnimationTarget> list = this.animators;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AnimationTarget target = list.get(i);
            if (startDelay >= 0) {
                target.setStartDelay(startDelay);
            }
            if (interpolator != null) {
                // Targets hold their views weakly, so a view that has been collected is skipped.
                View view = target.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // The proxy is attached only when a listener is set at start time.
            if (listener != null) {
                target.setListener(proxyListener);
            }
            View view = target.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }
        this.running = true;
    }
}
