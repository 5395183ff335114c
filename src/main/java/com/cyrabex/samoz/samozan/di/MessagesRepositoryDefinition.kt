/*
 * Supplies the Koin factory that returns the server-backed messages repository, using the scope's
 * ServerApiService.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.messages.IMessagesRepository
import com.cyrabex.samoz.samozan.new_arch.domain.messages.MessagesServerRepository
import com.cyrabex.samoz.samozan.server.ServerApiService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only ServerApiService is resolved, and parameters passed at injection time are ignored.
 */
internal val MessagesRepositoryDefinition: Function2<Scope, ParametersHolder, IMessagesRepository>
    get() = lambda@ { scope, it ->
        return@lambda MessagesServerRepository(scope.get<ServerApiService>())
    }
