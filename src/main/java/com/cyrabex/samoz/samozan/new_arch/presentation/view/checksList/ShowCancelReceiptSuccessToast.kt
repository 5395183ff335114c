/*
 * When a cancel response arrives, sends the presenter a text navigation command built from the
 * cancellation success string resource; the response's contents are never read.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.server.response.CancelSellResponse

class ShowCancelReceiptSuccessToast(private val presenter: ChecksListPM) : (CancelSellResponse) -> Unit {
    override fun invoke(value: CancelSellResponse) {
        presenter.sendMessage(NavCommand.TextWithFlag(presenter.resourceProvider.getString(R.string.cancel_invoice_with_receipt_success), false))
    }
}
