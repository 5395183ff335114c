/*
 * Shows an ImportantFnsMessage banner. newInstance packs the message into the arguments, and the
 * fragment reads it back lazily and passes it to Koin to build FNSNotificationBannerPM. Once the
 * view exists, it fills in the header and an optional comment. A fragment created without
 * newInstance has no arguments, so the first read of the message throws.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.databinding.FragmentFnsNotificationBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class FNSNotificationBannerScreen :
    OnlineBannerScreen<FNSNotificationBannerPM>(R.layout.fragment_fns_notification) {

    companion object {

        fun newInstance(banner: OnlineBanner.ImportantFnsMessage): FNSNotificationBannerScreen =
            FNSNotificationBannerScreen().apply {
                // This is the same key that fnsNotification reads back.
                arguments = bundleOf("alert_info" to banner)
            }
    }

    private val binding by viewBinding(FragmentFnsNotificationBinding::bind)

    /**
     * Uses the "alert_info" key, not "bannerArg"; throws if the value is missing or not an
     * ImportantFnsMessage.
     */
    private val fnsNotification by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<OnlineBanner.ImportantFnsMessage>("alert_info")!!
    }

    /**
     * Koin receives the message as the parameter for the presentation model definition.
     */
    override fun providePresentationModel(): FNSNotificationBannerPM =
        get { parametersOf(fnsNotification) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            alertTitle.text = fnsNotification.bannerHeader
            // A null or empty bannerText hides the comment view, and the text is assigned either
            // way.
            alertComment.isVisible = !fnsNotification.bannerText.isNullOrEmpty()
            alertComment.text = fnsNotification.bannerText
        }
    }
}
