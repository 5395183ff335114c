package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository.ISoftposRepository
import com.cyrabex.samoz.samozan.new_arch.domain.taxpayer.ITaxPayerRepository
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.PFRRegInfo
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import io.reactivex.Single

/**
 * The taxpayer as the screens built on ITaxPayerInteractor read it (the home list, receipts,
 * banners, settings), from the taxpayer repository; clearUser forgets the signed-in user: the
 * SoftPOS services, the tokens, the PIN and the stored user data.
 */
class TaxPayerInteractor(
    private val context: Context,
    private val taxPayerRepository: ITaxPayerRepository,
    private val softposRepository: ISoftposRepository,
    private val tokenHolder: TokenHolder,
    private val pinCodeRepository: IPinCodeRepository
) : ITaxPayerInteractor {

    override fun clearUser() {
        softposRepository.cleanup()
        tokenHolder.clear()
        pinCodeRepository.clearPinSettings()
        SharedPrefsHellper.resetPrefs(context)
    }

    // Kept where the receipt and the legacy screens read it, as the first home kept it on each load.
    override fun getTaxPayer(): Single<TaxPayer> =
        taxPayerRepository.getTaxPayer().doOnSuccess { SharedPrefsHellper.saveTaxPayer(context, it) }

    override fun getStoredTaxPayer(): Single<TaxPayer> = taxPayerRepository.getStoredTaxPayer()

    override fun getPFRRegInfo(): Single<PFRRegInfo> = taxPayerRepository.getPFRRegInfo()

    override fun getBonus(): Single<GetBonusResponse> = taxPayerRepository.getBonus()

    override fun unregister(reason: String): Single<Unit> = taxPayerRepository.unregister(reason)
}
