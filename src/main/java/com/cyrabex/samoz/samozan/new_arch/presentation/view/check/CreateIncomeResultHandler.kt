/*
 * Reports a create-income event to analytics with the user's INN, a fixed version string, the
 * device id and the check's payment type and acquirer; the dialog result itself is not read.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics

internal class CreateIncomeResultHandler(
        private val pm: CheckPM
) : (CheckPM.DialogResult) -> Unit {
    override fun invoke(
            result: CheckPM.DialogResult
    ) {
        Analytics.Check(
                pm.innProvider.inn,
                "4.4.1-prod",
                pm.idStorage.deviceId
        ).createIncomeByCheck(
                pm.evaluatePaymentType(pm.checkInfo),
                pm.checkInfo.acquirerId,
                pm.checkInfo.acquirerName
        )
    }
}
