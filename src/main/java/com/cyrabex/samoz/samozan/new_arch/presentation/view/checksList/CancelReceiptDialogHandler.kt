/*
 * Forwards a receipt id to the presenter's cancel-receipt dialog and returns the dialog's pending
 * result as a Maybe.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import io.reactivex.MaybeSource

class CancelReceiptDialogHandler(private val presenter: ChecksListPM) : (String) -> MaybeSource<out Pair<String, Boolean>> {

    override fun invoke(receiptId: String): MaybeSource<out Pair<String, Boolean>> {
        return presenter.cancelReceiptDialog.showForResult(receiptId)
    }
}
