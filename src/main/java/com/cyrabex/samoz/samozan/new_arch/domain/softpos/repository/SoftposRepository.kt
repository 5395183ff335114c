/*
 * Keeps the list of softpos payment services from a remote configuration and marks each one
 * installed when an installed app has an activity for the softpos action. The enabled flag and the
 * chosen default service id are stored in the default preferences. The service list and the
 * server's enabled flag live only in memory, so loadConfigurationAndSave must finish before
 * getAvailableServices returns anything. setDefaultService commits the id and then pushes the
 * service to the stream that defaultService exposes.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.core.content.edit
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.data.remote.SoftposApiService as CertificateApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import unnamed.DispatcherProvider
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler as PreferenceStore

class SoftposRepository(
    private val context: Context,
    private val configApi: CertificateApi,
    private val prefsProvider: PreferenceStore,
    private val dispatcherProvider: DispatcherProvider
) : ISoftposRepository {

    /**
     * Filled only by loadConfigurationAndSave, so it stays empty after a process restart until
     * that runs again.
     */
    private val services = arrayListOf<SoftposService>()
    /**
     * A PublishSubject keeps no last value, so a new subscriber sees nothing until the next
     * setDefaultService.
     */
    private val serviceFlow = PublishSubject.create<SoftposService>()
    /**
     * Comes from the server response, not the stored preference that isSoftposEnabled reads; while
     * false, getAvailableServices returns an empty list even if services is filled.
     */
    private var enabled = false

    override fun defaultService(): Observable<SoftposService?> = serviceFlow.map<SoftposService?> { it }

    // Availability is re-checked against the currently installed apps on every call.
    override fun getAvailableServices(): List<SoftposService> = when (enabled) {
        true -> {
            // Queried once per call, so every service is matched against the same snapshot.
            val queriedActivities = queryReadyActivities()
            // Returns fresh copies with only the installed flag recomputed; the stored list is not
            // changed.
            services
                .map { SoftposService(
                        it.id,
                        it.packageName,
                        it.inn,
                        it.name,
                        it.imageId,
                        isPackageResolvable(it.packageName, queriedActivities),
                        it.productUrl
                    )
                }
        }
        false -> emptyList()
    }

override fun setSoftposEnabled(isEnabled: Boolean) {
    // commit = true writes synchronously; callers run this off the main thread.
    prefsProvider.getDefaultPreferences().edit(commit = true) {
        putBoolean(PREFS_SOFTPOS_ENABLED, isEnabled)
    }
}

override fun isSoftposEnabled(): Boolean = prefsProvider.getDefaultPreferences().getBoolean(PREFS_SOFTPOS_ENABLED, false)

override fun loadConfigurationAndSave(inn: String, oktmo: String): Single<Unit> = configApi.getSoftposConfiguration(inn, oktmo).map { api ->
    enabled = api.available
    services.clear()
    val queriedActivities = queryReadyActivities()
    services.addAll(api.services.map {
        // The configuration is the taxpayer's, so its INN is each service's; it names no product page (empty).
        SoftposService(
            it.id, it.packageName, inn,
            it.name, it.imageId, isPackageResolvable(
                it.packageName,
                queriedActivities
            ), ""
        )
    })
}

override fun getDefaultService(): SoftposService? {
    val allServices = getAvailableServices()
    if (allServices.isEmpty()) return null
    val defaultId =
            prefsProvider.getDefaultPreferences()
                .getString(PREFS_DEFAULT_SERVICE_ID, null)
        ?: return null
    // Also rejects a stored blank id such as "  ".
    if (defaultId.isNullOrBlank()) return null
    // A stored id that is missing from the current configuration gives null, but the id stays
    // stored.
    return allServices.find { it.id == defaultId }
}

override fun isServiceInstalled(service: SoftposService): Boolean =
    isPackageResolvable(service.packageName, queryReadyActivities())

override fun setDefaultService(serviceId: String) {
    // An unknown id, or any id while disabled (empty list), saves nothing and emits nothing.
    val service = getAvailableServices().find { it.id == serviceId } ?: return
        prefsProvider.getDefaultPreferences().edit(commit = true) {
            putString(PREFS_DEFAULT_SERVICE_ID, serviceId)
        }
    // Emits only after the id is committed; only current subscribers get it.
    serviceFlow.onNext(service)
}

/**
 * The loaded list, the in-memory flag and the stream stay as they are, so available services are
 * still returned until the next load.
 */
override fun cleanup() {
        prefsProvider.getDefaultPreferences().edit(commit = true) {
            remove(PREFS_DEFAULT_SERVICE_ID)
            remove(PREFS_SOFTPOS_ENABLED)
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

    // A service counts as installed only if some resolved activity belongs to its package; an
    // installed app without an activity for the action gives false.
    private fun isPackageResolvable(
        packageName: String,
        resolvedInfos: List<ResolveInfo>
    ): Boolean = resolvedInfos.any { it.activityInfo.packageName == packageName }
}

}
