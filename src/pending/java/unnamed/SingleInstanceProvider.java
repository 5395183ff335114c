/*
 * A Binding that creates its instance once and then keeps returning it. getInstanceSync fills the
 * cached field under the object's lock, using getInstance, when the field is null. It throws
 * IllegalStateException if the field is still null afterwards. getInstance returns the cached
 * instance, or delegates to the base class without caching while none is stored.
 */
package unnamed;

import kotlin.Unit;

public final class SingleInstanceProvider<T> extends Binding<T> {

    public T instance;

    @Override
    public T getInstance(ScopeContext2 context) {
        T localInstance = this.instance;
        if (localInstance == null) {
            return super.getInstance(context);
        } else if (localInstance == null) {
            throw new IllegalStateException("Single instance created couldn't return value");
        } else {
            return localInstance;
        }
    }

    @Override
    public T getInstanceSync(ScopeContext2 context) {
        // The lock ensures that concurrent first calls create at most one instance.
        synchronized (this) {
            if (this.instance == null) {
                this.instance = getInstance(context);
            }
            Unit unit = Unit.INSTANCE;
        }
        T localInstance = this.instance;
        if (localInstance == null) {
            throw new IllegalStateException("Single instance created couldn't return value");
        }
        return localInstance;
    }

    public SingleInstanceProvider(BeanDefinition<T> definition) {
        super(definition);
    }

    /**
     * The int argument is ignored, and the binding is built exactly as by the other constructor.
     */
    public SingleInstanceProvider(BeanDefinition definition, int i) {
        super(definition);
    }

}
