/*
 * Handles a phone click in the payment type dialog by calling the model's useCase. The result is
 * mapped with a ResultMapper around a DispatchFunction. In doOnSuccess the mapped value reaches
 * the model's analytics tracker. Both the map and the tracking wait for a subscriber and for the
 * use case to succeed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.jvm.functions.Function1;
import unnamed.AnalyticsTracker;
import unnamed.DispatchingConsumer;
import unnamed.DispatchFunction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultMapper;
import io.reactivex.Single;
import kotlin.Unit;

public final class PhoneClickAction implements Function1 {
    public final PaymentTypePM pm;

    public PhoneClickAction(PaymentTypePM paymentTypePM) {
        this.pm = paymentTypePM;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only a null check is made on the Unit argument, and each click calls useCase again.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        PaymentTypePM paymentTypePM = this.pm;
        Single result = paymentTypePM.useCase.invoke();
        DispatchFunction dispatchFunction = new DispatchFunction(2);
        ResultMapper mapper = new ResultMapper(5, dispatchFunction);
        Single single = new io.reactivex.internal.operators.single.SingleMap<>(result, mapper);
        // The reference is bound to the model's analytics tracker, whose invoke takes an
        // AnalyticsEvent. An error from useCase skips the map and the tracking.
        PaymentTypePM$phoneClicks$1$1$2 paymentTypePM$phoneClicks$1$1$2 = new PaymentTypePM$phoneClicks$1$1$2(1, paymentTypePM.analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
        return single.doOnSuccess(new DispatchingConsumer(14, paymentTypePM$phoneClicks$1$1$2));
    }
}
