/*
 * On a result, removes its key from LottieCompositionFactory's shared taskCache, sets the
 * completed flag, and reports idle once no cached tasks remain.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OnResultCallback implements ResultListener {
    public final AtomicBoolean completed;
    public final String key;

    public OnResultCallback(String key, AtomicBoolean completed) {
        this.key = key;
        this.completed = completed;
    }

    @Override
    public final void onResult(Object obj) {
        LottieComposition lottieComposition = (LottieComposition) obj;
        HashMap map = LottieCompositionFactory.taskCache;
        map.remove(this.key);
        this.completed.set(true);
        // For example, removing the last key leaves size 0, so notifyIdle(true) runs.
        if (map.size() == 0) {
            LottieCompositionFactory.notifyIdle(true);
        }
    }
}
