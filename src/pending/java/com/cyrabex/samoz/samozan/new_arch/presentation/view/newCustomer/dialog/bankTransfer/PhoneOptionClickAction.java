/*
 * Wires phone-option clicks in the bank transfer dialog to the model's selectOptionAndClose. The
 * first click in each 300 ms window passes and is mapped by a FunctionWrapper around a
 * LambdaAdapter. doOnNext then hands each mapped value to a reference bound to the model. The
 * stream is returned without a subscription, so nothing happens until the caller subscribes, and
 * the caller owns that subscription.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.bankTransfer;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import unnamed.FunctionWrapper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaAdapter;
import unnamed.DispatchingConsumer;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

public final class PhoneOptionClickAction implements Function1 {
    public final BankTransferPM pm;

    public PhoneOptionClickAction(BankTransferPM bankTransferPM) {
        this.pm = bankTransferPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable clicks = (Observable) obj;
        // A null receiver stream is rejected here.
        Intrinsics.checkNotNullParameter(clicks, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Observable throttled = clicks.throttleFirst(300L, timeUnit);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(16);
        FunctionWrapper mapper = new FunctionWrapper(13, lambdaAdapter);
        // The mapper must produce a PaymentType, because that is the parameter type of
        // selectOptionAndClose.
        Observable mapped = new ObservableMap<>(throttled, mapper);
        BankTransferPM$phoneOptionClick$1$2 bankTransferPM$phoneOptionClick$1$2 = new BankTransferPM$phoneOptionClick$1$2(1, this.pm, BankTransferPM.class, "selectOptionAndClose", "selectOptionAndClose(Lcom/cyrabex/samoz/samozan/data/server/response/PaymentTypeModeResponse;)V", 0);
        // doOnNext runs the selection as a side effect and re-emits the value, so downstream
        // subscribers still receive each selected option.
        return mapped.doOnNext(new DispatchingConsumer(15, bankTransferPM$phoneOptionClick$1$2));
    }
}
