/*
 * Models the rows of an invoice list as month header rows and invoice rows under one sealed type,
 * so a when can branch on row kind.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList

import android.graphics.drawable.Drawable

sealed interface InvoiceList {
    /**
     * Month header row whose date, counts and totals arrive already formatted as strings.
     */
    data class MonthInvoicesHeader(
        val date: String,
        val invoicesCount: String,
        val totalAmount: String,
        val totalTaxAmount: String
    ) : InvoiceList

    /**
     * Invoice row keeping the raw invoice data beside display-ready strings and a status icon.
     */
    data class InvoiceItemData(
        val invoiceData: InvoiceData,
        val invoiceId: String,
        val createdTime: String,
        val invoiceStatusIcon: Drawable,
        val clientName: String,
        val invoiceAmount: String,
        val invoiceTax: String
    ) : InvoiceList
}
