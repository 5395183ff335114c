/*
 * Wraps a list of payment info entries under "items"; the only parameter has a default, so a
 * missing key gives an empty list.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo

data class CheckingAccountsResponse(
    val items: List<PaymentInfo> = emptyList()
)
