package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.SoftposInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A definition for the SoftposInteractor element that creates a new instance of the ISoftposInteractor interface
 */
internal object SoftposInteractorDefinition : (Scope, ParametersHolder) -> ISoftposInteractor {
    override fun invoke(scope: Scope, params: ParametersHolder): ISoftposInteractor {
        // Both arguments are resolved by the types SoftposInteractor's constructor declares;
        // definition parameters are ignored.
        return SoftposInteractor(scope.get(), scope.get(), scope.get())
    }
}
