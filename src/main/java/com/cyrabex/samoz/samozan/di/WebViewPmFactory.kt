/*
 * Builds WebViewPM for Koin with the URL passed by the caller and a ResourceProvider from the
 * scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.webView.WebViewPM
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebViewPmFactory : Function2<Scope, ParametersHolder, WebViewPM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebViewPM {
        // The URL must be the first parameter, as in parametersOf(url).
        return WebViewPM(
            url = parameters.elementAt(0, String::class),
            resourceProvider = scope.get<ResourceProvider>()
        )
    }
}
