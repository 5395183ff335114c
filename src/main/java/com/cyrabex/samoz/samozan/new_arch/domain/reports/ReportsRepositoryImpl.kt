/*
 * Fetches the extended registration and income reports for a year through the Rx API service and
 * reads each response body fully into a byte array.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.reports

import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.request.DocsRequest
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import io.reactivex.Single
import java.util.Date

class ReportsRepositoryImpl(private val service: RxApiService) : IReportsRepository {

    override fun getInfoRegistrationExtended(year: Int): Single<ByteArray> =
        service.getInfoRegistrationExtended(makeRequest(year)).map { it.bytes() }

    override fun getInfoIncomesExtended(year: Int): Single<ByteArray> =
        service.getInfoIncomesExtended(makeRequest(year)).map { it.bytes() }

    /**
     * The request carries the current date, taken anew for each call, in server format and the
     * year as a string.
     */
    private fun makeRequest(year: Int) = DocsRequest(DateHelper.formatToServerDate(Date()), year.toString())

}
