/*
 * Wires account-option clicks in the bank transfer dialog to the model's selectOptionAndClose.
 * Only the first click in each 300 ms window passes. Each passing value is mapped through a
 * MapperWrapper around an OptionMapper and handed to the bound method. This action subscribes by
 * itself and returns the Disposable, so the listening continues until the caller disposes it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.bankTransfer;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import unnamed.DispatchingConsumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MapperWrapper;
import io.reactivex.Observable;
import unnamed.OptionMapper;
import io.reactivex.internal.functions.Functions;

public final class AccountOptionClickAction implements Function1 {
    public final BankTransferPM pm;

    public AccountOptionClickAction(BankTransferPM bankTransferPM) {
        this.pm = bankTransferPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable clicks = (Observable) obj;
        Intrinsics.checkNotNullParameter(clicks, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Example: clicks at 0 and 200 ms give a single selection, while a click at 400 ms would
        // give a second one.
        Observable throttled = clicks.throttleFirst(300L, timeUnit);
        OptionMapper optionMapper = new OptionMapper(16);
        MapperWrapper mapper = new MapperWrapper(19, optionMapper);
        // The value this emits must be a PaymentType to satisfy the bound method
        // signature.
        Observable mapped = new ObservableMap<>(throttled, mapper);
        // The reference is bound to this.pm, so each value reaches that model's
        // selectOptionAndClose.
        BankTransferPM$accountOptionClick$1$2 bankTransferPM$accountOptionClick$1$2 = new BankTransferPM$accountOptionClick$1$2(1, this.pm, BankTransferPM.class, "selectOptionAndClose", "selectOptionAndClose(Lcom/cyrabex/samoz/samozan/data/server/response/PaymentTypeModeResponse;)V", 0);
        // Errors go to ERROR_CONSUMER, which forwards them to RxJavaPlugins.onError, and
        // completion does nothing. After an error the subscription ends, and later clicks are no
        // longer handled.
        return mapped.subscribe(new DispatchingConsumer(17, bankTransferPM$accountOptionClick$1$2), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
