/*
 * Provider whose get delegates to the ValueProvider held in the volatile provider field.
 */
package unnamed;

public final class LazyProvider<T> implements ValueProvider<T> {
    public static final MultiCallbackAdapter lock = new MultiCallbackAdapter(10);
    public static final SwitchedCallback unset = new SwitchedCallback(2);
    public volatile ValueProvider<T> provider;
    public MultiCallbackAdapter lockHolder;

    @Override // unnamed.ValueProvider
    public final T get() {
        // Nothing here assigns provider, so get throws NullPointerException until it has been set
        // from outside.
        return provider.get();
    }

    // Not meant to be called; always throws.
    public LazyProvider() {
        throw null;
    }

    public LazyProvider(int i) {}
}
