package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.session.ISessionRepository
import com.cyrabex.samoz.samozan.new_arch.domain.session.SessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SessionRepositoryDefinition : Function2<Scope, DefinitionParameters, ISessionRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ISessionRepository =
        scope.run {

            // Each get() resolves by its constructor parameter's type from this scope; params is
            // unused, so callers need pass no parameters.
            SessionRepository(
                preferences = get(),
                appStatusHolder = get(),
                appLifecycle = get()
            )
        }
}
