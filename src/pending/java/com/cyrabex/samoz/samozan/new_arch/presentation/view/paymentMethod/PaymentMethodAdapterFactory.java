/*
 * Supplies, each time it is invoked, a new Koin parameters holder with three callbacks bound to
 * the same screen instance: addCard with no argument, cardClick with a long id and bankClick with
 * a string.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class PaymentMethodAdapterFactory implements Function0 {
    public final PaymentMethodScreen this$0;

    public PaymentMethodAdapterFactory(PaymentMethodScreen paymentMethodScreen) {
        this.this$0 = paymentMethodScreen;
    }

    /**
     * Each call builds new callback objects, but all of them point at the screen captured in the
     * constructor.
     */
    @Override
    public final Object invoke() {
        PaymentMethodScreen.Companion companion = PaymentMethodScreen.Companion;
        PaymentMethodScreen screen;
        // The adapter delegates add-card, card and bank clicks back to the screen.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new PaymentMethodScreen$adapter$2$1(0, screen = this.this$0,
                PaymentMethodScreen.class, "addCard", "addCard()V", 0),
                new PaymentMethodScreen$adapter$2$2(1, screen, PaymentMethodScreen.class, "cardClick", "cardClick(J)V",
                0),
                new PaymentMethodScreen$adapter$2$3(1, screen, PaymentMethodScreen.class, "bankClick",
                "bankClick(Ljava/lang/String;)V", 0));
    }
}
