/*
 * Loads the user's tickets from the server when the view is created and lists them with
 * TicketAdapter. The request goes through ServerHelper with onSuccessGetTickets and onFailure as
 * callbacks, and a tapped ticket opens TicketInfoActivity.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.Ticket

import org.koin.android.ext.android.inject

class TicketFragment  : Fragment(),TicketAdapter.TicketListener{
    /**
     * Resolved lazily by Koin on first use.
     */
    private val serverApiService: ServerApiService by inject()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate( R.layout.ticket_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to the fragment with a new view reloads the
        // list.
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getTicket,
                this::onSuccessGetTickets,
                this::onFailure
        )

    }

    override fun onClick(ticket: Ticket) {

        val intent = Intent(activity, TicketInfoActivity::class.java)
        intent.putExtra("dataticket", ticket)
        // Started from the host activity, so the result with code 322 goes to that activity's
        // onActivityResult, not to this fragment.
        requireActivity().startActivityForResult(intent, 322)

    }

    fun onSuccessGetTickets(resp: ArrayList<Ticket>) {
        // The response can arrive after the view is gone; without this check requireView would
        // throw.
        if (view == null) return

        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.adapter = TicketAdapter(requireActivity(),resp,this)
    }

    fun onFailure(error: String) {
        // Returns without a dialog if the fragment is no longer attached. The dialog cannot be
        // cancelled, so only OK closes it.
        MaterialDialog.Builder(context ?: return)
                .content(error)
                .positiveText(R.string.ok_text)
                .onPositive { dialog, which ->
                    dialog.dismiss()
                }
                .positiveColorRes(R.color.orangeMain)
                .cancelable(false)
                .build()
                .show()
    }
}
