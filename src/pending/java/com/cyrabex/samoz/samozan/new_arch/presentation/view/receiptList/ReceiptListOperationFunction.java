/*
 * Builds parts of the receipt list's reactive logic, picked by the mode given at construction.
 * Mode 0 turns one Operation into a Single lookup through the model's check interactor, choosing
 * the online or offline lookup by subtype. Mode 1 builds the upload flow: throttled clicks are
 * filtered, checked for loaded data through ReceiptListActionFunction, shown the upload dialog,
 * passed through several model helpers and sent as navigation messages. Any other mode builds the
 * cancel flow: a confirmation dialog, then a reason dialog, then a Single for each chosen reason,
 * run through the model's scheduler transformer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import com.cyrabex.samoz.samozan.new_arch.data.Operation;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapMaybe;
import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;
import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.ConsumerAdapter;
import unnamed.ConsumerAdapter4;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import unnamed.IndexedFunction;
import unnamed.IndexedMapper;
import unnamed.LambdaAdapter;
import unnamed.LambdaAdapter2;
import unnamed.MapFunction;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import unnamed.ReceiptListActions;
import unnamed.ReceiptListFunction;
import unnamed.ReceiptModuleFunction;
import io.reactivex.internal.functions.Functions;

public final class ReceiptListOperationFunction implements Function1 {

    /**
     * Mode 0 expects a single Operation; every other value expects an Observable of events.
     * ReceiptListActionFunction creates mode 0 for its click pipeline.
     */
    public final int mode;
    public final ReceiptListPM pm;

    public ReceiptListOperationFunction(ReceiptListPM pm, int mode) {
        this.mode = mode;
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0:
                {
                    ICheckInteractor repository = pm.checkSource;
                    Operation operation = (Operation) p1;
                    SingleMap mapped;
                    // Online and Offline operations have separate keys and separate lookups; any
                    // other subtype that reaches this code throws NoWhenBranchMatchedException
                    // unless a branch is added for it.
                    if (operation instanceof Operation.Online) {
                        io.reactivex.Single create = repository.findOnline(((Operation.Online) operation).operationKey);
                        ReceiptListPM$operationClickAction$1$1$1 reference = ReceiptListPM$operationClickAction$1$1$1.INSTANCE;
                        FunctionAdapter adapter = new FunctionAdapter(27, reference);
                        mapped = new SingleMap<>(create, adapter);
                    } else {
                        if (!(operation instanceof Operation.Offline)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        io.reactivex.Single create = repository.findOffline(((Operation.Offline) operation).operationKey);
                        ReceiptListPM$operationClickAction$1$1$2 reference = ReceiptListPM$operationClickAction$1$1$2.INSTANCE;
                        IndexedMapper mapper = new IndexedMapper(24, reference);
                        mapped = new SingleMap<>(create, mapper);
                    }
                    // The Single is returned unsubscribed; the caller's flatMapSingle subscribes
                    // to it once per click.
                    return mapped;
                }
            case 1:
                {
                    Observable observable = (Observable) p1;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // As in the other flows, only the first click in each 300 ms window goes on.
                    Observable timed = observable.throttleFirst(300L, unit);
                    ReceiptListPM model;
                    ReceiptListActions actions = new ReceiptListActions(model = pm, 16);
                    MapFunction filterFunction = new MapFunction(25, actions);
                    ObservableFilter filtered = new ObservableFilter<>(timed, filterFunction);
                    ReceiptListFunction function = new ReceiptListFunction(model, 22);
                    LambdaAdapter2 adapter = new LambdaAdapter2(5, function);
                    Observable mapped = new ObservableMap<>(filtered, adapter);
                    ReceiptListActionFunction loadedCheck = new ReceiptListActionFunction(model, 3);
                    // ReceiptListActionFunction with mode 3 falls to its default branch: a true
                    // load result passes through, and any other result sends the upload error
                    // message before mapping onward. The next filter decides which of those values
                    // continue.
                    Observable loaded = mapped.flatMap(new MapFunction(26, loadedCheck));
                    ReceiptModuleFunction moduleFunction = new ReceiptModuleFunction(22);
                    MapFunction filterFunction1 = new MapFunction(27, moduleFunction);
                    ObservableFilter filtered1 = new ObservableFilter<>(loaded, filterFunction1);
                    ReceiptListActions actions1 = new ReceiptListActions(model, 17);
                    MapFunction singleFunction = new MapFunction(28, actions1);
                    ObservableFlatMapSingle single = new ObservableFlatMapSingle<>(filtered1, singleFunction);
                    ReceiptListPM$uploadAction$1$6 showForResult = new ReceiptListPM$uploadAction$1$6(1, model.uploadDialog,
                            DialogControl.class, "showForResult", "showForResult(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                    IndexedMapper maybeMapper = new IndexedMapper(26, showForResult);
                    // flatMapMaybe shows the upload dialog for each value and waits for its
                    // result; if that Maybe completes empty, none of the later steps run for that
                    // value.
                    ObservableFlatMapMaybe maybe = new ObservableFlatMapMaybe<>(single, maybeMapper);
                    ReceiptListFunction function1 = new ReceiptListFunction(model, 18);
                    LambdaAdapter2 adapter1 = new LambdaAdapter2(1, function1);
                    ObservableMap mapped1 = new ObservableMap<>(maybe, adapter1);
                    ReceiptListFunction function2 = new ReceiptListFunction(model, 19);
                    LambdaAdapter2 adapter2 = new LambdaAdapter2(2, function2);
                    ObservableFlatMapSingle single1 = new ObservableFlatMapSingle<>(mapped1, adapter2);
                    ReceiptListFunction function3 = new ReceiptListFunction(model, 20);
                    LambdaAdapter2 adapter3 = new LambdaAdapter2(3, function3);
                    ObservableMap mapped2 = new ObservableMap<>(single1, adapter3);
                    ReceiptListPM$uploadAction$1$11 reference = ReceiptListPM$uploadAction$1$11.INSTANCE;
                    FunctionAdapter referenceAdapter = new FunctionAdapter(28, reference);
                    Observable messages = new ObservableMap<>(mapped2, referenceAdapter);
                    ReceiptListPM$uploadAction$1$12 sendMessage = new ReceiptListPM$uploadAction$1$12(1, model, ReceiptListPM.class,
                            "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    // Each message is sent as a side effect before compose applies the model's
                    // final transformer for this flow.
                    Observable sent = messages.doOnNext(new ConsumerAdapter4(24, sendMessage));
                    ReceiptListFunction function4 = new ReceiptListFunction(model, 21);
                    return sent.compose(new ConsumerAdapter(4, function4));
                }
            default:
                {
                    Observable observable = (Observable) p1;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Observable throttled = observable.throttleFirst(300L, unit);
                    IndexedFunction indexedFunction = new IndexedFunction(22);
                    Observable flattened = throttled.flatMap(new LambdaAdapter(15, indexedFunction));
                    ReceiptListPM model;
                    ReceiptListFunction function = new ReceiptListFunction(model = pm, 5);
                    // A plain lambda adapts the Kotlin function to an RxJava Predicate; the
                    // function must return a Boolean, or this cast throws ClassCastException.
                    io.reactivex.functions.Predicate filterFunction = v -> (Boolean) function.invoke(v);
                    ObservableFilter filtered = new ObservableFilter<>(flattened, filterFunction);
                    ReceiptListPM$cancelOperationAction$1$3 showConfirm = new ReceiptListPM$cancelOperationAction$1$3(1, model.cancelDialog,
                            DialogControl.class, "showForResult", "showForResult(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                    FunctionAdapter confirmAdapter = new FunctionAdapter(25, showConfirm);
                    // switchMapMaybe means a newer request replaces a confirmation dialog that is
                    // still waiting, so only the latest request can go on to a cancel.
                    Observable confirmed = new ObservableSwitchMapMaybe<>(filtered, confirmAdapter);
                    ReceiptModuleFunction moduleFunction = new ReceiptModuleFunction(15);
                    Observable flattened1 = confirmed.flatMap(new unnamed.MappingFunction(17, moduleFunction));
                    ReceiptListPM$cancelOperationAction$1$5 showReason = new ReceiptListPM$cancelOperationAction$1$5(1, model.cancelReasonDialog,
                            DialogControl.class, "showForResult", "showForResult(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                    FunctionAdapter reasonAdapter = new FunctionAdapter(26, showReason);
                    // The reason dialog is switched the same way: a new confirmed value drops any
                    // reason dialog still pending.
                    ObservableSwitchMapMaybe maybe = new ObservableSwitchMapMaybe<>(flattened1, reasonAdapter);
                    ReceiptListActions actions = new ReceiptListActions(model, 4);
                    MapFunction singleFunction = new MapFunction(8, actions);
                    // switchMapSingle disposes an unfinished cancel request when the next reason
                    // arrives, and compose applies the model's scheduler transformer to the whole
                    // chain.
                    return new ObservableSwitchMapSingle<>(maybe, singleFunction).compose(model.scheduler);
                }
        }
    }
}
