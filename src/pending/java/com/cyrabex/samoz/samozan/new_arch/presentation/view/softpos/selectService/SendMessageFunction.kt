package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService

import unnamed.SoftposServiceActions

/**
 * Forwards each action unchanged to the presentation model's sendMessage2.
 */
class SendMessageFunction(private val presentationModel: SoftposSelectServicePM) : (SoftposServiceActions) -> Unit {

    override fun invoke(e: SoftposServiceActions) {
        presentationModel.sendMessage2(e)
    }
}
