package com.cyrabex.samoz.samozan.new_arch.domain.addCheckingAccount

import com.cyrabex.samoz.samozan.new_arch.data.responses.AddPaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.BankInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.UpdatePaymentTypeResponse
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.AddCheckingAccountRequest
import com.cyrabex.samoz.samozan.server.model.UpdateCheckingAccountRequest
import io.reactivex.Single

/**
 * The bank found by its BIK (GET /api/v1/dict/bik-bank) and the checking account added
 * (POST /api/v1/payment-type) or changed (PUT /api/v1/payment-type) on the server.
 * (AddCheckingAccountRepository is another version's coroutine repository of the same calls.)
 */
class AddCheckingAccountServerRepository(
    private val service: ServerApiService
) : IAddCheckingAccountRepository {

    override fun getBankInfo(bankBik: String): Single<BankInfoResponse> =
        service.getBankInfo(bankBik)

    override fun addCheckingAccount(addRequest: AddCheckingAccountRequest): Single<AddPaymentTypeResponse> =
        service.addCheckingAccount(addRequest)

    override fun updateCheckingAccount(updateRequest: UpdateCheckingAccountRequest): Single<UpdatePaymentTypeResponse> =
        service.updateCheckingAccount(updateRequest)
}
