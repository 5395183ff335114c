/*
 * Resumes a delegate continuation with the coroutine context's thread elements installed. It keeps
 * a per-thread (context, saved state) pair so the thread's earlier state can be put back after an
 * undispatched resume. saveThreadLocal stores the pair and raises a flag. restoreThreadLocal puts
 * the state back and drops the pair, and it runs first in both afterResume and onCancelled.
 * clearAndCheckThreadLocal tells a caller whether it must still do the restore itself.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UndispatchedCoroutine<T> extends FlowCollectorBase<T> {

    public final ThreadLocal<Pair<CoroutineContext, Object>> continuationHolder;

    private volatile boolean threadLocalIsSet;

    public UndispatchedCoroutine(Continuation continuation, CoroutineContext context) {
        super(continuation, context.q(UndispatchedContextMarker.INSTANCE) == null ? context.u(UndispatchedContextMarker.INSTANCE) : context);
        this.continuationHolder = new ThreadLocal<>();
        // For non-TaskDispatcher continuations, the context is installed and immediately undone,
        // and the returned state is kept so that a later restore has a pair to use.
        if (!(continuation.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key) instanceof TaskDispatcher)) {
            Object threadState = ThreadContextUtil.updateThreadContext(context, null);
            ThreadContextUtil.restoreThreadContext(context, threadState);
            saveThreadLocal(context, threadState);
        }
    }

    public final boolean clearAndCheckThreadLocal() {
        boolean wasSet = this.threadLocalIsSet;
        // True only when a pair was saved and this thread's entry is already gone, meaning
        // restoreThreadLocal has consumed it.
        boolean consumed = wasSet && this.continuationHolder.get() == null;
        // Always drops this thread's entry. Example: flag set and entry empty gives consumed true,
        // the method returns false, and afterResume skips its own restore.
        this.continuationHolder.remove();
        return !consumed;
    }

    public final void restoreThreadLocal() {
        // The volatile flag lets a save made on one thread be seen here; the pair itself is read
        // only from the current thread's slot.
        if (this.threadLocalIsSet) {
            Pair<CoroutineContext, Object> pair = this.continuationHolder.get();
            if (pair != null) {
                ThreadContextUtil.restoreThreadContext(pair.first, pair.second);
            }
            this.continuationHolder.remove();
        }
    }

    public final void saveThreadLocal(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.continuationHolder.set(new Pair<>(coroutineContext, obj));
    }

    @Override
    public final void afterResume(Object obj) {
        restoreThreadLocal();
        Object result = CipherUtil.recoverResult(obj);
        Continuation<T> continuation = this.delegate;
        CoroutineContext context = continuation.getContext();
        UndispatchedCoroutine undispatched = null;
        Object threadState = ThreadContextUtil.updateThreadContext(context, null);
        // When the context has no thread elements, no per-thread bookkeeping is prepared and the
        // finally block just restores.
        if (threadState != ThreadContextUtil.noThreadElements) {
            undispatched = CoroutineUtilsKt.prepareThreadLocal(continuation, context, threadState);
        }
        try {
            continuation.resumeWith(result);
            Unit unit = Unit.INSTANCE;
        } finally {
            if (undispatched != null) {
                if (undispatched.clearAndCheckThreadLocal()) {
                    ThreadContextUtil.restoreThreadContext(context, threadState);
                }
            } else {
                ThreadContextUtil.restoreThreadContext(context, threadState);
            }
        }
    }

    @Override
    public final void onCancelled() {
        restoreThreadLocal();
    }
}
