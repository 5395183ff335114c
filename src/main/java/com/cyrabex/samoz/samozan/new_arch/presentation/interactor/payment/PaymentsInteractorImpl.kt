/*
 * Delegates each auto-payment operation to the payment repository and moves every subscription
 * onto the IO scheduler, so callers only choose where results are observed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment

import com.cyrabex.samoz.samozan.new_arch.domain.payment.IPaymentRepository
import com.cyrabex.samoz.samozan.server.response.PayAutoResponse
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PaymentsInteractorImpl(
    private val paymentRepository: IPaymentRepository
) : IPaymentsInteractor {

    /**
     * A getter, so each read builds a fresh Single from the stored auto-payment response and keeps
     * only its enabled flag.
     */
    override val isAutoPaymentEnabled: Single<Boolean>
        get() = paymentRepository.getStoredAutoPayment()
            .map(PaymentsAutoResponse::enabled)
            .subscribeOn(Schedulers.io())

    override fun sendAutoPay(): Single<PayAutoResponse> {
        return paymentRepository.sendAutoPay().subscribeOn(Schedulers.io())
    }

    override val paymentsAuto: Single<PaymentsAutoResponse>
        get() = paymentRepository.getPaymentsAuto().subscribeOn(Schedulers.io())

}
