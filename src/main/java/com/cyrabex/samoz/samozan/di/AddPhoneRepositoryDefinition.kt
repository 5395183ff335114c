/*
 * Koin definition building AddPhoneServerRepository behind IAddPhoneRepository; parameters passed
 * at injection never reach it.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.addPhone.AddPhoneServerRepository
import com.cyrabex.samoz.samozan.new_arch.domain.addPhone.IAddPhoneRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddPhoneRepositoryDefinition : Function2<Scope, ParametersHolder, IAddPhoneRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): IAddPhoneRepository =
        scope.run {
            AddPhoneServerRepository(get())
        }
}
