package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes

import com.cyrabex.samoz.samozan.new_arch.data.PaymentRecord
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import io.reactivex.Single
import unnamed.AccrualRecord

// todo стоит ли использовать getTotalTaxes ? В клиенте приложения во всяком случае
interface ITaxesInteractor {

    // Note: use it when we must upload data to server
    fun getTotalTaxes(): Single<TotalTaxInfo>

    // Note: use it when we have NO Internet. We'll just return data from local storage
    fun getStoredTotalTaxes(): Single<TotalTaxInfo>

    /**
     * Both oktmo and isAll are handed to the repository unchanged; any filtering happens there.
     */
    fun getPaymentHistory(oktmo: String, isAll: Boolean): Single<List<PaymentRecord>>

    /** The accruals of the region with this OKTMO code (the accruals tab of the tax details). */
    fun getAccrualsHistory(oktmo: String): Single<List<AccrualRecord>>

}
