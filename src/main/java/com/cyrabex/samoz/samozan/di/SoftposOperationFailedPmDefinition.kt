package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.operationFailed.SoftposOperationFailedPm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs nothing from the scope; the caller hands in the sheet's arguments. Each invoke returns a
 * new instance.
 */
object SoftposOperationFailedPmDefinition : Function2<Scope, ParametersHolder, SoftposOperationFailedPm> {
    override fun invoke(factory: Scope, it: ParametersHolder): SoftposOperationFailedPm {
        return SoftposOperationFailedPm(it.get())
    }
}
