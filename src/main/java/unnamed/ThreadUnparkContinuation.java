/*
 * A coroutine that, when it completes on any thread other than the stored one, unparks that stored
 * thread so a thread parked on the result can resume. The EventLoop is only stored, not used here.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.EventLoop;

public final class ThreadUnparkContinuation<T> extends kotlinx.coroutines.AbstractCoroutine<T> {

	public final Thread thread;
	public final EventLoop continuation;

	public ThreadUnparkContinuation(kotlin.coroutines.CoroutineContext parentContext, Thread thread, EventLoop eventLoop) {
		super(parentContext, true, true);
		this.thread = thread;
		this.continuation = eventLoop;
	}

	/**
	 * Wakes the waiting thread when completion happens on another thread.
	 */
	@Override
	public final void afterCompletion(Object result) {
		Thread current = Thread.currentThread();
		if (!Intrinsics.areEqual(current, thread)) {
			LockSupport.unpark(thread);
		}
	}
}
