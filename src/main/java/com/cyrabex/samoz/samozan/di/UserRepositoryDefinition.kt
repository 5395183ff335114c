package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.new_arch.domain.user.IUserRepository
import com.cyrabex.samoz.samozan.new_arch.domain.user.UserServerRepository
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments follow UserServerRepository's constructor order. The ParametersHolder argument is
 * never read, so values passed at injection time have no effect.
 */
internal val UserRepositoryDefinition: Function2<Scope, ParametersHolder, IUserRepository>
    get() = lambda@ { scope, it ->
        return@lambda UserServerRepository(
            scope.get<ServerApiService>(), scope.get(), scope.get<ILegacySharedPrefsHelper>()
        )
    }
