/*
 * Declares the payment data contract as RxJava Singles: fetching auto-payments, reading a stored
 * auto-payment, and sending an auto-pay request.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.payment

import com.cyrabex.samoz.samozan.server.response.PayAutoResponse
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse

import io.reactivex.Single

interface IPaymentRepository {
  fun getPaymentsAuto(): Single<PaymentsAutoResponse>

  fun getStoredAutoPayment(): Single<PaymentsAutoResponse>

  fun sendAutoPay(): Single<PayAutoResponse>
}
