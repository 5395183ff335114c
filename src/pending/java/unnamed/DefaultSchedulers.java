/*
 * Static holders exposing the default IO and main scope contexts for shared use.
 */
package unnamed;

public final class DefaultSchedulers {

   public static final ScopeContext defaultIoScheduler = ScopeContext.DEFAULT;
   public static final MainScopeContext defaultMainScheduler = MainScopeContext.INSTANCE;
}
