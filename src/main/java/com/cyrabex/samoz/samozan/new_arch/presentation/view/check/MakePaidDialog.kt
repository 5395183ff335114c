/*
 * Sets up a builder asking to mark an invoice as paid. It shows a caller-supplied message and Yes
 * and Cancel buttons sharing a relay that produces CheckPM.DialogResult.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.negativeButton
import unnamed.positiveButton

/**
 * Диалог отметки об оплате
 */
class MakePaidDialog(
    private val relay: DialogControl<String, CheckPM.DialogResult>,
    private val message: String
) : Function1<MaterialAlertDialogBuilder, Unit> {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        with(builder) {
            setTitle(R.string.make_paid_dialog_title)
            setMessage(message)
            // Uses the Alt callback variants, one per button, both built around the same relay.
            positiveButton(R.string.yes_text, ConfirmYesResultCallbackAlt(relay))
            negativeButton(R.string.cancellation_text, ConfirmCancelResultCallbackAlt(relay))
        }
    }

}
