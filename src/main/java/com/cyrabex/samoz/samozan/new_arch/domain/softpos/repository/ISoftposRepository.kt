/*
 * Declares access to softpos settings: an enabled flag, installed and available services, and the
 * default service, both as a value and as a stream. It also has a Single that loads and saves
 * configuration for an inn and oktmo, and a cleanup call.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService

import io.reactivex.Observable
import io.reactivex.Single

interface ISoftposRepository {
    fun isSoftposEnabled(): Boolean
    fun setSoftposEnabled(isEnabled: Boolean)

    fun isServiceInstalled(service: SoftposService): Boolean
    fun getAvailableServices(): List<SoftposService>
    fun setDefaultService(serviceId: String)
    fun getDefaultService(): SoftposService?
    fun defaultService(): Observable<SoftposService?>

    fun loadConfigurationAndSave(inn: String, oktmo: String) : Single<Unit>

    fun cleanup()
}
