package com.cyrabex.samoz.samozan.new_arch.domain.addPhone

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.AddPaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.BanksResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.UpdatePaymentTypeResponse
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.AddPhoneRequest
import com.cyrabex.samoz.samozan.server.model.UpdatePhoneRequest
import io.reactivex.Single

/**
 * The banks that take payments by phone (GET api/v1/dict/bank-name) and the phone added
 * (POST /api/v1/payment-type) or changed (PUT /api/v1/payment-type) on the server.
 * (AddPhoneRepository is another version's coroutine repository of the same calls.)
 */
class AddPhoneServerRepository(
    private val service: RxApiService
) : IAddPhoneRepository {

    override fun addPhone(paymentType: PaymentType, bankId: String, phone: String): Single<AddPaymentTypeResponse> =
        service.addPhone(AddPhoneRequest(paymentType, bankId, phone))

    override fun getBanks(): Single<BanksResponse> = service.getBanks()

    override fun updatePhone(phoneId: String, paymentType: PaymentType, bankId: String, phone: String): Single<UpdatePaymentTypeResponse> =
        service.updatePhone(UpdatePhoneRequest(phoneId, paymentType, bankId, phone))
}
