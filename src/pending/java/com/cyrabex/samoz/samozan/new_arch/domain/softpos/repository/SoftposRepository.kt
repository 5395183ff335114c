package com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.core.content.edit
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import unnamed.CertificateApi
import unnamed.DispatcherProvider
import unnamed.SoftposRepository2 as ISoftposRepository
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler as PreferenceStore

class SoftposRepository(
    private val context: Context,
    private val configApi: CertificateApi,
    private val prefsProvider: PreferenceStore,
    private val dispatcherProvider: DispatcherProvider
) : ISoftposRepository {

    private val services = arrayListOf<SoftposService>()
    /**
     * This flow has no replay, so a collector that subscribes later never receives an earlier
     * default.
     */
    private val serviceFlow = MutableSharedFlow<SoftposService>()
    private var enabled = false

    override val stateFlow: SharedFlow<SoftposService> = serviceFlow

    // Availability is re-checked against the currently installed apps on every call.
    override fun getServices(): List<SoftposService> = when (enabled) {
        true -> {
            val queriedActivities = queryReadyActivities()
            services
                .map { SoftposService(
                        id = it.id,
                        packageName = it.packageName,
                        inn = it.inn,
                        name = it.name,
                        imageId = it.imageId,
                        isAvailable = isPackageResolvable(it.packageName, queriedActivities),
                        productUrl = it.productUrl
                    )
                }
        }
        false -> emptyList()
    }

override suspend fun setSoftposEnabled(enabled: Boolean) = withContext(dispatcherProvider.io()) {
    // commit = true writes synchronously, which is why this runs on the IO dispatcher.
    prefsProvider.getDefaultPreferences().edit(commit = true) {
        putBoolean(PREFS_SOFTPOS_ENABLED, enabled)
    }
}

override suspend fun isSoftposEnabled(): Boolean = withContext(dispatcherProvider.io()) { prefsProvider.getDefaultPreferences().getBoolean(PREFS_SOFTPOS_ENABLED, false) }

override suspend fun loadConfigurationAndSave(inn: String, kpp: String) {
    val api = withContext(dispatcherProvider.io()) {
        configApi.getSoftPosConfig(inn = inn, kpp = kpp)
    }
    // The flag and list live only in memory, separately from the stored enabled preference. If the
    // fetch throws, both keep their previous values.
    enabled = api.enabled
    services.clear()
    val queriedActivities = queryReadyActivities()
    services.addAll(api.services.map {
        SoftposService(
            it.id, it.packageName, it.inn,
            it.name, it.imageId, isAvailable = isPackageResolvable(
                it.packageName,
                queriedActivities
            ), it.productUrl
        )
    })
}

override suspend fun getDefaultService(): SoftposService? {
    val allServices = getServices()
    if (allServices.isEmpty()) return null
    val defaultId =
        withContext(dispatcherProvider.io()) {
            prefsProvider.getDefaultPreferences()
                .getString(PREFS_DEFAULT_SERVICE_ID, null)
        } ?: return null
    // A blank stored id counts as no default.
    if (defaultId.isNullOrBlank()) return null
    // An id missing from the current config yields null but stays stored.
    return allServices.find { it.id == defaultId }
}

override fun isSupported(service: SoftposService): Boolean =
    isPackageResolvable(service.packageName, queryReadyActivities())

override suspend fun setDefaultService(defId: String) {
    // Ids not in the loaded list, or any id while disabled, are ignored. Services marked
    // unavailable can still become the default.
    val service = getServices().find { it.id == defId } ?: return
    withContext(dispatcherProvider.io()) {
        prefsProvider.getDefaultPreferences().edit(commit = true) {
            putString(PREFS_DEFAULT_SERVICE_ID, defId)
        }
    }
    // Emits only after the id is committed. It suspends until current collectors take the value.
    serviceFlow.emit(service)
}

/**
 * Only the preferences are cleared; the in-memory flag and list remain until the next load.
 */
override suspend fun cleanup() {
    withContext(dispatcherProvider.io()) {
        prefsProvider.getDefaultPreferences().edit(commit = true) {
            remove(PREFS_DEFAULT_SERVICE_ID)
            remove(PREFS_SOFTPOS_ENABLED)
        }
    }
}

// Activities of installed apps that handle the softpos action.
private fun queryReadyActivities(): List<ResolveInfo> =
    context.packageManager.queryIntentActivities(
        Intent(PLATFORM_SOFTPOS_SERVICE), PackageManager.MATCH_DEFAULT_ONLY
    )

companion object {
    private const val PLATFORM_SOFTPOS_SERVICE = "softpos.ready"
    private const val PREFS_SOFTPOS_ENABLED = "isSoftposEnabled"
    private const val PREFS_DEFAULT_SERVICE_ID = "softposDefaultServiceId"

    // Matches by package only, so any activity in that package answering the action counts.
    private fun isPackageResolvable(
        packageName: String,
        resolvedInfos: List<ResolveInfo>
    ): Boolean = resolvedInfos.any { it.activityInfo.packageName == packageName }
}

}
