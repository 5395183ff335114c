/*
 * Lets one object act as the cancel, failure, completion and success listener of a task, so a
 * thread waiting on the latch resumes however the task ends. The no-argument constructor makes a
 * latch of count 1, which the first outcome releases.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

/* Releases the latch on any task outcome. */
public final class LatchCallback implements CompletionListener, ErrorCallback, TaskCompleteListener, ResultListener {

    public final CountDownLatch latch;

    public LatchCallback(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public void onComplete(Task task) {
        this.latch.countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        this.latch.countDown();
    }

    public LatchCallback() {
        this.latch = new CountDownLatch(1);
    }
}
