/*
 * Koin definition function for the token migration helper: it passes three dependencies, each
 * resolved from the scope by its constructor parameter type, to ReactiveTokenMigrationHelper,
 * returned as IReactiveTokenMigrationHelper.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactiveTokenMigrationHelper
import com.cyrabex.samoz.samozan.new_arch.storage.migration.ReactiveTokenMigrationHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReactiveTokenMigrationHelperProvider :
    Function2<Scope, ParametersHolder, IReactiveTokenMigrationHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IReactiveTokenMigrationHelper =
        ReactiveTokenMigrationHelper(scope.get(), scope.get(), scope.get())
}
