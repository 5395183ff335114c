/*
 * Shows a complaint banner in its own fragment. newInstance puts the banner into the arguments
 * bundle, the lazy banner field reads it back, and Koin builds the presentation model with that
 * banner as its parameter.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Parcelable
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class ComplaintBannerScreen : OnlineBannerScreen<ComplaintBannerPM>(R.layout.fragment_complaint_banner) {

    /**
     * Resolved on first access only, with no locking, so read it from a single thread. It throws
     * if the stored value is missing or not a Complaint.
     */
    private val banner: OnlineBanner.Complaint by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<Parcelable>(BANNER_OBJECT_KEY)
                as? OnlineBanner.Complaint ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun providePresentationModel(): ComplaintBannerPM =
            get { parametersOf(banner) }

    companion object {

        fun newInstance(banner: OnlineBanner.Complaint): ComplaintBannerScreen =
                ComplaintBannerScreen().apply {
                    arguments = bundleOf(BANNER_OBJECT_KEY to banner)
                }
    }
}
