/*
 * Sets up a builder asking whether to create an income record. It shows a caller-provided message
 * and Yes and Cancel buttons around a relay that produces CheckPM.DialogResult.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.negativeButton
import unnamed.positiveButton

/**
 * Диалог запроса на создание прихода
 */
class CreateIncomeDialog(
    private val relay: DialogControl<String, CheckPM.DialogResult>,
    private val message: String
) : Function1<MaterialAlertDialogBuilder, Unit> {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        with(builder) {
            setTitle(R.string.create_income_dialog_title)
            setMessage(message)
            // Uses the plain ConfirmYes and ConfirmCancel callbacks, whereas CancelInvoiceDialog
            // and MakePaidDialog use their Second and Alt variants.
            positiveButton(R.string.yes_text, ConfirmYesResultCallback(relay))
            negativeButton(R.string.cancellation_text, ConfirmCancelResultCallback(relay))
        }
    }

}
