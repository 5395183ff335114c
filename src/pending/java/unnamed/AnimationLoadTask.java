/*
 * Loads a Lottie composition from the asset named by the stored string, as a Callable so the load
 * can run off the calling thread. When the view's m flag is set, asset_ plus the name is passed as
 * the third argument; otherwise null is passed.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AnimationLoadTask implements Callable {
    public final LottieAnimationView view;
    public final String cacheKey;

    public AnimationLoadTask(LottieAnimationView lottieAnimationView, String name) {
        this.view = lottieAnimationView;
        this.cacheKey = name;
    }

    @Override
    public final Object call() {
        if (this.view.m) {
            Context context = this.view.getContext();
            HashMap map = LottieCompositionFactory.taskCache;
            String name = this.cacheKey;
            return LottieCompositionFactory.fromAsset(context, name, "asset_" + name);
        }
        return LottieCompositionFactory.fromAsset(this.view.getContext(), this.cacheKey, null);
    }
}
