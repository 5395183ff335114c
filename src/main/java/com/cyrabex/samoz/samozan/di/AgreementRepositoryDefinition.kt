package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.agreement.AgreementRepository
import com.cyrabex.samoz.samozan.new_arch.domain.agreement.IAgreementRepository
import com.cyrabex.samoz.samozan.server.ServerApiService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * AgreementRepository depends only on ServerApiService. The lambda ignores its
 * ParametersHolder argument.
 */
internal val AgreementRepositoryDefinition: Function2<Scope, ParametersHolder, IAgreementRepository>
    get() = lambda@ { scope, it ->
        return@lambda AgreementRepository(scope.get(ServerApiService::class, null, null))
    }
