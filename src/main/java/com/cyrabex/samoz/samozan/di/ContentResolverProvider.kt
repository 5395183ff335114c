/*
 * Koin definition function that resolves the Context from the scope and returns its
 * ContentResolver, so it follows whichever Context is registered.
 */
package com.cyrabex.samoz.samozan.di

import android.content.ContentResolver
import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentResolverProvider: Function2<Scope, ParametersHolder, ContentResolver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentResolver =
        scope.get<Context>().contentResolver
}
