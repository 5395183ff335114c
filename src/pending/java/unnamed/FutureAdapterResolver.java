/*
 * Plays two roles over one AnalysisFuture. As a resolver it passes false, the future, the
 * completer and an executor to FutureUtils.propagateTo, and returns a label containing the future.
 * As a ResultTransform it blocks on the future, then calls open() on the resulting AsyncLifecycle
 * for variant 1 and close() for every other variant.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ExecutionException;

public final class FutureAdapterResolver implements CallbackToFutureAdapter.b, ResultTransform {
   public final int variant;
   public final AnalysisFuture mFuture;

   public FutureAdapterResolver(AnalysisFuture analysisFuture, int i) {
      this.variant = i;
      this.mFuture = analysisFuture;
   }

   @Override
   public Object b(CallbackToFutureAdapter.a completer) {
      DirectExecutor executor = CipherUtil.getExecutor();
      AnalysisFuture future = this.mFuture;
      FutureUtils.propagateTo(false, future, completer, executor);
      return "nonCancellationPropagating[" + future + "]";
   }

   @Override
   public AnalysisFuture apply(Object v) throws InterruptedException, ExecutionException {
      switch(this.variant) {
         case 1:
            AsyncLifecycle lifecycle = (AsyncLifecycle) v;
            // get() blocks until mFuture completes and wraps a failure in ExecutionException; the
            // argument v is never read.
            return ((AsyncLifecycle)this.mFuture.get()).open();

         default:
            Void unused = (Void) v;
            return ((AsyncLifecycle)this.mFuture.get()).close();
      }
   }
}
