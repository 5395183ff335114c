/*
 * Runs when the cancellation chain yields income: publishes that income to CheckPM and sends a
 * success text message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.R
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.server.model.Income

/** Команда для API (уведомление об успехе в случае отмены чека) */
internal class CheckPMCancelReceiptSuccess(private val checkPm: CheckPM) :
    (Income) -> Unit {
    override fun invoke(income: Income) {
        with(checkPm) {
            // checkPm is written out because the parameter named income shadows CheckPM's income
            // member inside with.
            checkPm.income.accept(income)
            sendMessage(
                NavCommand.TextWithFlag(
                    resourceProvider.getString(R.string.cancel_invoice_with_receipt_success),
                    false
                )
            )
        }
    }
}
