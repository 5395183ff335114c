package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.remote.PreloadApiService
import com.cyrabex.samoz.samozan.new_arch.domain.user.IUserRepository
import com.cyrabex.samoz.samozan.new_arch.domain.user.UserRepositoryImpl
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments follow UserRepositoryImpl's constructor order. The ParametersHolder argument is
 * never read, so values passed at injection time have no effect.
 */
internal val UserRepositoryDefinition: Function2<Scope, ParametersHolder, unnamed.ReceiptDataSource>
    get() = lambda@ { scope, it ->
        return@lambda UserRepositoryImpl(
            scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get()
        )
    }
