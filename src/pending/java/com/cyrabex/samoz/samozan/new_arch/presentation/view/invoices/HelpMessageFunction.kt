/*
 * Forwards an AmountRangeSpec to the presentation model's showMessage and returns Unit as its
 * result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices

import unnamed.AmountRangeSpec

class HelpMessageFunction(
    private val receiver: InvoiceListPM
) : (AmountRangeSpec) -> Any {

    override fun invoke(p1: AmountRangeSpec): Any {
        receiver.showMessage(p1)
        return Unit
    }

}
