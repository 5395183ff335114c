/*
 * Contract for listing bound acquirers and reading acquirer configuration. It also covers creating
 * a check for a client and services with a total amount, and switching an existing check to
 * another acquirer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.chooseAcquirer

import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.ChooseAcquirerInfo
import com.cyrabex.samoz.samozan.server.model.NewAccountService

import io.reactivex.Single

import java.math.BigDecimal

interface IChooseAcquirerInteractor {

    fun getBindedAcquirers(): Single<List<ChooseAcquirerInfo>>

    fun getAcquirerConfigInfo(): Single<AcquirersConfigInfo>

    fun createCheck(
        acquirerId: String,
        clientInfo: ClientInfo,
        totalAmount: BigDecimal,
        services: List<NewAccountService>
    ): Single<CheckResponse>

    /**
     * The shown implementation leaves every other argument of the repository update as null.
     */
    fun updateCheckPaymentType(checkId: String, acquirerId: String): Single<CheckResponse>
}
