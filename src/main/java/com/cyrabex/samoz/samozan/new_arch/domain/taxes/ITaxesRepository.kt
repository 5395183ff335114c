package com.cyrabex.samoz.samozan.new_arch.domain.taxes

import com.cyrabex.samoz.samozan.new_arch.data.PaymentRecord
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import io.reactivex.Single
import unnamed.AccrualRecord

interface ITaxesRepository {
    fun getTotalTaxes(): Single<TotalTaxInfo>
    fun getStoredTotalTaxes(): Single<TotalTaxInfo>
    /**
     * The implementation sends isAll to the server negated.
     */
    fun getPaymentHistory(oktmo: String, isAll: Boolean): Single<List<PaymentRecord>>

    /** The accruals of the region with this OKTMO code, as the server lists them. */
    fun getAccrualsHistory(oktmo: String): Single<List<AccrualRecord>>
}
