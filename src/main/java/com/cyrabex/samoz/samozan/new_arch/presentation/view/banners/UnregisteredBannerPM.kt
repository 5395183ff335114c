/*
 * Handles a tap on an unregistered-taxpayer banner. It asks for confirmation in a popup, clears
 * the user through the taxpayer interactor, and sends a ReturnHome command once that succeeds.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import io.reactivex.Single
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.widget.dialogControl

class UnregisteredBannerPM(
        banner: OnlineBanner.TaxPayerUnregistered,
        private val taxPayerInteractor: ITaxPayerInteractor
) : OnlineBannerScreenPM(banner) {

    /**
     * The view shows this popup. Its Unit result is the signal that lets the click chain go on.
     */
    val unregisterPopup: DialogControl<Unit, Unit> = dialogControl()

    override fun onBannerClicked() {
        // clearUser runs only after the popup gives a result, and navigation happens only if
        // clearUser returns without throwing. The empty error callback swallows any failure, so
        // nothing is sent. untilUnbind ties the subscription to the model's binding.
        unregisterPopup.showForResult(Unit)
                .flatMapSingle {
                    Single.fromCallable {
                        taxPayerInteractor.clearUser()
                    }
                }
                .map {
                    NavCommand.ReturnHome(NavOptions(11))
                }
                .doOnSuccess { sendMessage(it) }
                .subscribe({}, {})
                .untilUnbind()
    }
}
