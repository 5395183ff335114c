/*
 * Tracks an enabled flag and a lock object. setEnabled acts only on a real change, and switching
 * off enters the lock's monitor, so the call waits until any thread holding that lock releases it.
 */
package unnamed;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;

public final class ExecutionGate {

    public final LockObject lockHolder = new LockObject();
    public boolean enabled = false;

    public ExecutionGate(CameraCaptureSessionImpl cameraCaptureSessionImpl, SequentialExecutor sequentialExecutor) {
    }

    public final void setEnabled(boolean z) {
        if (z != this.enabled) {
            this.enabled = z;
            if (!z) {
                // Only acquires and releases the lock
                synchronized (this.lockHolder.lock) {
                    return;
                }
            }
        }
    }
}
