/*
 * Supplies the Koin factory for the check repository, fed by the scope's Rx API service,
 * operations storage and legacy preferences helper.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckRepository
import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.new_arch.storage.operations.IOperationsStorage
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each of the three types is resolved without a qualifier, so the scope must hold a plain binding
 * for every one.
 */
internal val CheckRepositoryDefinition: Function2<Scope, ParametersHolder, ICheckRepository>
    get() = lambda@ { scope, it ->
        return@lambda CheckRepository(
            scope.get(RxApiService::class, null, null),
            scope.get(IOperationsStorage::class, null, null),
            scope.get(ILegacySharedPrefsHelper::class, null, null)
        )
    }
