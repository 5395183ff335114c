/*
 * A cancellation handler that cancels the stored coroutine job each time onCancelled is called.
 */
package unnamed;

public final class JobCancellationHandler extends AbstractCancellationHandler {

    public final CoroutineJob job;

    public JobCancellationHandler(CoroutineJob mJob) {
        super();

        job = mJob;
    }

    @Override
    public void onCancelled() {
        job.cancel();
    }
}
