/*
 * Supplies the Koin factory that builds the acquirer-connect repository from the scope's
 * ServerApiService.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.acquirerConnect.AcquirerConnectRepository
import com.cyrabex.samoz.samozan.new_arch.domain.acquirerConnect.IAcquirerConnectRepository
import com.cyrabex.samoz.samozan.server.ServerApiService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each read of the getter yields a new lambda, which ignores its ParametersHolder argument.
 */
internal val AcquirerConnectRepositoryDefinition: Function2<Scope, ParametersHolder, IAcquirerConnectRepository>
    get() = lambda@ { scope, it ->
        return@lambda AcquirerConnectRepository(scope.get(ServerApiService::class, null, null))
    }
