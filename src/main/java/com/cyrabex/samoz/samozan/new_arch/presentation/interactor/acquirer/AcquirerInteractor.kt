/*
 * Serves acquirer data from two sources. The acquirer repository supplies phone payment details
 * and handles disconnect requests, both subscribed on the IO pool. A legacy named preferences
 * store holds the acquirers configuration as a JSON string. Phone items are mapped to
 * PhonePaymentInfo one by one.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirer

import com.cyrabex.samoz.samozan.new_arch.domain.acquirer.IAcquirerRepository
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo
import com.cyrabex.samoz.samozan.server.request.DisconnectAcquirerRequest
import com.cyrabex.samoz.samozan.server.response.DisconnectAcquirerResponse
import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AcquirerInteractor(
    private val repository: IAcquirerRepository,
    prefsHandler: IPreferencesHandler
) : IAcquirerInteractor {
    /**
     * Opened once at construction, and only getAcquirersConfigInfo reads it.
     */
    private val legacySharedPreferences = prefsHandler.getNamedPreferences(LEGACY_PREFERENCES)

    override fun getPhonesPaymentInfo(): Single<List<PhonePaymentInfo>> =
        repository.getPhonesPaymentInfo()
            .map { response ->
                response.items.map {
                    // Only these five fields of each item are kept, checked when favourite. An empty items list yields an
                    // empty list.
                    PhonePaymentInfo(it.id, it.phone, it.bankId, it.bankName, it.isFavorite, it.isFavorite)
                }
            }
            .subscribeOn(Schedulers.io())

    /**
     * Deferred, so nothing is read until subscription, and with no subscribeOn the read runs on
     * the subscribing thread.
     */
    override fun getAcquirersConfigInfo(): Single<AcquirersConfigInfo> =
        Single.fromCallable {
            val gson = Gson()
            val json = legacySharedPreferences.getString(ACQUIRERS_CONFIG_INFO, "")

            // A missing key reads as the empty default, and then the callable returns null, which
            // RxJava 2 delivers as an error instead of a value; otherwise Gson parses the stored
            // JSON.
            if (json.isNullOrEmpty()) null else gson.fromJson(json, AcquirersConfigInfo::class.java)
        }

    override fun disconnectAcquirer(acquirerId: String): Single<DisconnectAcquirerResponse> =
        repository.disconnectAcquirer(DisconnectAcquirerRequest(acquirerId))
            .subscribeOn(Schedulers.io())


    companion object {
        private const val ACQUIRERS_CONFIG_INFO = "ACQUIRERS_CONFIG_INFO"
        private const val LEGACY_PREFERENCES = "selfemployed"
    }

}
