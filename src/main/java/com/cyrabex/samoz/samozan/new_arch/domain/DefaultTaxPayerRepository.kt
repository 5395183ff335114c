/*
 * Serves taxpayer data by wrapping RxApiService calls so that each one subscribes on the IO
 * scheduler, and it implements both ITaxPayerRepository contracts with the same methods. Several
 * results are also written through the legacy shared-preferences helper. getStoredTaxPayer reads
 * the stored taxpayer first and goes to the network only when nothing is stored, saving what it
 * gets. Bonus and PFR registration info are saved after every successful fetch. The avatar calls,
 * the plain taxpayer fetch and unregistration pass results straight through without storing
 * anything.
 */
package com.cyrabex.samoz.samozan.new_arch.domain

import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.TaxPayer

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.cyrabex.samoz.samozan.server.PFRRegInfo
import com.cyrabex.samoz.samozan.server.request.UnregisterRequest
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import io.reactivex.Completable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import java.io.File
import java.util.Date

class DefaultTaxPayerRepository(private val rxApiService: RxApiService, private val legacySharedPrefsHelper: ILegacySharedPrefsHelper) : ITaxPayerRepository, com.cyrabex.samoz.samozan.new_arch.domain.taxpayer.ITaxPayerRepository {
    override fun getTaxPayer(): Single<TaxPayer> = rxApiService.getTaxPayerInfo().subscribeOn(Schedulers.io())

    // The taxpayer that the server last gave (the legacy screens store it too); with none stored yet
    // it is asked from the server and kept.
    override fun getStoredTaxPayer(): Single<TaxPayer> =
        Single.fromCallable { listOfNotNull(legacySharedPrefsHelper.readTaxPayer()) }
            .subscribeOn(Schedulers.io())
            .flatMap { stored ->
                if (stored.isNotEmpty()) Single.just(stored.first())
                else getTaxPayer().doOnSuccess(legacySharedPrefsHelper::saveTaxPayer)
            }

    /**
     * The file goes out as the multipart part named avatar, under the file's own name, with the
     * content type fixed as image/jpg whatever the file's extension.
     */
    override fun updateAvatar(file: File): Completable =
        rxApiService.updateAvatar(MultipartBody.Part.createFormData("avatar", file.name, file.asRequestBody("image/jpg".toMediaType())))
            .subscribeOn(Schedulers.io())

    override fun getAvatar(): Single<ResponseBody> = rxApiService.getAvatar().subscribeOn(Schedulers.io())

    /**
     * The bonus is saved only in doOnSuccess, so a failed request saves nothing and leaves any
     * previously saved bonus in place.
     */
    override fun getBonus(): Single<GetBonusResponse> =
        rxApiService.getBonus().subscribeOn(Schedulers.io()).doOnSuccess(legacySharedPrefsHelper::saveBonus)

    /**
     * Same pattern as getBonus: registration info is written only after a successful response.
     */
    override fun getPFRRegInfo(): Single<PFRRegInfo> =
        rxApiService.getPFRRegInfo().subscribeOn(Schedulers.io()).doOnSuccess(legacySharedPrefsHelper::saveRegInfo)

    // Unregistration as of now, for the reason the user chose.
    override fun unregister(reason: String): Single<Unit> {
        val request = UnregisterRequest()
        // The request time is taken when this method builds the Single, not when it is subscribed,
        // so a delayed subscription still sends the earlier time.
        request.requestTime = DateHelper.formatToServerDate(Date())
        request.reason = reason
        return rxApiService.unregister(request).subscribeOn(Schedulers.io())
    }
}
