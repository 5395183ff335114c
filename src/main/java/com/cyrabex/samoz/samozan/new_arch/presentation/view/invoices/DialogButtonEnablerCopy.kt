/*
 * Keeps the dialog's positive button enabled only while the given text is non-empty, and does
 * nothing until the reference holds a dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices

import kotlin.jvm.internal.Ref

class DialogButtonEnablerCopy(
    val dialogRef: Ref.ObjectRef<androidx.appcompat.app.AlertDialog?>
) : (String) -> Unit {
    override fun invoke(s: String) {
        dialogRef.element
            ?.let { it.getButton(android.content.DialogInterface.BUTTON_POSITIVE) }
            ?.isEnabled = s.isNotEmpty()
    }
}
