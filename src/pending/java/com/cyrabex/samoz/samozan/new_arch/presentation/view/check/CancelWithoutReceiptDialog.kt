package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import unnamed.MaterialDialogBuilder
import unnamed.positiveButton

/**
 * Диалог отмены счёта без чека
 */
class CancelWithoutReceiptDialog(
    private val relay: DialogControl<Unit, Unit>
) : Function1<MaterialDialogBuilder, Unit> {

    /**
     * A single OK button. The relay is typed Unit on both sides, so the dialog only acknowledges
     * and returns no choice.
     */
    override fun invoke(builder: MaterialDialogBuilder) {
        with(builder) {
            setTitleResource(R.string.cancel_invoice_text)
            setMessageResource(R.string.cancel_invoice_without_receipt_message)
            positiveButton(R.string.ok_text, DialogUnitCallback(relay))
        }
    }

}
