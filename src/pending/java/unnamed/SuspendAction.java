/*
 * Action whose execute takes a ResultContinuation that receives a T.
 */
package unnamed;

public interface SuspendAction<T> extends BaseAction {
    Object execute(ResultContinuation<? super T> continuation);
}
