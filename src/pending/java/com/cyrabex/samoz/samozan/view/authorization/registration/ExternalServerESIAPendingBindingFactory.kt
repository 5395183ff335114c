package com.cyrabex.samoz.samozan.view.authorization.registration

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ExternalServerPendingBinding

/**
 * Unlike the SMS screen's factory, this one delegates straight to
 * ExternalServerPendingBinding.inflate and does no view lookups of its own.
 */
internal object ExternalServerESIAPendingBindingFactory : FunctionReferenceImpl(
    1,
    ExternalServerPendingBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/cyrabex/samoz/samozan/databinding/ActivityExternalServerPendingBinding;",
    0
), (LayoutInflater) -> ExternalServerPendingBinding {

    override fun invoke(layoutInflater: LayoutInflater): ExternalServerPendingBinding =
        ExternalServerPendingBinding.inflate(layoutInflater)
}
