/*
 * Wraps a list of payment entries, empty when none are supplied.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo

data class FavoritePaymentsResponse(
        val items: List<PaymentInfo> = listOf()
)
