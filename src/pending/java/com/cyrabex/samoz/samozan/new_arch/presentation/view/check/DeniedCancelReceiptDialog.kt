package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import unnamed.MaterialDialogBuilder
import unnamed.positiveButton

/**
 * Диалог "В чеке отмены отказано"
 */
class DeniedCancelReceiptDialog(
    private val relay: DialogControl<Unit, Unit>
) : Function1<MaterialDialogBuilder, Unit> {

    /**
     * Informational only: one OK button, and the relay carries Unit both ways.
     */
    override fun invoke(builder: MaterialDialogBuilder) {
        with(builder) {
            setTitleResource(R.string.cancel_invoice_text)
            setMessageResource(R.string.denied_cancel_receipt_dialog_message)
            positiveButton(R.string.ok_text, DialogUnitCallbackAlt(relay))
        }
    }

}
