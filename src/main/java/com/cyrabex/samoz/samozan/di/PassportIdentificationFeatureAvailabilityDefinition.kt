/*
 * Provides the passport-identification feature availability check, which needs nothing from the
 * scope: invoke constructs PassportIdentificationFeatureAvailability with no arguments, so no
 * other definition has to be registered for it.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.passportIdentification.IPassportIdentificationFeatureAvailability
import com.cyrabex.samoz.samozan.new_arch.domain.passportIdentification.PassportIdentificationFeatureAvailability
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PassportIdentificationFeatureAvailabilityDefinition : ((Scope, ParametersHolder) -> IPassportIdentificationFeatureAvailability) {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): IPassportIdentificationFeatureAvailability =
        PassportIdentificationFeatureAvailability()
}
