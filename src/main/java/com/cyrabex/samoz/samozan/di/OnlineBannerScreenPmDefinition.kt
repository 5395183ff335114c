/*
 * Builds the online banner screen model from the banner the caller passes at parameter index 0;
 * the scope supplies nothing.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnlineBannerScreenPmDefinition : Function2<Scope, ParametersHolder, OnlineBannerScreenPM> {
    /**
     * Any OnlineBanner subtype passes the type check at index 0.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder) =
        OnlineBannerScreenPM(parameters.elementAt<OnlineBanner>(0, OnlineBanner::class))
}
