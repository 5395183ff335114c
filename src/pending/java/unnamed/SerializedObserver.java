/*
 * Wraps an Observer so that events arriving from several threads reach it one at a time. A caller
 * that finds an emission in progress appends its event to queue instead. The thread that is
 * emitting drains queue in emitLoop after its own onNext. done stops new events after a terminal
 * one, and dispose and isDisposed forward to the upstream set in onSubscribe.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

public final class SerializedObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public boolean emitting;
    /**
     * Created lazily and guarded by this object's lock. It is a chain of Object arrays drained by
     * emitLoop.
     */
    public ChunkedList<Object> queue;
    /**
     * Volatile so that the checks made outside the lock see a terminal state set by another
     * thread.
     */
    public volatile boolean done;
    public Disposable upstream;

    public SerializedObserver(Observer<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public final void dispose() {
        // Relies on onSubscribe having set upstream first.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        // Checked before the lock as a fast path, then checked again inside it, because another
        // thread may finish between the two checks.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // While another thread is emitting, the completion is queued and done stays false, so
            // later onNext calls are queued behind it.
            if (this.emitting) {
                ChunkedList<Object> q = this.queue;
                if (q == null) {
                    q = new ChunkedList<Object>();
                    this.queue = q;
                }
                q.add(NotificationLite.COMPLETE);
                return;
            }
            // emitting is left true, so any later caller that passes the done check still queues
            // rather than calling downstream.
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        boolean callOnError;
        // After a terminal event, the error goes to Errors.onError instead of downstream.
        if (done) {
            Errors.onError(t);
            return;
        }
        callOnError = true;
        synchronized (this) {
            if (!done) {
                // done is set immediately here, so events that arrive after the queued error are
                // dropped.
                if (emitting) {
                    done = true;
                    ChunkedList<Object> q = queue;
                    if (q == null) {
                        q = new ChunkedList<Object>();
                        queue = q;
                    }
                    final Object e = NotificationLite.error(t);
                    final Object[] headNode = q.head;
                    headNode[0] = e;
                    return;
                }
                done = true;
                emitting = true;
                callOnError = false;
            }
        }
        // callOnError is still true only when done was found already set inside the lock, meaning
        // another terminal event came first.
        if (callOnError) {
            Errors.onError(t);
            return;
        }
        downstream.onError(t);
    }

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }
        // A null item disposes the upstream and is reported as a NullPointerException through
        // onError.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                ChunkedList<Object> q = queue;
                if (q == null) {
                    q = new ChunkedList<Object>();
                    queue = q;
                }
                q.add(t);
                return;
            }
            emitting = true;
        }
        // downstream is called outside the lock, and emitLoop then delivers whatever other threads
        // queued during that call.
        downstream.onNext(t);
        emitLoop();
    }

    // Drains queued notifications until the queue is empty or a terminal event was delivered.
    public final void emitLoop() {
        while (true) {
            ChunkedList<Object> qq;
            synchronized (this) {
                qq = queue;
                // emitting is cleared under the same lock that producers check, so a concurrent
                // event is either already queued here or emitted by its own thread.
                if (qq == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            Observer<? super T> observer = downstream;
            // Each node holds up to four values in slots 0 to 3 and a link to the next node in
            // slot 4. A null slot ends the scan of that node.
            for (Object[] node = qq.head; node != null; node = (Object[]) node[4]) {
                for (int i = 0; i < 4; i++) {
                    Object o = node[i];
                    if (o == null) {
                        break;
                    }
                    // A true result stops draining at once and leaves emitting set.
                    if (NotificationLite.b(observer, o)) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable s) {
        // The subscription is accepted only when DisposableHelper.validate allows it against the
        // current upstream. Then this wrapper, not the raw upstream, is handed downstream.
        if (DisposableHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }
}
