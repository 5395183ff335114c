/*
 * Declares SoftPOS operations: choosing and storing a default service from those available,
 * reading and toggling the enabled flag, checking device support, and running payments and service
 * checks through a helper, each resolving once with an operation result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos

import com.cyrabex.samoz.samozan.new_arch.data.SoftposOperationResult
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.helper.softpos.ISoftposHelper
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal

interface ISoftposInteractor {

    fun getAvailableServices(): List<SoftposService>

    fun updateDefaultServiceAutomaticallyIfNecessary()

    fun setDefaultService(serviceId: String)

    fun getDefaultService(): SoftposService?

    fun isSoftposEnabled(): Boolean

    fun setSoftposEnabled(isEnabled: Boolean)

    fun isDeviceSupported(): Boolean

    fun acceptPayment(
        helper: ISoftposHelper,
        service: SoftposService,
        amount: BigDecimal
    ): Single<SoftposOperationResult>

    fun checkService(
        helper: ISoftposHelper,
        service: SoftposService
    ): Single<SoftposOperationResult>

    /**
     * Signals only success or failure, with no data (Unit).
     */
    fun fetchConfiguration(inn: String, oktmo: String): Single<Unit>

    /**
     * A stream of default services, unlike getDefaultService, which returns a single nullable
     * snapshot.
     */
    fun defaultService(): Observable<SoftposService>
}
