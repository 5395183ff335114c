/*
 * Koin definition for the Retrofit converter factory, which turns request and response bodies to
 * and from JSON with the Gson instance registered in the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

internal object ConverterFactoryDefinition : Function2<Scope, ParametersHolder, Converter.Factory> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Converter.Factory {
        return GsonConverterFactory.create(scope.get<Gson>())
    }
}
