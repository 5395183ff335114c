/*
 * On dismissal, triggers emitEmpty on val$a of the RedesignedInvoiceListScreen.ResultObserver4
 * that owns this listener, ignoring the DialogInterface passed in.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import android.content.DialogInterface;

public final class RedesignedInvoiceListDismissListenerK implements DialogInterface.OnDismissListener {

    public final RedesignedInvoiceListScreen.ResultObserver4 owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.val$a.emitEmpty();
    }

    public RedesignedInvoiceListDismissListenerK(RedesignedInvoiceListScreen.ResultObserver4 owner) {
        this.owner = owner;
    }

}
