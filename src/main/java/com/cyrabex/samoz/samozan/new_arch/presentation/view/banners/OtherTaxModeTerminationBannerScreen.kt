/*
 * Fragment for a banner about ending another tax regime: once the view exists it fills the title
 * and message from the banner, and once the presentation model is bound it forwards submit-button
 * taps to it. The model comes from the Koin scope, built with the screen's banner as its
 * parameter.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import unnamed.OtherTaxModeTerminationBannerBinding
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class OtherTaxModeTerminationBannerScreen : OnlineBannerScreen<OtherTaxModeTerminationBannerScreenPM>(R.layout.fragment_other_tax_mode_termination_banner) {

    private val binding by viewBinding(OtherTaxModeTerminationBannerBinding::bind)
    /**
     * The cast runs on first access, not when the fragment is built, and throws ClassCastException
     * if the banner is another OnlineBanner type; NONE mode means the value is computed without
     * locking.
     */
    private val bannerLazy = lazy(LazyThreadSafetyMode.NONE) {
        info as OnlineBanner.OtherTaxModeTermination
    }

    override fun providePresentationModel(): OtherTaxModeTerminationBannerScreenPM {
        // The model gets the banner itself, not the cast value.
        return getKoinScope().get(OtherTaxModeTerminationBannerScreenPM::class, null) { parametersOf(info) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A null title falls back to the attention_text string resource; requireContext throws
            // if the fragment is not attached.
            title.text =
                bannerLazy.value.title ?: requireContext().getText(R.string.attention_text)
            message.text = bannerLazy.value.message
        }
    }

    override fun onBindPresentationModel(pm: OtherTaxModeTerminationBannerScreenPM) {
        super.onBindPresentationModel(pm)
        // Each tap emits Unit into the model's submit action, which throttles it and turns it into
        // navigation.
        binding.submit.clicks().bindTo(pm.submitNotificationAction)
    }

    companion object
}
