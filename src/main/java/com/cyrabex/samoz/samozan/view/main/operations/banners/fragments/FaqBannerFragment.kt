/*
 * Shows a FAQ banner whose header and text come from a Banner.Faq stored under OBJECT_KEY by
 * newInstance. Taps on the payment view go to a FaqBannerClickListener found in onAttach, while
 * the root view keeps the click handling that InformerFragment sets up.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner

class FaqBannerFragment : InformerFragment(R.layout.fragment_faq_banner) {

    private val faqObject by lazy { requireArguments().getSerializable(OBJECT_KEY) as Banner.Faq }

    interface FaqBannerClickListener {
        fun onFaqBannerClicked()
    }

    private var listener: FaqBannerClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers the parent fragment over the activity; if the chosen one does not implement the
        // interface, the safe cast leaves listener null and taps on the payment view do nothing.
        listener = (parentFragment ?: activity) as? FaqBannerClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.payment).setOnClickListener {
            listener?.onFaqBannerClicked()
        }
        requireView().findViewById<TextView>(R.id.faq_title).text = faqObject.bannerHeader
        requireView().findViewById<TextView>(R.id.faq_text).text = faqObject.bannerText
    }

    companion object {
        fun newInstance(faqObject: Banner.Faq): FaqBannerFragment {
            return FaqBannerFragment().apply {
                arguments = bundleOf(
                    OBJECT_KEY to faqObject
                )
            }
        }
    }
}
