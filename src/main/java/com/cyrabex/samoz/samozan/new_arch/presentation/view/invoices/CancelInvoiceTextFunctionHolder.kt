/*
 * Stateless singleton function that wraps a string in NavCommand.TextWithFlag with the flag false.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices

import unnamed.NavCommand

object CancelInvoiceTextFunctionHolder : (String) -> Any {

    override fun invoke(p1: String): Any {
        return NavCommand.TextWithFlag(p1, false)
    }

}
