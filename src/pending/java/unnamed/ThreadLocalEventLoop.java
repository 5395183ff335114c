/*
 * Lazily gives each thread its own kt, built as a qc from the current thread.
 */
package unnamed;

public final class ThreadLocalEventLoop {

    public static final ThreadLocal<kt> a = new ThreadLocal<>();

    public static kt a() {
        ThreadLocal<kt> threadLocal = a;
        kt loop = threadLocal.get();
        if (loop == null) {
            loop = new qc(Thread.currentThread());
            threadLocal.set(loop);
        }
        return loop;
    }
}
