/*
 * Declares the lifecycle of a capture session (start, pause, resume, stop, abort, release) and a
 * Callback that receives start, process start, progress, result and completion events.
 */
package unnamed;

public interface CaptureController {

    public interface Callback {
        void onStarted();

        void onProcessStarted();

        void onCaptureResult(CaptureOutcome outcome);

        void onCompleted();

        void onCaptureProcessProgressed(int progress);
    }

    void start();

    int getPendingCount();

    void stop();

    void abort();

    androidx.camera.core.impl.x getConfig();

    void pause();

    int getMaxStages();

    void resume();

    void release();
}
