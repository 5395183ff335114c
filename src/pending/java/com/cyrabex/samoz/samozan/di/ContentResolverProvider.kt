package com.cyrabex.samoz.samozan.di

import android.content.ContentResolver
import android.content.Context

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContentResolverProvider: Function2<Scope, DefinitionParameters, ContentResolver> {
    /**
     * Hands out the resolver of the Context in the scope; no new resolver is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContentResolver =
        scope.get<Context>().contentResolver
}
