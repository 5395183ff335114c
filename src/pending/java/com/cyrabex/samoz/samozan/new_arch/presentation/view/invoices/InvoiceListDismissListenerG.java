/*
 * Calls emitEmpty on the owning ResultObserver16's val$a each time the dialog is dismissed,
 * regardless of which dialog or cause.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import android.content.DialogInterface;

public final class InvoiceListDismissListenerG implements DialogInterface.OnDismissListener {

    public final InvoiceListScreen.ResultObserver16 owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.val$a.emitEmpty();
    }

    public InvoiceListDismissListenerG(InvoiceListScreen.ResultObserver16 owner) {
        this.owner = owner;
    }

}
