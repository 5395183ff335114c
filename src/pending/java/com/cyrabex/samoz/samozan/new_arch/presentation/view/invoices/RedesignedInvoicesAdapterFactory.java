/*
 * Builds the Koin parameters for the redesigned screen's invoice adapter. These are three function
 * references bound to that screen, for item click, resend click and cancel click on an invoice,
 * passed to parametersOf in that order.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class RedesignedInvoicesAdapterFactory implements Function0 {

    public final RedesignedInvoiceListScreen screen;

    public RedesignedInvoicesAdapterFactory(RedesignedInvoiceListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        RedesignedInvoiceListScreen.FilterMapper filterMapper = RedesignedInvoiceListScreen.Companion;
        RedesignedInvoiceListScreen screen = this.screen;

        // The references keep the screen, so each later call runs its handler on that screen with
        // the clicked invoice. A fresh parameter holder is returned on every invoke.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(
                new RedesignedInvoiceListScreen$invoicesAdapter$2$1(1, screen, RedesignedInvoiceListScreen.class, "onItemClick", "onItemClick(Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/invoices/model/InvoiceItem$Invoice;)V", 0),
                new RedesignedInvoiceListScreen$invoicesAdapter$2$2(1, screen, RedesignedInvoiceListScreen.class, "onResendClick", "onResendClick(Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/invoices/model/InvoiceItem$Invoice;)V", 0),
                new RedesignedInvoiceListScreen$invoicesAdapter$2$3(1, screen, RedesignedInvoiceListScreen.class, "onCancelClick", "onCancelClick(Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/invoices/model/InvoiceItem$Invoice;)V", 0)
        );
    }
}
