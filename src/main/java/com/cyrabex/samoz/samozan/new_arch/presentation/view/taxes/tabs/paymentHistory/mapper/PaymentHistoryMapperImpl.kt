/*
 * Turns each PaymentRecord into one PaymentHistoryItem, keeping input order, and resolves texts
 * through the held Context. For each record, the status picks an icon and a status string, the
 * accrual type picks a type label, and the helper classes format the period and amount. An empty
 * input gives an empty list.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.mapper

import android.content.Context

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.AccrualType
import com.cyrabex.samoz.samozan.new_arch.data.OperationStatus
import com.cyrabex.samoz.samozan.new_arch.data.PaymentRecord
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.adapter.PaymentHistoryItem
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper

class PaymentHistoryMapperImpl(private val context: Context): IPaymentHistoryMapper {

    companion object {
        private const val EMPTY_STRING = ""
        /**
         * Positional format that joins operation date and OKTMO with "::"; for example, "A" and
         * "B" give "A::B".
         */
        private const val UUID_MASK = "%1\$s::%2\$s"
    }

    override fun map(input: List<PaymentRecord>): List<PaymentHistoryItem> {
        val data = mutableListOf<PaymentHistoryItem>()

        input.forEach {
            val status = when(it.status) {
                OperationStatus.PAID -> {
                    // A paid record shows the made-status text only once krsbAcceptedDate is set;
                    // otherwise it shows the accepted-status text.
                    val statusRes = if(it.krsbAcceptedDate != null) {
                        R.string.payment_made_status_text
                    } else {
                        R.string.payment_accepted_status_text
                    }

                    R.drawable.ic_payment_successful to statusRes
                }
                // REGISTERED, PROCESSING and UNKNOWN all share the in-progress icon and text.
                OperationStatus.REGISTERED,
                OperationStatus.PROCESSING,
                OperationStatus.UNKNOWN -> {
                    R.drawable.ic_payment_in_progress to R.string.in_progress_text
                }
                OperationStatus.FAILED -> {
                    R.drawable.ic_payment_failed to R.string.payment_fail
                }
            }

            val uuid = String.format(UUID_MASK, it.operationDate, it.oktmo)
            // A missing taxPeriodId yields an empty date string rather than null.
            val period = it.taxPeriodId?.run { DateHelper.getPaymentPeriodMonthYearWithFirstUpperCasePay(this) } ?: EMPTY_STRING
            val amount = CurrencyHelper.formatCurrency(it.amount, true)
            val region = it.regionName

            // Every accrual type maps to a label, so the item's type is never null here and the
            // row's type group stays visible.
            val accrualType = when(it.type) {
                AccrualType.ACCRUED -> context.getString(R.string.tax_text)
                AccrualType.ACCRUED_CORRECTION -> context.getString(R.string.correction_text)
                AccrualType.DEBT -> context.getString(R.string.debt)
                AccrualType.PENALTY -> context.getString(R.string.penalty_text)
            }

            // status holds a pair of (icon resource, string resource), and only the string needs
            // resolving through the Context.
            val statusText = context.getString(status.second)

            data.add(PaymentHistoryItem(
                uuid = uuid,
                paymentIconRes = status.first,
                date = period,
                region = region,
                type = accrualType,
                status = statusText,
                amount = amount
            ))
        }

        return data
    }
}
