/*
 * Shows the user's current activity region and any scheduled change, and lets them pick a new
 * region from a searchable list and submit it to the server. The initial call loads the region
 * list. Both success and failure lead to initializeRegionView, which reads the cached taxpayer,
 * fetching it first if the cache is empty, and fills the summary screen. startRegionUpdate
 * switches the same layout into selection mode. Saving a new region, or cancelling a scheduled
 * change, goes through sendRegion, which then refetches the taxpayer, caches it and redraws the
 * summary. The lateinit regions and adapter fields are shared by these steps and guarded with
 * isInitialized, because the region request can fail.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.Region
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.request.PutTaxPayerRequest
import com.cyrabex.samoz.samozan.server.response.RegionsResponse
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.authorization.registration.ChooseRegionAdapter
import com.cyrabex.samoz.samozan.view.authorization.registration.RegionItem
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

class UpdateRegionActivity : BaseActivity(), ChooseRegionAdapter.SelectionAction {
    /**
     * Each view property is a getter that calls findViewById on every access, so none of them
     * caches its view and all of them only work after setContentView in onCreate.
     */
    private val back_button: Button get() = findViewById(R.id.back_button)
    private val cancel: TextView get() = findViewById(R.id.cancel)
    private val cancel_region: TextView get() = findViewById(R.id.cancel_region)
    private val change_comment: TextView get() = findViewById(R.id.change_comment)
    private val change_region: TextView get() = findViewById(R.id.change_region)
    private val close: TextView get() = findViewById(R.id.close)
    private val cold_search: TextView get() = findViewById(R.id.cold_search)
    private val current_name: TextView get() = findViewById(R.id.current_name)
    private val empty_view: TextView get() = findViewById(R.id.empty_view)
    private val help: TextView get() = findViewById(R.id.help)
    private val history_layout: LinearLayout get() = findViewById(R.id.history_layout)
    private val hot_search: TextView get() = findViewById(R.id.hot_search)
    private val new_comment: TextView get() = findViewById(R.id.new_comment)
    private val new_name: TextView get() = findViewById(R.id.new_name)
    private val new_value_layout: LinearLayout get() = findViewById(R.id.new_value_layout)
    private val recycle_layout: LinearLayout get() = findViewById(R.id.recycle_layout)
    private val region_recycler: RecyclerView get() = findViewById(R.id.region_recycler)
    private val searchEditText: EditText get() = findViewById(R.id.searchEditText)
    private val separator: TextView get() = findViewById(R.id.separator)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    private val toolbar_title: TextView get() = findViewById(R.id.toolbar_title)


    /**
     * Shows the progress indicator, then requests the region list; both callbacks hide progress
     * and go on to build the summary view.
     */
    override fun getInitialCall(): () -> Unit
        = { showProgress()
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getRegions,
                ::onSuccessGetRegions,
                ::onFailureGetRegions
            )
        }

    /**
     * Assigned and sorted only in onSuccessGetRegions, so it stays uninitialized when the region
     * request fails; every use checks isInitialized first.
     */
    private lateinit var regions: ArrayList<Region>

    /**
     * Created only in setupClearRecycleView, which needs loaded regions; before that, typing in
     * the search field only hides the empty view.
     */
    private lateinit var adapter: ChooseRegionAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_region)

        //Toolbar
        setSupportActionBar(toolbar)
        back_button.setOnClickListener { onBackPressed() }
        toolbar_title.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        change_region.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")

        // The search icon and the close button call the same toggle, so whichever one is visible
        // flips the search mode.
        cold_search.setOnClickListener {
            toggleSearch()
        }

        close.setOnClickListener {
            toggleSearch()
        }

        searchEditText.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as an empty query.
                val query = s?.toString() ?: ""
                if (this@UpdateRegionActivity::adapter.isInitialized) {
                    adapter.let {
                        it.filter(query)
                        // After filtering, the empty view shows only when nothing is shown; for
                        // example, a query that matches no region leaves shownItems at size 0 and
                        // makes the empty view visible.
                        if (it.shownItems.size == 0) {
                            empty_view.visibility = View.VISIBLE
                        } else {
                            empty_view.visibility = View.GONE
                        }
                    }
                } else {
                    empty_view.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })


        help.setOnClickListener {
            DialogHelpFragment.newInstance("Регион ведения деятельности",
                "Применять специальный налоговый режим «Налог на профессиональный доход» вправе физические лица, местом ведения деятельности которых является регион из списка. Изменение места ведения деятельности возможно не чаще одного раза в календарный год.")
                .show(supportFragmentManager,"help")
        }

    }

    /**
     * Enabling the cancel link also restores its active color; setupOfflineStateUi mirrors this
     * with the disabled color, so the link looks inactive while offline.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()

        searchEditText.isEnabled = true
        change_region.isEnabled = true

        cancel_region.isEnabled = true
        cancel_region.setTextColor(ContextCompat.getColor(this, R.color.orangeMain))
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()

        searchEditText.isEnabled = false
        change_region.isEnabled = false

        cancel_region.isEnabled = false
        cancel_region.setTextColor(ContextCompat.getColor(this, R.color.orange_disabled))
    }

    /**
     * The query is cleared on every toggle, which fires the text watcher and refilters with an
     * empty string. The visibility of hot_search picks the direction: if it is visible, search is
     * open, so the toggle closes it, drops focus and hides the keyboard; otherwise it opens search
     * and shows the keyboard.
     */
    private fun toggleSearch() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        searchEditText.text.clear()
        if (hot_search.visibility == View.VISIBLE) {
            hot_search.visibility = View.GONE
            cold_search.visibility = View.VISIBLE
            searchEditText.clearFocus()
            imm.hideSoftInputFromWindow(searchEditText.windowToken, 0)
        } else {
            hot_search.visibility = View.VISIBLE
            cold_search.visibility = View.GONE
            searchEditText.requestFocus()
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)

        }
    }

    /**
     * Adapter callback for a picked region; it reveals the Save button that startRegionUpdate hid,
     * so saving is impossible until something is selected.
     */
    override fun onSelection() {
        empty_view.visibility = View.GONE
        change_region.visibility = View.VISIBLE
    }

    /**
     * Puts the screen in summary mode and undoes every visibility and listener change made by
     * startRegionUpdate; the cancel button in selection mode also calls it.
     */
    private fun initializeRegionView() {
        findViewById<View>(com.gnivts.selfemployed.R.id.help).visibility = View.VISIBLE
        findViewById<View>(com.gnivts.selfemployed.R.id.change_comment).visibility = View.VISIBLE
        history_layout.visibility = View.VISIBLE
        history_layout.setOnClickListener {
            startActivity(Intent(this, RegionHistoryActivity::class.java))
        }
        toolbar_title.text = "Регион деятельности"
        separator.visibility = View.VISIBLE
        recycle_layout.visibility = View.GONE
        cancel.visibility = View.INVISIBLE
        cancel.setOnClickListener(null)
        // With no cached taxpayer, the method fetches one and returns early; onSuccessGetTaxPayer
        // caches the result and calls this method again, so the rest of the method runs on that
        // second pass.
        val taxpayer = SharedPrefsHellper.readTaxPayer(this)
        if (taxpayer == null) {
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getTaxPayerInfo,
                ::onSuccessGetTaxPayer,
                ::onFailure,
                { _: String -> hideProgress() }
            )
            return
        }
        current_name.text = taxpayer.oktmo.name
        // The date from nextOktmoFromCode is preferred, with an empty string passed when it is
        // null; availableToChangeDate is used only when that parse gives null.
        var date: Date? = DateHelper.parseServerDate(taxpayer.oktmo.nextOktmoFromCode  ?: "")
        if (date == null)
            date = DateHelper.parseServerDate(taxpayer.oktmo.availableToChangeDate)

        var name : String? = null
        // The scheduled region's name is found by comparing each region id, as a string, with
        // nextOktmoCode. Exactly one match is required, so if regions failed to load or the code
        // is not in the list, name stays null.
        if (taxpayer.oktmo.nextOktmoCode != null && ::regions.isInitialized) {
            val arr = regions.filter { it.id.toString() == taxpayer.oktmo.nextOktmoCode }
            if (arr.size == 1)
                name = arr[0].name
        }

        // The scheduled-change block appears only when both name and date are known; otherwise the
        // cancel listener is removed.
        if (name != null && date != null) {
            val dateStr = DateHelper.formatToDayMonthYear(date)
            new_comment.text = "Смена региона преимущественного ведения бизнеса будет произведена автоматически $dateStr"
            new_name.text = name
            new_value_layout.visibility = View.VISIBLE
            cancel_region.setOnClickListener {
                MaterialDialog.Builder(this)
                    .content("Желаете отменить смену региона деятельности?")
                    .positiveText("Да").positiveColorRes(R.color.orangeMain).onPositive {
                            dlg, where -> dlg.dismiss()
                        // Cancelling resends the current code with isSilent true, so no
                        // confirmation dialog follows the successful update.
                        sendRegion(taxpayer.oktmo.code, true)
                    }
                    .negativeText("Нет").negativeColorRes(R.color.orangeMain).onNegative { dlg, where -> dlg.dismiss() }
                    .build().show()
            }
        }
        else {
            new_value_layout.visibility = View.GONE
            cancel_region.setOnClickListener(null)
        }
        // The list is rebuilt only when regions are loaded; each call creates a fresh adapter, so
        // any earlier selection is dropped.
        if (::regions.isInitialized)
            setupClearRecycleView(taxpayer.oktmo.code)


        change_region.text = "изменить регион"
        change_region.visibility = View.VISIBLE
        // The listener is rebound on every call, because startRegionUpdate replaces it with the
        // save action.
        change_region.setOnClickListener {
            startRegionUpdate()
        }

    }

    /**
     * Switches the same layout into selection mode. Save stays hidden until onSelection, and
     * cancel returns to the summary.
     */
    private fun startRegionUpdate() {
        toolbar_title.text = "Изменение региона"
        help.visibility = View.GONE
        change_comment.visibility = View.GONE
        history_layout.visibility = View.GONE
        history_layout.setOnClickListener(null)
        separator.visibility = View.GONE
        cancel.visibility = View.VISIBLE
        cancel.setOnClickListener {
            initializeRegionView()
        }
        new_value_layout.visibility = View.GONE
        change_region.text = "Сохранить"
        change_region.visibility = View.GONE
        change_region.setOnClickListener {
            applyRegionSelection()
        }
        recycle_layout.visibility = View.VISIBLE

    }




    fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    fun onSuccessGetRegions(regionsResp: RegionsResponse) {
        regions = regionsResp.items
        // Sorting uses Region's natural ordering, so the list and adapter show regions in that
        // order.
        regions.sort()
        hideProgress()
        initializeRegionView()
    }

    /**
     * Even after a failure the summary is built from the cached taxpayer, but without the region
     * list or the scheduled region's name, since regions stays uninitialized.
     */
    fun onFailureGetRegions(error: String) {
        hideProgress()
        showFailWithOkButton(error)
        initializeRegionView()
    }

    /**
     * Same as onFailureGetRegions but without the error dialog.
     */
    fun onFailureGetRegionsNoInternet(error: String) {
        hideProgress()
        initializeRegionView()
    }


    /**
     * Builds one item per region in sorted order; the third argument is true only for the item
     * whose id string equals currentCode.
     */
    private fun setupClearRecycleView(currentCode: String) {
        val adapterList = ArrayList<RegionItem>()
        for (region in regions) {
            adapterList.add(RegionItem(region, false, region.id.toString() == currentCode))
        }
        adapter = ChooseRegionAdapter(adapterList, this, this)
        val llm = LinearLayoutManager(this)
        llm.orientation = LinearLayoutManager.VERTICAL
        region_recycler.layoutManager = llm
        region_recycler.adapter = adapter
    }

    /**
     * Walks every item and keeps the last one marked selected; its id, as a string, is sent as the
     * new code.
     */
    private fun applyRegionSelection() {
        var region = Region()
        adapter.items.forEach {
            if (it.isSelected)
                region = it.region
        }
        sendRegion(region.id.toString(), false)
    }

    /**
     * isSilent only chooses the success handler; both handlers refetch the taxpayer. Progress
     * shown here is hidden by the taxpayer success handler or by onFailure.
     */
    private fun sendRegion(code: String, isSilent: Boolean) {
        val putRequest = PutTaxPayerRequest()
        putRequest.oktmo = code
        showProgress()


        ServerHelper.sendRequestWithTokenResponse0CheckRefresh(
            putRequest,
            serverApiService::putTaxPayerInfo,
            if (isSilent) ::onSuccessPutTaxPayerSilent else ::onSuccessPutTaxPayer,
            ::onFailure
        )
    }

    /**
     * After forceUpdateUser, the taxpayer is refetched so the cache reflects the new scheduled
     * change before the screen redraws.
     */
    fun onSuccessPutTaxPayer() {
        forceUpdateUser()
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getTaxPayerInfo,
            ::onSuccessGetTaxPayerAfterUpdate,
            ::onFailure
        )
    }

    fun onSuccessPutTaxPayerSilent() {
        forceUpdateUser()
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getTaxPayerInfo,
            ::onSuccessGetTaxPayerAfterUpdateSilent,
            ::onFailure
        )
    }


    /**
     * The taxpayer is cached before redrawing because initializeRegionView reads it from the
     * cache.
     */
    fun onSuccessGetTaxPayerAfterUpdateSilent(taxPayer: TaxPayer) {
        hideProgress()
        SharedPrefsHellper.saveTaxPayer(this, taxPayer)
        initializeRegionView()
    }

    /**
     * Reuses the silent handler to cache and redraw, then shows a non-cancelable dialog with the
     * effective date. The date is found the same way as in initializeRegionView and becomes an
     * empty string if neither value parses.
     */
    fun onSuccessGetTaxPayerAfterUpdate(taxPayer: TaxPayer) {

        onSuccessGetTaxPayerAfterUpdateSilent(taxPayer)
        var date: Date? = DateHelper.parseServerDate(taxPayer.oktmo.nextOktmoFromCode  ?: "")
        if (date == null)
            date = DateHelper.parseServerDate(taxPayer.oktmo.availableToChangeDate)

        val dateText = if (date != null) DateHelper.formatToDayMonthYear(date) else ""
        MaterialDialog.Builder(this)
            .content("Заявка на изменение региона успешно создана. Регион будет изменен на выбранный $dateText")
            .positiveText("ОК").positiveColorRes(R.color.orangeMain).onPositive {
                    dlg, where -> dlg.dismiss()
                    }.cancelable(false)
            .build().show()
    }

    /**
     * Handles the fetch made by initializeRegionView when the cache was empty; saving before the
     * redraw lets the second pass find the taxpayer instead of fetching again.
     */
    fun onSuccessGetTaxPayer(taxPayer: TaxPayer) {
        hideProgress()
        SharedPrefsHellper.saveTaxPayer(this, taxPayer)
        initializeRegionView()
    }

}
