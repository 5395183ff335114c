/*
 * Shares a check's page link: logs an analytics event, opens the check's transition page and hides
 * the options.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import unnamed.NavCommand

/**
 Аналитика и шаринг ссылки на страницу чека
 */

internal class CheckPMShareTransitionPageUrl(private val checkPm: CheckPM) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        with(checkPm) {
            // isNewlyCreated picks the event: shareNewCheckLink for a just-created check,
            // shareExCheckLink otherwise. Both get the payment type, acquirer id and acquirer name
            // from checkInfo.
            if (isNewlyCreated)
                // A new analytics object is built for each share from the INN, a fixed label and
                // the device id.
                Analytics.Check(innProvider.inn, "4.4.1-prod", idStorage.deviceId)
                    .shareNewCheckLink(
                        evaluatePaymentType(checkInfo),
                        checkInfo.acquirerId,
                        checkInfo.acquirerName
                    )
            else
                Analytics.Check(innProvider.inn, "4.4.1-prod", idStorage.deviceId)
                    .shareExCheckLink(
                        evaluatePaymentType(checkInfo),
                        checkInfo.acquirerId,
                        checkInfo.acquirerName
                    )
            // check must hold a CheckResponse, or the cast throws.
            sendMessage(NavCommand.OpenPage((check.value as CheckResponse).transitionPageUrl))
            // Options are hidden only after the page command is sent.
            optionsVisibleState.consumer.accept(false)
        }
    }
}
