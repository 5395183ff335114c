package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.accesskeys.AccessKeyRepository
import com.cyrabex.samoz.samozan.new_arch.domain.accesskeys.IAccessKeyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition lambda; the ParametersHolder argument is ignored, so nothing passed at
 * injection reaches the repository.
 */
internal object AccessKeyRepositoryDefinition : Function2<Scope, ParametersHolder, IAccessKeyRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): IAccessKeyRepository =
        scope.run {
            AccessKeyRepository(get())
        }
}
