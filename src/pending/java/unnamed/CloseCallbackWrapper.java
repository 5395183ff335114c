/*
 * A camera callback whose behaviour is chosen by kind. For kind 0, it reads a reference from the
 * target and, if that reference is non-null, submits an IndexedRunnable(20, …) through its execute
 * call. For any other kind, it works while synchronized on the target's lock object: it decrements
 * a stored count, calls close() when a flag is set and the count reaches zero, and reads a
 * listener. The listener then receives the same argument after the lock is released.
 */
package unnamed;

public final class CloseCallbackWrapper implements androidx.camera.core.h.a {

    public final int kind;

    public final Object target;

    public CloseCallbackWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(androidx.camera.core.h hVar) throws Exception {
        switch (this.kind) {
            case 0:
                androidx.camera.core.i image = ((androidx.camera.core.i.b) this.target).d.get();
                // A null result means nothing is scheduled.
                if (image != null) {
                    image.t.execute(new IndexedRunnable(20, image));
                    return;
                }
                return;
            default:
                androidx.camera.core.m proxy = (androidx.camera.core.m) this.target;
                androidx.camera.core.h.a listener;
                synchronized (proxy.a) {
                    int i = proxy.b - 1;
                    proxy.b = i;
                    // For example, with the count at 1 and the flag set, the decrement makes it 0
                    // and close() runs; with the count at 2 it only drops to 1.
                    if (proxy.c && i == 0) {
                        proxy.close();
                    }
                    listener = proxy.f;
                }
                // The listener is read under the lock but called outside it, so the listener's
                // code never runs while holding that lock.
                if (listener != null) {
                    listener.a(hVar);
                    return;
                }
                return;
        }
    }
}
