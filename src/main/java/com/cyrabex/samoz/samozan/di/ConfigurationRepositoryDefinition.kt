package com.cyrabex.samoz.samozan.di

import android.content.Context

import com.cyrabex.samoz.samozan.new_arch.domain.config.ConfigurationServerRepository
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigurationRepository
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Context comes from the same scope, so it must be registered there before this runs. The
 * ParametersHolder argument is never read.
 */
internal val ConfigurationRepositoryDefinition: Function2<Scope, ParametersHolder, IConfigurationRepository>
    get() = lambda@ { scope, it ->
        return@lambda ConfigurationServerRepository(
            scope.get(Context::class, null, null),
            scope.get(), scope.get<ILegacySharedPrefsHelper>()
        )
    }
