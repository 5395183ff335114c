/*
 * Puts many separate behaviours of the operation-list presenter behind one Function1, chosen by
 * kind: twelve numbered cases and a default branch. Cases 4 to 7 wrap an Observable with side
 * effects, throttling or threading, while the default, 2 and 9 turn a value into a Single or a
 * navigation command. The rest handle single events: navigating, checking connectivity, syncing,
 * updating loading and totalCount, or reading them back. Cases 8 and 1 write the presenter's
 * loading and totalCount, and case 0 reads totalCount, so they share that state.
 */
package unnamed;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Single;

import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.data.server.response.IncomeResponse;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo;
import com.cyrabex.samoz.samozan.new_arch.data.Operation;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of {@link OperationListPM}; {@code kind} selects the one that {@link #invoke} runs.
 */
public final class OperationListActions implements Function1 {
    public final OperationListPM presenter;
    public final int kind;

    public OperationListActions(OperationListPM operationListPM, int n) {
        this.kind = n;
        this.presenter = operationListPM;
    }

    public final Object invoke(Object object) {
        switch (this.kind) {
            // Reached for any kind outside 0 to 11. On a Unit it zips the clients and profile
            // loads with CoroutineUtils.pairZipper, runs OperationListActions2 kind 6 on success
            // and flat-maps through OperationListActions2 kind 7 wrapped in EventSource; nothing
            // is subscribed here, and the caller receives the composed SingleFlatMap.
            default: {
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                OperationListPM operationListPM = this.presenter;
                ClientsRepository2 clientsRepository = operationListPM.clientsRepository;
                Single zipped = Single.zip(clientsRepository.loadClients(), operationListPM.userRepository.loadProfile(), CoroutineUtils.pairZipper);
                OperationListActions2 onSuccess = new OperationListActions2(operationListPM, 6);
                SingleDoOnSuccess singleDoOnSuccess = zipped.doOnSuccess(new IndexedConsumer(11, onSuccess));
                OperationListActions2 mapper = new OperationListActions2(operationListPM, 7);
                EventSource eventSource = new EventSource(26, mapper);
                return new SingleFlatMap<>(singleDoOnSuccess, eventSource);
            }
            // Logs the new-income click before navigating back with the presenter's entryPoint.
            case 11: {
                Unit unit = (Unit) object;
                OperationListPM operationListPM = this.presenter;
                operationListPM.analytics.logEvent(AnalyticsEvent.NEW_INCOME_CLICK);
                operationListPM.navigate(new NavCommand.BackToActivity(operationListPM.entryPoint));
                return Unit.INSTANCE;
            }
            // Returns true only for ConnectionState.Online; otherwise, including a null current
            // value, which fails instanceof, it shows the retry-later message and returns false.
            case 10: {
                Intrinsics.checkNotNullParameter((String) object, "it");
                OperationListPM operationListPM = this.presenter;
                ConnectionState connectionState = (ConnectionState) operationListPM.connectionState.getValue();
                boolean bl = connectionState instanceof ConnectionState.Online;
                if (!bl) {
                    String string2 = operationListPM.resourceProvider.getString(com.gnivts.selfemployed.R.string.connection_problem_retry_later_message);
                    operationListPM.showMessage(string2);
                }
                return bl;
            }
            // Online operations load online income and map it with NewSellCallbacks wrapping this
            // class's case 2; offline ones load offline income and map with NewSellCallbacks
            // wrapping DispatchFunction2 kind 2. An Operation of neither subtype throws
            // NoWhenBranchMatchedException.
            case 9: {
                OperationListPM operationListPM = this.presenter;
                ICheckInteractor repository2 = operationListPM.operationRepository;
                Operation operation = (Operation) object;
                Intrinsics.checkNotNullParameter(operation, "operation");
                io.reactivex.internal.operators.single.SingleMap result;
                if (operation instanceof Operation.Online) {
                    Single onlineIncome = repository2.loadOnlineIncome(((Operation.Online) operation).operationKey);
                    OperationListActions operationListActions = new OperationListActions(operationListPM, 2);
                    NewSellCallbacks mapper = new NewSellCallbacks(11, operationListActions);
                    result = new io.reactivex.internal.operators.single.SingleMap<>(onlineIncome, mapper);
                } else {
                    if (!(operation instanceof Operation.Offline)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Single offlineIncome = repository2.loadOfflineIncome(((Operation.Offline) operation).operationKey);
                    DispatchFunction2 dispatchFunction = new DispatchFunction2(2);
                    NewSellCallbacks mapper = new NewSellCallbacks(12, dispatchFunction);
                    result = new io.reactivex.internal.operators.single.SingleMap<>(offlineIncome, mapper);
                }
                return result;
            }
            // Marks the presenter as loading; case 1 clears the flag when a count arrives.
            case 8: {
                Unit unit = (Unit) object;
                this.presenter.loading = true;
                return Unit.INSTANCE;
            }
            // Runs OperationListActions2 kind 0 as a side effect on each item and passes the items
            // on unchanged.
            case 7: {
                Observable $this$action = (Observable) object;
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                OperationListActions2 operationListActions2 = new OperationListActions2(this.presenter, 0);
                return $this$action.doOnNext(new IndexedConsumer(8, operationListActions2));
            }
            // Maps each item through DispatchFunction2 kind 5, then moves delivery onto the
            // presenter's ui scheduler so downstream handlers run there.
            case 6: {
                Observable $this$action = (Observable) object;
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                DispatchFunction2 dispatchFunction = new DispatchFunction2(5);
                NewSellCallbacks mapper = new NewSellCallbacks(16, dispatchFunction);
                ObservableMap mapObservable = new ObservableMap<>($this$action, mapper);
                return mapObservable.observeOn(this.presenter.schedulers.ui);
            }
            // throttleFirst lets an item through and drops the rest for 300 ms: items at 0, 120
            // and 350 ms let through those at 0 and 350. The items that pass go to
            // OperationListActions2 kind 1.
            case 5: {
                Observable $this$action = (Observable) object;
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Observable throttled = $this$action.throttleFirst(300L, unit);
                OperationListActions2 operationListActions2 = new OperationListActions2(this.presenter, 1);
                return throttled.doOnNext(new IndexedConsumer(9, operationListActions2));
            }
            // Hands each item to a SwitchConsumer wrapping this class's case 1.
            case 4: {
                Observable $this$action = (Observable) object;
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                OperationListActions operationListActions = new OperationListActions(this.presenter, 1);
                return $this$action.doOnNext(new SwitchConsumer(19, operationListActions));
            }
            // Only online states act. With shouldUpdateData it passes Unit and refreshData to
            // PresentationModel.z; without it, it subscribes to syncOperations with an empty
            // completion action and the presenter's errorConsumer, then adds that observer to the
            // presenter's disposer.
            case 3: {
                ConnectionState connectionState = (ConnectionState) object;
                if (connectionState instanceof ConnectionState.Online) {
                    boolean bl = ((ConnectionState.Online) connectionState).shouldUpdateData;
                    OperationListPM operationListPM = this.presenter;
                    if (bl) {
                        ValueHolder4 refreshData = operationListPM.refreshData;
                        PresentationModel.z(Unit.INSTANCE, refreshData);
                    } else {
                        Completable2 completable = operationListPM.operationRepository.syncOperations();
                        EmptyRunnable onComplete = new EmptyRunnable();
                        ErrorConsumer onError = operationListPM.errorConsumer;
                        ObjectHelper.requireNonNull(onError, "onError is null");
                        CallbackCompletableObserver callbackCompletableObserver = new CallbackCompletableObserver(onError, onComplete);
                        completable.subscribe(callbackCompletableObserver);
                        operationListPM.disposer.add(callbackCompletableObserver);
                    }
                }
                return Unit.INSTANCE;
            }
            // Client info is built only when the income type is non-null, with a null display name
            // or getClientInn value replaced by an empty string; otherwise clientInfo stays null.
            // The services list and entryPoint go into the command unchanged.
            case 2: {
                IncomeResponse incomeResponse = (IncomeResponse) object;
                Intrinsics.checkNotNullParameter(incomeResponse, "income");
                List<SellServiceResponse> list = incomeResponse.getServices();
                ClientType clientTypeResponse = incomeResponse.getIncomeType();
                ClientInfo clientInfo = null;
                if (clientTypeResponse != null) {
                    String string2 = incomeResponse.getClientDisplayName();
                    String string3 = string2 == null ? "" : string2;
                    String string4 = incomeResponse.getClientInn();
                    String string5 = string4 == null ? "" : string4;
                    clientInfo = new ClientInfo(string3, string5, clientTypeResponse);
                }
                String entryPoint = this.presenter.entryPoint;
                return new NavCommand.SellServicesChosen(list, clientInfo, entryPoint, 8);
            }
            // checkNotNull rejects a null count before it is unboxed; the count is stored and
            // loading ends, the counterpart to case 8.
            case 1: {
                Integer n = (Integer) object;
                Intrinsics.checkNotNull(n);
                int n3 = n;
                OperationListPM operationListPM = this.presenter;
                operationListPM.totalCount = n3;
                operationListPM.loading = false;
                return Unit.INSTANCE;
            }
            // For each Long it returns the pair (totalCount, number of operation items), counting
            // 0 when the items list has no value; with totalCount 40 and 25 items the pair is (40,
            // 25).
            case 0: {
                Intrinsics.checkNotNullParameter((Long) object, "it");
                OperationListPM operationListPM = this.presenter;
                Integer n = operationListPM.totalCount;
                List<Identifiable3> list = operationListPM.operationItems.valueOrNull();
                Integer n2 = list != null ? list.size() : 0;
                return new Pair<>(n, n2);
            }
        }
    }
}
