/*
 * Supplies, when called, the parameters that Koin passes to the redesigned screen's operations
 * adapter. parametersOf packs three references to the screen's methods, one each for item taps,
 * resend taps and cancel taps, and each takes an Operation.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class RedesignedReceiptListOperationsAdapterFactory implements Function0 {

    public final RedesignedReceiptListScreen screen;

    public RedesignedReceiptListOperationsAdapterFactory(RedesignedReceiptListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        RedesignedReceiptListScreen.Companion companion = RedesignedReceiptListScreen.Companion;
        RedesignedReceiptListScreen screen;
        // Parameters can be read by position, so the order here (item, resend, cancel) must match
        // the code that reads them, or taps could reach the wrong method.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new RedesignedReceiptListScreen$operationsAdapter$2$1(1, screen = this.screen, RedesignedReceiptListScreen.class,
                "onItemClick", "onItemClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0),
                new RedesignedReceiptListScreen$operationsAdapter$2$2(1, screen, RedesignedReceiptListScreen.class,
                "onResendClick", "onResendClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0),
                new RedesignedReceiptListScreen$operationsAdapter$2$3(1, screen, RedesignedReceiptListScreen.class,
                "onCancelClick", "onCancelClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0));
    }
}
