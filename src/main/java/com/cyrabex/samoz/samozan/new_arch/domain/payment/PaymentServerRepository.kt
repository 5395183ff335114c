package com.cyrabex.samoz.samozan.new_arch.domain.payment

import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.response.PayAutoResponse
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import io.reactivex.Single

/**
 * The automatic tax payment: its settings from the server (GET /api/v2/payments/auto), kept in the
 * preferences for the offline screens, and the payment started (POST /api/v1/taxes/pay/auto).
 * (PaymentRepositoryImpl is another version's coroutine repository of the same calls.)
 */
class PaymentServerRepository(
    private val service: RxApiService,
    private val prefsHelper: ILegacySharedPrefsHelper
) : IPaymentRepository {

    // The stored settings change only once the server answered.
    override fun getPaymentsAuto(): Single<PaymentsAutoResponse> =
        service.getPaymentsAuto().doOnSuccess(prefsHelper::saveAutoPayment)

    // Settings never loaded read as automatic payment off.
    override fun getStoredAutoPayment(): Single<PaymentsAutoResponse> =
        Single.fromCallable { prefsHelper.readAutoPayment() ?: PaymentsAutoResponse() }

    override fun sendAutoPay(): Single<PayAutoResponse> = service.payAuto()
}
