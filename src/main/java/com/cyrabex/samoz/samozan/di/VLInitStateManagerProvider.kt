/*
 * Koin definition function that returns a new VLInitStateManager behind IVLInitStateManager,
 * taking nothing from the scope or parameters, so no other bindings are needed.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.vl.IVLInitStateManager
import com.cyrabex.samoz.samozan.new_arch.domain.vl.VLInitStateManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VLInitStateManagerProvider : Function2<Scope, ParametersHolder, IVLInitStateManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IVLInitStateManager =
        VLInitStateManager()
}
