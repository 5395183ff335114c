/*
 * Declares the phone-list contract: a Single that fetches the phones, and Completables that mark
 * one as favorite or delete it, each taking a payment-type request object rather than a bare id.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.phones

import com.cyrabex.samoz.samozan.new_arch.data.responses.PhonesResponse
import com.cyrabex.samoz.samozan.server.model.DeletePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.MakeFavoritePaymentTypeRequest

import io.reactivex.Completable
import io.reactivex.Single

interface IPhonesRepository {
    fun getPhonesList(): Single<PhonesResponse>

    fun makePhoneFavorite(phoneId: MakeFavoritePaymentTypeRequest): Completable

    fun deletePhone(phoneId: DeletePaymentTypeRequest): Completable

}
