/*
 * Same layout and wiring as the new-tax banner, but for a Banner.TaxWithDebt. In place of a due
 * date, the status line shows the outstanding debt. newInstance puts the object in the arguments,
 * and the lazy taxObject reads it in onViewCreated. Payment and autopay taps are forwarded to the
 * PaymentBannerClickListener found in onAttach. When no host implements it, the taps are ignored.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper

class NewTaxWithDebtBannerFragment : InformerFragment(R.layout.fragment_new_tax_with_debt_banner) {

    private val taxObject: Banner.TaxWithDebt by lazy {
        requireArguments().getSerializable(OBJECT_KEY) as Banner.TaxWithDebt
    }

    private var paymentListener: PaymentBannerClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment wins over the activity; a host without PaymentBannerClickListener
        // leaves the listener null.
        paymentListener = parentFragment.let { if (it != null) it else activity } as? PaymentBannerClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.payment_sum).text = CurrencyHelper.formatCurrency(taxObject.totalForPayment, true)

        // The debt is formatted with the same currency helper as the total and is then inserted
        // into the debt_banner_text template.
        requireView().findViewById<TextView>(R.id.payment_status).text = String.format(
            getString(R.string.debt_banner_text),
            CurrencyHelper.formatCurrency(taxObject.debt, true)
        )

        // Captured once, so the click handler keeps passing the value seen when the view was
        // created.
        val autoPayment = taxObject.isAutoPaymentEnabled

        requireView().findViewById<TextView>(R.id.auto_payment_status).text = if (autoPayment) {
            getString(R.string.autopayment_is_enabled)
        } else {
            getString(R.string.enabled_autopayment)
        }

        requireView().findViewById<ConstraintLayout>(R.id.payment).setOnClickListener {
            paymentListener?.onPaymentClick()
        }

        requireView().findViewById<TextView>(R.id.auto_payment_status).setOnClickListener {
            paymentListener?.onAutoPaymentClick(autoPayment)
        }
    }

    companion object {
        fun newInstance(debt: Banner.TaxWithDebt): NewTaxWithDebtBannerFragment {
            return NewTaxWithDebtBannerFragment().apply {
                arguments = bundleOf(OBJECT_KEY to debt)
            }
        }
    }
}
