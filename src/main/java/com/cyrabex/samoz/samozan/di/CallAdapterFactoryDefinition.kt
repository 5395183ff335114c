/*
 * Koin definition supplying the Retrofit call adapter factory, so service methods can return
 * RxJava 2 types such as Single or Observable.
 */
package com.cyrabex.samoz.samozan.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

internal object CallAdapterFactoryDefinition : Function2<Scope, ParametersHolder, CallAdapter.Factory> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CallAdapter.Factory {
        return RxJava2CallAdapterFactory.create()
    }
}
