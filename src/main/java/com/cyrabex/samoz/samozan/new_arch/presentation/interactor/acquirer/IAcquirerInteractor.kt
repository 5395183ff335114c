/*
 * Declares acquirer operations: listing phone payment details, reading the stored acquirers
 * configuration and disconnecting an acquirer by its string id, each as a one-shot Single.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirer

import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo
import com.cyrabex.samoz.samozan.server.response.DisconnectAcquirerResponse

import io.reactivex.Single

interface IAcquirerInteractor {
    fun getPhonesPaymentInfo(): Single<List<PhonePaymentInfo>>

    fun getAcquirersConfigInfo(): Single<AcquirersConfigInfo>

    fun disconnectAcquirer(acquirerId: String): Single<DisconnectAcquirerResponse>
}
