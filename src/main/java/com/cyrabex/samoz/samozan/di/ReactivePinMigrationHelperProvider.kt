/*
 * Koin definition function for the PIN migration helper: it passes two dependencies, each resolved
 * from the scope by its constructor parameter type, to ReactivePinMigrationHelper, returned as
 * IReactivePinMigrationHelper.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactivePinMigrationHelper
import com.cyrabex.samoz.samozan.new_arch.storage.migration.ReactivePinMigrationHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReactivePinMigrationHelperProvider :
    Function2<Scope, ParametersHolder, IReactivePinMigrationHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IReactivePinMigrationHelper =
        ReactivePinMigrationHelper(scope.get(), scope.get())
}
