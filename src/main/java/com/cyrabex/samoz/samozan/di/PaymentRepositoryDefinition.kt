/*
 * Supplies the Koin factory for the server-backed payment repository, built from two scope
 * lookups.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.payment.IPaymentRepository
import com.cyrabex.samoz.samozan.new_arch.domain.payment.PaymentServerRepository
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The first, untyped get takes its type from the constructor's first parameter, and the second
 * asks explicitly for ILegacySharedPrefsHelper.
 */
internal val PaymentRepositoryDefinition: Function2<Scope, ParametersHolder, IPaymentRepository>
    get() = lambda@ { scope, it ->
        return@lambda PaymentServerRepository(
            scope.get(), scope.get<ILegacySharedPrefsHelper>()
        )
    }
