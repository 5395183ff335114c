package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login

import unnamed.BiometricResult
import unnamed.Kb
import unnamed.oo0

// Forwards the biometric prompt outcome to the presentation model
class BiometricCallback(val screen: PinLoginScreen) : oo0() {

    /**
     * Both outcomes feed the same action: an Error with the message text, or a Success with the
     * result. This assumes the screen's model is a PinLoginPm.
     */
    override fun O(errString: CharSequence) {
        (screen.presentationModel as PinLoginPm).biometricResultAction.i()
            .accept(BiometricResult.Error(errString.toString()))
    }

    override fun P(result: Kb) {
        (screen.presentationModel as PinLoginPm).biometricResultAction.i()
            .accept(BiometricResult.Success(result))
    }
}
