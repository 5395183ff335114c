/*
 * Bundles several steps of an AccessKeysPM presenter into one Function1: caseIndex, fixed at
 * construction, picks the branch invoke runs, and each branch casts its argument to the type it
 * needs. Cases 2 and 3 share the presenter's keys list, with 2 replacing its contents and 3
 * filtering it by tab index, while case 4 maps a list to an empty-state text. Case 0 feeds
 * refreshSubject from connection changes, case 1 starts a key load, and case 5 and the default
 * build streams from an incoming action Observable.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Completable;
import io.reactivex.internal.functions.Functions;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysPM;

import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;

import java.util.ArrayList;
import java.util.List;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccessKeysFunction implements Function1 {
    /**
     * Branch selector: 0 to 5 have their own cases, and every other value, negative ones included,
     * runs the default branch.
     */
    public final int caseIndex;
    public final AccessKeysPM presenter;

    public AccessKeysFunction( AccessKeysPM accesskeyspm, int i) {
        caseIndex = i;
        presenter = accesskeyspm;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                ConnectionState connState = (ConnectionState) obj;
                // Only an Online state with shouldUpdateData set emits a refresh; offline states
                // and Online without the flag just return Unit.
                if (connState instanceof ConnectionState.Online &&
                        ((ConnectionState.Online) connState).shouldUpdateData) {
                    presenter.refreshSubject.onNext(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                // The Unit argument is only null-checked; the result joins a fresh key load,
                // execute(true), with the presenter's connection state through ViewFinder.combine.
                return ViewFinder.combine(
                        presenter.keyUseCase.execute(true),
                        presenter.connectionState);
            }

            case 2: {
                List<AccessKeyModel> keysList = (List) obj;
                ArrayList keysArray = presenter.keys;
                // Clearing first makes keys hold exactly the new list rather than an append; a
                // null list throws on the next check only after keys is already emptied.
                keysArray.clear();
                Intrinsics.checkNotNull(keysList);
                keysArray.addAll(keysList);
                me.soldavio.rxpm.a<Integer> selectedTabData = presenter.selectedTab;
                // This runs only after keys is refilled, so any code it reaches that reads keys
                // sees the new list.
                PresentationModel.A(selectedTabData, selectedTabData.b());
                return Unit.INSTANCE;
            }

            case 3: {
                ArrayList keysArray = presenter.keys;
                Integer tabIndex = (Integer) obj;
                Intrinsics.checkNotNullParameter(tabIndex, "index");
                int current = tabIndex;
                List filteredList;
                // Example: keys [A active, B inactive] gives [A, B] for tab 0, [A] for tab 1 and
                // [B] for tab 2.
                switch (current) {
                    case 0:
                        // Tab 0 returns the presenter's keys list itself, not a copy, so a later
                        // case 2 clear and refill changes what the caller holds.
                        filteredList = keysArray;
                        break;
                    case 1:
                        filteredList = new ArrayList();
                        for (Object key : keysArray) {
                            if (((AccessKeyModel) key).active) {
                                filteredList.add(key);
                            }
                        }
                        break;
                    case 2:
                        filteredList = new ArrayList();
                        for (Object key : keysArray) {
                            if (!((AccessKeyModel) key).active) {
                                filteredList.add(key);
                            }
                        }
                        break;
                    default:
                        // Tab indexes other than 0, 1 and 2 throw instead of returning a list.
                        throw new IllegalStateException("Another tab is not supported yet");
                }
                return filteredList;
            }

            case 4: {
                List<AccessKeyModel> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                // Example: an empty list gives the empty_list string from the navigator, while a
                // list of one key gives an empty string.
                String result = list.isEmpty()
                        ? presenter.navigator.getString(com.gnivts.selfemployed.R.string.empty_list)
                        : "";
                return result;
            }

            case 5: {
                Observable actionObservable = (Observable) obj;
                Intrinsics.checkNotNullParameter(actionObservable, "$this$action");
                PresenterFunction getAvailabilityStatus = new PresenterFunction(presenter, 1);
                FlatMapFunction getAvailabilityStatusWrapper = new FlatMapFunction(5, getAvailabilityStatus);
                // Each action item goes through presenter function 1 as a Maybe; an item whose
                // Maybe ends empty is dropped and reaches none of the later steps.
                ObservableFlatMapMaybe availabilityObservable = new ObservableFlatMapMaybe<>(actionObservable, getAvailabilityStatusWrapper);

                PresenterFunction buildApiRequestCompletable = new PresenterFunction(presenter, 2);
                FlatMapFunction buildApiRequestCompletableWrapper = new FlatMapFunction(6, buildApiRequestCompletable);
                ObservableFlatMapSingle availabilityDataRequestObservable =
                        new ObservableFlatMapSingle<>(availabilityObservable, buildApiRequestCompletableWrapper);

                PresenterFunction runOperation = new PresenterFunction(presenter, 3);
                CompletableMapper runOperationCompletable = new CompletableMapper(2, runOperation);
                // Merges every value's Completable from presenter function 3 into one Completable,
                // which completes only after the upstream and all inner Completables have
                // completed.
                Completable completableRequest = new ObservableFlatMapCompletableCompletable<>(availabilityDataRequestObservable, runOperationCompletable);

                PresenterActionRunnable setOnClickHandlerWrapper = new PresenterActionRunnable(0, presenter);
                io.reactivex.functions.Consumer errorHandlerNoOp = Functions.emptyConsumer();
                Completable completableToStartProcess = completableRequest.f(errorHandlerNoOp, errorHandlerNoOp, setOnClickHandlerWrapper);

                PresenterFunction presentData = new PresenterFunction(presenter, 4);
                ResultFunction presentDataWrapper = new ResultFunction(1, presentData);
                CompletableSource2 completableToPresentData = completableToStartProcess.e(presentDataWrapper);

                Object dataToEmit = Unit.INSTANCE;
                io.reactivex.Observable observableToEmitData = Observable.just(dataToEmit);

                // Observable.just(Unit) is subscribed only after the chain's Completable
                // completes, so each subscription emits a single Unit at the end, or the
                // Completable's error and no Unit.
                CompletableAndThenObservable<Object> actionCompletableObservable = new CompletableAndThenObservable<>(completableToPresentData, observableToEmitData);
                return actionCompletableObservable;
            }

            default: {
                Observable actionObservable2 = (Observable) obj;
                Intrinsics.checkNotNullParameter(actionObservable2, "$this$action");
                ActionInvoker actionInvoker = new ActionInvoker(0);
                FlatMapFunction setOnClickHandler = new FlatMapFunction(3, actionInvoker);
                // Every action item is transformed one-to-one by ObservableMap, with none dropped
                // or added, before the mapped stream goes to handle.
                Observable startFlowFuncObservable = new ObservableMap<>(actionObservable2, setOnClickHandler);

                PresenterFunction updateData = new PresenterFunction(presenter, 0);

                return startFlowFuncObservable.handle(
                        new ResultFunction(0, updateData),
                        Functions.emptyConsumer(),
                        Functions.EMPTY_ACTION);
            }
        }
    }
}
