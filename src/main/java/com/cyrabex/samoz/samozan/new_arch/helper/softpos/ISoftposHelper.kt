/*
 * Contract for driving an external SoftPOS app: naming the broadcast actions its results arrive
 * on, and checking an account or taking a payment, each answered by a Single.
 */
package com.cyrabex.samoz.samozan.new_arch.helper.softpos

import com.cyrabex.samoz.samozan.new_arch.data.SoftposOperationResult
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import io.reactivex.Single

interface ISoftposHelper
{
    fun getPaymentResultAction(service: SoftposService): String
    fun getCheckResultAction(service: SoftposService): String
    fun checkService(service: SoftposService): Single<SoftposOperationResult>
    fun acceptPayment(service: SoftposService, amount: Double): Single<SoftposOperationResult>
}
