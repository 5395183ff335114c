/*
 * Routes a cancel-dialog result: when the flag is true the receipt id goes to the reason-selection
 * dialog, otherwise the manual-cancellation dialog opens without the id.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

class CancelReceiptResultHandler(private val presenter: ChecksListPM) : (Pair<String, Boolean>) -> Unit {

    override fun invoke(pair: Pair<String, Boolean>) {
        val (receiptId, isDefaultCancellationMethodEnabled) = pair
        if (isDefaultCancellationMethodEnabled) {
            presenter.showSelectCancelReceiptReasonDialog.consumer.accept(receiptId)
        } else {
            presenter.cancelReceiptManualDialog.show(Unit)
        }
    }
}
