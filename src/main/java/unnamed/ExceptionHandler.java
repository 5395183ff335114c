package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Coroutine context element that receives failures, looked up through the single shared `Key`
 * instance.
 */
public interface ExceptionHandler extends kotlin.coroutines.CoroutineContext.Element {
  void onFailure(Throwable exception) throws IllegalAccessException, InvocationTargetException;

  final class Key implements kotlin.coroutines.CoroutineContext.Key<ExceptionHandler> {
    public static final Key INSTANCE = new Key();
  }
}
