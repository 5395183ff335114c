/*
 * Function object for a reference bound to the termination model's sendMessage; invoke casts the
 * receiver to OtherTaxModeTerminationBannerScreenPM and passes each navigation message on,
 * throwing ClassCastException for any other receiver.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.NavigationMessage

internal class OtherTaxModeTerminationBannerScreenPMSubmitFunction(arity: Int, receiver: Any?, owner: Class<OtherTaxModeTerminationBannerScreenPM>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<NavigationMessage, Unit> {
    override fun invoke(p1: NavigationMessage) {
        (receiver as OtherTaxModeTerminationBannerScreenPM).sendMessage(p1)
    }
}
