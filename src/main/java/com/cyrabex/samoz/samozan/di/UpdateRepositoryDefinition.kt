/*
 * Koin definition that builds the default update repository, exposed as IUpdateRepository, on top
 * of the legacy shared-preferences helper resolved from the calling scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.update.DefaultUpdateRepository
import com.cyrabex.samoz.samozan.new_arch.domain.update.IUpdateRepository
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateRepositoryDefinition : Function2<Scope, ParametersHolder, IUpdateRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IUpdateRepository {
        // Resolved eagerly with get, so creating the repository fails if no
        // ILegacySharedPrefsHelper is registered.
        val legacySharedPrefsHelper = scope.get<ILegacySharedPrefsHelper>()
        return DefaultUpdateRepository(
            legacySharedPrefsHelper = legacySharedPrefsHelper
        )
    }
}
