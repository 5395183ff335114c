/*
 * Supplies the Koin factory that returns the server-backed acquirer repository, wired to the
 * scope's ServerApiService.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.acquirer.AcquirerServerRepository
import com.cyrabex.samoz.samozan.new_arch.domain.acquirer.IAcquirerRepository
import com.cyrabex.samoz.samozan.server.ServerApiService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves ServerApiService by type alone, without a qualifier; parameters passed at injection
 * time are unused.
 */
internal val AcquirerRepositoryDefinition: Function2<Scope, ParametersHolder, IAcquirerRepository>
    get() = lambda@ { scope, it ->
        return@lambda AcquirerServerRepository(scope.get<ServerApiService>())
    }
