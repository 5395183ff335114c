/*
 * Supplies the legacy shared-preferences helper, built from the scope's Context;
 * InnProviderDefinition depends on it by resolving ILegacySharedPrefsHelper.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.LegacySharedPrefsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacySharedPrefsHelperDefinition : ((Scope, ParametersHolder) -> ILegacySharedPrefsHelper) {
    /**
     * Each invoke constructs a new helper; whether callers share one instance depends on how this
     * definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ILegacySharedPrefsHelper =
        LegacySharedPrefsHelper(scope.get<Context>())
}
