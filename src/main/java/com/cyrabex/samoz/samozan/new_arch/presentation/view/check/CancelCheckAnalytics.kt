/*
 * Logs a check-cancellation analytics event for any dialog result it is given; the payment type
 * and acquirer come from the presentation model's checkInfo rather than from the current check.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics

class CancelCheckAnalytics(
    private val checkPM: CheckPM
) : (CheckPM.DialogResult) -> Unit {

    override fun invoke(result: CheckPM.DialogResult) {
        Analytics.Check(
            checkPM.innProvider.inn,
            "4.4.1-prod",
            checkPM.idStorage.deviceId
        ).cancelCheck(
            paymentType = checkPM.evaluatePaymentType(checkPM.checkInfo),
            acquirerId = checkPM.checkInfo.acquirerId,
            acquirerName = checkPM.checkInfo.acquirerName
        )
    }
}
