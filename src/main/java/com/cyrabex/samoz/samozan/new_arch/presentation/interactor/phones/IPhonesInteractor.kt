/*
 * Contract for loading the phone list and for deleting a phone or marking it favorite, each of the
 * latter taking a whole request object and completing without a value.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.phones

import com.cyrabex.samoz.samozan.new_arch.data.responses.PhonesResponse
import com.cyrabex.samoz.samozan.server.model.DeletePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.MakeFavoritePaymentTypeRequest
import io.reactivex.Completable
import io.reactivex.Single

interface IPhonesInteractor {

    val phones: Single<PhonesResponse>
    fun deletePhone(phoneId: DeletePaymentTypeRequest): Completable
    fun makePhoneFavorite(phoneId: MakeFavoritePaymentTypeRequest): Completable

}
