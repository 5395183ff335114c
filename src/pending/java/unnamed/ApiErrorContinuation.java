/*
 * Continuation that checks the finished task. When NZ.a() holds and the task's Integer result is
 * 402, it chains a new task from MessageDispatcher.bindService with the stored context, intent and
 * retry flag; otherwise it hands back the input task unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class ApiErrorContinuation implements Continuation2 {
    public final Context context;
    public final Intent intent;
    public final boolean allowRetry;

    public ApiErrorContinuation(Context context, Intent intent, boolean allowRetry) {
        this.context = context;
        this.intent = intent;
        this.allowRetry = allowRetry;
    }

    @Override
    public final Object then(Task task) {
        // NZ.a() is checked first, so the result is unboxed only when it returns true; a
        // non-Integer result then throws ClassCastException.
        return NZ.a() && ((Integer) task.getResult()).intValue() == 402 ? MessageDispatcher.bindService(this.context, this.intent, this.allowRetry).e(new InlineExecutor(), new SwitchedDelegate(22)) : task;
    }
}
