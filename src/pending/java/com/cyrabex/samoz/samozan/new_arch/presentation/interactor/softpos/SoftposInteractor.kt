package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos

import android.content.Context
import android.nfc.NfcManager
import android.os.Build
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.maybe.MaybeCreate
import io.reactivex.internal.operators.single.SingleCreate
import unnamed.CompletableFactory
import io.reactivex.Single
import unnamed.DispatcherProvider
import kotlinx.coroutines.rx2.rxMaybe
import unnamed.RxObservables
import kotlinx.coroutines.rx2.rxSingle
import unnamed.SoftposInteractorApi
import unnamed.SoftposPaymentApi
import unnamed.SoftposRepository2
import unnamed.SoftposResult
import java.math.BigDecimal

class SoftposInteractor(
    private val context: Context,
    private val repository: SoftposRepository2,
    private val dispatchers: DispatcherProvider
) : SoftposInteractorApi {

    /**
     * Does nothing while a default service is already stored, so a user's own choice is never
     * replaced here.
     */
    override fun updateDefaultServiceAutomaticallyIfNecessary(): io.reactivex.Completable =
        CompletableFactory.createCompletable(dispatchers.default) {
            // blockingGet returns null when the Maybe completes empty, which is the "no default
            // yet" case; it blocks this worker until the lookup finishes.
            if (getDefaultService().blockingGet() == null) {
                val services = getServices()
                if (services.isNotEmpty()) {
                    // Prefers the first supported service but falls back to the first listed one,
                    // so any non-empty list always ends with a default set. An empty list leaves
                    // none.
                    val defaultService = services.find { repository.isSupported(it) } ?: services.first()
                    setDefaultService(defaultService.serviceId).blockingAwait()
                }
            }
        }

    override fun isSoftposEnabled(): Single<Boolean> = rxSingle(dispatchers.default) {
        // An empty service list yields false.
        repository.getServices().any { repository.isSupported(it) }
    }

    override fun getDefaultService(): io.reactivex.Maybe<SoftposService> = rxMaybe(dispatchers.default) {
        repository.getDefaultService()
    }

    override fun observeSoftposState() =
        RxObservables.fromFlow(repository.getStateFlow(), dispatchers.default)

    override fun getServices(): List<SoftposService> = repository.getServices()

    override fun setSoftposEnabled(enabled: Boolean): io.reactivex.Completable =
        CompletableFactory.createCompletable(dispatchers.default) {
            // Disabling changes nothing; enabling only fills in a default when no service id is
            // stored.
            if (enabled && repository.getDefaultServiceId() == null) {
                updateDefaultServiceAutomaticallyIfNecessary().blockingAwait()
            }
        }

    override fun isNfcSupported(): Boolean {
        val nfcManager = context.getSystemService(Context.NFC_SERVICE) as NfcManager
        // Needs NFC hardware and API level 28 or higher. A non-null adapter does not mean NFC is
        // switched on.
        return nfcManager.defaultAdapter != null && Build.VERSION.SDK_INT >= 28
    }

    override fun setDefaultService(serviceId: String): io.reactivex.Completable =
        CompletableFactory.createCompletable(dispatchers.default) {
            repository.setDefaultService(serviceId)
        }

    override fun fetchConfiguration(serviceId: String?, oktmo: String): io.reactivex.Completable =
        CompletableFactory.createCompletable(dispatchers.default) {
            repository.fetchConfiguration(serviceId, oktmo)
        }

    override fun prepareRegistration(helper: SoftposPaymentApi, service: SoftposService): Single<SoftposResult> =
        if (repository.isSupported(service)) {
            helper.startPayment(service)
        } else {
            val status = helper.getSerialNumber(service)
            // Unsupported services never start a flow; they emit one result carrying only the
            // helper's status, with 0 and false.
            Single.of(SoftposResult(status, 0, false))
        }

    override fun preparePayment(helper: SoftposPaymentApi, service: SoftposService, amount: BigDecimal): Single<SoftposResult> =
        if (repository.isSupported(service)) {
            helper.startPaymentWithAmount(service, amount.toDouble())
        } else {
            val status = helper.getStatus(service)
            Single.of(SoftposResult(status, 0, false))
        }
}
