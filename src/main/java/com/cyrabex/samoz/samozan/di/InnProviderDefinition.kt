/*
 * Builds the INN provider on top of the legacy shared-preferences helper, so resolving
 * IInnProvider also needs a definition for ILegacySharedPrefsHelper in the same Koin graph.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import com.cyrabex.samoz.samozan.new_arch.storage.inn.InnProvider
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InnProviderDefinition : ((Scope, ParametersHolder) -> IInnProvider) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IInnProvider =
        InnProvider(scope.get<ILegacySharedPrefsHelper>())
}
