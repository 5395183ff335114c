/*
 * Forwards each phone operation to the repository unchanged and subscribes it on the IO scheduler;
 * the list comes back as a Single and the two changes as Completables.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.phones

import com.cyrabex.samoz.samozan.new_arch.data.responses.PhonesResponse
import com.cyrabex.samoz.samozan.new_arch.domain.phones.IPhonesRepository
import com.cyrabex.samoz.samozan.server.model.DeletePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.MakeFavoritePaymentTypeRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PhonesInteractor(
    private val repository: IPhonesRepository
) : IPhonesInteractor {
    /**
     * Being a getter, every access creates a new Single, so each subscription asks the repository
     * again.
     */
    override val phones: Single<PhonesResponse>
        get() = repository.getPhonesList().subscribeOn(Schedulers.io())

    override fun deletePhone(phoneId: DeletePaymentTypeRequest): Completable =
        repository.deletePhone(phoneId).subscribeOn(Schedulers.io())

    override fun makePhoneFavorite(phoneId: MakeFavoritePaymentTypeRequest): Completable =
        repository.makePhoneFavorite(phoneId).subscribeOn(Schedulers.io())

}
