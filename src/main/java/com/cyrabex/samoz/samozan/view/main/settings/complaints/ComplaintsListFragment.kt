/*
 * Shows a list of complaints. Each time the screen resumes, it asks the server for the list
 * through ServerHelper, passing success and failure callbacks. On success, the server complaints
 * are flattened into ComplaintsListItem rows and given to a new ComplaintsListAdapter on the
 * complaints RecyclerView. On failure, the error text is shown in a dialog that cannot be
 * cancelled. The fragment is also the adapter's click listener, so tapping a row opens
 * MainActivity in complaint-screen mode with that complaint's id.
 */
package com.cyrabex.samoz.samozan.view.main.settings.complaints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.Complaint
import com.cyrabex.samoz.samozan.server.response.ComplaintsResponse
import org.koin.android.ext.android.inject

class ComplaintsListFragment : Fragment(), ComplaintsListAdapter.ComplaintsListener {

    private val serverApiService: ServerApiService by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_complaints_list, container, false)
    }

    /**
     * The list is fetched in onResume rather than onCreateView, so it is reloaded whenever the
     * user comes back here, for example after opening a complaint.
     */
    override fun onResume() {
        super.onResume()
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getComplaintsList,
            ::onSuccessComplaints,
            ::onFailure
        )
    }

    fun onSuccessComplaints(response: ComplaintsResponse) {
        // If the response arrives after the view is gone, it is dropped without error.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.complaints_rv) ?: return
        val adapter = ComplaintsListAdapter(
            mapComplaints(response.complaints),
            this
        )
        recyclerView.adapter = adapter
    }

    fun onFailure(error: String) {
        // With no context, such as when the fragment is detached, no dialog is shown.
        MaterialDialog.Builder(context ?: return)
            .content(error)
            .positiveText(R.string.ok_text)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .positiveColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
            .show()
    }

    /**
     * A null last-message text becomes an empty string, and null attachments count as none, so the
     * row flag is false.
     */
    private fun mapComplaints(complaints: List<Complaint>): List<ComplaintsListItem> {
        return complaints.map { complaint ->
            ComplaintsListItem(
                id = complaint.id,
                date = complaint.createdAt,
                title = complaint.title,
                message = complaint.lastMessage.text ?: "",
                direction = complaint.lastMessage.direction,
                status = complaint.status,
                isHasAttachments = complaint.lastMessage.attachments?.isNotEmpty() ?: false
            )
        }
    }

    override fun onClick(complaintsId: Int) {
        Analytics.Complaints.openComplaint()
        // The adapter reports the id as an Int, which is widened to Long for the start mode.
        startActivity(
            MainActivity.StartIntentFactory.createIntent(
                requireContext(),
                MainActivity.StartMode.ComplaintScreen(complaintsId.toLong()), null, 12
            )
        )
    }
}
