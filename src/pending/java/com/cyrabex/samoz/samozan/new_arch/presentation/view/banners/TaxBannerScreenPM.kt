package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import unnamed.AnalyticsTracker
import unnamed.BannerDependencies
import unnamed.OpenPayScreenMessage
import unnamed.PartnerRepository
import unnamed.PayScreenParams
import unnamed.PaymentRepository2
import unnamed.ResourceProvider2
import unnamed.SessionStore
import unnamed.createAction
import me.soldavio.rxpm.widget.dialogControl

class TaxBannerScreenPM(
    banner: OnlineBanner.TaxBanner,
    dependencies: BannerDependencies,
    private val router: ResourceProvider2,
    private val interactor: PartnerRepository,
    private val repository: PaymentRepository2,
    analytics: AnalyticsTracker
): OnlineBannerScreenPM(banner, analytics, dependencies), SessionStore {

    /**
     * The SessionStore accessors return the dependencies passed to the constructor.
     */
    override fun getProfile(): ResourceProvider2 = router

    override fun getSettings(): PartnerRepository = interactor

    val openPayRelay = dialogControl<Unit, Unit>()

    val amountRelay = dialogControl<Double, Unit>()

    val messageRelay = dialogControl<String, Unit>()

    val bannerAction = createAction(this) {
        it
    }

    val closeAction = createAction(this) {
        close()
    }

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
     * Fetched data is wrapped in PayScreenParams and sent as an OpenPayScreenMessage.
     */
    override fun openPayScreen() = repository
            .fetchUpdates()
            .map { PayScreenParams(it) }
            .map { OpenPayScreenMessage(it) }
            .map(::sendMessage)
            .toMaybe()

    /**
     * Shows the pay dialog and returns the relay's result for it.
     */
    override fun getState() = openPayRelay.showForResult(Unit)
}
