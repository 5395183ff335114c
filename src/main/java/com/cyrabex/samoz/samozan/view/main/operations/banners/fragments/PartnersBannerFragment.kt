/*
 * Shows the partners banner and passes a tap on its layout to a click listener that it finds when
 * the fragment is attached. The listener comes from the parent fragment if there is one, otherwise
 * from the hosting activity. newInstance puts the Banner.Partner into the arguments under
 * OBJECT_KEY.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner

class PartnersBannerFragment : InformerFragment(R.layout.fragment_partners_banner) {


    /**
     * Слушаем клики
     */
    private var partnersBannerClickListener: PartnersBannerClickListener? = null

    ///////////////////////////////////////////////////////////////////////////
    // Life cycle
    ///////////////////////////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null instead of throwing when the host does not implement
        // PartnersBannerClickListener, so the banner still shows but its taps do nothing.
        partnersBannerClickListener = (parentFragment ?: activity) as? PartnersBannerClickListener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /// Клики
        requireView().findViewById<LinearLayout>(R.id.alert_layoutt).setOnClickListener {
            // The listener is read at click time, so it reflects the value from the most recent
            // onAttach.
            partnersBannerClickListener?.onPartnersBannerClick()
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        fun newInstance(partnerBannerObject: Banner.Partner): PartnersBannerFragment {
            val partnersBannerFragment = PartnersBannerFragment()
            // OBJECT_KEY is read through the new instance because it is a member inherited from
            // InformerFragment, not a companion constant; bundleOf throws IllegalArgumentException
            // for a value type it cannot store.
            partnersBannerFragment.arguments = bundleOf(partnersBannerFragment.OBJECT_KEY to partnerBannerObject)
            return partnersBannerFragment
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Click listeners
    ///////////////////////////////////////////////////////////////////////////

    interface PartnersBannerClickListener {
        fun onPartnersBannerClick()
    }

}
