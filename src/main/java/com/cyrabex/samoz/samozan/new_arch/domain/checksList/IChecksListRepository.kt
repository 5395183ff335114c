/*
 * Contract for the checks-list data: a page of checks, monthly totals, and sending checks by
 * email, each as one Rx result. The Single calls emit one response or an error; the email call
 * only signals completion or an error and carries no body.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.checksList

import com.cyrabex.samoz.samozan.new_arch.data.responses.ChecksListResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.MonthTotalCheckInfoResponse
import com.cyrabex.samoz.samozan.server.model.ChecksListRequest
import com.cyrabex.samoz.samozan.server.request.MonthTotalCheckInfoRequest
import com.cyrabex.samoz.samozan.server.request.SendChecksToEmailRequest
import io.reactivex.Completable
import io.reactivex.Single

interface IChecksListRepository {
    fun getChecksList(checksListRequest: ChecksListRequest): Single<ChecksListResponse>
    fun getMonthTotalCheckInfo(monthTotalCheckInfoRequest: MonthTotalCheckInfoRequest): Single<MonthTotalCheckInfoResponse>
    fun sendChecksToEmail(sendChecksToEmailRequest: SendChecksToEmailRequest): Completable
}
