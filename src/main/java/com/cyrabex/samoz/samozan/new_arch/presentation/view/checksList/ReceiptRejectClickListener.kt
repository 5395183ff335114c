package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.content.DialogInterface

import kotlin.Pair

import me.soldavio.rxpm.widget.DialogControl

/**
 * Обработчик нажатия кнопки НЕТ в диалоговом окне подтверждения для чека
 *
 * @param dialogControl контрол для диалога
 * @param receiptId идентификационный номер чека
 */
internal class ReceiptRejectClickListener (
        private val dialogControl: DialogControl<String, Pair<String, Boolean>>,
        private val receiptId: String
) : DialogInterface.OnClickListener {

    /**
     * Pairs the receipt id with false so the receiver knows which receipt was rejected without
     * reading dialog state.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialogControl.sendResult(Pair(receiptId, false))
    }

}
