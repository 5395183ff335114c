/*
 * Pool that runs the base class's a and b under one private lock, so calls to either from
 * different threads run one at a time; a rejects a null instance before locking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool<T> extends ec<T> {
    public final Object lock;

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override
    public final boolean a(T instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (this.lock) {
            if (!super.a(instance)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final T b() {
        T t;
        synchronized (this.lock) {
            t = (T) super.b();
        }
        return t;
    }
}
