/*
 * Loads the user's region history from the server and lists each entry as a formatted date and a
 * region. getInitialCall supplies the request, and its result goes to onSuccessGetStatuses or to
 * onFailure. onCreate must set the layout and put the screen in the pending state, so the list
 * stays hidden while progress shows. setupView maps a DataState to list visibility and the
 * progress indicator, and the online and offline hooks toggle a banner.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.response.RegionHistoryResponce
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.util.Date

class RegionHistoryActivity : BaseActivity() {
    /**
     * These getters call findViewById on every access, so they work only after setContentView in
     * onCreate.
     */
    private val backButton: Button get() = findViewById(R.id.backButton)
    private val historyRecyclerView: RecyclerView get() = findViewById(R.id.historyRecyclerView)
    private val offline_state_text_view: TextView get() = findViewById(R.id.offline_state_text_view)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)


    /**
     * Assigned only in onSuccessGetStatuses, so reading it before a successful response throws.
     */
    private lateinit var historyAdapter: HistoryAdapter
    /**
     * The success callback receives the parsed RegionHistoryResponce, and the failure callback
     * receives an error string.
     */
    override fun getInitialCall(): (() -> Unit)?
        = {
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                    serverApiService::getRegionHistory,
                    this::onSuccessGetStatuses,
                    this::onFailure

            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_region_history)
        setSupportActionBar(toolbar)
        backButton.setOnClickListener { onBackPressed() }

        // The list stays hidden and progress shows until one of the two callbacks changes the
        // state.
        setupView(DataState.PENDING)

    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        offline_state_text_view.visibility = View.GONE
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        offline_state_text_view.visibility = View.VISIBLE
    }

    /**
     * Each entry's from value is parsed and reformatted. If parsing gives null, the current date
     * is used, so the entry still appears. Every response builds a new adapter and layout manager.
     */
    internal fun onSuccessGetStatuses(resp : RegionHistoryResponce){
        val adaptedList = ArrayList<HistoryAdapter.HistoryItem>()
        resp.history.forEach {
            adaptedList.add(
                    HistoryAdapter.HistoryItem(
                            DateHelper.formatToDayMonthYY(DateHelper.parseServerDate(it.from)?: Date()),
                            it.region
                    )
            )
        }
        historyAdapter = HistoryAdapter(this, adaptedList)

        historyRecyclerView.layoutManager = LinearLayoutManager(this@RegionHistoryActivity, RecyclerView.VERTICAL, false)
        historyRecyclerView.adapter = historyAdapter

        setupView(DataState.VALID)
    }

    /**
     * Shows the error in a dialog with an OK button, and the history list stays hidden.
     */
    internal fun onFailure(error: String){
        showFailWithOkButton(error)
        setupView(DataState.INVALID)
    }


    private fun setupView(state: DataState){
        when(state){
            DataState.PENDING ->{
                historyRecyclerView.visibility = View.GONE
                showProgress()
            }
            DataState.INVALID -> {
                historyRecyclerView.visibility = View.GONE
            }
            DataState.VALID -> {
                historyRecyclerView.visibility = View.VISIBLE
                hideProgress()
            }
        }
    }
    private enum class DataState{
        PENDING,VALID,INVALID,
    }
}
