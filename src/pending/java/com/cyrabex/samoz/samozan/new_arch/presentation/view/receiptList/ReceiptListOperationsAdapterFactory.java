/*
 * Supplies, when called, the constructor parameters for the receipt list's operations adapter.
 * Koin's parametersOf packs three function references bound to the screen: one for item taps, one
 * for resend taps and one for cancel taps, each taking an Operation.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class ReceiptListOperationsAdapterFactory implements Function0 {

    public final ReceiptListScreen screen;

    public ReceiptListOperationsAdapterFactory(ReceiptListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        ReceiptListScreen.Companion companion = ReceiptListScreen.Companion;
        ReceiptListScreen screen;
        // Koin parameters can be read by index, so keep this order in step with the code that
        // reads them.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new ReceiptListScreen$operationsAdapter$2$1(1, screen = this.screen, ReceiptListScreen.class,
                "onItemClick", "onItemClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0),
                new ReceiptListScreen$operationsAdapter$2$2(1, screen, ReceiptListScreen.class,
                "onResendClick", "onResendClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0),
                new ReceiptListScreen$operationsAdapter$2$3(1, screen, ReceiptListScreen.class,
                "onCancelClick", "onCancelClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0));
    }
}
