/*
 * Pending result that holds a fixed Status; b ignores its argument and returns the stored status
 * cast to R.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult<R extends ApiResult> extends BasePendingResult<R> {
   public final Status status;
   public StatusPendingResult(Status status) {
      super(null);
      this.status = status;
   }
   @Override
   public final R b(Status status) {
      return (R)this.status;
   }
}
