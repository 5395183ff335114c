/*
 * Implements IChecksListRepository by passing each request straight to RxApiService and returning
 * its Rx result unchanged. Nothing here caches, maps or switches threads, so callers choose
 * schedulers and handle errors themselves.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.checksList

import com.cyrabex.samoz.samozan.new_arch.data.responses.ChecksListResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.MonthTotalCheckInfoResponse
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.ChecksListRequest
import com.cyrabex.samoz.samozan.server.request.MonthTotalCheckInfoRequest
import com.cyrabex.samoz.samozan.server.request.SendChecksToEmailRequest
import io.reactivex.Completable
import io.reactivex.Single

class ChecksListRepository(private val api: RxApiService) : IChecksListRepository {

    /**
     * Calls the same endpoint as NewCustomerRepository.getChecksForTips; only the request decides
     * which checks come back.
     */
    override fun getChecksList(checksListRequest: ChecksListRequest): Single<ChecksListResponse> = api.getChecksList(checksListRequest)

    override fun getMonthTotalCheckInfo(monthTotalCheckInfoRequest: MonthTotalCheckInfoRequest): Single<MonthTotalCheckInfoResponse> = api.getMonthTotalCheckInfo(monthTotalCheckInfoRequest)

    override fun sendChecksToEmail(sendChecksToEmailRequest: SendChecksToEmailRequest): Completable = api.sendChecksToEmail(sendChecksToEmailRequest)
}
