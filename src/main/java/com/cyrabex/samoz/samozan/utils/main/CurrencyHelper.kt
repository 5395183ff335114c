/*
 * Formats money amounts as text with two decimals and thousands groups split by spaces, optionally
 * adding the rouble sign. A BigDecimal is converted to Double before formatting.
 */
package com.cyrabex.samoz.samozan.utils.main

import android.text.Html
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object CurrencyHelper {
    @Suppress("DEPRECATION")
    val roubleSign: String = Html.fromHtml(" &#x20bd").toString()

    fun formatCurrency(value: Double, hasRoubleSign: Boolean): String {
        val result: String
        val fmtOfSymbols = DecimalFormatSymbols()
        fmtOfSymbols.groupingSeparator = ' '
        // For example, 1234567.5 becomes "1 234 567.50". The decimal separator comes from the
        // default locale's symbols.
        result = DecimalFormat("#,###,##0.00", fmtOfSymbols).format(value)
        return if (hasRoubleSign) "$result $roubleSign" else result
    }

    fun formatCurrency(value: BigDecimal, hasRoubleSign: Boolean): String {
        return formatCurrency(value.toDouble(), hasRoubleSign)
    }
}
