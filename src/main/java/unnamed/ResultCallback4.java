/*
 * Extends Awaitable2 with success and failure callbacks, each returning a boolean.
 */
package unnamed;

public interface ResultCallback4<T> extends Awaitable2<T> {
   boolean onSuccess(T result);

   boolean onFailure(Throwable e);
}
