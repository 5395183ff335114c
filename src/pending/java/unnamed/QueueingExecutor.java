/*
 * EvictingCache subclass with a given expiry whose enqueue offers its first argument, cast to a
 * queue holder, to an ArrayDeque under that deque's lock; the second argument is not used.
 */
package unnamed;

import java.util.ArrayDeque;

public final class QueueingExecutor extends EvictingCache {

    @Override
    public final void enqueue(Object obj, Object obj1) {
        final KeyCache.QueueHolder holder = (KeyCache.QueueHolder) obj;
        final ArrayDeque queue = ((KeyCache.QueueHolder) null).queue;
        synchronized (queue) {
            queue.offer(holder);
        }
    }

    public QueueingExecutor(final long expiry) {
        super(expiry);
    }
}
