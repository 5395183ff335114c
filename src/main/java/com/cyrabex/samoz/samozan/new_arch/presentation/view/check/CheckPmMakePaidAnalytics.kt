/*
 * Logs an analytics event that a check was made paid. The event is tagged with the INN, a build
 * string and the device id, and carries the payment type and acquirer details from checkInfo.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM.DialogResult

internal class CheckPmMakePaidAnalytics(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") DialogResult?, Unit> {
    /**
     * The dialog result passed in is never read.
     */
    override fun invoke(r: DialogResult?) {
        Analytics.Check(presenter.innProvider.inn, "4.4.1-prod", presenter.idStorage.deviceId)
            .makePaidCheck(
                presenter.evaluatePaymentType(presenter.checkInfo),
                presenter.checkInfo.acquirerId,
                presenter.checkInfo.acquirerName
            )
    }
}
