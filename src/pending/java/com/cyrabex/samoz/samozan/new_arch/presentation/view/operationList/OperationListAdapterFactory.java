/*
 * Supplies the parameters for building the operation list adapter: a Koin ParametersHolder
 * carrying three callbacks bound to the screen, for item click, resend and cancel.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class OperationListAdapterFactory implements Function0 {
    public final OperationListScreen screen;

    public OperationListAdapterFactory(OperationListScreen operationListScreen) {
        this.screen = operationListScreen;
    }

    @Override
    public final Object invoke() {
        OperationListScreen.Companion companion = OperationListScreen.companion;
        OperationListScreen operationListScreen = this.screen;
        // parametersOf keeps its values in order, so item click, resend and cancel must stay in
        // these positions for a consumer that reads them positionally.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new OperationListScreen$operationAdapter$2$1(1, operationListScreen, OperationListScreen.class, "onItemClick", "onItemClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0), new OperationListScreen$operationAdapter$2$2(1, operationListScreen, OperationListScreen.class, "onResendClick", "onResendClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0), new OperationListScreen$operationAdapter$2$3(1, operationListScreen, OperationListScreen.class, "onCancelClick", "onCancelClick(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)V", 0));
    }
}
