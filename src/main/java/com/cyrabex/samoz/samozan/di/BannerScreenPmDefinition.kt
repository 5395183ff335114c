/*
 * Creates a banner screen model with no dependencies; the scope and parameters are ignored, and
 * each call returns a new instance.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.BannerScreenPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BannerScreenPmDefinition : Function2<Scope, ParametersHolder, BannerScreenPM> {
    override fun invoke(factory: Scope, it: ParametersHolder) = BannerScreenPM()
}
