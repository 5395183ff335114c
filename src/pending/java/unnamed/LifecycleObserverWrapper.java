/*
 * Lifecycle observer whose reaction to events depends on classId. With 0, obj is treated as a
 * ComponentActivity and its resources are torn down on ON_DESTROY. With any other value, obj is
 * treated as a LifecycleTracker whose started flag follows ON_START and ON_STOP. Both fields are
 * set once in the constructor, and obj must have the type that classId implies, or the cast in n
 * throws a ClassCastException.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverWrapper implements androidx.lifecycle.i {

    public final int classId;
    public final Object obj;

    public LifecycleObserverWrapper(int i, Object arg) {
        this.classId = i;
        this.obj = arg;
    }

    @Override
    public final void n(LifecycleHost lifecycleHost, Lifecycle.Event event) {
        // Only ON_DESTROY does anything in case 0; every other event returns at once.
        switch (this.classId) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.obj;
                int i = ComponentActivity.t;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    componentActivity.b_3.a = null;
                    // The p().a() step is skipped when the activity is being destroyed as part of
                    // a configuration change.
                    if (!componentActivity.isChangingConfigurations()) {
                        componentActivity.p().a();
                    }
                    // The drawn executor is detached from the decor view both as a posted callback
                    // and as a draw listener, so it cannot run against the destroyed window.
                    ComponentActivity.d drawnExecutor = componentActivity.f_2;
                    Activity activity = drawnExecutor.this$0;
                    activity.getWindow().getDecorView().removeCallbacks(drawnExecutor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawnExecutor);
                    return;
                }
                return;
            default:
                // ON_START sets isStarted and ON_STOP clears it. Events such as ON_PAUSE leave it
                // untouched.
                LifecycleTracker tracker = (LifecycleTracker) this.obj;
                if (event == Lifecycle.Event.ON_START) {
                    tracker.isStarted = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        tracker.isStarted = false;
                        return;
                    }
                    return;
                }
        }
    }
}
