/*
 * Loads the user's connectable partners and shows them in two tabs, "available" and "connected",
 * with a search field that filters the current tab. Loading is a chain of calls: getInitialCall
 * requests the partner list, then onSuccessGetPartnersNew stores conflicts, fills dataMain and the
 * tab counters, and requests bind requests. After that, onSuccessGetBindRequests copies grants
 * onto matching partners and builds the adapter. Tab switches and search both rebuild the
 * adapter's visible items from dataMain, and only once the adapter exists. Tapping a partner opens
 * a detail screen for a result, and both unbinding and returning from that screen lead back to the
 * "available" tab.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.GroupConflicts
import com.cyrabex.samoz.samozan.server.model.PartnerNew
import com.cyrabex.samoz.samozan.server.model.PartnerNewList
import com.cyrabex.samoz.samozan.server.request.UnbindRequest
import com.cyrabex.samoz.samozan.server.response.GetBindRequestResponse
import com.cyrabex.samoz.samozan.utils.registration.ConflictHolder
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

import timber.log.Timber

/**
 * Активити для партнеров
 */
class PartnersActivity : BaseActivity(), PartnersAdapter.PartnerSectionClick {
    /**
     * Clears both lists and shows progress before requesting partners; the progress is hidden
     * later by onFailed or onSuccessGetBindRequests, at the end of the chain.
     */
    override fun getInitialCall(): () -> Unit
        = {
            adapter?.let {
                it.data.clear()
            }
            adapterData.clear()
            showProgress()
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getPartnersNew,
                this::onSuccessGetPartnersNew,
                this::onFailed
            )
        }

    /**
     * Connectable partners from the latest partner response; it is lateinit and is only read
     * inside adapter?.let blocks, since the adapter is created after this list is first assigned.
     */
    private lateinit var dataMain: ArrayList<PartnerNew>
    /**
     * Shallow copy of dataMain handed to the adapter, so both lists share the same PartnerNew
     * objects and grants written through one show in the other.
     */
    private var adapterData: ArrayList<PartnerNew> = arrayListOf()

    /**
     * Stays null until bind requests have loaded; while it is null, tab switches and typing only
     * restyle the tabs and filter nothing.
     */
    private var adapter: PartnersAdapter? = null
    private lateinit var recyclerView: RecyclerView

    /**
     * Expanded search bar; toggleSearch and the click handlers keep exactly one of these two
     * layouts visible.
     */
    private lateinit var hotSearchLayout: LinearLayout
    private lateinit var coldSearchLayout: LinearLayout

    private lateinit var closeImage: ImageView
    private lateinit var searchEdit: EditText

    // table views
    private lateinit var availableCount: TextView
    private lateinit var connectedCount: TextView
    private lateinit var availableTab: RelativeLayout
    private lateinit var connectedTab: RelativeLayout
    private lateinit var availableTabText: TextView
    private lateinit var connectedTabText: TextView
    private lateinit var availableCircle: RelativeLayout
    private lateinit var connectedCircle: RelativeLayout

    // recyclerview plug - empty
    private lateinit var empty: TextView

    // 0 - available, 1 - connected
    private var tabIndex: Int = 0

    /**
     * Binds views and listeners only; the data arrives through the request chain started by
     * getInitialCall.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_partners)

        val backButton: ImageView = findViewById(R.id.back_button)

        backButton.setOnClickListener { onBackPressed() }

        recyclerView = findViewById(R.id.recycler_view) as RecyclerView
        hotSearchLayout = findViewById(R.id.hot_search)
        coldSearchLayout = findViewById(R.id.cold_search)
        closeImage = findViewById(R.id.close)
        searchEdit = findViewById(R.id.searchEditText)
        closeImage.setOnClickListener { toggleSearch() }
        coldSearchLayout.setOnClickListener { toggleSearch() }

        // table views
        availableCount = findViewById(R.id.all_count)
        connectedCount = findViewById(R.id.turned_count)
        availableTab = findViewById(R.id.all_tab)
        connectedTab = findViewById(R.id.turned_tab)
        availableTabText = findViewById(R.id.all_tab_text)
        connectedTabText = findViewById(R.id.turned_text_tab)
        availableCircle = findViewById(R.id.all_count_circle)
        connectedCircle = findViewById(R.id.turned_count_circle)
        // recyclerview plug
        empty = findViewById(R.id.empty)

        // The adapter is still null here, so this call only styles the "available" tab and sets
        // tabIndex to 0.
        selectTab(0)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val titleToolbar: TextView = findViewById(R.id.toolbar_title)

        titleToolbar.typeface =
            Typeface.createFromAsset(this.assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        availableTab.setOnClickListener { selectTab(0) }
        connectedTab.setOnClickListener { selectTab(1) }

        searchEdit.addTextChangedListener(object : TextWatcher {
            // Filters by the current tab; clearing the text elsewhere also lands here with an
            // empty string.
            override fun afterTextChanged(s: Editable?) {
                adapter?.let {
                    val text = s?.toString() ?: ""
                    it.filter(text, tabIndex)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //no-op
            }
        })

        findViewById<View>(R.id.help).setOnClickListener {
            val text = getString(R.string.partners_info_header)
            val subText = getString(R.string.partners_info_text)
            val dialog = DialogHelpFragment.newInstance(text, subText)
            dialog.show(supportFragmentManager, "help")
        }
    }

    /**
     * Marks every partner as shown in online mode, then reapplies the current tab so the visible
     * rows pick up the flag.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        adapter?.apply {
            dataMain.forEach {
                it.isDisplayingForOnline = true
            }
            selectTab(tabIndex)
        }
    }

    /**
     * Offline counterpart of setupOnlineStateUi: clears the same flag on every partner and redraws
     * the current tab.
     */
    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        adapter?.apply {
            dataMain.forEach {
                it.isDisplayingForOnline = false
            }
            selectTab(tabIndex)
        }
    }

    /**
     * search methods
     */
    private fun toggleSearch() {
        // Clearing the text first triggers the watcher, so the list is refiltered with an empty
        // query before the bar changes state.
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        searchEdit.text.clear()
        if (hotSearchLayout.visibility == View.VISIBLE) {
            hotSearchLayout.visibility = View.GONE
            coldSearchLayout.visibility = View.VISIBLE
            searchEdit.clearFocus()
            imm.hideSoftInputFromWindow(searchEdit.windowToken, 0)

        } else {
            hotSearchLayout.visibility = View.VISIBLE
            coldSearchLayout.visibility = View.GONE
            searchEdit.requestFocus()
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /*
    * select and unselect tab by table positions
    */
    private fun selectTab(index: Int) {
        // Stored so the search watcher and the online/offline handlers can reapply the same tab
        // later.
        tabIndex = index
        when (index) {
            0 -> {
                availableTabText.setTextColor(ResourcesCompat.getColor(this.resources, R.color.orangeMain, null))
                availableCircle.background = ResourcesCompat.getDrawable(resources, R.drawable.circle_turned, null)
                connectedTabText.setTextColor(ResourcesCompat.getColor(this.resources, R.color.warm_grey_three, null))
                connectedCircle.background = ResourcesCompat.getDrawable(resources, R.drawable.circle_all, null)
                // переключение текущего списка на "доступные"
                selectAvailablePartners()
            }
            else -> {
                availableTabText.setTextColor(ResourcesCompat.getColor(this.resources, R.color.warm_grey_three, null))
                availableCircle.background = ResourcesCompat.getDrawable(resources, R.drawable.circle_all, null)
                connectedTabText.setTextColor(this.resources.getColor(R.color.orangeMain))
                connectedCircle.background = ResourcesCompat.getDrawable(resources, R.drawable.circle_turned, null)
                // переключение текущего списка на "подключенные"
                selectConnectedPartners()
            }
        }
    }

    /*
     * key selectable tab methods
     */
    private fun selectAvailablePartners() {
        // A non-empty query takes priority, and the adapter filters it within the current tab
        // instead of showing the whole tab.
        adapter?.let { adapters ->
            if (!TextUtils.isEmpty(searchEdit.text)) {
                adapters.filter(searchEdit.text.toString(), tabIndex)
            } else {
                val notBound =
                    dataMain.filter { partnerNew -> !(partnerNew.bound && (partnerNew.bindRequestId == null)) }
                adapters.shownItems.clear()
                adapters.shownItems.addAll(notBound)
                adapters.notifyDataSetChanged()
            }
        }
    }

    private fun selectConnectedPartners() {
        adapter?.let { adapters ->
            if (!TextUtils.isEmpty(searchEdit.text)) {
                adapters.filter(searchEdit.text.toString(), tabIndex)
            } else {
                // Every bound partner, so a bound partner with a pending request appears in both
                // tabs.
                val bound = dataMain.filter { partnerNew -> partnerNew.bound }
                adapters.shownItems.clear()
                adapters.shownItems.addAll(bound)
                adapters.notifyDataSetChanged()
            }
        }
    }

    /**
     * requests section
     */
    fun onFailed(errorStr: String) {
        hideProgress()
        Toast.makeText(this, errorStr, Toast.LENGTH_LONG).show()
    }

    /**
     * Second step of loading: it writes conflicts and counters, then requests bind requests and
     * defers building the adapter to onSuccessGetBindRequests.
     */
    fun onSuccessGetPartnersNew(resp: PartnerNewList) {
        Timber.d("partners = ${resp.partners}")
        val confList = arrayListOf<GroupConflicts>()
        // Collects the non-null group conflicts of every partner in the response, connectable or
        // not, and saves them for later use.
        resp.partners.forEach {
            if (it.groupConflicts != null) confList.add(it.groupConflicts!!)
        }
        val conflictHolder = ConflictHolder().apply { setConflicts(confList) }
        SharedPrefsHellper.saveConflicts(this, conflictHolder)
        // Only partners with connectable set are shown; if none qualify, the empty placeholder
        // below becomes visible.
        dataMain = ArrayList(resp.partners.filter { it.connectable })
        if (dataMain.size == 0) {
            empty.visibility = View.VISIBLE
        } else {
            empty.visibility = View.GONE
        }
        // Counters use the same rules as the tab filters. Example: A is unbound, B is bound with
        // no request, C is bound with a request; available shows 2 (A, C) and connected shows 2
        // (B, C).
        availableCount.text = dataMain.count { partnerNew -> !(partnerNew.bound && (partnerNew.bindRequestId == null)) }.toString()
        connectedCount.text = dataMain.count { partnerNew -> partnerNew.bound }.toString()
        adapterData = ArrayList(dataMain)

        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getBindRequests,
            this::onSuccessGetBindRequests,
            this::onFailed
        )
    }

    /**
     * Checks run in a fixed order: a petitioned partner opens the progress screen even if it also
     * has a bind request or is bound, then a pending request wins over bound.
     */
    override fun onClick(item: PartnerNew) {
        if (item.petitioned) {
            val intent = Intent(this, PartnerInfoProgressActivity::class.java)
            intent.putExtra(PartnerGrantsActivity.ITEM_EXTRA, item)
            // Collapses and clears the search before leaving, so the list returns unfiltered.
            hotSearchLayout.visibility = View.GONE
            coldSearchLayout.visibility = View.VISIBLE
            searchEdit.text.clear()
            searchEdit.clearFocus()
            startActivityForResult(intent, PartnersAdapter.RESULT_PARTNER)
            return
        } else if (item.bindRequestId != null) {
            startPartnerRequestGrantsActivity(item)
            return
        }
        if (item.bound) {
            startPartnerGrantsActivity(item)
        } else {
            val intent = Intent(this, PartnerInfoActivity::class.java).putExtra(PartnerGrantsActivity.ITEM_EXTRA, item)
            hotSearchLayout.visibility = View.GONE
            coldSearchLayout.visibility = View.VISIBLE
            searchEdit.text.clear()
            searchEdit.clearFocus()
            startActivityForResult(intent, PartnersAdapter.RESULT_PARTNER)
        }
    }

    // if bound - open grants section
    private fun startPartnerGrantsActivity(item: PartnerNew) {
        val intent = Intent(this, PartnerGrantsActivity::class.java)
        intent.putExtra(PartnerGrantsActivity.ITEM_EXTRA, item)
        hotSearchLayout.visibility = View.GONE
        coldSearchLayout.visibility = View.VISIBLE
        searchEdit.text.clear()
        searchEdit.clearFocus()
        startActivityForResult(intent, PartnersAdapter.RESULT_PARTNER)
    }

    // if there is a pending bind request
    private fun startPartnerRequestGrantsActivity(item: PartnerNew) {
        val intent = Intent(this, PartnerRequestGrantsActivity::class.java)
        intent.putExtra(PartnerGrantsActivity.ITEM_EXTRA, item)
        hotSearchLayout.visibility = View.GONE
        coldSearchLayout.visibility = View.VISIBLE
        searchEdit.text.clear()
        searchEdit.clearFocus()
        startActivityForResult(intent, PartnersAdapter.RESULT_PARTNER)
    }

    /**
     * Any result from the partner screens clears both lists and shows progress; the green toast
     * appears only when the result carries CodeExtra set to true, and a null intent gives no
     * toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PartnersAdapter.RESULT_PARTNER) {
            adapter?.let {
                it.data.clear()
            }
            adapterData.clear()

            showProgress()

            // тост об успешной отправке запроса партнеру
            if (data?.getBooleanExtra("CodeExtra", false) == true) {
                val toast =
                    Toast.makeText(
                        this,
                        "Запрос успешно передан партнеру, ожидайте подключения",
                        Toast.LENGTH_LONG
                    )

                // The toast view may be null, in which case tinting and recoloring are skipped and
                // the plain toast is shown.
                toast.view?.background?.setColorFilter(
                    this.resources.getColor(R.color.green),
                    PorterDuff.Mode.SRC_IN
                )
                toast.view?.findViewById<TextView>(android.R.id.message)?.setTextColor(Color.WHITE)
                toast.show()
            }
            // переключение текущего списка на "доступные"
            selectTab(0)
        }
    }

    /**
     * Requests a fresh partner list, but selectTab runs at once and so redraws from the current
     * dataMain before the new response arrives.
     */
    fun onSuccessUnBind() {
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getPartnersNew,
            this::onSuccessGetPartnersNew,
            this::onFailed
        )
        // переключение текущего списка на "доступные"
        selectTab(0)
    }

    /**
     * Final step of loading: it hides progress, attaches grants, recreates the adapter over
     * adapterData and shows the "available" tab.
     */
    fun onSuccessGetBindRequests(resp: GetBindRequestResponse) {
        hideProgress()
        // Each bind request is matched to partners by partnerCode; if several requests share a
        // code, the last one's grants are kept.
        resp.requests.forEach { getBindRequestData ->
            adapterData.forEach { partnerNew ->
                if (partnerNew.partnerCode == getBindRequestData.partnerCode) {
                    partnerNew.activeGrants = getBindRequestData.grants
                }
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = PartnersAdapter(this, adapterData, this)
        recyclerView.adapter = adapter
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // This method runs on every reload with the same RecyclerView, so the divider is added
        // only once to avoid stacking lines.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = adapter

        selectTab(0)
    }

    /**
     * Inside with, "this" is the UnbindRequest, so the callbacks must name the activity
     * explicitly; on success, onSuccessUnBind reloads the list.
     */
    override fun realUnbind(item: PartnerNew) {
        with(UnbindRequest()) {
            partnerCode = item.partnerCode
            showProgress()
            ServerHelper.sendRequestWithTokenResponse0CheckRefresh(
                this,
                serverApiService::unbindPartner,
                this@PartnersActivity::onSuccessUnBind,
                this@PartnersActivity::onFailed
            )
        }
    }
}
