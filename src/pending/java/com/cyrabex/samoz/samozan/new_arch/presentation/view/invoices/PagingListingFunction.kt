/*
 * Resolves a Listing through the held Resolver and returns that result unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices

import unnamed.Listing
import unnamed.Resolver

class PagingListingFunction(
    private val receiver: Resolver
) : (Listing) -> Any {

    override fun invoke(p1: Listing): Any {
        return receiver.resolve(p1)
    }

}
