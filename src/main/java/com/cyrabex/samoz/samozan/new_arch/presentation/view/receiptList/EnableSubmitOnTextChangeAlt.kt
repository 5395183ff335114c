package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList

import android.view.View
import kotlin.jvm.internal.Ref

/** Enables the dialog's button only while the entered text is not empty. */
class EnableSubmitOnTextChangeAlt(
    val dialogRef: Ref.ObjectRef<androidx.appcompat.app.AlertDialog?>
) : (String) -> Unit {
    override fun invoke(text: String) {
        val dialog = dialogRef.element
        // Does nothing if the dialog is not yet set or has no button. Whitespace-only text still
        // counts as non-empty.
        if (dialog != null) {
            val button: View? = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
            if (button != null) {
                button.isEnabled = text.length > 0
            }
        }
    }
}
