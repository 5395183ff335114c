/*
 * Handles a successful acquirer payment-type update: it shows a success notice, stores the
 * returned check and logs an update analytics event.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import unnamed.NavCommand

class ChangePaymentTypeSuccess(private val checkPM: CheckPM) : (CheckResponse) -> Unit {

    override fun invoke(response: CheckResponse) {
        checkPM.sendMessage(
            NavCommand.TextWithFlag(checkPM.resourceProvider.getString(R.string.change_payment_type_success), false)
        )

        with(checkPM) { check.accept(response) }
        // The payment type is sent as the fixed value ACQUIRER rather than computed, while the
        // acquirer id and name come from check.value after the store above.
        Analytics.Check(
            checkPM.innProvider.inn,
            "4.4.1-prod",
            checkPM.idStorage.deviceId
        ).updateCheckPaymentType(
            paymentType = "ACQUIRER",
            acquirerId = checkPM.check.value.acquirerId,
            acquirerName = checkPM.check.value.acquirerName
        )
    }
}
