/*
 * Shows the Pfr banner. A tap on its payment area calls pfrAction on the host activity. The
 * unchecked cast means the fragment must be hosted by OperationListActivity, or a tap throws
 * ClassCastException. newInstance stores the Banner.Pfr in the arguments under OBJECT_KEY.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner
import com.cyrabex.samoz.samozan.view.main.OperationListActivity

class PFRBannerFragment : InformerFragment(R.layout.fragment_pfr) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.payment).setOnClickListener {
            (activity as OperationListActivity).pfrAction()
        }
    }

    companion object {
        fun newInstance(pfrBannerObject: Banner.Pfr): PFRBannerFragment {
            return PFRBannerFragment().apply {
                arguments = bundleOf(OBJECT_KEY to pfrBannerObject)
            }
        }
    }
}
