/*
 * Koin definition building SessionRepository from a preferences handler, an app status holder and
 * an app lifecycle, each taken from the scope; the ParametersHolder is ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.session.ISessionRepository
import com.cyrabex.samoz.samozan.new_arch.domain.session.SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionRepositoryDefinition : Function2<Scope, ParametersHolder, ISessionRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): ISessionRepository =
        scope.run {

            // Each get() is typed by the parameter it is named for.
            SessionRepository(
                preferencesHandler = get(),
                appStatusHolder = get(),
                appLifecycle = get()
            )
        }
}
