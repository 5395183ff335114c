/*
 * Shows a new-tax payment banner for a Banner.NewTax that newInstance stores in the fragment
 * arguments: the amount due, a "pay until" line with the due date, and an autopay label. The lazy
 * taxObject reads that argument the first time onViewCreated touches it. Clicks on the payment
 * area and the autopay label go to a PaymentBannerClickListener that onAttach resolves from the
 * host. If the host does not implement it, taps do nothing.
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
import com.cyrabex.samoz.samozan.utils.main.DateHelper

class NewTaxBannerFragment : InformerFragment(R.layout.fragment_new_tax_banner) {

    /**
     * Needs the arguments that newInstance builds; if the fragment is created any other way, the
     * cast fails on first access.
     */
    private val taxObject: Banner.NewTax by lazy {
        requireArguments().getSerializable(OBJECT_KEY) as Banner.NewTax
    }

    private var paymentListener: PaymentBannerClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Prefers the parent fragment over the activity as the listener; the safe cast leaves null
        // when the chosen host does not implement the interface.
        paymentListener = parentFragment.let { if (it != null) it else activity } as? PaymentBannerClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.payment_sum).text = CurrencyHelper.formatCurrency(taxObject.totalForPayment, true)

        // dueDate is turned into text, parsed as year-month-day, then reformatted as
        // day-month-year; when parsing returns null, formattedDate stays null.
        val formattedDate = DateHelper.parseYearMonthDay(taxObject.dueDate.toString())?.let {
            return@let DateHelper.formatToDayMonthYear(it)
        }
        requireView().findViewById<TextView>(R.id.payment_status).text = String.format(getString(R.string.pay_until), formattedDate)

        // Read once here, so the autopay click reports the state the view was built with, not any
        // later value.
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
        fun newInstance(tax: Banner.NewTax): NewTaxBannerFragment {
            return NewTaxBannerFragment().apply {
                arguments = bundleOf(OBJECT_KEY to tax)
            }
        }
    }
}
