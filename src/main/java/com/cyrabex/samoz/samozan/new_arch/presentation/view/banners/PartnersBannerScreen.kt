/*
 * Shows a partner banner as a fragment. The factory method saves the banner in the fragment
 * arguments so it can be read again after recreation, and the model comes from Koin with that
 * banner as its parameter.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Parcelable
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class PartnersBannerScreen : OnlineBannerScreen<PartnersBannerPM>(R.layout.fragment_partners_banner) {

    /**
     * Read lazily on first use, without synchronisation. It fails with IllegalArgumentException
     * when the argument is absent or of another banner type.
     */
    private val banner: OnlineBanner.Partner by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<Parcelable>(BANNER_OBJECT_KEY)
                as? OnlineBanner.Partner ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun providePresentationModel(): PartnersBannerPM =
            get { parametersOf(banner) }

    companion object {

        fun newInstance(banner: OnlineBanner.Partner): PartnersBannerScreen =
                PartnersBannerScreen().apply {
                    arguments = bundleOf(BANNER_OBJECT_KEY to banner)
                }
    }
}
