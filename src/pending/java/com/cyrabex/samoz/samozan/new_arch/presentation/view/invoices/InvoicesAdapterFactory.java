/*
 * Supplies Koin parameters for the screen's invoice adapter. It holds three function references
 * bound to the screen, for item click, resend click and cancel click on an invoice, passed in that
 * order to parametersOf.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class InvoicesAdapterFactory implements Function0 {

    public final InvoiceListScreen screen;

    public InvoicesAdapterFactory(InvoiceListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        InvoiceListScreen.FilterMapper filterMapper = InvoiceListScreen.Companion;
        InvoiceListScreen screen = this.screen;

        // Each reference keeps the screen, so a later call runs that screen's handler with the
        // clicked invoice. A new parameter holder is built on every invoke.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(
                new InvoiceListScreen$invoicesAdapter$2$1(1, screen, InvoiceListScreen.class, "onItemClick", "onItemClick(Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/invoices/model/InvoiceItem$Invoice;)V", 0),
                new InvoiceListScreen$invoicesAdapter$2$2(1, screen, InvoiceListScreen.class, "onResendClick", "onResendClick(Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/invoices/model/InvoiceItem$Invoice;)V", 0),
                new InvoiceListScreen$invoicesAdapter$2$3(1, screen, InvoiceListScreen.class, "onCancelClick", "onCancelClick(Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/invoices/model/InvoiceItem$Invoice;)V", 0)
        );
    }
}
