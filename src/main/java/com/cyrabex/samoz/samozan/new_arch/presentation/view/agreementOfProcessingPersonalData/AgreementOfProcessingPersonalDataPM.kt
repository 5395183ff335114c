/*
 * Handles the personal data processing agreement screen. Both buttons close the screen with a
 * Dismissed message, but only the approve button records consent through the interactor.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.agreementOfProcessingPersonalData

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.IAgreementsInteractor
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.action

class AgreementOfProcessingPersonalDataPM(
        private val agreementsInteractor: IAgreementsInteractor
) : ScreenPresentationModel() {

    val backButtonClick = action<Unit> {
        // Only the first click in each 300 ms window passes, so a fast double tap sends one
        // Dismissed message, not two.
        throttleFirst(300, TimeUnit.MILLISECONDS)
                .doOnNext {
                    sendMessage(NavCommand.Dismissed.INSTANCE)
                }
    }

    val approveButtonClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // Consent is stored before the dismiss message, so it is already set when the
                    // screen closes.
                    agreementsInteractor.setAgreementOfProcessingPersonalDataAgreeState(true)
                    sendMessage(NavCommand.Dismissed.INSTANCE)
                }
    }
}
