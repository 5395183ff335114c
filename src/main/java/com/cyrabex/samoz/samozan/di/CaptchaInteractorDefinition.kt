/*
 * Koin definition that creates a new CaptchaInteractor, exposed as ICaptchaInteractor, on each
 * call; it takes nothing from the scope or the passed parameters.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.CaptchaInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.ICaptchaInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CaptchaInteractorDefinition : Function2<Scope, ParametersHolder, ICaptchaInteractor> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ICaptchaInteractor {
        return CaptchaInteractor()
    }
}
