/*
 * Fetches configuration, keys, regions and feature lists from remote APIs, stores the results
 * locally, and reads back stored settings such as photo ratios and server time. Storage and
 * network work runs on the io dispatcher from the dispatcher provider. Callback-style server calls
 * become suspend calls through suspendCoroutineUninterceptedOrReturn, which hands them the current
 * continuation directly. Results are saved in .also blocks, so nothing is stored when a call
 * throws. loadConfiguration writes the time config that getStoredServerDate later parses.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.config

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import unnamed.CheckRemoteSource
import unnamed.ConfigApi
import unnamed.ConfigurationRepository
import unnamed.ConfigurationResponse
import unnamed.GetRegionsResponse
import com.cyrabex.samoz.samozan.utils.main.DateHelper as DateTimeUtils
import unnamed.DispatcherProvider
import unnamed.DossRepository
import com.cyrabex.samoz.samozan.data.storage.features.FeaturesService as ImageCache
import com.cyrabex.samoz.samozan.server.response.GetKeysResponse as KeysResponse
import unnamed.PartnerApi
import unnamed.TaxInfo
import unnamed.isRetryable

class ConfigurationRepositoryImpl(
    private val context: Context,
    private val serverApi: ConfigApi,
    private val partnerApi: PartnerApi,
    private val checkRemoteSource: CheckRemoteSource,
    private val localStorage: CheckRemoteSource,
    private val featureStorage: ImageCache,
    private val dispatchers: DispatcherProvider,
) : ConfigurationRepository, DossRepository {

    override suspend fun getAcquirersConfigInfo(): PaymentAggregatorConfigResponse = withContext(dispatchers.io()) {
        // The server method gets the raw continuation: it may return the value at once, or suspend
        // and resume the continuation later.
        suspendCoroutineUninterceptedOrReturn<PaymentAggregatorConfigResponse> { serverApi.getPaymentAggregatorConfig(it) }.also { checkRemoteSource.saveAcquirersConfig(it) }
    }

    override suspend fun getAvailableFeatures() {
        withContext(dispatchers.io()) {
            // Features are fetched before featureStorage is touched, so a failed request leaves
            // the storage as it was.
            val features = partnerApi.getFeatures()
            featureStorage.getCache()
            featureStorage.load(features = features)
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions always report
     * true.
     */
    override fun hasNotificationPermission(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }

    override suspend fun getKeys(): KeysResponse = withContext(dispatchers.io()) {
        suspendCoroutineUninterceptedOrReturn<KeysResponse> { serverApi.getKeys(it) }.also { checkRemoteSource.saveOfflineKeys(it.keys) }
    }

    override suspend fun getAvailableRegions(): List<TaxInfo> {
        val regions = try {
            withContext(dispatchers.io()) {
                suspendCoroutineUninterceptedOrReturn<GetRegionsResponse> { serverApi.getRegions(it) }.items
            }
        } catch (t: Throwable) {
            // A retryable failure becomes an empty region list, and any other throwable is
            // rethrown to the caller.
            if (t.isRetryable()) {
                emptyList()
            } else throw t
        }

        return regions.map { TaxInfo(it.id, it.name) }
    }

    override suspend fun canShowOperationsOnboarding(): Boolean = withContext(dispatchers.io()) {
        // The key is read before it is cleared, so the result reflects the stored state as it was
        // before this call.
        checkRemoteSource.getVisitKey().also {
            checkRemoteSource.clearVisitKey()
        }
    }

    override suspend fun getRequiredPhotosSimilarity(): Double = withContext(dispatchers.io()) {
        checkRemoteSource.getDefaultPhotoRatio()
    }

    override suspend fun loadConfiguration(): ConfigurationResponse = try {
        withContext(dispatchers.io()) {
            suspendCoroutineUninterceptedOrReturn<ConfigurationResponse> { serverApi.getConfiguration(it) }.also { localStorage.saveTimeConfig(it) }
        }
    } catch (t: Throwable) {
        // On a retryable failure, EMPTY is returned and saveTimeConfig is skipped, so the time
        // config stored earlier stays in place.
        if (t.isRetryable()) {
            ConfigurationResponse.EMPTY
        } else {
            throw t
        }
    }

    override suspend fun getStoredServerDate(): Date {
        val stored = withContext(dispatchers.io()) {
            localStorage.getTimeConfig()
        }
        // If the parser returns null, the !! throws a NullPointerException instead of returning a
        // Date.
        return DateTimeUtils.parseServerDate(stored)!!
    }

    override suspend fun getRequiredPassportPhotoQuality(): Double = withContext(dispatchers.io()) {
        checkRemoteSource.getPhotoRatio()
    }

    override suspend fun clean() {
        // Only featureStorage is used here; checkRemoteSource and localStorage are not touched.
        withContext(dispatchers.io()) {
            featureStorage.getCache()
        }
    }

}
