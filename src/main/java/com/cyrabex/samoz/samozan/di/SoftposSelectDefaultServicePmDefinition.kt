/*
 * Builds the default-service selection model from three scope dependencies, passing each by name
 * so constructor parameter order does not matter.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.SoftposSelectDefaultServicePM
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SoftposSelectDefaultServicePmDefinition : Function2<Scope, ParametersHolder, SoftposSelectDefaultServicePM> {
    override fun invoke(factory: Scope, it: ParametersHolder): SoftposSelectDefaultServicePM {
        // Each get() resolves by the declared type of the named parameter it fills; caller
        // parameters are ignored.
        return SoftposSelectDefaultServicePM(
            serviceRepository = factory.get(),
            navigator = factory.get(),
            analytics = factory.get()
        )
    }
}
