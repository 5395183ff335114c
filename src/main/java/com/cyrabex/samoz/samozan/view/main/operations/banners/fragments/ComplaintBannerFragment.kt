/*
 * Informer banner fragment for a Banner.Complaint whose whole container is clickable. A tap logs
 * an analytics event and then passes the complaint's lastComplaintId to the
 * ComplaintBannerClickListener found on attach, so the host can open that complaint.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner

class ComplaintBannerFragment : InformerFragment(R.layout.fragment_complaint_banner) {
    /**
     * Implemented by the parent fragment or activity that hosts this banner, to open a complaint
     * by its id.
     */
    interface ComplaintBannerClickListener {
        fun onComplaintBannerClick(complaintId: Int)
    }

    companion object{
        fun instance(complaint: Banner.Complaint): ComplaintBannerFragment = ComplaintBannerFragment().apply {
            arguments = bundleOf(OBJECT_KEY to complaint)
        }
    }

    private var listener: ComplaintBannerClickListener? = null
    private val complaintObject by lazy { requireArguments().getSerializable(OBJECT_KEY) as Banner.Complaint }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the activity. A host that does not implement the interface
        // leaves the listener null, so the analytics event still fires but nothing opens.
        listener = (parentFragment ?: activity) as? ComplaintBannerClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ConstraintLayout>(R.id.unpaid_check_banner_container).setOnClickListener {
            Analytics.Complaints.openComplaintFromBanner()
            listener?.onComplaintBannerClick(complaintObject.lastComplaintId)
        }
    }
}
