/*
 * Stateless singleton for dialog buttons that need a listener but no action; both click arguments
 * are ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.content.DialogInterface

/**
 * Пустой обработчик нажатия кнопки диалога.
 */
object NoOpDialogClickListener21 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
