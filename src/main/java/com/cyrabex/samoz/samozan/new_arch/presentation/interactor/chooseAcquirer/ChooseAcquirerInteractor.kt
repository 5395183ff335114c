/*
 * Exposes acquirer selection and check creation on top of the check repository, subscribing every
 * call on the io scheduler. The bound acquirer list is reshaped into ChooseAcquirerInfo entries.
 * Config loading, check creation and payment-type updates pass through unchanged. No call sets
 * observeOn, so callers choose the thread that receives results.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.chooseAcquirer

import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.ChooseAcquirerInfo
import com.cyrabex.samoz.samozan.server.model.NewAccountService

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

class ChooseAcquirerInteractor(
    private val repository: ICheckRepository
) : IChooseAcquirerInteractor {

    /**
     * Each entry of the response list is copied field by field into a ChooseAcquirerInfo, keeping
     * its order. An empty list maps to an empty list.
     */
    override fun getBindedAcquirers(): Single<List<ChooseAcquirerInfo>> {
        return repository.getBindedAcquirers()
            .map { response ->
                response.acquirersList.map { info ->
                    ChooseAcquirerInfo(
                        info.id,
                        info.name,
                        info.description,
                        info.licenseUrl,
                        info.agreementUrl,
                        info.tariffInfo,
                        info.status,
                        info.paymentInfo
                    )
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getAcquirerConfigInfo(): Single<AcquirersConfigInfo> {
        return repository.getAcquirerConfigInfo()
            .subscribeOn(Schedulers.io())
    }

    override fun createCheck(
        acquirerId: String,
        clientInfo: ClientInfo,
        totalAmount: BigDecimal,
        services: List<NewAccountService>
    ): Single<CheckResponse> {
        return repository.createCheck(acquirerId, clientInfo, totalAmount, services)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only the check id and acquirer id are supplied. The remaining six repository arguments are
     * always null here.
     */
    override fun updateCheckPaymentType(checkId: String, acquirerId: String): Single<CheckResponse> {
        return repository.updateCheckPaymentType(
            checkId,
            acquirerId,
            null,
            null,
            null,
            null,
            null,
            null
        )
            .subscribeOn(Schedulers.io())
    }
}
