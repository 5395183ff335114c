/*
 * Wraps the history adapter's submitList as a plain function, so item-list states can bind
 * straight to it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments

import unnamed.PaymentItem as DossPaymentItem
import unnamed.PfrHistoryAdapter

class AdapterSubmitter(private val receiver: PfrHistoryAdapter) : (List<DossPaymentItem>) -> Unit {
    override fun invoke(p1: List<DossPaymentItem>) {
        receiver.submitList(p1)
    }
}
