package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addPhone

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.AddPaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.UpdatePaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.domain.addPhone.IAddPhoneRepository
import com.cyrabex.samoz.samozan.new_arch.extensions.toUnformattedPhoneString
import com.cyrabex.samoz.samozan.server.model.AddPhoneBankInfo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The banks that take payments by phone and the phone added or changed, through IAddPhoneRepository.
 * (AddPhoneInteractor is another version's interactor over the coroutine repository.)
 */
class AddPhoneInteractorImpl(
    private val repository: IAddPhoneRepository
) : IAddPhoneInteractor {

    /**
     * The banks loaded last. An empty list counts as not loaded, so the server is asked again until
     * it names at least one bank.
     */
    private var banks: List<AddPhoneBankInfo> = listOf()

    override fun getBanks(): Single<List<AddPhoneBankInfo>> =
        if (banks.isNotEmpty()) Single.just(banks)
        else repository.getBanks().map { it.items }.doOnSuccess { banks = it }.subscribeOn(Schedulers.io())

    // The phone goes to the server without its formatting.
    override fun addPhone(paymentType: PaymentType, bankId: String, phone: String): Single<AddPaymentTypeResponse> =
        repository.addPhone(paymentType, bankId, phone.toUnformattedPhoneString()).subscribeOn(Schedulers.io())

    override fun updatePhone(phoneId: String, paymentType: PaymentType, bankId: String, phone: String): Single<UpdatePaymentTypeResponse> =
        repository.updatePhone(phoneId, paymentType, bankId, phone.toUnformattedPhoneString()).subscribeOn(Schedulers.io())
}
