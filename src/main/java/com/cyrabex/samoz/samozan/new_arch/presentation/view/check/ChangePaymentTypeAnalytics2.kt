/*
 * Reacts to a successful payment-type update by showing a success message, storing the returned
 * check and then sending a payment-type analytics event.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import unnamed.NavCommand

class ChangePaymentTypeAnalytics2(private val checkPM: CheckPM) : (CheckResponse) -> Unit {

    override fun invoke(response: CheckResponse) {
        checkPM.sendMessage(
            NavCommand.TextWithFlag(checkPM.resourceProvider.getString(R.string.change_payment_type_success), false)
        )

        // The response is accepted first because the analytics arguments that follow are read back
        // from check.value, not from the response parameter.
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
