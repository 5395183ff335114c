/*
 * Koin definition that builds a FAQBannerPM solely from the FAQ banner passed as the first
 * parameter, without resolving anything from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.FAQBannerPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FAQBannerPMFactory : Function2<Scope, ParametersHolder, FAQBannerPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): FAQBannerPM = FAQBannerPM(

		parameters.elementAt(0, OnlineBanner.Faq::class)
	)
}
