package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer

import com.cyrabex.samoz.samozan.server.PFRRegInfo
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import io.reactivex.Single

// todo remove this & move all to userinteractor too much fragmentation
@Deprecated("move all to UserInteractor")
interface ITaxPayerInteractor {

    /**
     * Use it only when you sure that you really need that
     * */
    fun clearUser()

    /**
     * This is the counterpart of getStoredTaxPayer, which reads only local storage when there is
     * no Internet.
     */
    fun getTaxPayer(): Single<TaxPayer>

    // Note: use it when we have NO Internet. We'll just return data from local storage
    fun getStoredTaxPayer(): Single<TaxPayer>

    // todo think about removing these methods
    fun getPFRRegInfo(): Single<PFRRegInfo>

    fun getBonus(): Single<GetBonusResponse>

    /**
     * Success is signalled only by the Single completing with Unit; any failure arrives as an
     * error.
     */
    fun unregister(reason: String): Single<Unit>

}
