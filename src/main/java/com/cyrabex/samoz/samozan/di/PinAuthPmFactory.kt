/*
 * Builds PinAuthPm for Koin entirely from scope dependencies, ignoring the parameter holder.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.IErrorHandler
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.avatar.IAvatarInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate.IBillTemplateInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.stopword.IUpdateStopWordsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth.PinAuthPm
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PinAuthPmFactory : Function2<Scope, ParametersHolder, PinAuthPm> {
    override fun invoke(scope: Scope, it: ParametersHolder): PinAuthPm {
        // All twelve arguments are positional and untyped, so each scope.get() takes its type from
        // the PinAuthPm constructor parameter in the same position; reordering or adding
        // constructor parameters changes what is resolved here, and every such type needs a
        // definition in the scope.
        return PinAuthPm(
            scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get()
        )
    }
}
