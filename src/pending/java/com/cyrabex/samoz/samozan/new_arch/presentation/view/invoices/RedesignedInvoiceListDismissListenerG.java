/*
 * Each time the dialog is dismissed, calls emitEmpty on the val$a of the owning
 * RedesignedInvoiceListScreen.ResultObserver16, without inspecting the DialogInterface.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import android.content.DialogInterface;

public final class RedesignedInvoiceListDismissListenerG implements DialogInterface.OnDismissListener {

    public final RedesignedInvoiceListScreen.ResultObserver16 owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.val$a.emitEmpty();
    }

    public RedesignedInvoiceListDismissListenerG(RedesignedInvoiceListScreen.ResultObserver16 owner) {
        this.owner = owner;
    }

}
