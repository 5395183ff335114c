/*
 * Supplies the Koin factory for the already-registered repository, which takes only the scope's
 * ServerApiService.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.alreadyRegistered.AlreadyRegisteredRepository
import com.cyrabex.samoz.samozan.new_arch.domain.alreadyRegistered.IAlreadyRegisteredRepository
import com.cyrabex.samoz.samozan.server.ServerApiService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The two nulls request ServerApiService with no qualifier and no parameters; the lambda's own
 * ParametersHolder is never read.
 */
internal val AlreadyRegisteredRepositoryDefinition: Function2<Scope, ParametersHolder, IAlreadyRegisteredRepository>
    get() = lambda@ { scope, it ->
        return@lambda AlreadyRegisteredRepository(scope.get(ServerApiService::class, null, null))
    }
