/*
 * Handles a checking-account click in the payment type dialog by calling the model's useCase. The
 * result is mapped with a SingleMapper around an EventFactory. In doOnSuccess the mapped value is
 * sent to the model's analytics tracker. The map and the tracking run only after the returned
 * Single is subscribed and the use case succeeds.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.jvm.functions.Function1;
import unnamed.AnalyticsTracker;
import unnamed.EventConsumer;
import unnamed.EventFactory;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import unnamed.SingleMapper;
import kotlin.Unit;

public final class CheckingAccountClickAction implements Function1 {
    public final PaymentTypePM pm;

    public CheckingAccountClickAction(PaymentTypePM paymentTypePM) {
        this.pm = paymentTypePM;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Unit click argument is only null-checked, and every click starts a new call to
        // useCase.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        PaymentTypePM paymentTypePM = this.pm;
        Single result = paymentTypePM.useCase.invoke();
        EventFactory eventFactory = new EventFactory(27);
        SingleMapper mapper = new SingleMapper(1, eventFactory);
        Single single = new io.reactivex.internal.operators.single.SingleMap<>(result, mapper);
        // The tracker's invoke takes an AnalyticsEvent, so the SingleMapper output is what gets
        // tracked. A failing useCase skips both steps.
        PaymentTypePM$checkingAccountClicks$1$1$2 paymentTypePM$checkingAccountClicks$1$1$2 = new PaymentTypePM$checkingAccountClicks$1$1$2(1, paymentTypePM.analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
        return single.doOnSuccess(new EventConsumer(16, paymentTypePM$checkingAccountClicks$1$1$2));
    }
}
