/*
 * Supplies the Koin factory that builds the banners repository over the scope's ServerApiService.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.bannersControl.BannersRepository
import com.cyrabex.samoz.samozan.new_arch.domain.bannersControl.IBannersRepository
import com.cyrabex.samoz.samozan.server.ServerApiService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A fresh lambda is returned on every getter read, and its ParametersHolder argument goes unused.
 */
internal val BannersRepositoryDefinition: Function2<Scope, ParametersHolder, IBannersRepository>
    get() = lambda@ { scope, it ->
        return@lambda BannersRepository(scope.get(ServerApiService::class, null, null))
    }
