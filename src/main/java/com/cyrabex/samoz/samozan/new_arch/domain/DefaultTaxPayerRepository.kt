package com.cyrabex.samoz.samozan.new_arch.domain

import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.TaxPayer

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * This is the only repository shown that picks a thread for its request.
 */
class DefaultTaxPayerRepository(private val rxApiService: RxApiService) : ITaxPayerRepository {
    /**
     * The request always runs on the IO scheduler; subscribers still choose where to observe.
     */
    override fun getTaxPayer(): Single<TaxPayer> = rxApiService.getTaxPayerInfo().subscribeOn(Schedulers.io())
}
