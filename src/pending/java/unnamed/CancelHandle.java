/*
 * Calls cancel on the task of the given BindingHolder whenever release is invoked.
 */
package unnamed;

public final class CancelHandle {
    public final Bindings.BindingHolder holder;

    public CancelHandle(Bindings.BindingHolder holder) {
        this.holder = holder;
    }

    public final void release() {
        this.holder.task.cancel();
    }
}
