/*
 * Builds the PIN login presentation model purely from the scope: all sixteen constructor arguments
 * are resolved there and caller parameters are ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.IErrorHandler
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.avatar.IAvatarInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate.IBillTemplateInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin.IPinCodeInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.stopword.IUpdateStopWordsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login.PinLoginPm
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinLoginPmDefinition : Function2<Scope, ParametersHolder, PinLoginPm> {
    override fun invoke(factory: Scope, it: ParametersHolder): PinLoginPm {
        // Each get() is typed by the constructor parameter at the same position, so reordering or
        // adding constructor parameters changes what is resolved here, and every one of those
        // types must be bound in the scope or Koin fails to create the model.
        return PinLoginPm(
            factory.get(), factory.get(), factory.get(), factory.get(),
            factory.get(), factory.get(), factory.get(), factory.get(),
            factory.get(), factory.get(), factory.get(), factory.get(),
            factory.get(), factory.get(), factory.get(), factory.get()
        )
    }
}
