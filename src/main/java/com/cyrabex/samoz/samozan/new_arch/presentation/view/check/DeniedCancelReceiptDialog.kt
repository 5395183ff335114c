/*
 * Sets up a builder with a resource title and message about a refused receipt cancellation, and a
 * single OK button.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.positiveButton

/**
 * Диалог "В чеке отмены отказано"
 */
class DeniedCancelReceiptDialog(
    private val relay: DialogControl<Unit, Unit>
) : Function1<MaterialAlertDialogBuilder, Unit> {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        with(builder) {
            setTitle(R.string.cancel_invoice_text)
            setMessage(R.string.denied_cancel_receipt_dialog_message)
            // Wraps the Unit-to-Unit relay in DialogUnitCallbackAlt, not the DialogUnitCallback
            // that CancelWithoutReceiptDialog uses for the same relay type.
            positiveButton(R.string.ok_text, DialogUnitCallbackAlt(relay))
        }
    }

}
