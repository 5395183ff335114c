/*
 * Sets up a builder for a notice-only dialog with a resource title and message. It has a single OK
 * button whose callback wraps a Unit-to-Unit relay, and there is no negative button.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.positiveButton

/**
 * Диалог отмены счёта без чека
 */
class CancelWithoutReceiptDialog(
    private val relay: DialogControl<Unit, Unit>
) : Function1<MaterialAlertDialogBuilder, Unit> {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        with(builder) {
            setTitle(R.string.cancel_invoice_text)
            setMessage(R.string.cancel_invoice_without_receipt_message)
            positiveButton(R.string.ok_text, DialogUnitCallback(relay))
        }
    }

}
