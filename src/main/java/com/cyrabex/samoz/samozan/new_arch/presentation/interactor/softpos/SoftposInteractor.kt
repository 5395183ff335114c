/*
 * Decides whether contactless (soft POS) payment can run on this device and which payment service
 * is the default, using the repository for storage and install checks. When the stored default is
 * missing or no longer installed, updateDefaultServiceAutomaticallyIfNecessary picks a new one,
 * and enabling the feature calls it. Checks and payments go through the caller's helper only when
 * the chosen service is installed. Otherwise a failed result is built locally.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos

import android.content.Context
import android.nfc.NfcManager
import android.os.Build
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.DispatcherProvider
import com.cyrabex.samoz.samozan.new_arch.data.SoftposOperationResult
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository.ISoftposRepository as SoftposRepository2
import com.cyrabex.samoz.samozan.new_arch.helper.softpos.ISoftposHelper
import java.math.BigDecimal

class SoftposInteractor(
    private val context: Context,
    private val repository: SoftposRepository2,
    private val dispatchers: DispatcherProvider
) : ISoftposInteractor {

    override fun updateDefaultServiceAutomaticallyIfNecessary() {
            // No default yet, or one no longer installed, is replaced.
            if (getDefaultService()?.let(repository::isServiceInstalled) != true) {
                val services = getAvailableServices()
                // With an empty list the stored default stays unchanged.
                if (services.isNotEmpty()) {
                    // The first installed service in repository order wins. If none is installed,
                    // the first listed service is still stored. Example: [A not installed, B
                    // installed] gives B, while [A, B] with neither installed gives A.
                    val defaultService = services.find { repository.isServiceInstalled(it) } ?: services.first()
                    setDefaultService(defaultService.id)
                }
            }
        }

    /**
     * True as soon as any available service is installed, whatever the stored default is.
     */
    override fun isSoftposEnabled(): Boolean =
        repository.getAvailableServices().any { repository.isServiceInstalled(it) }

    override fun getDefaultService(): SoftposService? =
        repository.getDefaultService()

    override fun defaultService(): Observable<SoftposService> =
        repository.defaultService().filter { it != null }.map { it!! }

    override fun getAvailableServices(): List<SoftposService> = repository.getAvailableServices()

    override fun setSoftposEnabled(isEnabled: Boolean) {
            // Disabling changes nothing; enabling only fills in a default when none is stored.
            if (isEnabled && repository.getDefaultService() == null) {
                updateDefaultServiceAutomaticallyIfNecessary()
            }
        }

    override fun isDeviceSupported(): Boolean {
        val nfcManager = context.getSystemService(Context.NFC_SERVICE) as NfcManager
        // Both an NFC adapter and API level 28 or higher are required.
        return nfcManager.defaultAdapter != null && Build.VERSION.SDK_INT >= 28
    }

    override fun setDefaultService(serviceId: String) =
            repository.setDefaultService(serviceId)

    override fun fetchConfiguration(inn: String, oktmo: String): Single<Unit> =
            repository.loadConfigurationAndSave(inn, oktmo)

    override fun checkService(helper: ISoftposHelper, service: SoftposService): Single<SoftposOperationResult> =
        if (repository.isServiceInstalled(service)) {
            // Only here is the helper asked to run the actual check.
            helper.checkService(service)
        } else {
            // For a missing service the helper only supplies a status action. The result carries
            // false and 0, and no check is run.
            val status = helper.getCheckResultAction(service)
            Single.just(SoftposOperationResult(status, false, 0))
        }

    override fun acceptPayment(helper: ISoftposHelper, service: SoftposService, amount: BigDecimal): Single<SoftposOperationResult> =
        if (repository.isServiceInstalled(service)) {
            // The helper takes the amount as a Double, so the BigDecimal is converted here.
            helper.acceptPayment(service, amount.toDouble())
        } else {
            val status = helper.getPaymentResultAction(service)
            Single.just(SoftposOperationResult(status, false, 0))
        }
}
