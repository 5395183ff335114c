/*
 * Deferred action on a Lottie drawable that passes the stored frame to one of two drawable
 * methods.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieFrameTask implements LottieDrawable.a {
    public final LottieDrawable drawable;
    public final int frame;
    public final int mode;

    public LottieFrameTask(LottieDrawable drawable, int i, int i2) {
        this.mode = i2;
        this.drawable = drawable;
        this.frame = i;
    }

    @Override
    public final void run() {
        // Mode 0 selects o, and every other value, for example 1 or -1, selects n.
        switch (this.mode) {
            case 0:
                this.drawable.o(this.frame);
                return;
            default:
                this.drawable.n(this.frame);
                return;
        }
    }
}
