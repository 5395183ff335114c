/*
 * Contract for auto-payment data: the auto-payment response, whether auto-payment is enabled, and
 * a request that sends an auto-payment.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment

import com.cyrabex.samoz.samozan.server.response.PayAutoResponse
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse
import io.reactivex.Single

interface IPaymentsInteractor {

    val paymentsAuto: Single<PaymentsAutoResponse>

    val isAutoPaymentEnabled:Single<Boolean>

    fun sendAutoPay():Single<PayAutoResponse>

}
