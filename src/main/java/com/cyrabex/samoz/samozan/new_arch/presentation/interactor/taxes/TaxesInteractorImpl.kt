/*
 * Passes each tax query straight to the repository and adds subscribeOn(Schedulers.io()), so the
 * repository work starts on the RxJava io scheduler rather than on the subscribing thread. No
 * caching, mapping or error handling happens here; results and errors come through as the
 * repository emits them.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes

import com.cyrabex.samoz.samozan.new_arch.data.PaymentRecord
import com.cyrabex.samoz.samozan.new_arch.domain.taxes.ITaxesRepository
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.AccrualRecord

class TaxesInteractorImpl(
    private val taxesRepository: ITaxesRepository,
) : ITaxesInteractor {

    override fun getTotalTaxes(): Single<TotalTaxInfo> =
        taxesRepository.getTotalTaxes()
            .subscribeOn(Schedulers.io())

    override fun getStoredTotalTaxes(): Single<TotalTaxInfo> =
        taxesRepository.getStoredTotalTaxes()
            .subscribeOn(Schedulers.io())

    /**
     * oktmo and isAll go to the repository unchanged; any filtering by region or completeness
     * happens there.
     */
    override fun getPaymentHistory(oktmo: String, isAll: Boolean): Single<List<PaymentRecord>> {
        return taxesRepository.getPaymentHistory(oktmo, isAll)
            .subscribeOn(Schedulers.io())
    }

    override fun getAccrualsHistory(oktmo: String): Single<List<AccrualRecord>> =
        taxesRepository.getAccrualsHistory(oktmo)
            .subscribeOn(Schedulers.io())
}
