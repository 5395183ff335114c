/*
 * Rebuilds the list row for a check the server returns after cancelling. It hands that row to the
 * presentation model with the Int from the original pair, which selects the row to update. Then it
 * sends a text message and opens one of two follow-up dialogs. The choice depends on whether the
 * check, as it was before cancelling, had a receipt id.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.CheckStatus
import com.cyrabex.samoz.samozan.new_arch.data.CheckType
import com.cyrabex.samoz.samozan.new_arch.data.ClientType
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.extensions.setZonedDateTime
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList.InvoiceData
import com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList.InvoiceList
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import java.math.RoundingMode

internal class CheckCanceledHandler(
    private val pm: ChecksListPM,
    private val result: Pair<ChecksListPM.DialogResult, Pair<CheckResponse, Int>>
) : (CheckResponse) -> Unit {

    override fun invoke(response: CheckResponse) {
        val data = InvoiceList.InvoiceItemData(
            invoiceData = InvoiceData(response),
            invoiceId = pm.resourceProvider.getString(R.string.item_check_info_name, response.invoiceId),
            createdTime = response.createdAt.setZonedDateTime(ChecksListPM.timeFormatter),
            invoiceStatusIcon = pm.resourceProvider.getDrawable(
                when (response.status) {
                    CheckStatus.CREATED,
                    CheckStatus.FUND_RECEIVED,
                    CheckStatus.TO_PAYMENT -> R.drawable.ic_list_clock

                    CheckStatus.PAID_WITHOUT_RECEIPT,
                    CheckStatus.PAID_WITH_RECEIPT -> R.drawable.ic_list_check

                    CheckStatus.CANCELLED,
                    CheckStatus.ERROR -> if (response.type == CheckType.MANUAL) response.status.manualIconId
                    else response.status.acquirerIconId
                }
            ),
            clientName = when (response.clientType) {
                ClientType.FROM_INDIVIDUAL,
                ClientType.FROM_FOREIGN_AGENCY -> response.clientName

                ClientType.FROM_LEGAL_ENTITY -> pm.resourceProvider.getString(
                    R.string.item_check_info_client_name,
                    response.clientName,
                    response.clientInn.orEmpty()
                )
            },
            invoiceAmount = CurrencyHelper.formatCurrency(
                response.totalAmount.setScale(2, RoundingMode.HALF_DOWN),
                false
            ),
            invoiceTax = CurrencyHelper.formatCurrency(
                response.totalTax.setScale(2, RoundingMode.HALF_DOWN),
                false
            )
        )

        // The row index comes from the original dialog pair, not from the server response.
        pm.accept(pm.updateItem, data to result.second.second)
        val canceledMessage =
            pm.resourceProvider.getString(R.string.check_screen_check_canceled)
        pm.sendMessage(
            NavCommand.TextWithFlag(
                canceledMessage, false
            )
        )
        // The receipt id is read from the check as it was before cancelling, not from the
        // response.
        if (result.second.first.receiptId != null) {
            pm.showCancelReceiptDialog.consumer.accept(result.second.first.receiptId)
        } else {
            pm.cancelWithoutReceiptDialog.show(Unit)
        }
    }
}
