/*
 * Implements four operation-list steps, chosen by index: a throttled settings click that becomes a
 * navigation message; a throttled operation click that loads the full operation and navigates with
 * it; the per-operation loader that this click uses; and a combined load of receipts for the
 * current and previous month plus summary and info. Index 2 builds a second instance with index 3
 * to act as its mapper, which is how the default branch is reached. Each branch returns an
 * unsubscribed Observable or Single, and nothing runs until the caller subscribes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;

import com.cyrabex.samoz.samozan.new_arch.data.Operation;
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.single.SingleCreate;

import java.time.YearMonth;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import unnamed.CallbackAdapter;
import unnamed.DispatchingConsumer;
import unnamed.EventSource;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionWrapper;
import io.reactivex.internal.functions.Functions;
import unnamed.IndexedMapper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaAdapter3;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleLambda;
import io.reactivex.Observable;
import unnamed.OperationListActions2;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import io.reactivex.Single;

public final class OperationListAction implements Function1 {
    // selects which of the actions below this instance performs
    public final int index;
    public final OperationListPM operationListPM;

    public OperationListAction(OperationListPM operationListPM, int i) {
        this.index = i;
        this.operationListPM = operationListPM;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        OperationListPM operationListPM = this.operationListPM;
        // Java allows default before case 0. Indexes 0, 1 and 2 take their own branches, and any
        // other value, such as the 3 used by index 2, falls to default.
        switch (i) {
            case 1: {
                Intrinsics.checkNotNullParameter((Observable) obj, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Repeat taps within 300 ms of the first are dropped.
                io.reactivex.Observable throttled = ((Observable) obj).throttleFirst(300L, timeUnit);
                ModuleLambda moduleLambda = new ModuleLambda(0);
                EventSource eventSource = new EventSource(19, moduleLambda);
                Observable mapped = new ObservableMap<>(throttled, eventSource);
                OperationListPM$settingsClick$1$2 operationListPM$settingsClick$1$2 = new OperationListPM$settingsClick$1$2(1, operationListPM, OperationListPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                DispatchingConsumer consumerWrapper = new DispatchingConsumer(20, operationListPM$settingsClick$1$2);
                // The mapped value is sent through sendMessage as a navigation message and then
                // emitted unchanged.
                return mapped.doOnNext(consumerWrapper);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Observable) obj, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                io.reactivex.Observable throttled2 = ((Observable) obj).throttleFirst(300L, timeUnit2);
                // This nested instance with index 3 reaches the default branch, which turns each
                // clicked Operation into a Single that loads it.
                OperationListAction operationListAction = new OperationListAction(this.operationListPM, 3);
                LambdaAdapter3 lambdaAdapter3 = new LambdaAdapter3(5, operationListAction);
                // flatMapSingle runs one load per click and merges the results. Two clicks outside
                // the throttle window can therefore both navigate, in whichever order their loads
                // finish.
                Observable flatMapped = new ObservableFlatMapSingle<>(throttled2, lambdaAdapter3);
                OperationListPM$operationClick$1$2 operationListPM$operationClick$1$2 = new OperationListPM$operationClick$1$2(1, this.operationListPM, OperationListPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                DispatchingConsumer consumerWrapper2 = new DispatchingConsumer(22, operationListPM$operationClick$1$2);
                return flatMapped.doOnNext(consumerWrapper2);
            }
            default: {
                ICheckInteractor operationRepository = operationListPM.operationRepository;
                // Only Online and Offline operations are accepted. Any other subtype throws
                // NoWhenBranchMatchedException while the Single is being built, so under index 2
                // the flatMapSingle reports it as an error.
                Intrinsics.checkNotNullParameter((Operation) obj, "it");
                if (obj instanceof Operation.Online) {
                    // Online operations are fetched by id through getOnlineOperation, and the
                    // result is mapped by a fixed singleton function.
                    Single onlineOperation = operationRepository.getOnlineOperation(((Operation.Online) obj).id);
                    OperationListPM$operationClick$1$1$1 operationListPM$operationClick$1$1$1 = OperationListPM$operationClick$1$1$1.INSTANCE;
                    IndexedMapper indexedMapper = new IndexedMapper(16, operationListPM$operationClick$1$1$1);
                    return new io.reactivex.internal.operators.single.SingleMap<>(onlineOperation, indexedMapper);
                } else if (obj instanceof Operation.Offline) {
                    // Offline operations go through getOfflineOperation instead, with their own
                    // singleton mapper.
                    Single offlineOperation = operationRepository.getOfflineOperation(((Operation.Offline) obj).id);
                    OperationListPM$operationClick$1$1$2 operationListPM$operationClick$1$1$2 = OperationListPM$operationClick$1$1$2.INSTANCE;
                    FunctionWrapper functionWrapper = new FunctionWrapper(17, operationListPM$operationClick$1$1$2);
                    return new io.reactivex.internal.operators.single.SingleMap<>(offlineOperation, functionWrapper);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 0: {
                Intrinsics.checkNotNullParameter((CheckFilter) obj, "it");
                // The CheckFilter argument is only null-checked. The months used are always the
                // current one and the one before it, read from the system clock when this branch
                // runs.
                YearMonth now = YearMonth.now();
                ICheckInteractor operationRepository2 = operationListPM.operationRepository;
                Intrinsics.checkNotNull(now);
                Single currentMonthReceipts = operationRepository2.getMonthReceipts(now);
                // minusMonths(1) wraps across the year, so for January the previous month is
                // December of the prior year.
                YearMonth minusMonths = now.minusMonths(1);
                Intrinsics.checkNotNullExpressionValue(minusMonths, "minusMonths(...)");
                Single previousMonthReceipts = operationRepository2.getMonthReceipts(minusMonths);
                Single summary = operationListPM.summaryRepository.getSummary();
                Single info = operationListPM.infoRepository.getInfo();
                OperationListPM$loadReceiptsAndSummary$1 operationListPM$loadReceiptsAndSummary$1 = new OperationListPM$loadReceiptsAndSummary$1(4, operationListPM, OperationListPM.class, "quadruple", "quadruple(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/operationList/OperationListPM$quadruple$1;", 0);
                EventSource eventSource2 = new EventSource(27, operationListPM$loadReceiptsAndSummary$1);
                io.reactivex.functions.Function combiner = Functions.toFunction(eventSource2);
                // zipArray subscribes to all four Singles and calls quadruple with their results
                // in this order. If any one fails, the zipped Single fails and the other results
                // are dropped.
                Single zipped = Single.zipArray(combiner, currentMonthReceipts, previousMonthReceipts, summary, info);
                ModuleLambda moduleLambda2 = new ModuleLambda(2);
                EventSource eventSource3 = new EventSource(28, moduleLambda2);
                Single mapped2 = new io.reactivex.internal.operators.single.SingleMap<>(zipped, eventSource3);
                OperationListActions2 operationListActions2 = new OperationListActions2(operationListPM, 9);
                io.reactivex.functions.Consumer callbackAdapter = operationListActions2::invoke;
                // doOnSuccess hands the mapped result to the OperationListActions2 step before
                // passing it on, and it does not run on error.
                return mapped2.doOnSuccess(callbackAdapter);
            }
        }
    }
}
