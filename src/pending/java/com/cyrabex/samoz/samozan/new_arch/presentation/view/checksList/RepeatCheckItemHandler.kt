/*
 * Starts a new sale that repeats a tapped check, copying its services and client details and
 * naming the checks-list screen as the source.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage

class RepeatCheckItemHandler(private val presenter: ChecksListPM) : (CheckResponse) -> Unit {

    override fun invoke(check: CheckResponse) {
        presenter.sendMessage(
            AppNavigationMessage.NewSellWithRepeatIncome(
                services = check.services,
                clientInfo = ClientInfo(
                    clientName = check.clientName,
                    clientINNString = check.clientInn.orEmpty(),
                    clientType = check.clientType,
                ),
                source = ChecksListScreen::class.java.simpleName,
            )
        )
    }
}
