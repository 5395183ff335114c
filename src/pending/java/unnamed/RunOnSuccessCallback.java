/*
 * Future callback that runs the stored action when the future succeeds and does nothing on
 * failure.
 */
package unnamed;

public final class RunOnSuccessCallback implements FutureCallback<Void> {

    public final TaskRunnable action;

    @Override
    public final void onFailure(Throwable t) {
    }

    public RunOnSuccessCallback(TaskRunnable taskRunnable) {
        this.action = taskRunnable;
    }

    @Override
    public final void onSuccess(Void result) {
        this.action.run();
    }
}
