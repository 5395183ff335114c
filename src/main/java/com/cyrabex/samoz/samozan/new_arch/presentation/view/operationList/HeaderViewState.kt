/*
 * The month's formatted amounts: revenue less cancellations, preliminary tax, tax to pay.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList

data class HeaderViewState(
    val revenueString: String,
    val preliminaryTaxString: String,
    val taxString: String
)
