/*
 * When the permission result is true, logs a get-PDF analytics event with payment and acquirer
 * details and then fires the presenter's getPdf action; false does nothing.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics

internal class CheckPmPermissionGranted(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") Boolean?, Unit> {
    override fun invoke(b: Boolean?) {
        // A null result throws here rather than being treated as denied.
        if (b!!) {
            Analytics.Check(
                    presenter.innProvider.inn,
                    "4.4.1-prod",
                    presenter.idStorage.deviceId
            ).getCheckPdf(
                    presenter.evaluatePaymentType(presenter.checkInfo),
                    presenter.checkInfo.acquirerId,
                    presenter.checkInfo.acquirerName
            )
            presenter.accept(presenter.getPdf, Unit)
        }
    }
}
