/*
 * Fragment showing how many paid acquirer invoices the banner holds. newInstance puts the banner
 * into the arguments. Both the Koin-built model and the count label read it through the same
 * lazily cast value.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import unnamed.PaidAcquirerBannerBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class PaidAcquirerBannerScreen : OnlineBannerScreen<PaidAcquirerBannerPM>(R.layout.fragment_paid_acquirer_checks_banner) {

    private val binding by viewBinding(PaidAcquirerBannerBinding::bind)
    /**
     * Unsynchronized. Throws ClassCastException on first access if the banner is not
     * PaidAcquirerInvoice.
     */
    private val bannerLazy = lazy(LazyThreadSafetyMode.NONE) { info as OnlineBanner.PaidAcquirerInvoice }

    override fun providePresentationModel(): PaidAcquirerBannerPM {
        // Because bannerLazy is read here, whichever of this method and onViewCreated runs first
        // performs the cast and may throw its ClassCastException.
        return getKoinScope().get(PaidAcquirerBannerPM::class, null) { parametersOf(bannerLazy.value) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // invoiceCount is shown as its decimal string, so 3 becomes "3".
        binding.count.text = bannerLazy.value.invoiceCount.toString()
    }

    companion object {

        fun newInstance(banner: OnlineBanner.PaidAcquirerInvoice): PaidAcquirerBannerScreen =
            PaidAcquirerBannerScreen().apply {
                // The banner is stored under BANNER_OBJECT_KEY; bundleOf throws
                // IllegalArgumentException if the value's type cannot be put into a Bundle.
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }
}
