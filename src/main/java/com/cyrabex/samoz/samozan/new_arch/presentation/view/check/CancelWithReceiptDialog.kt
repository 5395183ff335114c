/*
 * Sets up a builder for cancelling an invoice that has a receipt. The title and message come from
 * resources, and the two buttons differ only in which Boolean callback wraps the Unit-to-Boolean
 * relay.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.negativeButton
import unnamed.positiveButton

/**
 * Диалог "Отмена чека"
 */
class CancelWithReceiptDialog(
    private val relay: DialogControl<Unit, Boolean>
) : Function1<MaterialAlertDialogBuilder, Unit> {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        with(builder) {
            setTitle(R.string.cancel_invoice_text)
            setMessage(R.string.cancel_invoice_with_receipt_dialog_message)
            // The positive button gets BooleanTrueCallback and the negative gets
            // BooleanFalseCallback, which gives the relay's Boolean result its two possible
            // sources.
            positiveButton(
                R.string.cancel_invoice_with_receipt_dialog_positive_result,
                BooleanTrueCallback(relay)
            )
            negativeButton(
                R.string.cancel_invoice_with_receipt_dialog_negative_result,
                BooleanFalseCallback(relay)
            )
            // Not cancelable, so the user must press one of the two buttons to leave the dialog.
            setCancelable(false)
        }
    }

}
