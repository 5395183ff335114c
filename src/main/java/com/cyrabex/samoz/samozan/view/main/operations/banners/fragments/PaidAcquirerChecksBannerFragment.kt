/*
 * Shows how many paid acquirer invoices there are, taken from a Banner.PaidAcquirerInvoice that
 * instance stores in the arguments. A tap on the banner container is passed to the nested
 * PaidAcquirerChecksBannerClickListener. onAttach looks for that listener on the parent fragment
 * first and then on the activity.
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

class PaidAcquirerChecksBannerFragment : InformerFragment(R.layout.fragment_paid_acquirer_checks_banner) {

    private val paidAcquirerCheckObject: Banner.PaidAcquirerInvoice by lazy {
        // The cast fails on first access unless the fragment was created through instance.
        requireArguments().getSerializable(OBJECT_KEY) as Banner.PaidAcquirerInvoice
    }

    private var listener: PaidAcquirerChecksBannerClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the parent fragment exists, only it is checked, even when the activity implements the
        // listener; a non-implementing parent leaves listener null.
        listener = (parentFragment ?: activity) as? PaidAcquirerChecksBannerClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // invoiceCount is shown as plain digits, e.g. 3 becomes "3", with no formatting.
        requireView().findViewById<TextView>(R.id.count).text = paidAcquirerCheckObject.invoiceCount.toString()

        requireView().findViewById<ConstraintLayout>(R.id.paid_acquirer_checks_banner_container).setOnClickListener {
            listener?.onPaidAcquirerChecksBannerClick()
        }
    }

    companion object {
        fun instance(invoice: Banner.PaidAcquirerInvoice): PaidAcquirerChecksBannerFragment {
            return PaidAcquirerChecksBannerFragment().apply {
                arguments = bundleOf(OBJECT_KEY to invoice)
            }
        }
    }

    interface PaidAcquirerChecksBannerClickListener {
        fun onPaidAcquirerChecksBannerClick()
    }
}
