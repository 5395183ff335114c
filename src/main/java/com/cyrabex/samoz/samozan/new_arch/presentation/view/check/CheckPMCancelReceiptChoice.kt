/*
 * Handles the answer of the cancel choice dialog: true asks for the cancel-reason dialog through
 * its consumer, false shows the manual-cancel dialog instead.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

/**
Команда для AlertDialog выбора (чек отмены)
 */


internal class CheckPMCancelReceiptChoice(private val checkPm: CheckPM) : (Boolean) -> Unit {
    override fun invoke(cancelReceipt: Boolean) {
        with(checkPm) {
            if (cancelReceipt) showSelectCancelReceiptReasonDialog.consumer.accept(Unit)
            else {
                cancelReceiptManualDialog.show(Unit)
            }
        }
    }
}
