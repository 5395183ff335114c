/*
 * Runnable that performs one of eight actions on a stored target. The type fixed at construction
 * chooses the action and the cast applied to the target.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable2 implements Runnable {
    public final Object target;
    public final int type;

    public DispatchRunnable2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The target must be of the class expected for the type, or the cast throws; types above 6
        // all go to the default branch.
        switch (this.type) {
            case 0:
                ((Toolbar) target).d();
                return;
            case 1:
                ((ToggleHandler) target).toggle(false);
                return;
            case 2: {
                ViewBindingDelegate property = (ViewBindingDelegate) target;
                // Clearing the binding is allowed only on the main thread; any other thread gets
                // IllegalStateException.
                if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    throw new IllegalStateException("Should not attempt to get binding from a thread other than the main one");
                }
                // Drops the binding reference held by the delegate.
                property.binding = null;
                return;
            }
            case 3: {
                AppServiceConnection.BindRequest request = (AppServiceConnection.BindRequest) target;
                // Logs that the intent took too long, then completes the request's result with
                // null; trySetResult does nothing if the result was already set.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.resultSource.trySetResult(null);
                return;
            }
            case 4: {
                DeferredTask task = (DeferredTask) target;
                // Does not run the task directly; it posts a new IndexedRunnable with mode 3 for
                // the task to the task's scheduler.
                task.scheduler.post(new IndexedRunnable(3, task));
                return;
            }
            case 5:
                io.appmetrica.analytics.impl.j2.a((io.appmetrica.analytics.impl.j2) target);
                return;
            case 6:
                ((io.appmetrica.analytics.impl.p1) target).e();
                return;
            default:
                ((io.appmetrica.analytics.impl.t0) target).o();
                return;
        }
    }
}
