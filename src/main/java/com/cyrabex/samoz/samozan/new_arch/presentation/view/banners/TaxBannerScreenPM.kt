package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment.IPaymentsInteractor
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes.ITaxesInteractor
import unnamed.ResourceProvider2
import unnamed.TaxPaymentModel as SessionStore
import me.soldavio.rxpm.action
import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.utils.extensions.businessErrorMessage
import me.soldavio.rxpm.widget.dialogControl

class TaxBannerScreenPM(
    banner: OnlineBanner.TaxBanner,
    private val router: ResourceProvider2,
    private val interactor: IPaymentsInteractor,
    private val repository: ITaxesInteractor
): OnlineBannerScreenPM(banner), SessionStore {

    /**
     * The SessionStore accessors return the dependencies passed to the constructor.
     */
    fun getProfile(): ResourceProvider2 = router

    fun getSettings(): IPaymentsInteractor = interactor

    val openPayRelay = dialogControl<Unit, Unit>()

    val amountRelay = dialogControl<Double, Unit>()

    val messageRelay = dialogControl<String, Unit>()

    // The autopayment line: with the automatic payment on, it offers to run it now; else it opens
    // the payment of the tax.
    val bannerState = action<Unit> {
        switchMapMaybe { if (banner.isAutoPaymentEnabled) getState().flatMap { payAuto() } else openPayScreen() }
    }

    // The pay button opens the payment of the tax.
    val closeState = action<Unit> {
        switchMapMaybe { openPayScreen() }
    }

    /** Runs the automatic payment: its amount when it went through, else the reason it did not (the message dialog words it as an error). */
    private fun payAuto() = getSettings().sendAutoPay()
        .doOnSuccess { if (it.success) setRatio(it.amount ?: 0.0) else setToken(it.error ?: getProfile().getString(R.string.default_autopayment_error_message)) }
        .doOnError { setToken(it.businessErrorMessage()) }
        .ignoreElement().onErrorComplete().toMaybe<Unit>()

    /**
     * The value is shown through amountRelay, which the screen renders as the auto-payment dialog.
     */
    override fun setRatio(ratio: Double) {
        amountRelay.accept(ratio)
    }

    /**
     * The text is shown through messageRelay as a message dialog.
     */
    override fun setToken(message: String) {
        messageRelay.accept(message)
    }

    /**
     * The taxes to pay are fetched, wrapped in PaymentPurposeArgs.Tax and sent as PaymentPurposeSelected.
     */
    override fun openPayScreen() = repository
            .getTotalTaxes()
            .map { PaymentPurposeArgs.Tax(it.totalForPayment ?: 0.0, it.debt, it.taxPeriodId, it.penalty, it.tax) }
            .map { NavCommand.PaymentPurposeSelected(it, NavOptions(13)) }
            .map(::sendMessage)
            .toMaybe()

    /**
     * Shows the pay dialog and returns the relay's result for it.
     */
    override fun getState() = openPayRelay.showForResult(Unit)
}
