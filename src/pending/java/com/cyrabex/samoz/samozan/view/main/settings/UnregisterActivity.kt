/*
 * Lets the user pick a reason for deregistering from a two-item list and sends an unregister
 * request to the server. The list adapter holds the selection state. The approve button reads the
 * selected item's text, stamps the request with the current time and sends it through ServerHelper
 * with a token check and refresh. On success a dialog that cannot be dismissed leads to the
 * operation list in a fresh task. Both failure callbacks hide progress and show the error.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.request.EmptyRequest
import com.cyrabex.samoz.samozan.server.request.UnregisterRequest
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.OperationListActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

import java.util.Date

class UnregisterActivity : BaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ChooseTextAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unregister)

        val toolbar = findViewById<Toolbar>(com.gnivts.selfemployed.R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val title = findViewById<TextView>(com.gnivts.selfemployed.R.id.toolbar_title)
        title.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        recyclerView = findViewById(R.id.unregister_recycler)
        // The item texts are sent verbatim as the reason, so editing them changes what the server
        // receives.
        val items = arrayOf(
                ChooseItem("Отказываюсь от применения специального налогового режима", true),
                ChooseItem("Утратил право на применение специального налогового режима"))
        // The adapter gets an ArrayList copy of the items; unregister() later reads the selection
        // back from adapter.items.
        adapter = ChooseTextAdapter(arrayListOf(*items), this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter


        with(findViewById<TextView>(R.id.unregister_approve)) {
            typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")
            setOnClickListener {
                unregister()
            }
        }

        findViewById<View>(com.gnivts.selfemployed.R.id.help).setOnClickListener {
            val title = getString(R.string.alert_unregistering_title)
            val text = getString(R.string.unregistring_info_text)
            DialogHelpFragment.newInstance(title, text).show(supportFragmentManager, "help")
        }

    }

    /**
     * Scans every item and keeps the text of the last one whose isSelected is true; if none is
     * selected, the reason is sent as an empty string.
     */
    private fun unregister() {
        var reason: String = ""
        adapter.items.forEach {
            if (it.isSelected) {
                reason = it.text
            }
        }
        val request = UnregisterRequest()
        // The timestamp is the moment approve is tapped, formatted by DateHelper for the server.
        request.requestTime = DateHelper.formatToServerDate(Date())
        request.reason = reason
        // Both failure callbacks go to the same onFailure, so either kind of error ends in the
        // same dialog with an OK button.
        ServerHelper.sendRequestWithTokenCheckRefresh(request,
                serverApiService::unregister,
                this::onSuccessUnregister,
                this::onFailure,
                this::onFailure
        )
    }

    /**
     * Failure path: hides the progress indicator and shows the given message with an OK button.
     */
    fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * The response content is not used. Because cancelable(false) is set, pressing OK is the only
     * way out of the dialog, and it leads to startOperationListActivity.
     */
    fun onSuccessUnregister(emptyRequest: EmptyRequest) {
        hideProgress()
        MaterialDialog.Builder(this)
                .content("Запущен процесс снятия Вас с учета НПД")
                .positiveText("Ок")
                .onPositive { dialog, which -> startOperationListActivity() }
                .positiveColorRes(R.color.orangeMain)
                .cancelable(false)
                .build()
                .show()
    }

    private fun startOperationListActivity() {
        val intent = Intent(this, OperationListActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so back
        // from the operation list cannot return here. finish() also closes this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
}
