/*
 * Declares the phone payment-type operations: listing banks as AddPhoneBankInfo, adding a phone
 * for a chosen bank and PaymentType, and updating an existing entry identified by phoneId, each
 * returned as a Single.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addPhone

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.AddPaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.UpdatePaymentTypeResponse
import com.cyrabex.samoz.samozan.server.model.AddPhoneBankInfo
import io.reactivex.Single

interface IAddPhoneInteractor {
    fun getBanks(): Single<List<AddPhoneBankInfo>>
    fun addPhone(paymentType: PaymentType, bankId: String, phone: String): Single<AddPaymentTypeResponse>
    fun updatePhone(phoneId:String, paymentType: PaymentType, bankId: String, phone: String): Single<UpdatePaymentTypeResponse>
}
