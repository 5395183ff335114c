/*
 * Turns a PaymentsResult into adapter rows after hiding the loading dialog. Each payment gets an
 * icon and status text chosen by its status, a dd.MM.yy date in the device locale and an amount
 * formatted by CurrencyHelper.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import com.cyrabex.samoz.samozan.data.server.response.PaymentStatusResponse
import com.gnivts.selfemployed.R
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.PaymentItem
import unnamed.PaymentsResult

internal fun PfrHistoryActivity.showPayments(paymentsList: PaymentsResult) {
    dismissLoadingDialog()

    val formatter = DateTimeFormatter.ofPattern("dd.MM.yy", Locale.getDefault())

    adapter.submitList(paymentsList.items.map {
        val successIcon: Int
        val successText: Int

        // Only PAID and FAILED have their own icon and text; every other status is shown as in
        // progress.
        when (it.status) {
            PaymentStatusResponse.PAID -> {
                successIcon = R.drawable.ic_payment_successful

                successText = R.string.payment_accepted_status_text
            }

            PaymentStatusResponse.FAILED -> {
                successIcon = R.drawable.ic_payment_failed

                successText = R.string.payment_fail
            }

            else -> {
                successIcon = R.drawable.ic_payment_in_progress

                successText = R.string.in_progress_text
            }
        }

        PaymentItem(
            imageId = successIcon,
            stuffId = String.format("%1\$s::%2\$s", it.date, it.amount),
            date = formatter.format(it.date),
            status = getString(successText),
            amount = CurrencyHelper.formatCurrency(it.amount, true)
        )
    })
}
