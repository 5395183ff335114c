package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService

import unnamed.NavCommand

/**
 * Forwards each command unchanged to the presentation model's sendMessage.
 */
class SendMessageFunction(private val presentationModel: SoftposSelectServicePM) : (NavCommand.OpenLink) -> Unit {

    override fun invoke(e: NavCommand.OpenLink) {
        presentationModel.sendMessage(e)
    }
}
