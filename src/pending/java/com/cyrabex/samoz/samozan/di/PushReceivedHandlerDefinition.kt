/*
 * Supplies the push-received handler for the pending source set; it is constructed with no
 * arguments, so it takes nothing from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.push.pushReceivedHandler.IPushReceivedHandler
import com.cyrabex.samoz.samozan.push.pushReceivedHandler.PushReceivedHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PushReceivedHandlerDefinition : ((Scope, ParametersHolder) -> IPushReceivedHandler) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IPushReceivedHandler = PushReceivedHandler()
}
