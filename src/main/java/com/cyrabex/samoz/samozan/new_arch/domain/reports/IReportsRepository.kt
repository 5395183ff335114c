/*
 * Fetches a year's extended registration or income report as raw bytes.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.reports

import io.reactivex.Single

interface IReportsRepository {

    fun getInfoRegistrationExtended(year: Int): Single<ByteArray>

    fun getInfoIncomesExtended(year: Int): Single<ByteArray>
}
