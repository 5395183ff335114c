/*
 * A Function0 that returns one of two streams over the presenter's operationsPaging, chosen by the
 * variant in $parent. Variant 0 returns its snapshots; any other variant maps the shared state
 * stream and drops consecutive equal results. Each call builds a new stream.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM;
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl;
import com.cyrabex.samoz.samozan.paging.PagingExtensionsKt;

import io.reactivex.internal.operators.observable.ObservableRefCount;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class OperationListSupplier implements Function0 {
  public final int $parent;
  public final OperationListPM presenter;
  
  public OperationListSupplier(final OperationListPM presenter, int variant) {
      this.$parent = variant;
      this.presenter = presenter;
   }
  
  @Override
  public final Object invoke() {
      switch ($parent) {
         case 0 :
         return PagingExtensionsKt.snapshots(this.presenter.operationsPaging);

         default:
         final LimitOffsetPagingImpl paging = this.presenter.operationsPaging;
         Intrinsics.checkNotNullParameter(paging, "<this>");
         ObservableRefCount state = paging.state;
         DispatchFunction2 function = new DispatchFunction2(21);
         final FunctionBridge mapper = new FunctionBridge(8, function);
         // distinctUntilChanged compares each mapped value with equals against the previous one
         // only.
         return new ObservableMap<>(state, mapper).distinctUntilChanged();
      }
   }
}
