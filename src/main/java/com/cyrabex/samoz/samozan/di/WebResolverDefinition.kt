/*
 * Builds the web resolver from the Context held in the scope, resolving it into a local first and
 * returning the resolver typed as IWebResolver.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.domain.webResolver.IWebResolver
import com.cyrabex.samoz.samozan.new_arch.domain.webResolver.WebResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebResolverDefinition : ((Scope, ParametersHolder) -> IWebResolver) {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IWebResolver {
        val context = scope.get<Context>()
        return WebResolver(context) as IWebResolver
    }
}
