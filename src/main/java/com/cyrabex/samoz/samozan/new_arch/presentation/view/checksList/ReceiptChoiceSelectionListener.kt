package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

import kotlin.Pair

import me.soldavio.rxpm.widget.DialogControl

/**
 * Обработчик выбора элемента в диалоговом окне со списком
 *
 * @param dialogControl контрол для диалога
 * @param receiptId идентификационный номер чека
 */
internal class ReceiptChoiceSelectionListener (
        private val dialogControl: DialogControl<String, Pair<String, String>>,
        private val receiptId: String
): MaterialDialog.ListCallbackSingleChoice {

    override fun onSelection(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
        // Sends the selected label, not its index, with the receipt id. text!! throws if the item
        // has no text.
        dialogControl.sendResult(Pair(receiptId, text!!.toString()))

        // Returning true accepts the selection.
        return true
    }

}
