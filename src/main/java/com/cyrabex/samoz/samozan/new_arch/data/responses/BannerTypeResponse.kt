/*
 * Kinds of banner the server may send; Gson matches the JSON string to a constant name, and the
 * result fills BannerResponse.type.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

enum class BannerTypeResponse {
    INFO,
    BONUS,
    STM,
    FAQ,
    TAX_CLEAR,
    TAX_ACCRUED,
    TAX_DEBT,
    PFR,
    DOSS,
    PARTNER,
    TAXPAYER_UNREGISTERED,
    TAXPAYER_UNREGISTERING,
    IMPORTANT_MESSAGE,
    UNPAID_INVOICE,
    COMPLAINT,
    TAX_MODE_RESTRICTION,
    UNPAID_ACQUIRER_INVOICE
}
