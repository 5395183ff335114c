/*
 * Koin definition backing IOperationsStorage with SharedPrefsOperationsStorage, whose single
 * dependency is resolved from the scope; injection parameters are ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.storage.operations.IOperationsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.operations.SharedPrefsOperationsStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OperationsStorageDefinition : Function2<Scope, ParametersHolder, IOperationsStorage> {
    /**
     * The get() inside run is scope.get(), typed by the constructor parameter.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IOperationsStorage =
        scope.run { SharedPrefsOperationsStorage(get()) }
}
