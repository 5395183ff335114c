package unnamed

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The SoftPOS state as the built interactor knows it at each read: the services of the loaded
 * configuration, and the device's support.
 */
class DefaultStateHolder : SoftposState, KoinComponent {

    private val interactor: ISoftposInteractor by inject()

    override val cards get() = interactor.getAvailableServices()

    override val isReady get() = interactor.isDeviceSupported()
}
