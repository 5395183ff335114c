/*
 * Builds the SoftPOS setup-checking model from three caller parameters read by position (a
 * Fragment, a SoftposService and a SoftposSetupBottomSheetBehaviour) plus scope dependencies, one
 * of which is itself created with arguments taken from the fragment.
 */
package com.cyrabex.samoz.samozan.di

import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.checkAccountObserver.ISoftposCheckAccountObserver
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupBottomSheetBehaviour
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupCheckingPm
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object SoftposSetupCheckingPmDefinition : Function2<Scope, ParametersHolder, SoftposSetupCheckingPm> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): SoftposSetupCheckingPm {

        // Callers must pass the fragment at index 0, the service at 1 and the behaviour at 2; Koin
        // rejects a value whose type does not match its index.
        val fragment = parameters.elementAt<Fragment>(0, Fragment::class)

        // requireActivity throws IllegalStateException if the fragment is not attached, so resolve
        // this only while the fragment has an activity.
        return SoftposSetupCheckingPm(
            service = parameters.elementAt<SoftposService>(1, SoftposService::class),
            behaviour = parameters.elementAt<SoftposSetupBottomSheetBehaviour>(2, SoftposSetupBottomSheetBehaviour::class),
            repository = factory.get(),
            dataSource = factory.get(),
            // the helper is built for the fragment's activity and lifecycle
            partnerSource = factory.get { parametersOf(fragment.requireActivity(), fragment.lifecycle) },
            useCase = factory.get(),
            router = factory.get()
        )
    }
}
