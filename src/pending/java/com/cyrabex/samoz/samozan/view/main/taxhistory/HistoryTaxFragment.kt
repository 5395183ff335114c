/*
 * Shows one region's tax history in a list. newInstance stores a RegionTax in the arguments.
 * onCreateView reads it back and finds the views. On each resume the fragment shows the region
 * name and, when the app is online, asks the server for history by the region's oktmo through
 * ServerHelper. A successful reply fills the RecyclerView or shows the empty text, and a failure
 * shows a toast. Tapping a period opens PeriodReceiptsActivity.
 */
package com.cyrabex.samoz.samozan.view.main.taxhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.HistoryTaxResp
import com.cyrabex.samoz.samozan.server.OktmoSt
import com.cyrabex.samoz.samozan.server.RecordTax
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.response.RegionTax
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The fragment passes itself to the adapter as the click listener, so row taps come back to
 * onPeriodSummaryClicked.
 */
class HistoryTaxFragment : Fragment(), HistoryTaxAdapter.PeriodSummaryClickListener {

    private lateinit var adapter: HistoryTaxAdapter
    private lateinit var data: RegionTax
    private lateinit var recyclerView: RecyclerView
    private lateinit var empty: TextView

    private val serverApiService: ServerApiService by inject()
    private val appStateManager: IAppStateManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_history_tax, container, false)

        // This relies on the fragment being made by newInstance. Without arguments
        // requireArguments throws, and a missing or wrong value fails the cast.
        data = requireArguments().get("data") as RegionTax
        recyclerView = view.findViewById(R.id.recycler_view)
        empty = view.findViewById(R.id.empty)

        return view
    }


    /**
     * The request runs on every resume, so coming back to this screen loads the list again.
     */
    override fun onResume() {
        super.onResume()
        val name = view!!.findViewById<TextView>(R.id.name)
        name.text = data.name
        Timber.d("name is = ${data.name}")

        val st = OktmoSt()
        st.oktmo = data.oktmo

        // The history is only requested while the app is online
        if (appStateManager.getCurrentAppState() is AppState.Online)
            ServerHelper.sendRequestWithTokenCheckRefresh(
                st,
                serverApiService::getHistoryTax,
                ::onSuccessGetInfo,
                ::onFailureGetInfo
            )
    }

    private fun onSuccessGetInfo(resp: HistoryTaxResp) {
        resp.items.forEach { Timber.d(it.toString()) }

        // An empty reply only shows the empty text and leaves the list without an adapter.
        if (resp.items.isEmpty()) {
            empty.visibility = View.VISIBLE
        } else {
            // Each successful reply builds a new adapter and replaces any earlier one.
            adapter = HistoryTaxAdapter(resp.items,this)
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }

    }

    private fun onFailureGetInfo(s: String) {
        // If the fragment has no context when the reply comes, the message is dropped.
        context?.let { Toast.makeText(it, s, Toast.LENGTH_SHORT).show() }
    }

    override fun onPeriodSummaryClicked(taxRecord: RecordTax) {
        PeriodReceiptsActivity.start(requireActivity(),taxRecord)
    }

    companion object {
        fun newInstance(data: RegionTax): HistoryTaxFragment {
            return HistoryTaxFragment().apply {
                arguments = Bundle().apply {
                    // The key "data" must match the key read in onCreateView.
                    putSerializable("data", data)
                }
            }
        }
    }

}
