/*
 * Splits the loaded pair into favorites and acquirers and pushes each into its own state, whose
 * sizes the payment-type tap handler later reads to choose its route.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import kotlin.Pair

internal class PaymentTypesResultHandler(
        private val pm: CheckPM
) : (Pair<List<PaymentInfo>, List<AcquirerInfo>>) -> Unit {
    override fun invoke(
            pair: Pair<List<PaymentInfo>, List<AcquirerInfo>>
    ) {
        val (favoritePayments, bindedAcquirers) = pair
        pm.accept(pm.favoritePayments, favoritePayments)
        pm.accept(pm.bindedAcquirers, bindedAcquirers)
    }
}
