/*
 * Supplies the select-service observer under its interface type, building a new
 * SoftposSelectServiceObserver on every call; the scope and parameters go unused.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.softpos.selectServiceObserver.ISoftposSelectServiceObserver
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.selectServiceObserver.SoftposSelectServiceObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SoftposSelectServiceObserverDefinition : Function2<Scope, ParametersHolder, ISoftposSelectServiceObserver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ISoftposSelectServiceObserver {
        return SoftposSelectServiceObserver()
    }
}
