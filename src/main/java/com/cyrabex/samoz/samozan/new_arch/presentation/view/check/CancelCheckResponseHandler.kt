/*
 * Applies a successful cancel response: it hides the options, stores the returned check and shows
 * a canceled notice, then opens one of two follow-up dialogs.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import unnamed.NavCommand

class CancelCheckResponseHandler(private val checkPM: CheckPM) : (CheckResponse) -> Unit {

    override fun invoke(response: CheckResponse) {
        with(checkPM) {
            optionsVisibleState.consumer.accept(false)
            check.consumer.accept(response)
        }
        checkPM.sendMessage(NavCommand.TextWithFlag(checkPM.resourceProvider.getString(R.string.check_screen_check_canceled), false))
        // A non-null receipt id opens the receipt-cancel dialog; otherwise the no-receipt dialog
        // is shown directly.
        if (checkPM.check.value.receiptId != null) {
            checkPM.showCancelReceiptDialog.consumer.accept(Unit)
        } else {
            checkPM.cancelWithoutReceiptDialog.show(Unit)
        }
    }
}
