/*
 * Informer banner fragment for a Banner.ClearTax that shows the autopayment status. Only while
 * autopayment is off can the user tap that status to ask for it. The tap goes to whichever of the
 * parent fragment or the host activity implements PaymentBannerClickListener, resolved on attach.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner

class ClearTaxBannerFragment : InformerFragment(R.layout.fragment_payment_banner_green){
    companion object{
        fun newInstance(clearTaxBannerObject: Banner.ClearTax) = ClearTaxBannerFragment().apply {
            arguments = bundleOf(OBJECT_KEY to clearTaxBannerObject)
        }
    }

    private val clearTaxObject by lazy { requireArguments().getSerializable(OBJECT_KEY) as Banner.ClearTax }
    private var listener: PaymentBannerClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred over the activity. If that object does not implement
        // the interface, the listener stays null and taps are ignored.
        listener = (parentFragment ?: activity) as? PaymentBannerClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val enabled = clearTaxObject.isAutoPaymentEnabled
        requireView().findViewById<TextView>(R.id.auto_payment_status).text =
            if (enabled)
                getString(R.string.autopayment_is_enabled)
            else
                getString(R.string.enabled_autopayment)
        if (!enabled)
            requireView().findViewById<TextView>(R.id.auto_payment_status).setOnClickListener {
                listener?.onAutoPaymentClick(false)
            }
    }


}
