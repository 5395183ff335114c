package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import unnamed.PaidAcquirerBannerBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class PaidAcquirerBannerScreen : OnlineBannerScreen(R.layout.fragment_paid_acquirer_checks_banner) {

    private val binding by viewBinding(PaidAcquirerBannerBinding::bind)
    /**
     * Unsynchronized. Throws ClassCastException on first access if args.banner is not
     * PaidAcquirerChecks.
     */
    private val bannerLazy = lazy(LazyThreadSafetyMode.NONE) { args.banner as OnlineBanner.PaidAcquirerChecks }

    override fun providePresentationModel(): PaidAcquirerBannerPM {
        return getKoinScope().get(PaidAcquirerBannerPM::class, null) { parametersOf(args.banner) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count is shown as plain toString with no formatting: 3 shows "3".
        binding.count.text = bannerLazy.value.checksCount.toString()
    }

    companion object
}
