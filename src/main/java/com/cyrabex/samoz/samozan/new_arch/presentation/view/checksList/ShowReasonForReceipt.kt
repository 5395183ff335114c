/*
 * Opens the presenter's cancel-reason dialog for the given invoice and returns its result as a
 * MaybeSource of string pairs.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import io.reactivex.MaybeSource

class ShowReasonForReceipt(private val presenter: ChecksListPM) : (String) -> MaybeSource<out Pair<String, String>> {
    override fun invoke(invoice: String): MaybeSource<out Pair<String, String>> = presenter.selectCancelReceiptReasonDialog.showForResult(invoice)
}
