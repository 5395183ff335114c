/*
 * Shows the banner for a taxpayer whose unregistering is in progress, as a fragment whose text
 * comes from the banner. newInstance stores an OnlineBanner.TaxPayerUnregisteringProcess in the
 * arguments, and bannerState reads it back lazily. That object is the parameter for the generic
 * OnlineBannerScreenPM resolved from Koin, and it supplies bannerText in onViewCreated.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentUnregisteringBannerBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.new_arch.extensions.requireParcelable

class UnregisteringBannerScreen(
) : OnlineBannerScreen<OnlineBannerScreenPM>(R.layout.fragment_unregistering_banner) {

    companion object {

        fun newInstance(banner: OnlineBanner.TaxPayerUnregisteringProcess): UnregisteringBannerScreen =
            UnregisteringBannerScreen().apply {
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }

    /**
     * The delegate binds to the fragment's view, so it works only while that view exists.
     */
    private val binding by viewBinding(FragmentUnregisteringBannerBinding::bind)

    private val bannerState by lazy(LazyThreadSafetyMode.NONE) {
        // The arguments must hold an OnlineBanner.TaxPayerUnregisteringProcess; the text shown on screen comes
        // from it.
        requireArguments().requireParcelable<OnlineBanner.TaxPayerUnregisteringProcess>(BANNER_OBJECT_KEY)
    }

    /**
     * No screen-specific model is used here: the base OnlineBannerScreenPM type is resolved, with
     * the concrete banner as its parameter.
     */
    override fun providePresentationModel() =
        getKoinScope().get<OnlineBannerScreenPM>(parameters = {
            parametersOf(bannerState)
        })

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.unregText.text = bannerState.bannerText
    }
}
