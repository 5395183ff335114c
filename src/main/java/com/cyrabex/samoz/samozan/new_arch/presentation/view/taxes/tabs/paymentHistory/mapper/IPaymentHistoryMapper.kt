/*
 * Declares the conversion of a list of PaymentRecord values into PaymentHistoryItem rows for
 * display; implementations supply the formatting.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.mapper

import com.cyrabex.samoz.samozan.new_arch.data.PaymentRecord
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.adapter.PaymentHistoryItem

interface IPaymentHistoryMapper {
    fun map(input: List<PaymentRecord>): List<PaymentHistoryItem>
}
