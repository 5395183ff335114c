/*
 * Holds the small functions that a receipts-for-accruals presenter plugs into its reactive
 * streams, with one function chosen per instance by branch. The branches read or write shared
 * presenter state: loadingState, whose value is compared with ReceiptFilter objects; appState;
 * checkRepository; paging; and checksSubject. Some branches are Boolean predicates. Others return
 * a stream or the result of a repository call. The last branch pushes a new filter request.
 */
package unnamed;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.new_arch.data.Operation;
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsPM;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiptsForAccrualsActionLambda implements Function1 {
    public final /* synthetic */ int branch;
    public final /* synthetic */ ReceiptsForAccrualsPM presenter;

    public /* synthetic */ ReceiptsForAccrualsActionLambda(ReceiptsForAccrualsPM receiptsForAccrualsPM, int i) {
        this.branch = i;
        this.presenter = receiptsForAccrualsPM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        ClientType clientTypeResponse;
        switch (this.branch) {
            case 0:
                CheckFilter checkFilter = (CheckFilter) obj;
                Intrinsics.checkNotNullParameter(checkFilter, "it");
                CheckFilter.MonthClientFilter monthClientFilter = checkFilter instanceof CheckFilter.MonthClientFilter ? (CheckFilter.MonthClientFilter) checkFilter : null;
                // Starts as true, so a filter that is not a MonthClientFilter, or a
                // MonthClientFilter with a null clientType, always passes.
                boolean z = true;
                if (monthClientFilter != null && (clientTypeResponse = monthClientFilter.clientType) != null) {
                    ReceiptFilter expectedFilter = ReceiptFilter.Any.INSTANCE;
                    // If loadingState already holds Any, the result stays true. Otherwise the
                    // client type is mapped to a ReceiptFilter, and that filter must equal the
                    // current value. For example, with the current value Individual, a type that
                    // maps to 1 gives true and a type that maps to 2 gives false.
                    if (!this.presenter.loadingState.getValue().equals(expectedFilter)) {
                        Object currentFilter = this.presenter.loadingState.getValue();
                        switch (ClientTypeWhenMappings.$SwitchMap$com$crpt$samoz$samozan$data$server$response$ClientType[clientTypeResponse.ordinal()]) {
                            // A value of -1 keeps Any as the expected filter, which cannot equal
                            // the current value at this point, so the result is false. Any value
                            // other than -1, 1, 2 or 3 throws.
                            case -1:
                                break;
                            case 1:
                                expectedFilter = ReceiptFilter.Individual.INSTANCE;
                                break;
                            case 2:
                                expectedFilter = ReceiptFilter.LegalEntity.INSTANCE;
                                break;
                            case 3:
                                expectedFilter = ReceiptFilter.Entrepreneur.INSTANCE;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        z = currentFilter.equals(expectedFilter);
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                Observable observable2 = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable2, "$this$action");
                // Each item is mapped first, so the paging consumer receives the mapped value
                // rather than the raw one.
                return new ObservableMap<>(observable2, new IndexedActionWrapper(3, new ReceiptModuleFunction(27))).doOnNext(this.presenter.paging.consumer);
            case 2:
                CancelReason cancelReason = (CancelReason) obj;
                Intrinsics.checkNotNullParameter(cancelReason, "it");
                return this.presenter.checkRepository.cancelCheck(cancelReason.cancelId, cancelReason.cancelReason);
            case 3:
                ReceiptFilter receiptFilter = (ReceiptFilter) obj;
                Intrinsics.checkNotNullParameter(receiptFilter, "it");
                // This is true only when the incoming filter differs from the current one, which
                // filters out re-selection of the same filter.
                return Boolean.valueOf(!receiptFilter.equals(this.presenter.loadingState.getValue()));
            case 4:
                Intrinsics.checkNotNullParameter((ReceiptFilter) obj, "it");
                ReceiptsForAccrualsPM receiptsForAccrualsPM = this.presenter;
                // The filter is used only for its null check. The result depends on appState
                // alone, and any state other than Online or Reconnect gives false.
                return Boolean.valueOf((receiptsForAccrualsPM.appState.getValue() instanceof ConnectionState.Online) || (receiptsForAccrualsPM.appState.getValue() instanceof ConnectionState.Reconnect));
            case 5:
                ICheckInteractor operationRepository = this.presenter.checkRepository;
                Operation operation = (Operation) obj;
                Intrinsics.checkNotNullParameter(operation, "operation");
                // Online and Offline operations load by their key through different repository
                // calls and get different mappers. Any other Operation subtype throws
                // NoWhenBranchMatchedException.
                if (operation instanceof Operation.Online) {
                    return new io.reactivex.internal.operators.single.SingleMap<>(operationRepository.loadOnlineOperation(((Operation.Online) operation).operationKey), new IndexedMapper(18, new ModuleInvoker(2)));
                } else if (operation instanceof Operation.Offline) {
                    return new io.reactivex.internal.operators.single.SingleMap<>(operationRepository.loadOfflineOperation(((Operation.Offline) operation).operationKey), new IndexedMapper(19, new ModuleInvoker(3)));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            default:
                // This branch has no null check, so a null or non-Online state simply returns
                // Unit. Only an Online state with shouldUpdateData pushes a new MonthClientFilter
                // without a client type into checksSubject.
                ConnectionState connectionState = (ConnectionState) obj;
                if ((connectionState instanceof ConnectionState.Online) && ((ConnectionState.Online) connectionState).shouldUpdateData) {
                    this.presenter.checksSubject.onNext(new CheckFilter.MonthClientFilter(null, 3));
                }
                return Unit.INSTANCE;
        }
    }
}
