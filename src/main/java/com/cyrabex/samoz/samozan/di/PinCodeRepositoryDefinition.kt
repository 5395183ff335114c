/*
 * Koin definition assembling PinCodeRepository from four scope-resolved dependencies; injection
 * parameters are ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.domain.pin.PinCodeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PinCodeRepositoryDefinition : Function2<Scope, ParametersHolder, IPinCodeRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): IPinCodeRepository =
        scope.run {
            PinCodeRepository(
                pinCodeHandler = get(),
                pinAuthCryptographyManager = get(named("cr_mngr_pin")),
                biometricManager = get(),
                pinCodeDAO = get()
            )
        }
}
