/*
 * Shows a new-tax banner. It reads an OnlineBanner.NewTax from the fragment arguments and fills
 * the payment sum, the autopayment text and the due date into the view. It hands the same banner
 * to a Koin-resolved TaxBannerScreenPM and then streams clicks into that model's states.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.databinding.FragmentNewTaxBannerBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.utils.main.DateHelper as DateUtils
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding as view
import androidx.core.os.bundleOf

class NewTaxBannerScreen : TaxBannerScreen(R.layout.fragment_new_tax_banner) {

    private val binding by view(FragmentNewTaxBannerBinding::bind)

    /**
     * Casts the inherited info to NewTax once, on first read and without locking; a banner of
     * another OnlineBanner type throws ClassCastException here.
     */
    private val stateLazy = lazy(LazyThreadSafetyMode.NONE) {
        (info as OnlineBanner.NewTax)
    }

    companion object {

        fun newInstance(banner: OnlineBanner.NewTax): NewTaxBannerScreen =
            NewTaxBannerScreen().apply {
                // The banner is stored under BANNER_OBJECT_KEY so that info can read it back from
                // the arguments.
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stateLazy.value.apply {
            // The payment block is shown only while autopayment is not enabled
            val isButtonVisible =
                !isAutoPaymentEnabled
            binding.paymentGroup.isVisible = isButtonVisible
            // When autopayment is on, the text reads autopayment_is_enabled; when it is off, it
            // offers enabled_autopayment.
            binding.autoPaymentStatus.text = if (isAutoPaymentEnabled) {
                getString(R.string.autopayment_is_enabled)
            } else {
                getString(R.string.enabled_autopayment)
            }
            binding.paymentSum.text = CurrencyHelper.formatCurrency(totalForPayment, true)
            // dueDate is parsed from its string form and shown again as day-month-year inside
            // pay_until; when parsing yields null, paymentStatus keeps the layout's text.
            DateUtils.parseYearMonthDay(dueDate.toString())?.let { date ->
                binding.paymentStatus.text = getString(R.string.pay_until, DateUtils.formatToDayMonthYear(date))
            }
        }
    }

    override fun providePresentationModel(): TaxBannerScreenPM {
        return get {
            // The NewTax banner is passed as a Koin parameter, so the model is built for this
            // banner.
            parametersOf(stateLazy.value)
        }
    }

    override fun onBindPresentationModel(pm: TaxBannerScreenPM) {
        super.onBindPresentationModel(pm)

        // Clicks on the autopayment text feed bannerState, and clicks on payment feed closeState.
        binding.autoPaymentStatus.clicks().bindTo(
            pm.bannerState
        )
        binding.payment.clicks().bindTo(
            pm.closeState
        )
    }
}
