/*
 * Shows the payment records for one region's tax in a list, with the region name as a header.
 * newInstance packs the region and the needAll flag into the arguments, and onCreateView reads
 * them back before any other callback uses them. Each onResume, and only while the app state is
 * Online, sends a request for the region's oktmo through ServerHelper. The request then ends in
 * onSuccessGetInfo or in one of the two failure methods. onSuccessGetInfo either fills the list or
 * shows the empty label.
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
import com.cyrabex.samoz.samozan.server.OktmoStPay
import com.cyrabex.samoz.samozan.server.PaymentsRecordResp
import com.cyrabex.samoz.samozan.server.RecordPyament
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.response.RegionTax
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import org.koin.android.ext.android.inject

class PaymentTaxFragment : Fragment() {
    private lateinit var data: RegionTax
    private var needAll: Boolean = false
    private val serverApiService: ServerApiService by inject()
    private val appStateManager: IAppStateManager by inject()
    private lateinit var recyclerView: RecyclerView
    private lateinit var empty: TextView
    private lateinit var adapter: PaymentTaxAdapter

    companion object {
        private const val DATA_KEY = "DATA_KEY"
        private const val ALL_NEED_KEY = "ALL_NEED_KEY"

        /**
         * Values go into the arguments Bundle rather than fields, so Android restores them when it
         * recreates the fragment; RegionTax must be Serializable for putSerializable to accept it.
         */
        fun newInstance(data: RegionTax, allNeeded: Boolean): PaymentTaxFragment {
            val f = PaymentTaxFragment()
            val b = Bundle()
            b.putSerializable(DATA_KEY, data)
            b.putBoolean(ALL_NEED_KEY, allNeeded)
            f.arguments = b
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_payment_tax, container, false)
        // requireArguments throws if the fragment was built without newInstance, and the cast
        // fails if DATA_KEY is absent.
        data = requireArguments().get(DATA_KEY) as RegionTax
        needAll = requireArguments().getBoolean(ALL_NEED_KEY, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        empty = view.findViewById(R.id.empty)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = requireView().findViewById<TextView>(R.id.name)
        name.text = data.name
    }

    override fun onResume() {
        super.onResume()
        val pay = OktmoStPay()
        pay.oktmo = data.oktmo
        // The request never asks for paid records only; the narrowing by needAll happens locally
        // in onSuccessGetInfo.
        pay.onlyPaid = false
        // When not Online, no request is sent, the adapter stays unassigned and the list keeps its
        // layout state until the next resume.
        when (appStateManager.getCurrentAppState()) {
            is AppState.Online -> {
                ServerHelper.sendRequestWithTokenCheckRefresh(
                    pay,
                    serverApiService::getPaymentsTax,
                    ::onSuccessGetInfo,
                    ::onFailureGetInfo,
                    ::onFailureInfoStatusNoInternet
                )
            }
            else -> {}
        }
    }

    fun onSuccessGetInfo(body: PaymentsRecordResp) {
        val list = body.items
        if (list != null && list.isNotEmpty()) {
            // Unless all payments are requested, only paid ones are shown
            adapter = if (!needAll)
                PaymentTaxAdapter(list.filter { it.status == "PAID" } as ArrayList<RecordPyament>)
            else PaymentTaxAdapter(list)
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            // The filter can remove every record, e.g. three records with no PAID status give
            // itemCount 0, so the empty label is shown.
            empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        } else {
            // A null or empty item list from the server counts as no payments.
            empty.visibility = View.VISIBLE
        }
    }

    fun onFailureGetInfo(message: String) {
        // context is null once the fragment is detached, so a late response skips the toast
        // instead of crashing.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * A lost connection is reported the same way as any other failure.
     */
    fun onFailureInfoStatusNoInternet(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

}
