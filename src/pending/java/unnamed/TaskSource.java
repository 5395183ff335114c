/*
 * Gives access to one PendingTask through a single getter method.
 */
package unnamed;

public interface TaskSource {
    PendingTask getTask();
}
