/*
 * Wraps the state store's loadPage as a function and returns whatever that call returns for the
 * given listing.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments

import unnamed.DossStateStore
import unnamed.Listing

class DossPaymentsPagingHandler(private val receiver: DossStateStore) : (Listing) -> Any? {
    override fun invoke(p1: Listing) = receiver.loadPage(p1)
}
