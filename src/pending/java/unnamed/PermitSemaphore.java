/*
 * Thin subclass of SemaphoreAndMutexImpl that only forwards its int argument to the base
 * constructor.
 */
package unnamed;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class PermitSemaphore extends SemaphoreAndMutexImpl {
    public PermitSemaphore(int i) {
        super(i);
    }
}
