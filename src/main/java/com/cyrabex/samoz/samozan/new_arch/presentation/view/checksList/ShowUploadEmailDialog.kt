/*
 * Shows the presenter's upload dialog with the tax payer's email, or an empty string when the
 * email is null.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.server.model.TaxPayer

class ShowUploadEmailDialog(private val presenter: ChecksListPM) : (TaxPayer) -> Unit {
    override fun invoke(taxPayer: TaxPayer) {
        presenter.uploadDialog.show(taxPayer.email ?: "")
    }
}
