/*
 * Bundles five Kotlin lambdas for ReceiptsForAccrualsPM into one Function1, chosen by classId.
 * Cases 0 and 1 build Rx chains that end in the model's paging resultConsumer: case 0 turns page
 * requests into slices through case 4, and case 1 debounces input, pipes it into loadingState and
 * reloads. Case 2 gates on connectivity, case 3 reads the current filter, and every other id
 * slices the paging for a given number. All branches work on the model passed in, so its paging
 * and loadingState are the shared state.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsPM;
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl;
import com.cyrabex.samoz.samozan.paging.PagingExtensionsKt;

import io.reactivex.internal.operators.observable.ObservableDebounceTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ReceiptsForAccrualsFunction implements Function1 {
    public final int classId;
    public final ReceiptsForAccrualsPM pm;

    public ReceiptsForAccrualsFunction(ReceiptsForAccrualsPM receiptsForAccrualsPM, int i) {
        this.classId = i;
        this.pm = receiptsForAccrualsPM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Requests go to paging.requestConsumer first; each one is then turned into a slice by
            // a nested instance with id 4, mapped, and the result is sent to
            // paging.resultConsumer.
            case 0: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                ReceiptsForAccrualsPM receiptsForAccrualsPM = this.pm;
                LimitOffsetPagingImpl paging = receiptsForAccrualsPM.paging;
                Observable requested = observable.pipeTo(paging.requestConsumer);
                ReceiptsForAccrualsFunction sliceFunction = new ReceiptsForAccrualsFunction(receiptsForAccrualsPM, 4);
                Observable sliced = requested.flatMapWith(new IndexedFunctionWrapper(17, sliceFunction));
                ReceiptsForAccrualsMapper resultMapper = new ReceiptsForAccrualsMapper(1);
                IndexedActionWrapper mapper = new IndexedActionWrapper(7, resultMapper);
                return new ObservableMap<>(sliced, mapper).pipeTo(paging.resultConsumer);
            }
            case 1: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Waits until 300 ms pass with no new input before passing the last item on, so a
                // burst of rapid changes triggers only one load.
                ObservableDebounceTimed debounced = observable.debounceMillis(300L);
                ReceiptsForAccrualsPM receiptsForAccrualsPM = this.pm;
                ReceiptsForAccrualsHandler filterHandler = new ReceiptsForAccrualsHandler(receiptsForAccrualsPM, 3);
                IndexedActionWrapper filter = new IndexedActionWrapper(4, filterHandler);
                StreamSource filtered = new TransformObservable<>(debounced, filter).pipeTo(PresentationModel.D(receiptsForAccrualsPM.loadingState));
                ReceiptsForAccrualsHandler pageHandler = new ReceiptsForAccrualsHandler(receiptsForAccrualsPM, 4);
                IndexedFunctionWrapper pageFunction = new IndexedFunctionWrapper(15, pageHandler);
                TransformObservable transformed = new TransformObservable<>(filtered, pageFunction);
                ReceiptsForAccrualsMapper resultMapper = new ReceiptsForAccrualsMapper(0);
                IndexedFunctionWrapper mapper = new IndexedFunctionWrapper(16, resultMapper);
                return new ObservableMap<>(transformed, mapper).pipeTo(receiptsForAccrualsPM.paging.resultConsumer);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ReceiptsForAccrualsPM receiptsForAccrualsPM = this.pm;
                // Any Online state counts, whatever its shouldUpdateData flag; the incoming string
                // is only null-checked.
                boolean online = receiptsForAccrualsPM.connectionState.b() instanceof ConnectionState.Online;
                if (!online) {
                    receiptsForAccrualsPM.showMessage(receiptsForAccrualsPM.resourceProvider.getString(com.gnivts.selfemployed.R.string.connection_problem_retry_later_message));
                }
                return online;
            }
            case 3:
                ReceiptsForAccrualsPM receiptsForAccrualsPM = this.pm;
                // The filter argument is only null-checked; the result is whatever loadingState
                // holds, cast to ReceiptFilter.
                Intrinsics.checkNotNullParameter((CheckFilter) obj, "it");
                return (ReceiptFilter) receiptsForAccrualsPM.loadingState.b();
            // Also reached for any id above 4; case 0 creates id 4 instances to reach this branch.
            default:
                ReceiptsForAccrualsPM receiptsForAccrualsPM2 = this.pm;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(num, "it");
                // Example: input 2 calls slice(paging, 2, 60); the same 60 is passed on every
                // call.
                return PagingExtensionsKt.slice(receiptsForAccrualsPM2.paging, num, 60);
        }
    }
}
