package com.cyrabex.samoz.samozan.domain.usecase

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import io.reactivex.Single

/**
 * What the sale screen's analytics events carry: the taxpayer's INN and phone as last stored and
 * this device's id. A taxpayer not stored yet gives empty strings.
 */
class TrackingUseCase(private val context: Context, private val idStorage: IDeviceIdsStorage) {

    fun getTrackingParams(): Single<TrackingParams> = Single.fromCallable {
        val taxPayer = SharedPrefsHellper.readTaxPayer(context)
        TrackingParams(taxPayer?.inn.orEmpty(), taxPayer?.phone.orEmpty(), idStorage.deviceId)
    }

    class TrackingParams(val inn: String, val phone: String, val deviceId: String)
}
