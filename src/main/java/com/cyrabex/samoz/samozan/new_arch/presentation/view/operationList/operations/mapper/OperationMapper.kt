/*
 * Converts each Operation into one OperationItem, keeping input order, by sending Offline and
 * Online variants to separate builders. Both builders format the time with the day-month
 * hour-minute mask in the default locale and the total with a rouble sign. The Online builder also
 * derives the tax text, icon, colour and cancel flag from receiptUuid and cancelStatus. The
 * injected Context supplies every string and colour.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper

import android.content.Context
import androidx.core.content.ContextCompat
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationItem
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import java.text.SimpleDateFormat
import java.util.Locale

class OperationMapper(private val context: Context) : IOperationMapper {

    /**
     * Any Operation subtype other than Offline or Online throws NoWhenBranchMatchedException, and
     * that aborts mapping of the whole list.
     */
    override fun map(input: List<Operation>): List<OperationItem> = input.map { operation ->
        when (operation) {
            is Operation.Offline -> mapOfflineOperation(operation)
            is Operation.Online -> mapOnlineOperation(operation)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun mapOnlineOperation(operation: Operation.Online): OperationItem {

        val cancelStatus = operation.cancelStatus

        // The branches are checked in order: a missing receipt wins over a cancellation, and a
        // cancellation wins over the tax amount. For example, a non-cancelled individual income
        // with a receipt and a totalAmount of 1000 gives 1000 × 0.04 = 40, which is then formatted
        // with a rouble sign.
        val amount = when {
            operation.receiptUuid.isNullOrEmpty() -> context.getString(R.string.in_progress_text)
            cancelStatus != null -> cancelStatus.comment
            operation.incomeType == IncomeType.FROM_INDIVIDUAL -> {
                CurrencyHelper.formatCurrency(
                    operation.totalAmount.times(INDIVIDUAL_TAX_MULTIPLIER),
                    hasRoubleSign = true
                )
            }
            else -> {
                CurrencyHelper.formatCurrency(
                    operation.totalAmount.times(OTHER_TAX_MULTIPLIER),
                    hasRoubleSign = true
                )
            }
        }

        return OperationItem(
            itemId = operation.operationKey,
            operation = operation,
            name = operation.name,
            time = SimpleDateFormat(
                DATE_FORMAT_MASK,
                Locale.getDefault()
            ).format(operation.operationTime),
            sum = CurrencyHelper.formatCurrency(operation.totalAmount, hasRoubleSign = true),
            taxText = amount,
            icon = if (cancelStatus != null) R.drawable.ic_sell_canceled else R.drawable.ic_sell,
            textColor = if (cancelStatus != null) ContextCompat.getColor(context, R.color.darkBlueOpacity38)
            else ContextCompat.getColor(context, R.color.darkBlue),
            isCancelAvailable = cancelStatus == null,
            isRepeatAvailable = true
        )
    }

    /**
     * Offline items always show the in-progress text as tax and never allow cancelling. A null
     * name falls back to the no-name string.
     */
    private fun mapOfflineOperation(operation: Operation.Offline): OperationItem {
        return OperationItem(
            itemId = operation.operationKey,
            operation = operation,
            name = operation.name ?: context.getString(R.string.no_name_text),
            time = SimpleDateFormat(
                DATE_FORMAT_MASK,
                Locale.getDefault()
            ).format(operation.operationTime),
            sum = CurrencyHelper.formatCurrency(operation.totalAmount, hasRoubleSign = true),
            taxText = context.getString(R.string.in_progress_text),
            icon = R.drawable.ic_sell,
            textColor = ContextCompat.getColor(context, R.color.darkBlue),
            isCancelAvailable = false,
            isRepeatAvailable = true
        )
    }

    companion object {
        private const val DATE_FORMAT_MASK = "dd-MM HH:mm"
        /**
         * These rates are applied to totalAmount: 4% for income from individuals and 6% for every
         * other income type.
         */
        private const val INDIVIDUAL_TAX_MULTIPLIER = 0.04
        private const val OTHER_TAX_MULTIPLIER = 0.06
    }
}
