/*
 * Coroutine context element that keeps a ThreadLocal set to a fixed value while a coroutine runs.
 * updateState stores the value in the ThreadLocal and returns what was there before. restoreState
 * puts that earlier value back. Lookup and removal match only this element's key, which wraps the
 * ThreadLocal, and combining with other contexts uses the standard Element behaviour.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ThreadLocalKey;

public final class ThreadLocalElement<T>  implements ResumableHandler<T> {
    public final ThreadLocalKey key;
    public final ThreadLocal<T> threadLocal;
    public final T value;

    public ThreadLocalElement(androidx.room.coroutines.d t, ThreadLocal threadLocal) {
        this.value = (T) t;
        this.threadLocal = threadLocal;
        // The key wraps the ThreadLocal itself, so get and minusKey match any key built from the
        // same ThreadLocal.
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        // A single element: the fold function is applied once, with this element.
        return function2.invoke(r, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        if (this.key.equals(key)) {
            return (E) this;
        }
        // Any other key is absent from this one-element context.
        return null;
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (this.key.equals(key)) {
            // Removing its own key leaves the empty context; any other key leaves this element
            // unchanged.
            return EmptyCoroutineContext.INSTANCE;
        }
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final void restoreState(Object t) {
        this.threadLocal.set((T) t);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }

    @Override
    public final T updateState(CoroutineContext coroutineContext) {
        // The previous value is returned so a later restoreState can put it back.
        T t = this.threadLocal.get();
        this.threadLocal.set(this.value);
        return t;
    }
}
