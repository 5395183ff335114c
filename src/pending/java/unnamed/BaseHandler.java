/*
 * Abstract base that implements ExecutionContext and declares no members of its own.
 */
package unnamed;

public abstract class BaseHandler implements ExecutionContext {
}
