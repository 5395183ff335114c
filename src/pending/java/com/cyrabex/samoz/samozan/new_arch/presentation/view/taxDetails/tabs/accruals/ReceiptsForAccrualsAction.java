/*
 * Turns a click stream from the tax history screen into navigation messages. Clicks are throttled,
 * each click that passes is mapped, and the results go to a consumer that wraps a reference to the
 * presentation model's sendMessage. The returned Disposable is what ends the chain.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MappingFunction;
import unnamed.MessageMapping;
import unnamed.MessageSender;
import io.reactivex.Observable;

public final class ReceiptsForAccrualsAction implements Function1 {

    public final HistoryTaxScreenPM pm;

    public ReceiptsForAccrualsAction(HistoryTaxScreenPM historyTaxScreenPM) {
        this.pm = historyTaxScreenPM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Observable clicks = (Observable) obj;
        // A null stream throws here, before any subscription is made.
        Intrinsics.checkNotNullParameter(clicks, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ObservableThrottleFirstTimed timed = clicks.throttleDefault();
        MappingFunction mapper = new MappingFunction(24, new MessageMapping(17));
        Observable mapped = new ObservableMap<>(timed, mapper);
        MessageSender sender = new MessageSender(7, new HistoryTaxScreenPM$receiptsForAccrualsAction$1$2(1, this.pm, HistoryTaxScreenPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0));
        // Errors go to RxJava's global error handler and completion is ignored. Any error ends
        // this subscription, so later clicks are dropped.
        return mapped.subscribe(sender, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
