package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.content.DialogInterface

import me.soldavio.rxpm.widget.DialogControl

/**
 * Обработчик нажатия кнопки ДА в диалоговом окне
 *
 * @param dialogControl контрол для диалога
 */
internal class YesResultClickListener (
        private val dialogControl: DialogControl<String, ChecksListPM.DialogResult>
) : DialogInterface.OnClickListener {

    /**
     * Ignores which button fired, so it must be attached only to the YES button.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialogControl.sendResult(ChecksListPM.DialogResult.YES)
    }

}
