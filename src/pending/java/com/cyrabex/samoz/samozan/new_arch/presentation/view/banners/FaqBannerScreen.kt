package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentFaqBannerBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.FaqBannerScreenPM
import by.kirich1409.viewbindingdelegate.viewBinding

class FaqBannerScreen : OnlineBannerScreen<FaqBannerScreenPM>(R.layout.fragment_faq_banner) {

    private val binding by viewBinding(FragmentFaqBannerBinding::bind)

    /**
     * The cast throws ClassCastException unless info is a Faq banner. Lazy NONE skips locking, so
     * read this only from the main thread.
     */
    val viewModel: OnlineBanner.Faq by lazy(NONE) { info as OnlineBanner.Faq }

    override fun providePresentationModel(): FaqBannerScreenPM {
        // The Faq banner is the Koin parameter for building its presentation model.
        return get { parametersOf(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.faqText.text = viewModel.text
        binding.faqTitle.text = viewModel.title
    }

    companion object
}
