/*
 * Supplies one value from an operation-list presentation model each time it is invoked, and
 * caseIndex, fixed at construction, decides which. Index 0 gives the current loading state. Index
 * 2 gives the paging refresh events. The remaining indexes wrap the paging's shared params source
 * in an ObservableMap and call share(), so subscribers of one returned stream reuse a single
 * upstream subscription.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM;
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl;
import com.cyrabex.samoz.samozan.paging.PagingExtensionsKt;

import io.reactivex.internal.operators.observable.ObservableRefCount;
import kotlin.jvm.functions.Function0;

public final class OperationListPagingSupplier implements Function0 {
    public final int caseIndex;
    
    public final OperationListPM pm;

    public OperationListPagingSupplier(OperationListPM pm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.pm = pm;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0, 1 or 2, negative ones included, takes the same path as 3.
        switch (this.caseIndex) {
            case 0: {
                return this.pm.loadingState.get(false);
            }
            case 1: {
                LimitOffsetPagingImpl paging = this.pm.paging;
                ObservableRefCount params = paging.params;
                return new ObservableMap<>(params, new LambdaMapper(26, new ModuleLambda(17))).share();
            }
            case 2: {
                return PagingExtensionsKt.refreshEvents(this.pm.paging);
            }
            case 3: 
            default: {
                LimitOffsetPagingImpl paging2 = this.pm.paging;
                ObservableRefCount params = paging2.params;
                return new ObservableMap<>(params, new LambdaMapper(27, new ModuleLambda(18))).share();
            }
        }
    }
}
