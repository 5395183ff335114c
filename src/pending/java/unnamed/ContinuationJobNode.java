/*
 * Completion node that resumes a stored continuation with the job's final state: a ClosedCause
 * state resumes it with a failure carrying the cause, any other state with the unboxed value.
 */
package unnamed;

public final class ContinuationJobNode<T> extends XJ {
    public final kotlinx.coroutines.i.a continuation;

    public ContinuationJobNode(kotlinx.coroutines.i.a continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void l(Throwable th) {
        Object obj = kotlinx.coroutines.i.a_4.get(j());
        kotlinx.coroutines.c continuation = this.continuation;
        if (obj instanceof ClosedCause) {
            continuation.f(kotlin.ResultKt.createFailure(((ClosedCause) obj).cause));
        } else {
            continuation.f(JobStateUtils.unboxState(obj));
        }
    }
}
