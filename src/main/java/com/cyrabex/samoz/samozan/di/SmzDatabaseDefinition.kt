package com.cyrabex.samoz.samozan.di

import android.content.Context

import androidx.room.Room
import com.cyrabex.samoz.samozan.data.storage.SmzDatabase
import com.cyrabex.samoz.samozan.new_arch.storage.database.migrations

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each run builds the database again (as new_arch's SmzDatabase.create did: the application context,
 * "smz_database", the 1→2 migration), so how the definition is registered decides how many
 * instances exist.
 */
internal val SmzDatabaseDefinition: Function2<Scope, ParametersHolder, SmzDatabase>
    get() = lambda@ { scope, it ->
        return@lambda Room.databaseBuilder(scope.get<Context>(Context::class, null, null).applicationContext, SmzDatabase::class.java, "smz_database").addMigrations(*migrations).build()
    }
