package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import unnamed.MaterialDialogBuilder
import unnamed.negativeButton
import unnamed.positiveButton

// диалог отмены чека
class CancelInvoiceDialog(
    private val relay: DialogControl<String, CheckPM.DialogResult>,
    private val message: String
) : Function1<MaterialDialogBuilder, Unit> {

    override fun invoke(builder: MaterialDialogBuilder) {
        with(builder) {
            setTitleResource(R.string.cancel_invoice_text)
            background.message = message
            // Uses the Second callback variants. The title is the same resource as the other
            // cancel dialogs, and the message is the caller's.
            positiveButton(R.string.yes_text, ConfirmYesResultCallbackSecond(relay))
            negativeButton(R.string.cancellation_text, ConfirmCancelResultCallbackSecond(relay))
        }
    }

}
