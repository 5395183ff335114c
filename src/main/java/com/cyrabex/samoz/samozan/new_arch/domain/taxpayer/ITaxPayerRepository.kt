/*
 * Declares the taxpayer-profile operations as RxJava Single and Completable sources: a fetched and
 * a stored taxpayer, avatar upload from a file and download as a raw response body, and account
 * requests such as unregistering with a reason.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.taxpayer

import com.cyrabex.samoz.samozan.server.PFRRegInfo
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import okhttp3.ResponseBody

interface ITaxPayerRepository {
    fun getTaxPayer(): Single<TaxPayer>
    fun getStoredTaxPayer(): Single<TaxPayer>
    fun updateAvatar(file: File): Completable
    fun getAvatar(): Single<ResponseBody>
    fun getBonus(): Single<GetBonusResponse>
    fun getPFRRegInfo(): Single<PFRRegInfo>
    fun unregister(reason: String): Single<Unit>
}
