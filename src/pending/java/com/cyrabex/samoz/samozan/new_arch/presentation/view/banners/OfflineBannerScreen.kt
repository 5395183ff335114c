package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentOfflineBannerBinding
import com.gnivts.selfemployed.R
import unnamed.OfflineState
import org.koin.android.ext.android.getKoinScope
import unnamed.view

class OfflineBannerScreen : BannerScreen<BannerScreenPM>(
    layoutId = R.layout.fragment_offline_banner
) {

    override fun providePresentationModel(): BannerScreenPM {
        return getKoinScope().get()
    }

    /**
     * Throws if the argument is not an OfflineState.
     */
    private val stateLazy = lazy(LazyThreadSafetyMode.NONE) { requireArguments().getSerializable(state) as OfflineState }

    private val binding by view(FragmentOfflineBannerBinding::bind)

    companion object

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This when has no else, so every OfflineState case must be listed here.
        binding.offlineBannerAdditionalText.text = when (stateLazy.value) {
            OfflineState.NoNetwork -> getString(R.string.no_server_connection)
            is OfflineState.ServerError -> (stateLazy.value as OfflineState.ServerError).message
            OfflineState.Timeout -> getString(R.string.timeout_info_fragment_text)
        }
    }
}
