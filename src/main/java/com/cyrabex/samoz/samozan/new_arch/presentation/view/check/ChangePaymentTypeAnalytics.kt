/*
 * Handles a successful payment-type update by showing a success notice, storing the returned check
 * and then logging an update analytics event.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import unnamed.NavCommand

class ChangePaymentTypeAnalytics(private val checkPM: CheckPM) : (CheckResponse) -> Unit {

    override fun invoke(response: CheckResponse) {
        checkPM.sendMessage(
            NavCommand.TextWithFlag(checkPM.resourceProvider.getString(R.string.change_payment_type_success), false)
        )

        // The check is stored before the analytics call because the payment type, acquirer id and
        // acquirer name below are read from check.value and not from response.
        with(checkPM) { check.accept(response) }
        Analytics.Check(
            checkPM.innProvider.inn,
            "4.4.1-prod",
            checkPM.idStorage.deviceId
        ).updateCheckPaymentType(
            paymentType = checkPM.evaluatePaymentType(checkPM.check.value),
            acquirerId = checkPM.check.value.acquirerId,
            acquirerName = checkPM.check.value.acquirerName
        )
    }
}
