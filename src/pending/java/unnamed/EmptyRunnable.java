/*
 * RunnableAction whose run does nothing, for places that need an action but no work.
 */
package unnamed;

public final class EmptyRunnable implements RunnableAction {
    @Override
    public final void run() {
    }
}
