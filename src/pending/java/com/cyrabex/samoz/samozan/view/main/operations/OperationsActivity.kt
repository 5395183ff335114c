/*
 * Shows the user's income operations as a swipeable strip of month (or picked-range) pages above a
 * list of incomes grouped by day, with tabs that filter by buyer type. A profile request feeds
 * onSuccessGetUser, and applyRegistrationDate then builds an OperationsDataLoader from the
 * registration date, handing it function references (updateTaxPeriodData, loadIncomes,
 * getSavedIncomes, getOfflineSellRequests, receivedNewItems, clearItems) that the loader calls
 * back into. Page swipes, tab changes and cancellations all go through chooseMonth on that loader,
 * so monthIndex and buyerType must be set before it is called. The month pages, the list adapter
 * and the shared CalendarPickedDate range are state that several methods read and reset. Swiping a
 * list row offers cancelling a receipt, with a confirm, a reason and a bonus refresh, or repeating
 * the sale.
 */
package com.cyrabex.samoz.samozan.view.main.operations

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationActivity
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.IncomesSummary
import com.cyrabex.samoz.samozan.server.model.Profile
import com.cyrabex.samoz.samozan.server.model.SellService
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.response.CancelSellResponse
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse
import com.cyrabex.samoz.samozan.server.response.SendIncomesResponse
import com.cyrabex.samoz.samozan.utils.extensions.setColor
import com.cyrabex.samoz.samozan.utils.main.CalendarPickedDate
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.main.SwipeController
import com.cyrabex.samoz.samozan.utils.main.date.DateTimeImplementation
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineHelper
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.operations.OperationsDataLoader
import com.cyrabex.samoz.samozan.utils.main.operations.OperationsMonth
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.OperationsAdapter
import com.cyrabex.samoz.samozan.view.main.OperationsAdapterHelper
import com.cyrabex.samoz.samozan.view.main.OperationsItem
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import com.cyrabex.samoz.samozan.view.main.settings.NewSettingsActivity
import com.cyrabex.samoz.samozan.view.main.taxhistory.TaxesActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import android.widget.TextView
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class OperationsActivity : BaseActivity(), SwipeController.SwipeControllerActions,
    OperationsAdapter.OperationItemClickListener {
    /**
     * Each of these getters calls findViewById on every access, so they only work after
     * setContentView in onCreate and never hold a stale view.
     */
    private val choose_period: ImageView get() = findViewById(R.id.choose_period)
    private val offline_state_text_view: TextView get() = findViewById(R.id.offline_state_text_view)
    private val tv_title: TextView get() = findViewById(R.id.tv_title)
    private val upload: ImageView get() = findViewById(R.id.upload)

    /**
     * Returns a lambda rather than running the request, so the caller decides when the profile
     * load starts; progress is shown first and hidden by whichever callback finishes.
     */
    override fun getInitialCall() = {
        showProgress()
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            initialCallRequest(serverApiService),
            initialCallSuccess(this),
            initialCallFailure(this)
        )
    }

    /**
     * Hands ServerHelper a factory instead of a Call, so the Call object is only created when the
     * helper invokes it.
     */
    private fun initialCallRequest(
        serverApiService: ServerApiService
    ): () -> Call<Profile> {
        return { serverApiService.getUser() }
    }

    private fun initialCallSuccess(
        activity: OperationsActivity
    ): (resp: Profile) -> Unit {
        return { resp ->
            activity.onSuccessGetUser(resp)
        }
    }

    /**
     * Unauthorized errors are replaced by a fixed prompt to sign in again; any other error text
     * reaches onFailureGetUserStatus unchanged.
     */
    private fun initialCallFailure(
        activity: OperationsActivity
    ): (error: String) -> Unit {
        return { error ->
            var newerror = error
            if (activity.isUnauthorizedError(error)) {
                newerror = "Ошибка авторизации, попробуйте перезайти в приложение"
            }
            activity.onFailureGetUserStatus(newerror)
        }
    }

    /**
     * Receipt uuid picked for cancellation: askCancelQuestion sets it and cancelBill reads it,
     * returning early when it is null; onResume clears it so a choice from before leaving the
     * screen is not reused.
     */
    private var uuidForCancel: String? = null
    /**
     * Calendar mode of the previous build; when it differs from the current mode,
     * applyRegistrationDate moves monthIndex to the last page. It starts null, so the first build
     * always counts as a change.
     */
    private var oldCalendarPicked: Boolean? = null
    /**
     * Null stands for the "all" tab; loadIncomes maps it to the unfiltered endpoint and
     * getOfflineSellRequests returns every offline request for it.
     */
    private var buyerType: OperationsDataLoader.BuyerType? = null
    /**
     * Kept so the next build can remove the old decoration before adding a new one; otherwise each
     * reload would add another swipe-button painter.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Created once with the activity; every build empties it through updateData, and
     * receivedNewItems appends to its data list.
     */
    private var operationsAdapter: OperationsAdapter =
        OperationsAdapter(this, listener = this)

    /**
     * Kept so the previous helper can be detached before a new one is attached on a reload.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Set in onCreate; all later methods assume these lateinit views exist.
     */
    private lateinit var monthViewPager: ViewPager
    private lateinit var recyclerView: RecyclerView
    private lateinit var tabLayout: TabLayout
    private lateinit var bottomNavigation: BottomNavigationView

    /**
     * Index of the selected page, in both data and operationsDataLoader.monthsArray; null until
     * the first build chooses one.
     */
    private var monthIndex: Int? = null

    /**
     * Page models; the same list instance is passed to MonthViewPagerAdapter, so clearing
     * monthsAdapter.data clears this list as well.
     */
    private val data = arrayListOf<MonthViewItem>()
    private var monthsAdapter: MonthViewPagerAdapter? = null

    /**
     * Null until a registration date is applied; several callbacks dereference it with !! on the
     * assumption that a build has already happened.
     */
    private var operationsDataLoader: OperationsDataLoader? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operations)
        monthViewPager = findViewById(R.id.pager)
        recyclerView = findViewById(R.id.recycler_view)
        tabLayout = findViewById(R.id.sliding_tabs)
        // Tabs are created before the month pages exist; the tab listener only reloads once
        // monthIndex has been set.
        setupTabLayout()


        bottomNavigation = findViewById(R.id.bottom_navigation)
        // The selector returns whether the item was handled, which decides whether the bottom bar
        // marks it as selected.
        bottomNavigation.setOnNavigationItemSelectedListener {
            onNavigationItemSelected(it)
        }
        choose_period.setOnClickListener {
            startFilterCalendarActivity()
        }

        // The help dialog is shown with an empty title and the screen's help text as its message.
        this.findViewById<ImageView>(R.id.operations_help_icon).setOnClickListener {
            DialogHelpFragment.newInstance(
                title = "",
                message = getString(R.string.operations_screen_help_text)
            )
                .show(supportFragmentManager, "DialogHelpFragment")
        }

        tv_title.typeface = Typeface.createFromAsset(resources.assets,
            "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        // Reaches into the TabLayout's first child (its tab strip) and gives the first tab view a
        // layout weight of 1; the casts throw if the strip or tab view is not a LinearLayout.
        var slidingTabStrip = tabLayout.getChildAt(0) as LinearLayout
        var viewGroup = slidingTabStrip.getChildAt(0) as LinearLayout
        var lp = viewGroup.layoutParams as LinearLayout.LayoutParams
        lp.weight = 1.0f
        viewGroup.layoutParams = lp

        slidingTabStrip = tabLayout.getChildAt(0) as LinearLayout
        viewGroup = slidingTabStrip.getChildAt(0) as LinearLayout
        lp = viewGroup.layoutParams as LinearLayout.LayoutParams
        lp.weight = 1.0f
        viewGroup.layoutParams = lp

        slidingTabStrip = tabLayout.getChildAt(0) as LinearLayout
        viewGroup = slidingTabStrip.getChildAt(0) as LinearLayout
        lp = viewGroup.layoutParams as LinearLayout.LayoutParams
        lp.weight = 1.0f
        viewGroup.layoutParams = lp

        // Upload is enabled or disabled by the online and offline UI setups below.
        upload.setOnClickListener { this.proceedUpload() }
    }

    /**
     * Tab order is fixed: positions 0 to 3 are all, legal entities, individuals and foreign
     * organizations, matching the when-mappings in the listener and in applyRegistrationDate.
     */
    private fun setupTabLayout() {
        tabLayout.addTab(tabLayout.newTab().setText("Все"))
        tabLayout.addTab(tabLayout.newTab().setText("Юридические лица"))
        tabLayout.addTab(tabLayout.newTab().setText("Физические лица"))
        tabLayout.addTab(tabLayout.newTab().setText("Иностранные организации"))

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position past 2 maps to FOREIGN_AGENCY, so a fourth tab at index 3 lands in
                // the else branch.
                buyerType = when (tabLayout.selectedTabPosition) {
                    0 -> null
                    1 -> OperationsDataLoader.BuyerType.COMPANY
                    2 -> OperationsDataLoader.BuyerType.PERSON
                    else -> OperationsDataLoader.BuyerType.FOREIGN_AGENCY
                }
                // The new type goes to the loader first, so the chooseMonth that follows reloads
                // the current page already filtered; before the first build monthIndex is null and
                // nothing is loaded.
                operationsDataLoader?.setBuyerType(buyerType)
                if (monthIndex != null) {
                    operationsDataLoader?.chooseMonth(monthIndex!!)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Offers an email export of operations only when the loader has at least one day group;
     * otherwise it shows an upload error dialog and returns.
     */
    private fun proceedUpload() {
        val daysGroups: ArrayList<OperationsDataLoader.DaysGroups>? =
            operationsDataLoader?.daysGroups
        if (operationsDataLoader == null ||
            daysGroups == null ||
            daysGroups.isEmpty()
        ) {
            synchronized(isActive()) {
                if (isActive()) {
                    failDialog = MaterialDialog.Builder(this)
                        .content(getString(R.string.upload_error_text))
                        .positiveText("Закрыть")
                        .onPositive { dialog, _ -> dialog.dismiss() }
                        .positiveColorRes(R.color.orangeMain)
                        .cancelable(false)
                        .build()
                    failDialog?.show()
                }
            }
            return
        }
        // The saved taxpayer email pre-fills the input; when no taxpayer or email is stored, the
        // field starts empty.
        val taxPayer = SharedPrefsHellper.readTaxPayer(this)
        val taxPayerEmail = taxPayer?.email ?: ""
        synchronized(isActive()) {
            if (isActive()) {
                failDialog = MaterialDialog.Builder(this)
                    .title("Выгрузка сведений по операциям")
                    .content("Укажите адрес электронной почты получателя")
                    .positiveText("Отправить")
                    .input("", taxPayerEmail) { dialog, input ->
                        dialog.getActionButton(DialogAction.POSITIVE).isClickable = input.isNotEmpty()
                    }
                    .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    .onPositive { dialog, _ ->
                        val editText = dialog.inputEditText
                        val editTextText = editText?.text.toString()
                        if (editTextText.isNotEmpty() &&
                            Patterns.EMAIL_ADDRESS.matcher(editTextText).matches()
                        ) {
                            sendSellsRequest(editText?.text.toString())
                        } else {
                            showFailWithOkButton("Неправильный формат email адреса")
                        }
                    }
                    .positiveColorRes(R.color.orangeMain)
                    .negativeText("Отмена")
                    .onNegative { dialog, _ -> dialog.dismiss() }
                    .negativeColorRes(R.color.orangeMain)
                    .cancelable(false)
                    .build()
                failDialog?.show()
            }
        }

    }

    /**
     * Puts the bottom bar back on operations and empties the month pages; the pages are filled
     * again only by the next onSuccessGetUser or applyRegistrationDate.
     */
    override fun onResume() {
        super.onResume()
        bottomNavigation.selectedItemId = R.id.navigation_operations
        uuidForCancel = null
        data.clear()
        monthsAdapter?.data?.clear()
        monthsAdapter?.notifyDataSetChanged()
    }

    /**
     * Re-enables the period filter and upload and hides the offline label; receivedNewItems only
     * shows that label again while offline.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        offline_state_text_view.visibility = View.GONE
        choose_period.isEnabled = true
        choose_period.setColor(R.color.enabled_menu)
        upload.isEnabled = true
        upload.setColor(R.color.enabled_menu)
    }

    /**
     * Disables the period and upload buttons, then rebuilds the screen from locally saved data
     * through onFailureGetUserStatusNoInternet; the empty error text is not used on that path.
     */
    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        choose_period.isEnabled = false
        choose_period.setColor(R.color.disabled_menu)
        upload.isEnabled = false
        upload.setColor(R.color.disabled_menu)

        onFailureGetUserStatusNoInternet("")
    }

    /**
     * Operations is the current screen, so its item returns true without starting anything;
     * unknown ids return false and are not marked as selected.
     */
    private fun onNavigationItemSelected(it: MenuItem): Boolean {
        return when (it.itemId) {
            R.id.navigation_main -> {
                startMainActivity()
                true
            }
            R.id.navigation_settings -> {
                startSettingsActivity()
                true
            }
            R.id.navigation_tax -> {
                startHistoryTaxActivity()
                true
            }
            R.id.navigation_operations -> {
                true
            }
            R.id.navigation_checks -> {
                startChecksActivity()
                true
            }

            else -> {
                false

            }
        }

    }

    private fun startSettingsActivity() {
        startActivity(Intent(this, NewSettingsActivity::class.java))
    }

    private fun startChecksActivity() {
        // The checks list opens with ChecksList mode through MainActivity's intent factory, with
        // null and 12 passed as given, and this activity stays on the back stack.
        startActivity(
            MainActivity.StartIntentFactory.createIntent(
                this,
                MainActivity.StartMode.ChecksList(), null, 12
            )
        )
    }

    /**
     * Going to the main screen finishes this activity, as does the tax history screen below;
     * settings, checks and the calendar filter open above it.
     */
    private fun startMainActivity() {
        startActivity(BottomNavigationActivity.instance(this, false))
        finish()
    }

    private fun startFilterCalendarActivity() {
        startActivity(Intent(this, FilterCalendarActivity::class.java))
    }

    private fun startHistoryTaxActivity() {
        startActivity(Intent(this, TaxesActivity::class.java))
        finish()
    }

    // A state adapter removes the pages of the adapter it replaces, so a reload builds its pages
    // anew instead of taking the old ones back by tag.
    private inner class MonthViewPagerAdapter(
        fm: FragmentManager,
        val data: ArrayList<MonthViewItem>
    ) : FragmentStatePagerAdapter(fm) {
        /**
         * One slot per page, sized from data when the adapter is built and filled by
         * instantiateItem; a slot stays null until the pager creates that page, and the list does
         * not grow if data grows later.
         */
        val fragments = arrayListOf<MonthPageFragment?>().also { frags ->
            data.forEach { _ -> frags.add(null) }
        }

        /**
         * All three branches build the same page, taking its title, sum and debt text from the
         * page model and cancelVisible from whether the loader is in calendar mode.
         */
        override fun getItem(position: Int): Fragment {
            val item = data[position]
            return if (position == 0) {
                MonthPageFragment.newInstance(
                    1,
                    title = item.title,
                    sum = item.sum,
                    dept = item.dept,
                    cancelVisible = operationsDataLoader?.isCalendarPicked ?: false
                )
            } else {
                if (position == data.size - 1) {
                    MonthPageFragment.newInstance(
                        1,
                        title = item.title,
                        sum = item.sum,
                        dept = item.dept,
                        cancelVisible = operationsDataLoader?.isCalendarPicked ?: false
                    )
                } else {
                    MonthPageFragment.newInstance(
                        1,
                        title = item.title,
                        sum = item.sum,
                        dept = item.dept,
                        cancelVisible = operationsDataLoader?.isCalendarPicked ?: false
                    )
                }
            }
        }


        override fun getCount(): Int {
            return data.size
        }

        /**
         * Records the fragment the pager actually attached, including one it restored, so
         * updateMonthState and receivedNewItems can write totals into the page being shown.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fr = super.instantiateItem(container, position) as MonthPageFragment
            fragments[position] = fr
            return fr
        }
    }

    /**
     * Page model: sum and dept start as empty strings, and the real totals are pushed straight
     * into the page fragment.
     */
    private inner class MonthViewItem(
        val title: String,
        var sum: String,
        var dept: String,
        var cancelVisible: Boolean
    )

    /**
     * Drops the old pages, then builds from the initial registration date, falling back to the
     * plain registration date and then to a fixed default date string.
     */
    fun onSuccessGetUser(
        resp: Profile
    ) {
        data.clear()
        monthsAdapter?.data?.clear()
        applyRegistrationDate(
            resp.initialRegistrationDate
                ?: resp.registrationDate
                ?: "2018-01-01T00:00:00.000Z"
        )
    }

    /**
     * Builds the whole screen for one registration date: loader, month pages, pager, list, swipe
     * handling, and finally the first load for the selected page.
     */
    private fun applyRegistrationDate(
        registrationDateText: String?
    ) {
        hideProgress()
        if (registrationDateText == null) {
            showFailWithOkButton("Нет информации о дате регистрации пользователя")
        } else {
            // A date string that parseServerDate cannot read gives null, and the user sees an
            // error dialog instead of the pages.
            val regDate =
                DateHelper.parseServerDate(registrationDateText)
            if (regDate == null) {
                showFailWithOkButton("Не получена информации о дате регистрации пользователя")
            } else {
                // CalendarPickedDate holds a range shared across screens; when its firstDate is
                // set, the loader works in range mode and the pages show date ranges instead of
                // month names.
                val isCalendarPicked = CalendarPickedDate.firstDate != null
                // The loader keeps these function references and calls back into this activity to
                // fetch summaries, pages of incomes, saved and offline data, and to add or clear
                // list items.
                operationsDataLoader = OperationsDataLoader(
                    regDate,
                    DateTimeImplementation(),
                    isCalendarPicked,
                    CalendarPickedDate.firstDate,
                    CalendarPickedDate.secondDate,
                    ::updateTaxPeriodData,
                    ::loadIncomes,
                    ::getSavedIncomes,
                    ::getOfflineSellRequests,
                    ::receivedNewItems,
                    ::clearItems
                )
                // One page model per entry of monthsArray, in the same order, so a page position
                // is also an index into monthsArray.
                operationsDataLoader!!.monthsArray.forEach { monthData: OperationsMonth ->
                    data.add(
                        MonthViewItem(
                            title = if (operationsDataLoader!!.isCalendarPicked)
                                monthData.textRange
                            else
                                monthData.monthDisplayName,
                            sum = "",
                            dept = "",
                            cancelVisible = operationsDataLoader!!.isCalendarPicked
                        )
                    )
                }
                // The selection jumps to the last page on the first build or when the calendar
                // mode flips, and is kept otherwise; for example, with 5 pages monthIndex becomes
                // 4.
                if (data.isNotEmpty() && (monthIndex == null ||
                            oldCalendarPicked != isCalendarPicked)
                ) {
                    oldCalendarPicked = isCalendarPicked
                    monthIndex = data.size - 1
                }
                // Same tab-to-type mapping as the tab listener, so a rebuild keeps the filter of
                // the tab currently selected.
                buyerType = when (tabLayout.selectedTabPosition) {
                    0 -> null
                    1 -> OperationsDataLoader.BuyerType.COMPANY
                    2 -> OperationsDataLoader.BuyerType.PERSON
                    else -> OperationsDataLoader.BuyerType.FOREIGN_AGENCY
                }
                operationsDataLoader?.setBuyerType(buyerType)
                // Setting currentItem before the new page listener is added means the jump itself
                // triggers no load; the chooseMonth call at the end of this method does that.
                monthsAdapter = MonthViewPagerAdapter(supportFragmentManager, data)
                // The previous load's page listener goes, so one swipe loads its month once.
                monthViewPager.clearOnPageChangeListeners()
                monthViewPager.adapter = monthsAdapter
                monthViewPager.currentItem = monthIndex ?: 0
                monthViewPager.clipToPadding = false
                // The 48 px side padding with clipToPadding off, plus a negative page margin, lets
                // the neighbouring pages show and overlap at the edges.
                monthViewPager.setPadding(48, 0, 48, 0)
                monthViewPager.pageMargin = -16
                monthViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // While offline, swipes neither move monthIndex nor load anything, so the
                        // list keeps showing the page loaded before.
                        if (appStateManager.getCurrentAppState() !is AppState.Online) return
                        monthIndex = position
                        operationsDataLoader!!.chooseMonth(monthIndex!!)
                    }
                })
                // Empties the list before the new months load, so rows from the previous build or
                // filter do not stay on screen.
                operationsAdapter.updateData(arrayListOf())
                recyclerView.layoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                recyclerView.adapter = operationsAdapter
                // The previous load's scroll listener goes, so the list's end asks for one page.
                recyclerView.clearOnScrollListeners()
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // canScrollVertically(1) is false at the bottom of the list, so any
                        // scroll-state change there asks the loader for its next page.
                        if (!recyclerView.canScrollVertically(1)) {
                            operationsDataLoader!!.loadMoreIncomes()
                        }
                    }
                })
                // The activity is passed as buttonsActions, so the cancel and repeat callbacks
                // further down decide which swipe buttons a row gets and what they do.
                val swipeController =
                    SwipeController(
                        context = this,
                        buttonsActions = this
                    )

                // Detaches the previous helper and removes the previous decoration, so only one
                // swipe handler and one painter are active after a rebuild.
                itemTouchHelper?.attachToRecyclerView(null)
                if (itemDecoration != null) recyclerView.removeItemDecoration(itemDecoration!!)
                itemTouchHelper = ItemTouchHelper(swipeController)
                itemTouchHelper?.attachToRecyclerView(recyclerView)
                // Draws the swipe buttons over the list items
                itemDecoration = object : RecyclerView.ItemDecoration() {
                    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                        swipeController.onDraw(c)
                    }
                }
                recyclerView.addItemDecoration(itemDecoration!!)



                // First load for the chosen page; monthIndex is still null only when the loader
                // produced no pages.
                if (monthIndex != null) {
                    operationsDataLoader?.chooseMonth(monthIndex!!)
                }
            }
        }
    }

    /**
     * In month mode, writes the month's totals net of cancellations into the visible page: for
     * example, totalAmount 1000 with 200 cancelled shows 800. In range mode, receivedNewItems
     * fills the page instead.
     */
    private fun updateMonthState(summary: IncomesSummary) {
        if (monthIndex == null || monthsAdapter == null) return

        if (!operationsDataLoader!!.isCalendarPicked) {
            // The fragment can be null, or not yet added or shown, while the pager is still
            // creating it; in that case the summary is dropped.
            val fragment = monthsAdapter?.fragments?.get(monthIndex!!)
            if (fragment != null &&
                fragment.isAdded &&
                fragment.isVisible
            ) {
                fragment.setupDefaultState(
                    summary.totalAmount - summary.totalCanceledAmount,
                    summary.totalTaxes - summary.totalCanceledTaxes,
                    summary.totalReceipts
                )
            }
        }
        // Runs in both modes once the guards pass, and it is the point where the progress
        // indicator started by the load is hidden.
        monthsAdapter?.notifyDataSetChanged()
        hideProgress()
    }

    /**
     * Used for profile errors from both the initial call and resetFilter; the dialog shows the
     * text it is given.
     */
    internal fun onFailureGetUserStatus(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * Offline path: rebuilds the pages from the registration dates saved locally, with the same
     * fixed fallback, then asks the loader for incomes directly, because offline swipes do not
     * load.
     */
    internal fun onFailureGetUserStatusNoInternet(error: String) {
        hideProgress()
        data.clear()
        monthsAdapter?.data?.clear()
        monthsAdapter?.notifyDataSetChanged()
        val initialRegdate =
            SharedPrefsHellper.readUserInitialRegistrationDate(this)
                ?: SharedPrefsHellper.readUserRegistrationDate(this)
        applyRegistrationDate(
            initialRegdate
                ?: "2018-01-01T00:00:00.000Z"
        )
        // applyRegistrationDate may have shown an error and left the loader unset; only then does
        // this !! throw.
        operationsDataLoader!!.loadMoreIncomes()
    }

    internal fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    private fun onFailureNoInternet() {
        hideProgress()
        showFailWithOkButton(getString(R.string.no_connection_error_text))
    }

    /**
     * Called by the loader with a taxpayer id. The "all" tab requests a summary without a buyer
     * type, while the other tabs send the type as COMPANY, PERSON or FOREIGN_AGENCY; onSuccess
     * runs only after the page has been updated.
     */
    internal fun updateTaxPeriodData(
        taxPayerId: String,
        onSuccess: () -> Unit
    ) {
        when (tabLayout.selectedTabPosition) {
            0 -> {
                ServerHelper.sendRequestWithTokenCheckRefresh(
                    taxPayerId,
                    updateTaxPeriodDataRequest2(serverApiService),
                    { summary: IncomesSummary ->
                        updateMonthState(summary)
                        onSuccess()
                    },
                    updateTaxPeriodDataFailure2(this),
                    { it }
                )
            }
            else -> {
                val customerType = when (tabLayout.selectedTabPosition) {
                    1 -> "COMPANY"
                    2 -> "PERSON"
                    3 -> "FOREIGN_AGENCY"
                    else -> ""
                }
                ServerHelper.sendRequestWithTokenAnd2ParamsCheckRefresh(
                    taxPayerId,
                    customerType,
                    updateTaxPeriodDataRequest(serverApiService),
                    { summary: IncomesSummary ->
                        updateMonthState(summary)
                        onSuccess()
                    },
                    updateTaxPeriodDataFailure(this),
                    { it }
                )
            }
        }
    }

    private fun updateTaxPeriodDataRequest(
        serverApiService: ServerApiService
    ): (taxPayerId: String, customerType: String) -> Call<IncomesSummary> {
        return { taxPayerId: String, customerType: String ->
            serverApiService.getIncomesSummaryForPeriodWithBuyerType(
                taxPayerId,
                customerType
            )
        }
    }

    /**
     * Unauthorized errors are ignored here; any other error hides progress and asks the loader to
     * load the current page again, which throws if monthIndex is still null.
     */
    private fun updateTaxPeriodDataFailure(
        activity: OperationsActivity
    ): (error: String) -> Unit {
        return { error: String ->
            when {
                activity.isUnauthorizedError(error) -> {}
                else -> {
                    activity.hideProgress()
                    val loader = activity.operationsDataLoader
                    if (loader != null) {
                        loader.chooseMonth(activity.monthIndex!!)
                    }
                }
            }
        }
    }

    private fun updateTaxPeriodDataRequest2(
        serverApiService: ServerApiService
    ): (taxPayerId: String) -> Call<IncomesSummary> {
        return { taxPayerId: String ->
            serverApiService.getIncomesSummaryForPeriod(
                taxPayerId
            )
        }
    }

    /**
     * Same handling as updateTaxPeriodDataFailure, used for the "all" tab request.
     */
    private fun updateTaxPeriodDataFailure2(
        activity: OperationsActivity
    ): (error: String) -> Unit {
        return { error: String ->
            when {
                activity.isUnauthorizedError(error) -> {}
                else -> {
                    activity.hideProgress()
                    val loader = activity.operationsDataLoader
                    if (loader != null) {
                        loader.chooseMonth(activity.monthIndex!!)
                    }
                }
            }
        }
    }

    /**
     * Asks the server to email all incomes from a fixed start date up to now. A 200 reply with a
     * non-zero receiptsCount shows the success text through the onFailure dialog, a 503 reply puts
     * the app into the server-error offline state with the server's message, and a network failure
     * puts it into the no-internet state.
     */
    private fun sendSellsRequest(
        email: String
    ) {
        showProgress()
        val date = DateHelper.formatToServerDate(
            date = Date()
        )
        serverApiService.sendIncomesToEmail(
            email,
            dateFrom = "2019-01-01T00:00:00.855Z",
            dateTo = date
        ).enqueue(object : Callback<SendIncomesResponse> {
            override fun onResponse(
                call: Call<SendIncomesResponse>,
                response: Response<SendIncomesResponse>
            ) {
                val body = response.body()
                hideProgress()
                if (body != null && response.code() == 200 && body.receiptsCount != 0) {
                    this@OperationsActivity.onFailure("Отчет успешно отправлен")
                } else {
                    if (body != null && response.code() == 503) {
                        val errorJson = JSONObject(response.errorBody().toString())
                        val message = errorJson.getString("message")
                        appStateManager.updateAppState(
                            AppState.OfflineServerError(
                                message
                                    ?: ""
                            )
                        )
                    }
                }
            }

            override fun onFailure(
                call: Call<SendIncomesResponse>,
                t: Throwable
            ) {
                appStateManager.updateAppState(
                    AppState.OfflineNoInternet
                )
            }
        })
    }

    /**
     * Clears the shared calendar range and filter type and empties the pages, then fetches the
     * profile again; a successful fetch rebuilds the pages in month mode, and because the mode
     * flipped, the last month is selected.
     */
    private fun resetFilter() {
        CalendarPickedDate.firstDate = null
        CalendarPickedDate.secondDate = null
        CalendarPickedDate.filterType = null
        this.data.clear()
        monthsAdapter?.data?.clear()
        monthsAdapter?.notifyDataSetChanged()
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            resetFilterRequest(serverApiService),
            resetFilterSuccess(this),
            resetFilterFailure(this),
            resetFilterNoInternet(this)
        )
    }

    private fun resetFilterRequest(
        serverApiService: ServerApiService
    ): () -> Call<Profile> {
        return {
            serverApiService.getUser()
        }
    }

    private fun resetFilterSuccess(
        activity: OperationsActivity
    ): (resp: Profile) -> Unit {
        return { resp ->
            activity.onSuccessGetUser(resp)
        }
    }

    private fun resetFilterFailure(
        activity: OperationsActivity
    ): (error: String) -> Unit {
        return { error: String ->
            var newerror = error
            if (activity.isUnauthorizedError(error)) {
                newerror = "Ошибка авторизации, попробуйте перезайти в приложение"
            }
            activity.onFailureGetUserStatus(newerror)
        }
    }

    /**
     * The error text is ignored; the user always sees the generic no-connection message.
     */
    private fun resetFilterNoInternet(
        activity: OperationsActivity
    ): (error: String) -> Unit {
        return {
            activity.onFailureNoInternet()
        }
    }

    /**
     * The loader pages through one period by giving an offset that is sent as the page number.
     * When no buyer type is set, the endpoint without a customer-type filter is used.
     */
    internal fun loadIncomes(
        from: Date,
        to: Date,
        offset: Int,
        limit: Int,
        onSuccess: (resp: GetIncomesResponse) -> Unit,
        onFailure: () -> Unit,
        onFailureNoInternet: () -> Unit
    ) {
        val dateFromStr = DateHelper.formatToServerDate(from)
        val dateToStr = DateHelper.formatToServerDate(to)
        val customerType = when (buyerType) {
            OperationsDataLoader.BuyerType.PERSON -> "PERSON"
            OperationsDataLoader.BuyerType.COMPANY -> "COMPANY"
            OperationsDataLoader.BuyerType.FOREIGN_AGENCY -> "FOREIGN_AGENCY"
            else -> null
        }
        (if (customerType == null) serverApiService.getIncomesWithoutInnFilter(
            from = dateFromStr,
            to = dateToStr,
            page = offset, pageSize = limit
        ) else serverApiService.getIncomesWithInnFilter(
            from = dateFromStr, to = dateToStr,
            page = offset, pageSize = limit, customerType = customerType
        )).enqueue(
            loadIncomesCallback(
                onSuccess,
                this,
                onFailure,
                onFailureNoInternet
            )
        )
    }

    /**
     * A thrown IOException counts as no internet and any other throwable as a plain failure; a
     * reply that is not 200, or that has no body, also counts as a plain failure.
     */
    private fun loadIncomesCallback(
        onSuccess: (resp: GetIncomesResponse) -> Unit,
        activity: OperationsActivity,
        onFailure: () -> Unit,
        onFailureNoInternet: () -> Unit
    ): Callback<GetIncomesResponse> {
        return object : Callback<GetIncomesResponse> {
            override fun onFailure(call: Call<GetIncomesResponse>, t: Throwable) {
                if (t is IOException) {
                    onFailureNoInternet()
                } else {
                    onFailure.invoke()
                }
            }

            override fun onResponse(
                call: Call<GetIncomesResponse>,
                response: Response<GetIncomesResponse>
            ) {
                val body = response.body()
                if (body != null && response.code() == 200) {
                    onSuccess(body)
                } else {
                    onFailure.invoke()
                }
            }
        }
    }

    /**
     * Incomes from the last response saved in shared preferences; an empty list when nothing was
     * saved.
     */
    internal fun getSavedIncomes(): List<Income> {
        return SharedPrefsHellper.readIncomesResponse(this)?.content
            ?: arrayListOf()
    }

    /**
     * Sales saved while offline, limited to the selected buyer type by matching the client's
     * incomeType; with the "all" tab, every request is returned.
     */
    internal fun getOfflineSellRequests(): List<NewSellRequest> {
        val offlineRequests = OfflineHelper.readIncomes(this)
        val buyerType = this.buyerType ?: return offlineRequests
        val incomeType = when (buyerType) {
            OperationsDataLoader.BuyerType.PERSON,
            -> IncomeType.FROM_INDIVIDUAL
            OperationsDataLoader.BuyerType.COMPANY -> IncomeType.FROM_LEGAL_ENTITY
            OperationsDataLoader.BuyerType.FOREIGN_AGENCY -> IncomeType.FROM_FOREIGN_AGENCY
        }
        // Each offline request is assumed to have a client; one with a null client throws here.
        return offlineRequests.filter { it.client!!.incomeType == incomeType }
    }

    /**
     * Turns the loader's day groups into list rows. Only items not yet shown are converted, each
     * converted item is marked as added, and a day's section header is added once, so repeated
     * calls after loadMoreIncomes only append new rows.
     */
    internal fun receivedNewItems() {
        Timber.tag("CHECK FLOW").d("Operations activity received new items called")
        if (operationsDataLoader == null) return
        val daysGroups = operationsDataLoader!!.daysGroups
        daysGroups.forEach { dayGroup ->
            val incomesList = arrayListOf<OperationsItem>()
            Timber.tag("2.8_OFFLINE").d(dayGroup.items.toString())
            dayGroup.items.forEachIndexed { index: Int, it: Pair<Income, Boolean> ->
                if (!it.second) {
                    // A requestTime that cannot be parsed is given the loader's current time, so
                    // such an item counts as just made.
                    val parsedRequestDate = DateHelper.parseServerDate(it.first.requestTime)
                        ?: operationsDataLoader!!.dateTimeObject.getCurrent()
                    // In range mode, items before firstDate are skipped; with a secondDate, items
                    // after it are skipped; with only a firstDate, a later item is kept only when
                    // its Date.day value equals firstDate's. Skipped items stay unflagged and are
                    // checked again on the next call.
                    if (CalendarPickedDate.firstDate != null) {
                        if (parsedRequestDate.before(CalendarPickedDate.firstDate)) {
                            return@forEachIndexed
                        }
                        if (CalendarPickedDate.secondDate != null) {
                            if (parsedRequestDate.after(CalendarPickedDate.secondDate)) {
                                return@forEachIndexed
                            }
                        } else if (
                            parsedRequestDate.after(CalendarPickedDate.firstDate) &&
                            parsedRequestDate.day != CalendarPickedDate.firstDate!!.day
                        ) {
                            return@forEachIndexed
                        }
                    }


                    val displayRequestTime = DateHelper.formatToHourMunute(parsedRequestDate)
                    val displayName = it.first.name
                    val finalAmount = CurrencyHelper.formatCurrency(it.first.totalAmount, true)
                    val servicesList = arrayListOf<SellService>()
                    servicesList.addAll(it.first.services.map { SellService(it.name, it.amount) })
                    // An empty approvedReceiptUuid shows the "in processing" text, and a
                    // cancellation shows its comment; otherwise the tax is the amount times 0.04
                    // for individuals and 0.06 for all others, so 1000 gives 40 or 60.
                    val displayTax = when {
                        it.first.approvedReceiptUuid == "" -> {
                            "В обработке"
                        }
                        it.first.cancellationInfo != null -> {
                            it.first.cancellationInfo!!.comment
                        }
                        else -> {
                            if (it.first.incomeType == IncomeType.FROM_INDIVIDUAL)
                                CurrencyHelper.formatCurrency(
                                    it.first.totalAmount * 0.04,
                                    addSuffix = true
                                )
                            else
                                CurrencyHelper.formatCurrency(
                                    it.first.totalAmount * 0.06,
                                    addSuffix = true
                                )
                        }
                    }
                    val type = it.first.incomeType ?: IncomeType.FROM_INDIVIDUAL
                    incomesList.add(
                        OperationsItem(
                            displayRequestTime,
                            service_name = displayName,
                            services = servicesList,
                            sum = finalAmount,
                            tax = displayTax,
                            uuid = it.first.approvedReceiptUuid,
                            isCanceled = it.first.cancellationInfo != null,
                            isOffline = false,
                            isInProcess = it.first.approvedReceiptUuid == "" ||
                                    it.first.cancellationInfo != null,
                            isTypePerson = it.first.clientInn == null,
                            incomeType = type,
                            clientInn = it.first.clientInn,
                            clientName = it.first.clientDisplayName,
                            income = it.first
                        )
                    )
                    dayGroup.items[index] = Pair(it.first, true)
                }
            }
            // isAddedToAdapter keeps a day's header from being added twice when later pages add
            // more items to the same day.
            if (incomesList.isNotEmpty()) {
                if (!dayGroup.isAddedToAdapter) {
                    operationsAdapter.data.add(OperationsItem.createSection(dayGroup.name))
                    dayGroup.isAddedToAdapter = true
                }
                // Sorts only this batch, newest first by hour and minute, for example 14:05 before
                // 09:30; rows added by earlier calls keep their place.
                if (incomesList.size > 1) {
                    incomesList.sortByDescending { item: OperationsItem ->
                        DateHelper.parseFormattedHourMinute(item.requestTime)
                    }
                }
                operationsAdapter.data.addAll(incomesList)
            }
        }
        // While offline, the label shows only when the list is empty, which covers the case where
        // no saved or offline data matched.
        if (appStateManager.getCurrentAppState() !is AppState.Online) {
            offline_state_text_view.visibility = if (operationsAdapter.data.isEmpty())
                View.VISIBLE
            else
                View.GONE
        }
        operationsAdapter.notifyDataSetChanged()
        // In range mode, the page's sum, tax and receipt count are recomputed from every
        // non-section row in the list, and its reset action calls resetFilter.
        if (monthIndex != null && monthsAdapter != null) {
            val fragment = monthsAdapter?.fragments?.get(monthIndex!!)
            if (operationsDataLoader!!.isCalendarPicked) {
                val list = OperationsAdapterHelper
                    .getSequenceWithoutSections(operationsAdapter.data)
                    .toList()
                val calendarTaxSum = OperationsAdapterHelper
                    .getSumExcludeAnnulled(list)
                val calendarTotalTax = OperationsAdapterHelper
                    .getTotalTax(list)
                val monthTextRange = operationsDataLoader!!.monthsArray[monthIndex!!].textRange
                if (fragment != null &&
                    fragment.isAdded &&
                    fragment.isVisible
                ) {
                    fragment.setupCustomSearchState(
                        calendarTaxSum,
                        calendarTotalTax,
                        list.size,
                        monthTextRange,
                        resetSellFilter = {
                            resetFilter()
                        }
                    )
                }
            }
        }
    }

    /**
     * Called by the loader before it fills the list again for another page or filter.
     */
    internal fun clearItems() {
        operationsAdapter.data.clear()
        operationsAdapter.notifyDataSetChanged()
    }

    /**
     * Section headers are ignored; offline, the user is told to retry later instead of being asked
     * to cancel.
     */
    override fun onRightCancelClicked(position: Int) {
        val item = operationsAdapter.data?.get(position)
        if (item != null && !item.isSection) {
            if (appStateManager.getCurrentAppState() !is AppState.Online) {
                showFailWithOkButton(getString(R.string.connection_problem_retry_later_message))
                return
            }
            askCancelQuestion(item.uuid)
        }
    }

    /**
     * A position of -1 means no row; cancelled receipts and section headers get no cancel button.
     */
    override fun isRightCancelAvailable(position: Int): Boolean {
        if (position == -1) return false
        val item = operationsAdapter.data?.get(position)
        return when {
            item == null -> false
            item.isCanceled -> false
            item.isSection -> false
            else -> true
        }
    }

    override fun onRightRepeatClicked(position: Int) {
        val item = operationsAdapter.data?.get(position)
        if (item != null) {
            resendSale(item)
        }
    }

    /**
     * Any row other than a section header can be repeated; a missing item counts as a section
     * through the ?: true and gets no button.
     */
    override fun isRightRepeatAvailable(position: Int): Boolean {

        if (position == -1) return false
        return !(operationsAdapter.data?.get(position)?.isSection ?: true)

    }


    /**
     * Compares the saved server time with the device clock in whole minutes. For example, server
     * 10:00 and device 10:45 gives -45, which is at or below -30 and triggers a warning before the
     * repeat; if the saved time is missing or unreadable, the thrown exception leads straight to
     * the repeat.
     */
    private fun resendSale(item: OperationsItem) {
        try {
            val tmp = SharedPrefsHellper.readTime(this)
            val dateServer = DateHelper.parseServerDate(tmp)!!
            val dateDevice = Calendar.getInstance().time
            fun getMinutes(s: Date, e: Date): Long {
                // Integer division truncates toward zero, so a gap of 29 minutes 50 seconds gives
                // -29 and no warning.
                val diff: Long = (dateServer.time - dateDevice.time) / 1000 / 60
                return diff
            }
            val diffInMinutes = getMinutes(dateServer, dateDevice)
            Timber.tag("time_check").d("time server $dateServer")
            Timber.tag("time_check").d("time device $dateDevice")
            Timber.tag("time_check").d("time differcence between 2 dates in MINUTES ON THIS CHECK $diffInMinutes")

            if (diffInMinutes <= -30) {

                MaterialDialog.Builder(this)
                    .title("Предупреждение")
                    .content("На Вашем устройстве неверно установлено время. Если Вы продолжите работу в приложении, это может послужить причиной ошибок при регистрации дохода. Рекомендуется установить корректное значение времени для продолжения работы")
                    .positiveText("Продолжить")
                    .positiveColorRes(R.color.orangeMain)
                    .onPositive { dialog: MaterialDialog, which: DialogAction? ->
                        if (item.income != null) {
                            NewSellActivity.startRepeatIncome(this, item.income!!)
                        }
                    }
                    .negativeText("Отмена")
                    .negativeColorRes(R.color.orangeMain)
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                    }
                    .cancelable(false)
                    .build()
                    .show()
            } else {
                if (item.income != null) {
                    NewSellActivity.startRepeatIncome(this, item.income!!)
                }
            }

        } catch (e: Throwable) {
            if (item.income != null) {
                NewSellActivity.startRepeatIncome(this, item.income!!)
            }

        }
    }

    /**
     * Stores the uuid first, because cancelBill reads it after the confirm dialog and the reason
     * dialog both finish.
     */
    private fun askCancelQuestion(uuid: String?) {
        uuidForCancel = uuid
        MaterialDialog.Builder(this)
            .title(getString(R.string.warning_text))
            .content(getString(R.string.check_annul_warning_text))
            .positiveText(getString(R.string.annul))
            .positiveColorRes(R.color.orangeMain)
            .onPositive { _, _ -> askCancelReason() }
            .negativeText(getString(R.string.cancel_text))
            .negativeColorRes(R.color.orangeMain)
            .onNegative { dialog, _ -> dialog.dismiss() }
            .cancelable(false)
            .build()
            .show()
    }

    private fun askCancelReason() {
        MaterialDialog.Builder(this)
            .title(getString(R.string.choose_annul_reason))
            .items(
                arrayListOf(
                    getString(R.string.annul_reason_by_mistake),
                    getString(R.string.annul_reason_return)
                )
            )
            .itemsCallbackSingleChoice(0) { dialog: MaterialDialog, itemView: View?, which: Int, text: CharSequence ->
                cancelBill(text.toString())
                true
            }
            .positiveText(getString(R.string.annul))
            .positiveColorRes(R.color.orangeMain)
            .negativeText(getString(R.string.cancel_text))
            .negativeColorRes(R.color.orangeMain)
            .onNegative { dialog, which -> dialog.dismiss() }
            .cancelable(false)
            .build()
            .show()
    }

    /**
     * Does nothing without a stored uuid; offline, it shows the no-connection message. The
     * subscription is added to compositeStop, and errors go to errorConsumer.
     */
    private fun cancelBill(reason: String) {
        val uuid = uuidForCancel ?: return
        if (appStateManager.getCurrentAppState() !is AppState.Online) {
            onFailureNoInternet()
            return
        }
        showProgress()
        checkInteractor.cancelReceipt(uuid, reason)
            .subscribe(cancelBillFunction(this), errorConsumer)
            .addTo(compositeStop)
    }

    private fun cancelBillFunction(activity: OperationsActivity): (cancelBillResp: CancelSellResponse) -> Unit {
        return { response: CancelSellResponse ->
            activity.onSuccessCancel(response)
        }
    }

    /**
     * After a cancellation, refreshes and saves the bonus. Success and both failure paths then
     * hide progress and reload the current page, so the cancelled receipt is shown whatever
     * happens to the bonus request.
     */
    internal fun onSuccessCancel(cancelSellResponse: CancelSellResponse) {
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            onSuccessCancelRequest(serverApiService),
            { resp: GetBonusResponse ->
                SharedPrefsHellper.saveBonus(this@OperationsActivity, resp)
                hideProgress()
                operationsDataLoader?.chooseMonth(monthIndex!!)
            },
            { error: String ->
                hideProgress()
                operationsDataLoader?.chooseMonth(monthIndex!!)
            },
            { error: String ->
                hideProgress()
                operationsDataLoader?.chooseMonth(monthIndex!!)
            }
        )
    }

    private fun onSuccessCancelRequest(
        serverApiService: ServerApiService
    ): () -> Call<GetBonusResponse> {
        return {
            serverApiService.getBonus()
        }
    }

    /**
     * Emits true when a TCP connection opens within 1500 ms and false on any IOException; the
     * check runs on the io scheduler, and the result arrives on the main thread.
     */
    fun hasInternetConnection(): Single<Boolean> = Single.fromCallable {
        try {
            // Connect to Google DNS to check for connection
            val socket = Socket()
            val socketAddress = InetSocketAddress("8.8.8.8", 53)
            socket.connect(socketAddress, 1500)
            socket.close()
            true
        } catch (e: IOException) {
            false
        }
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Opens the bill screen only for rows that carry an Income; rows without one ignore the click.
     */
    override fun onOperationItemClick(item: OperationsItem) {
        if (item.income != null) {
            BillActivity.startIncome(this, item.income!!)
        }
    }
}
