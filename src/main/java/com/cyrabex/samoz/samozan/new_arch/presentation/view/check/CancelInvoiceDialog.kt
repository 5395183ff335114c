/*
 * Sets up a builder with the cancel-invoice title, a caller-supplied message, and Yes and Cancel
 * buttons.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.negativeButton
import unnamed.positiveButton

// диалог отмены чека
class CancelInvoiceDialog(
    private val relay: DialogControl<String, CheckPM.DialogResult>,
    private val message: String
) : Function1<MaterialAlertDialogBuilder, Unit> {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        with(builder) {
            setTitle(R.string.cancel_invoice_text)
            setMessage(message)
            // Both buttons wrap the same relay, whose result type is CheckPM.DialogResult. They
            // use the Second callback variants, while CreateIncomeDialog and MakePaidDialog use
            // other variants for the same relay type.
            positiveButton(R.string.yes_text, ConfirmYesResultCallbackSecond(relay))
            negativeButton(R.string.cancellation_text, ConfirmCancelResultCallbackSecond(relay))
        }
    }

}
