/*
 * Starts a new sale that repeats the current check. It logs a repeat-check analytics event, closes
 * the options menu, then sends the check's services and client details to the sell flow.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse

internal class CheckPmRepeatClick(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") Unit?, Unit> {
    override fun invoke(unit: Unit?) {
        Analytics.Check(
                presenter.innProvider.inn,
                "4.4.1-prod",
                presenter.idStorage.deviceId
        ).repeatCheck(
                presenter.evaluatePaymentType(presenter.checkInfo),
                presenter.checkInfo.acquirerId,
                presenter.checkInfo.acquirerName
        )

        with(presenter) {
            optionsVisibleState.consumer.accept(false)
        }
        // Each service becomes a SellServiceResponse with its amount as Double and quantity as
        // Long. A missing client INN is sent as an empty string, and the command carries the
        // source "CheckScreen" with 8.
        presenter.sendMessage(NavCommand.SellServicesChosen(
                presenter.check.value!!.services.map { SellServiceResponse(it.name, it.amount.toDouble(), it.quantity.toLong(), it.number) },
                ClientInfo(
                        presenter.check.value!!.clientName,
                        presenter.check.value!!.clientInn ?: "",
                        presenter.check.value!!.clientType
                ),
                "CheckScreen", 8
        ))
    }
}
