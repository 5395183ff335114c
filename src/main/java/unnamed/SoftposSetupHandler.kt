package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository.ISoftposRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * What the SoftPOS block's switch and setup check do (EnableSwitchListener, CheckSetupClickListener):
 * store the switch, activate SoftPOS (a default service is chosen when none is), and give the
 * default service whose setup is checked (an error when there is none).
 */
class SoftposSetupHandler(private val repository: ISoftposRepository, private val interactor: ISoftposInteractor) {

    fun setEnabled(enabled: Boolean): Completable =
        Completable.fromAction { repository.setSoftposEnabled(enabled) }.subscribeOn(Schedulers.io())

    fun activate(): Completable = Completable.fromAction { interactor.setSoftposEnabled(true) }.subscribeOn(Schedulers.io())

    fun checkSetup(): Single<SoftposService> = Single.fromCallable {
        interactor.updateDefaultServiceAutomaticallyIfNecessary()
        interactor.getDefaultService()
    }
}
