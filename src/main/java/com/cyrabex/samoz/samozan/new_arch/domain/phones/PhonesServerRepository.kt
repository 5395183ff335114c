package com.cyrabex.samoz.samozan.new_arch.domain.phones

import com.cyrabex.samoz.samozan.new_arch.data.responses.PhonesResponse
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.DeletePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.MakeFavoritePaymentTypeRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The taxpayer's phones that incomes are paid to, on the server (GET /api/v1/payment-type/table of
 * type PHONE), the one made favourite and the one archived. (PhonesRepository is another version's
 * coroutine repository of the same calls.)
 */
class PhonesServerRepository(
    private val service: ServerApiService
) : IPhonesRepository {

    override fun getPhonesList(): Single<PhonesResponse> = service.getPhones()

    override fun makePhoneFavorite(phoneId: MakeFavoritePaymentTypeRequest): Completable =
        service.makePaymentTypeFavorite(phoneId)

    override fun deletePhone(phoneId: DeletePaymentTypeRequest): Completable =
        service.deletePaymentType(phoneId)
}
