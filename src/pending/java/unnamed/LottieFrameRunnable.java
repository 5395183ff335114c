/*
 * Deferred request to move a Lottie drawable to a progress fraction; it is applied as a frame once
 * the drawable has a composition.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieFrameRunnable implements LottieDrawable.a {
    public final LottieDrawable drawable;
    public final float progress;

    public LottieFrameRunnable(LottieDrawable drawable, float progress) {
        this.drawable = drawable;
        this.progress = progress;
    }

    @Override
    public void run() {
        LottieDrawable lottieDrawable = this.drawable;
        LottieComposition composition = lottieDrawable.a;
        if (composition == null) {
            // With no composition yet, a copy of this request is added to the drawable's g instead
            // of being applied.
            lottieDrawable.g.add(new LottieFrameRunnable(this.drawable, this.progress));
        } else {
            // MiscUtils.f combines the composition's l and m with progress, and the int cast
            // truncates the fractional part.
            this.drawable.r((int)MiscUtils.f(composition.l, composition.m, this.progress));
        }
    }
}
