/*
 * Stateless singleton, so one instance can serve any number of dialogs; which button was pressed
 * is ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Закрывает диалог по нажатию кнопки.
 */
object DismissDialogCallback : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        dialog.dismiss()
    }
}
