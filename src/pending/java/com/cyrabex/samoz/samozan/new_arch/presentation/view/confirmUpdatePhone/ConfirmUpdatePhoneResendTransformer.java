/*
 * Per-click function for the resend-code action. For each Unit, it starts the PM use case's
 * resendCode Single and maps its value through a ConfirmUpdatePhoneStep bound to the PM with index
 * 3. On failure, it passes the error to the PM's resendHandler, an AnalyticsTracker whose invoke
 * takes an AnalyticsEvent.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.AnalyticsTracker;
import io.reactivex.Single;
import unnamed.ConfirmUpdatePhoneStep;
import unnamed.DispatchConsumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TypedCallback;
import kotlin.Unit;

public final class ConfirmUpdatePhoneResendTransformer implements Function1 {
    public final ConfirmUpdatePhonePM presentationModel;

    public ConfirmUpdatePhoneResendTransformer(ConfirmUpdatePhonePM pm) {
        this.presentationModel = pm;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        ConfirmUpdatePhonePM pm = presentationModel;
        Single resend = pm.useCase.resendCode();
        ConfirmUpdatePhoneStep step = new ConfirmUpdatePhoneStep(pm, 3);
        TypedCallback callback = new TypedCallback(14, step);
        Single completable = new io.reactivex.internal.operators.single.SingleMap<>(resend, callback);
        ConfirmUpdatePhonePM$resendAction$1$1$2 track = new ConfirmUpdatePhonePM$resendAction$1$1$2(1,
                pm.resendHandler, AnalyticsTracker.class, "invoke",
                "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
        // doOnError only tracks the failure. The returned Single still errors afterwards.
        return completable.doOnError(new DispatchConsumer(0, track));
    }
}
