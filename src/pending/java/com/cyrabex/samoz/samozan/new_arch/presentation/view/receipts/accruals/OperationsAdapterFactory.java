/*
 * Builds the Koin parameters used to create the operations list adapter. These are three callbacks
 * bound to the screen's onItemClick, onResendClick and onCancelClick handlers, each taking an
 * Operation.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class OperationsAdapterFactory implements Function0 {
    public final ReceiptsForAccrualsScreen screen;

    public OperationsAdapterFactory(ReceiptsForAccrualsScreen receiptsForAccrualsScreen) {
        this.screen = receiptsForAccrualsScreen;
    }

    @Override
    public final Object invoke() {
        ReceiptsForAccrualsScreen.Companion companion = ReceiptsForAccrualsScreen.Companion;
        ReceiptsForAccrualsScreen receiptsForAccrualsScreen = this.screen;
        // Koin parameters are positional, so the order is item click, resend, cancel; reordering
        // changes which handler the adapter receives at each position.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(
                new ReceiptsForAccrualsScreen$operationsAdapter$2$1(1, receiptsForAccrualsScreen, ReceiptsForAccrualsScreen.class,
                        "onItemClick", "onItemClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0),
                new ReceiptsForAccrualsScreen$operationsAdapter$2$2(1, receiptsForAccrualsScreen, ReceiptsForAccrualsScreen.class,
                        "onResendClick", "onResendClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0),
                new ReceiptsForAccrualsScreen$operationsAdapter$2$3(1, receiptsForAccrualsScreen, ReceiptsForAccrualsScreen.class,
                        "onCancelClick", "onCancelClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0));
    }
}
