/*
 * Extends androidx.lifecycle.k with a public j override and dispatchValue, which stores its value
 * under the lock a and hands j to MainThreadPoster.
 */
package unnamed;

public class MutableLiveData<T> extends androidx.lifecycle.k<T> {
    @Override
    public void j(T t) {
        androidx.lifecycle.k.a("setValue");
        this.g++;
        this.e = t;
        c(null);
    }

    public final void dispatchValue(T t) {
        boolean wasNotSet;
        synchronized (this.a) {
            wasNotSet = this.f == androidx.lifecycle.k.k_2;
            this.f = t;
        }
        // Posts only when f held k_2 before this store, so a call made while f already holds
        // another value posts nothing.
        if (wasNotSet) {
            MainThreadPoster.getInstance().post(this.j);
        }
    }

    public MutableLiveData() {
    }

    public MutableLiveData(Object o) {
        super(o);
    }
}
