/*
 * Shows a tax banner on the green payment layout, reading an OnlineBanner.ClearTax from info. It
 * writes the autopayment status and the formatted payment sum, and sends taps on the status label
 * to the model's bannerState in addition to the base class's root-click binding.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentPaymentBannerGreenBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import androidx.core.os.bundleOf
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import by.kirich1409.viewbindingdelegate.viewBinding

class ClearTaxBannerScreen : TaxBannerScreen(R.layout.fragment_payment_banner_green) {

    private val binding by viewBinding(FragmentPaymentBannerGreenBinding::bind)

    private val bannerLazy by lazy(LazyThreadSafetyMode.NONE) {
        info as OnlineBanner.ClearTax
    }

    override fun providePresentationModel(): TaxBannerScreenPM = get {
        parametersOf(bannerLazy)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isEnable = bannerLazy.isAutoPaymentEnabled
        // For example, isAutoPaymentEnabled set to true shows autopayment_is_enabled, and false
        // shows enabled_autopayment.
        binding.autoPaymentStatus.text = if (isEnable) getString(R.string.autopayment_is_enabled) else getString(R.string.enabled_autopayment)
        binding.paymentSum.text = CurrencyHelper.formatCurrency(bannerLazy.totalForPayment, true)
    }

    override fun onBindPresentationModel(pm: TaxBannerScreenPM) {
        // Calling super first keeps the dialog and root-click bindings; the label's own click
        // listener stops its taps from also reaching bannerClick.
        super.onBindPresentationModel(pm)
        binding.autoPaymentStatus.clicks().bindTo(pm.bannerState)
    }

    companion object {

        fun newInstance(banner: OnlineBanner.ClearTax): ClearTaxBannerScreen =
            ClearTaxBannerScreen().apply {
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }
}
