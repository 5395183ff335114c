/*
 * Supplies the check-account observer under its interface type, building a new
 * SoftposCheckAccountObserver on every call; the scope and parameters go unused.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.softpos.checkAccountObserver.ISoftposCheckAccountObserver
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.checkAccountObserver.SoftposCheckAccountObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SoftposCheckAccountObserverDefinition : Function2<Scope, ParametersHolder, ISoftposCheckAccountObserver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ISoftposCheckAccountObserver {
        return SoftposCheckAccountObserver()
    }
}
