/*
 * Supplies the Play Store executor as its interface, backed by GooglePlayStoreExecutor and the
 * Context registered in the Koin graph.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.GooglePlayStoreExecutor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.IPlayStoreExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlayStoreExecutorDefinition : (Scope, ParametersHolder) -> IPlayStoreExecutor {
    /**
     * The Context is whatever instance the graph holds for that type; caller parameters are not
     * read.
     */
    override fun invoke(scope: Scope, definition: ParametersHolder): IPlayStoreExecutor =
        GooglePlayStoreExecutor(context = scope.get<Context>())
}
