/*
 * Shows an offline banner. newInstance stores an OfflineBanner in the arguments, and onViewCreated
 * reads it back and chooses the explanatory text by its case. The presentation model comes from
 * the fragment's Koin scope with no parameters. The opt-in at the top is needed for the
 * getKoinScope call.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentOfflineBannerBinding
import com.gnivts.selfemployed.R
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.new_arch.data.OfflineBanner
import org.koin.android.ext.android.getKoinScope
import by.kirich1409.viewbindingdelegate.viewBinding

class OfflineBannerScreen : BannerScreen<BannerScreenPM>(
    layoutId = R.layout.fragment_offline_banner
) {

    override fun providePresentationModel(): BannerScreenPM {
        // Resolved from the fragment's Koin scope without parameters, so the model does not
        // receive the banner.
        return getKoinScope().get()
    }

    /**
     * Throws if the argument is not an OfflineBanner.
     */
    private val stateLazy = lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<OfflineBanner>(BANNER_OBJECT_KEY) as OfflineBanner }

    private val binding by viewBinding(FragmentOfflineBannerBinding::bind)

    companion object {

        fun newInstance(banner: OfflineBanner): OfflineBannerScreen =
            OfflineBannerScreen().apply {
                // The banner is put under BANNER_OBJECT_KEY, where stateLazy reads it back.
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This when has no else, so every OfflineBanner case must be listed here.
        binding.offlineBannerAdditionalText.text = when (stateLazy.value) {
            OfflineBanner.NoNetwork -> getString(R.string.no_server_connection)
            is OfflineBanner.ServerError -> (stateLazy.value as OfflineBanner.ServerError).message
            OfflineBanner.Timeout -> getString(R.string.timeout_info_fragment_text)
        }
    }
}
