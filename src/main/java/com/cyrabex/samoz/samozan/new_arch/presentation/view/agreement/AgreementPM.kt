/*
 * Holds the agreement text for one acquirer as observable state. Each trigger of getAgreementText
 * asks the interactor for the text and stores the result in agreementText.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.agreement

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreement.IAgreementInteractor
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class AgreementPM(
        private val acquirerId: String?,
        private val agreementInteractor: IAgreementInteractor
) : ScreenPresentationModel() {

    val agreementText = state("")

    // A missing acquirer id is requested as an empty string
    val getAgreementText = action<Unit> {
        // switchMapSingle drops a still-pending request when the action fires again, so only the
        // newest response reaches agreementText.
        switchMapSingle {
            agreementInteractor.getAgreementText(acquirerId ?: "")
                    .doOnSuccess { accept(agreementText, it) }
                    .doOnError(errorConsumer)
        }
    }
}
