package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.passportIdentification.IPassportIdentificationFeatureAvailability
import com.cyrabex.samoz.samozan.new_arch.domain.passportIdentification.PassportIdentificationFeatureAvailability
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Built with no dependencies, so resolving it needs nothing else registered in the scope.
 */
internal object PassportIdentificationFeatureAvailabilityDefinition : ((Scope, DefinitionParameters) -> IPassportIdentificationFeatureAvailability) {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IPassportIdentificationFeatureAvailability =
        PassportIdentificationFeatureAvailability()
}
