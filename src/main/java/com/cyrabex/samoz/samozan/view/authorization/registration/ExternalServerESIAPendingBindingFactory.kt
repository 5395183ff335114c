/*
 * Supplies the view-binding factory for the ESIA pending screen: a one-argument function that
 * inflates ExternalServerPendingBinding from the given inflater.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.view.LayoutInflater
import kotlin.jvm.internal.Lambda
import unnamed.ExternalServerPendingBinding

internal object ExternalServerESIAPendingBindingFactory : Lambda<ExternalServerPendingBinding>(
    1
), (LayoutInflater) -> ExternalServerPendingBinding {

    override fun invoke(layoutInflater: LayoutInflater): ExternalServerPendingBinding =
        ExternalServerPendingBinding.inflate(layoutInflater)
}
