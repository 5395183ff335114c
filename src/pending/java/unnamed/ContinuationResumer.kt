/*
 * A job node whose kind picks its behavior: with kind 0, k() returns true and l runs the path that
 * works on the field behind updater before calling p and, when needed, q; with any other kind, k()
 * returns false and l passes Unit to continuation.f. The cause argument of l is not read in either
 * path.
 */
package unnamed

class ContinuationResumer(
    private val continuation: kotlinx.coroutines.c<Unit>,
    private val kind: Int,
) : JobNode() {

    override fun k(): Boolean {
        return when (kind) {
            0 -> true
            else -> false
        }
    }

    override fun l(cause: Throwable?) {
        when (kind) {
            0 -> {
                val job = j()
                val cancelCause = continuation.s(job)
                if (continuation.y()) {
                    val dispatched = continuation.d as DispatchedContinuation<*>
                    val updater = DispatchedContinuation.h
                    // A claimed slot takes over the cause; otherwise the slot is released before cancelling
                    while (true) {
                        // This is a retry loop: a failed compareAndSet reads the field again. A
                        // Throwable already in the field ends l before the calls after the loop,
                        // and any other value is replaced by null, after which those calls run.
                        val state = updater.get(dispatched)
                        val claimed = ContinuationMarkers.CLAIMED
                        if (state == claimed) {
                            if (updater.compareAndSet(dispatched, claimed, cancelCause)) {
                                return
                            }
                            continue
                        }
                        if (state is Throwable) {
                            return
                        }
                        if (updater.compareAndSet(dispatched, state, null)) {
                            break
                        }
                    }
                }
                continuation.p(cancelCause)
                if (!continuation.y()) {
                    continuation.q()
                }
            }
            else -> continuation.f(Unit)
        }
    }
}
