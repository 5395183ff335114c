/*
 * Shows an FAQ banner as a fragment. newInstance stores the Faq banner in the arguments,
 * providePresentationModel gets a FAQBannerPM from Koin with that banner as a parameter, and
 * onViewCreated copies the banner's header and text into the layout.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.databinding.FragmentFaqBannerBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class FaqBannerScreen : OnlineBannerScreen<FAQBannerPM>(R.layout.fragment_faq_banner) {

    private val binding by viewBinding(FragmentFaqBannerBinding::bind)

    /**
     * The cast runs once, on first access, with no locking. It throws ClassCastException if info
     * holds another banner type.
     */
    val viewModel: OnlineBanner.Faq by lazy(NONE) { info as OnlineBanner.Faq }

    override fun providePresentationModel(): FAQBannerPM {
        // Koin resolves the FAQBannerPM and passes the Faq banner as a definition parameter.
        return get { parametersOf(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.faqText.text = viewModel.bannerText
        binding.faqTitle.text = viewModel.bannerHeader
    }

    companion object {

        fun newInstance(banner: OnlineBanner.Faq): FaqBannerScreen =
            FaqBannerScreen().apply {
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }
}
