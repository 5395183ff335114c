/*
 * Shows an INN passed in the launching intent, the stored taxpayer's tax authority, and a history
 * of registration and deregistration events fetched from the server. onCreate sets up the toolbar,
 * header fields and help button. The lambda from getInitialCall shows progress and requests the
 * status history. On success, each HistoryStatus becomes a date and an action line in a
 * HistoryAdapter list; on failure, the progress is hidden and the message is shown. The success
 * path uses recyclerView, which is only assigned once onCreate has gone past the taxpayer check.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.response.HistoryStatus
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

import java.util.ArrayList
import java.util.Date

class InnDetailsActivity : BaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: HistoryAdapter

    /**
     * Returns the request as a lambda instead of running it, so the base class controls when the
     * history is fetched.
     */
    override fun getInitialCall(): (() -> Unit)? {
        return {
            showProgress()
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getStatusHistory, this::onSuccessGetStatuses,
                    this::onFailure, {})
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inn_details)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // With no stored taxpayer, an error is shown and onCreate returns early, before the
        // header, recyclerView and help button are set.
        val payer: TaxPayer = SharedPrefsHellper.readTaxPayer(this) ?: run {
            showFailWithOkButton("Пожалуйста перезайдите в настройки")
            return
        }
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        val innNumber = intent.getStringExtra(INN_EXTRA)

        findViewById<TextView>(R.id.inn_number).text = innNumber
        val authorityCurrent = findViewById<TextView>(R.id.authority_current)
        authorityCurrent.text = payer.authorityName
        val userStatus = SharedPrefsHellper.readUserStatus(this)
        // In either unregistering state, the current-authority value and its title are both
        // hidden.
        if (userStatus == TokenHelper.UserStatus.UNREGISTERING || userStatus == TokenHelper.UserStatus.UNREGISTERED) {
            authorityCurrent.visibility = View.GONE
            findViewById<TextView>(R.id.authority_current_title).visibility = View.GONE
        }
        recyclerView = findViewById(R.id.recycler_view)
        findViewById<View>(R.id.help).setOnClickListener {
            val message = getString(R.string.inn_details_info_text)
            DialogHelpFragment.newInstance("Сведения о постановке и снятии с учета", message)
                    .show(supportFragmentManager, "help")
        }
    }

    private fun onSuccessGetStatuses(resp: ArrayList<HistoryStatus>) {
        hideProgress()
        val items = ArrayList<HistoryAdapter.HistoryItem>()
        for (status in resp) {
            // When parseServerDate returns null, the current date is shown instead, so the entry
            // still appears in the list.
            val date = DateHelper.formatToDayMonthYY(DateHelper.parseServerDate(status.actionDate) ?: Date())
            // Only REGISTRATION includes the authority code; any other action value gets the
            // deregistration label.
            val action = when (status.action) {
                HistoryStatus.Action.REGISTRATION -> "Постановка на учет в ИФНС № ${status.authorityCode}"
                else -> "Снятие с учета"
            }
            items.add(HistoryAdapter.HistoryItem(date, action))
        }
        // Each successful response builds a new adapter and layout manager, replacing any list
        // shown before.
        adapter = HistoryAdapter(this, items)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    private fun onFailure(response: String) {
        hideProgress()
        showFailWithOkButton(response)
    }

    companion object {
        /**
         * Key of the string extra shown as the INN number in the header.
         */
        val INN_EXTRA = "InnExtra"
        val OKTMO_EXTRA = "OktmoExtra"
    }
}
