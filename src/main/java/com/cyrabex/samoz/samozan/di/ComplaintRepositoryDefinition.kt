package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.complaint.ComplaintRepository
import com.cyrabex.samoz.samozan.new_arch.domain.complaint.IComplaintRepository
import com.cyrabex.samoz.samozan.server.ServerApiService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any ParametersHolder given when requesting IComplaintRepository are dropped. Only
 * ServerApiService is injected.
 */
internal val ComplaintRepositoryDefinition: Function2<Scope, ParametersHolder, IComplaintRepository>
    get() = lambda@ { scope, it ->
        return@lambda ComplaintRepository(scope.get(ServerApiService::class, null, null))
    }
