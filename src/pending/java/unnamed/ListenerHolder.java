/*
 * A forwarding consumer whose target is set later through the public listener field. accept throws
 * if the field is still null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerHolder<T> implements CallbackConsumer<T> {

    public CallbackConsumer<T> listener;

    @Override
    public void accept(T arg) {
        Intrinsics.checkNotNull(listener, "Listener is not set.");
        listener.accept(arg);
    }
}
