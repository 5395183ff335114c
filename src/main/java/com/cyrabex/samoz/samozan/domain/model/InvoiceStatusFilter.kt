package com.cyrabex.samoz.samozan.domain.model

/**
 * The invoice list's status filter. Its name is sent as the "status" parameter of the invoice
 * queries and written to parcels, so the names are the server's status values.
 */
enum class InvoiceStatusFilter {
    ALL,
    CREATED,
    TO_PAYMENT,
    FUND_RECEIVED,
    PAID,
    PAID_WITH_RECEIPT,
    PAID_WITHOUT_RECEIPT,
    CANCELLED
}
