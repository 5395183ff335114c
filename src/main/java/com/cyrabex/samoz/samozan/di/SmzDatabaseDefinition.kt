package com.cyrabex.samoz.samozan.di

import android.content.Context

import com.cyrabex.samoz.samozan.new_arch.storage.database.SmzDatabase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each run calls SmzDatabase.create again, so how the definition is registered decides how many
 * instances exist.
 */
internal val SmzDatabaseDefinition: Function2<Scope, ParametersHolder, SmzDatabase>
    get() = lambda@ { scope, it ->
        return@lambda SmzDatabase.create(scope.get(Context::class, null, null))
    }
