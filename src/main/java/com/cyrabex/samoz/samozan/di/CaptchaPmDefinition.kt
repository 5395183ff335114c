/*
 * Builds the captcha presentation model entirely from the scope, resolving an asset provider and a
 * captcha interactor; caller parameters are ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.ICaptchaInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.captcha.CaptchaPM
import com.cyrabex.samoz.samozan.utils.pm.assetProvider.IAssetProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CaptchaPmDefinition : Function2<Scope, ParametersHolder, CaptchaPM> {
    override fun invoke(factory: Scope, it: ParametersHolder): CaptchaPM {
        // The explicit type arguments choose the bindings, not the constructor's inferred
        // parameter types.
        return CaptchaPM(factory.get<IAssetProvider>(), factory.get<ICaptchaInteractor>())
    }
}
