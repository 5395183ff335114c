/*
 * Contract for phone-based payment types: fetching the bank list, adding a phone with a payment
 * type and bankId, and updating one identified by phoneId with the same fields.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.addPhone

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.AddPaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.BanksResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.UpdatePaymentTypeResponse
import io.reactivex.Single

interface IAddPhoneRepository {
    fun addPhone(paymentType: PaymentType, bankId: String, phone: String): Single<AddPaymentTypeResponse>
    fun getBanks(): Single<BanksResponse>
    fun updatePhone(phoneId: String, paymentType: PaymentType, bankId: String, phone: String): Single<UpdatePaymentTypeResponse>
}
