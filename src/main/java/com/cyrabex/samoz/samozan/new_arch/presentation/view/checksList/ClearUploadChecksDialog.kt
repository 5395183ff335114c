package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.app.Dialog

import kotlin.jvm.internal.Ref

/**
 * Очистка диалога выгрузки чеков на почту
 *
 * @param dialogRef ссылка на диалог
 */
internal class ClearUploadChecksDialog(private val dialogRef: Ref.ObjectRef<Dialog?>) : () -> Unit {

    override fun invoke() {
        // The listener is detached first so this teardown does not call control.dismiss back.
        dialogRef.element?.setOnDismissListener(null)
        dialogRef.element?.dismiss()
        // Dropping the reference makes a repeated call a no-op.
        dialogRef.element = null
    }

}
