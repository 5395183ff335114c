/*
 * Binds an inflated view to the setup-checking sheet's generated binding, for the dialog's
 * viewBinding delegate.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking

import android.view.View
import unnamed.BottomSheetSoftposSetupCheckingBinding

object SoftposSetupCheckingBinder : (View) -> BottomSheetSoftposSetupCheckingBinding {

    override fun invoke(v: View) = BottomSheetSoftposSetupCheckingBinding.bind(v)
}
