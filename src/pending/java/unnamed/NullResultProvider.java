/*
 * A result interceptor that ignores its response and chain and always returns null.
 */
package unnamed;

public final class NullResultProvider implements ResultInterceptor {
   @Override
   public final AuthRequest intercept(ServerResponse response, ChainedResponse chain) {
      return null;
   }
}
