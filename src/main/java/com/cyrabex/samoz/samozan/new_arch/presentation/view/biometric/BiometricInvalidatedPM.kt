/*
 * Presentation model for the biometric-invalidated dialog; it adds nothing to the
 * DialogScreenPresentationModel base.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric

import com.cyrabex.samoz.samozan.new_arch.base.DialogScreenPresentationModel

class BiometricInvalidatedPM : DialogScreenPresentationModel()
