package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository.ISoftposRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor
import io.reactivex.Single

/**
 * The SoftPOS block's settings (SoftposPaymentFragment): whether the person turned SoftPOS on (1)
 * or not (0), as the repository stores it, and the services offered.
 */
class SoftposInteractor(private val repository: ISoftposRepository, private val interactor: ISoftposInteractor) {

    fun getSoftposEnabled(): Single<Int> = Single.fromCallable { if (repository.isSoftposEnabled()) 1 else 0 }

    fun getSoftposServices(): List<SoftposService> = interactor.getAvailableServices()
}
