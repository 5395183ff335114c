/*
 * Turns a string resource id into its text through the held ResourceProvider2.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices

import unnamed.ResourceProvider2

class CancelInvoiceIntFunction(
    private val receiver: ResourceProvider2
) : (Int) -> Any {

    override fun invoke(p1: Int): Any {
        return receiver.getString(p1)
    }
}
