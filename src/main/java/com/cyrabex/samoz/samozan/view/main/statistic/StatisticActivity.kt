/*
 * Shows income and tax statistics for one year at a time. The initial call loads the user profile,
 * and its registration date produces one year page per calendar year in a ViewPager. Selecting a
 * page requests that year's statistics, stores the response in resp, and draws it through
 * applyStatisticType. In summary mode the view shows circle segments and a list. In period mode it
 * shows monthly bar charts, and tapping a bar opens a month breakdown that bottomLinePressed
 * collapses again. Tab switches, page changes and responses all lead to applyStatisticType, which
 * rebuilds the screen from resp and type each time.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.Profile
import com.cyrabex.samoz.samozan.server.model.StatisticItem
import com.cyrabex.samoz.samozan.server.response.GetStatisticResponse
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.operations.FilterCalendarActivity
import com.cyrabex.samoz.samozan.view.main.operations.MonthPageFragment
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class StatisticActivity : BaseActivity() {
    /**
     * One item per year, in the same order as yearsArray. The pager adapter is built with this
     * same list object, so clearing it here also empties the adapter's data.
     */
    private val data = ArrayList<YearViewItem>()
    private var yearsAdapter: YearViewPagerAdapter? = null
    /**
     * Year strings in pager order. chooseYear sends the entry at the selected position to the
     * server, so this list and data must keep the same indexes.
     */
    private var yearsArray = ArrayList<String>()
    /**
     * Decides which branch applyStatisticType draws. The tab listener sets it from the selected
     * tab, where position 0 means SUMMARY.
     */
    private var type = StatisticType.SUMMARY
    /**
     * Last statistics response for the selected year. chooseYear sets it to null before each
     * request, so anything drawn in between shows the no-data or no-connection message instead of
     * the previous year's numbers.
     */
    private var resp: GetStatisticResponse? = null
    /**
     * Returns the first request to run: show progress and fetch the profile, which then leads to
     * onSuccessGetUser or to one of the two user-failure handlers.
     */
    override fun getInitialCall(): () -> Unit = {
        showProgress()
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getUser,
            this::onSuccessGetUser,
            this::onFailureGetUserStatus,
            this::onFailureGetUserStatusNoInternet
        )
    }

    private var uuidForCancel: String? = null
    /**
     * Controls the offline dialog. The first no-internet failure only shows the inline message,
     * and later ones also open a dialog. onFailure, onFailureNoInternet and every successful
     * statistics response clear it.
     */
    private var firstTimeNoInternet = true
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var summaryLayout: LinearLayout
    private lateinit var summaryRecycle: RecyclerView
    private lateinit var summaryDetailsAdapter: DetailsAdapter
    private lateinit var message: TextView
    private lateinit var messageIncomes: TextView
    private lateinit var messageTaxes: TextView
    private lateinit var detailsView: LinearLayout
    private lateinit var incomesCircleSegmentView: CircleSegmentView
    private lateinit var taxesCircleSegmentView: CircleSegmentView
    private lateinit var incomesChartView: ChartSegmentView
    private lateinit var taxesChartView: ChartSegmentView
    private lateinit var incomeMonthLayout: LinearLayout
    private lateinit var taxesMonthLayout: LinearLayout
    private lateinit var incomesTitleText: TextView
    private lateinit var incomesTitleLayout: LinearLayout
    private lateinit var taxesTitleText: TextView
    private lateinit var taxesTitleLayout: LinearLayout
    private lateinit var incomesDetailsCircleSegmentView: CircleSegmentView
    private lateinit var taxesDetailsCircleSegmentView: CircleSegmentView
    private lateinit var incomeDetailsSummaryRecycle: RecyclerView
    private lateinit var taxesDetailsSummaryRecycle: RecyclerView
    private lateinit var incomesView: LinearLayout
    private lateinit var taxesView: LinearLayout
    private lateinit var bottomLine: LinearLayout
    private lateinit var bottomTitle: TextView
    private lateinit var bottomValue: TextView
    private lateinit var incomesSummaryDetailsAdapter: DetailsAdapter
    private lateinit var taxesSummaryDetailsAdapter: DetailsAdapter
    /**
     * Remember which "no data" message applyStatisticType chose in period mode, so that
     * bottomLinePressed can show it again after a month breakdown is closed.
     */
    private var messageIncomesShown = false
    private var messageTaxesShown = false

    /**
     * Position of the last touch-down on the income chart. The click listener has no coordinates
     * of its own and reads the bar from these.
     */
    private var lastXChartIncomeCoord: Float = 0.0f
    private var lastYChartIncomeCoord: Float = 0.0f

    /**
     * Same as the income pair, but for the taxes chart.
     */
    private var lastXChartTaxCoord: Float = 0.0f
    private var lastYChartTaxCoord: Float = 0.0f

    /**
     * Selected pager position. It stays null until the first year list is built, and then defaults
     * to the last page. Because it is not reset on reload, a later reload reopens the same year.
     */
    private var yearIndex: Int? = null

    // Orders period keys by the month digits at positions 4..5
    private val myCustomComparator = Comparator<String> { s1, s2 ->
        when {
            s1 == null && s2 == null -> 0
            s1 == null -> -1
            s2 == null -> +1
            else -> {
                val month1 = s1.substring(4, 6).toInt()
                val month2 = s2.substring(4, 6).toInt()
                month1 - month2
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statistic)
        viewPager = findViewById(R.id.pager)
        summaryLayout = findViewById(R.id.summary_layout)
        tabLayout = findViewById(R.id.sliding_tabs)
        // Tab order matters: the listener maps position 0 to SUMMARY and any other position to
        // DETAILS.
        tabLayout.addTab(tabLayout.newTab().setText("Общее"))
        tabLayout.addTab(tabLayout.newTab().setText("По периодам"))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                type =
                    if (tabLayout.selectedTabPosition == 0) StatisticType.SUMMARY else StatisticType.DETAILS
                applyStatisticType()
            }
        })
        // Walks the TabLayout's internal strip: its first child is the tab strip, and that strip's
        // first child is the first tab view. Setting weight 1 on it makes that tab share the width
        // by weight.
        val tabPLayout = tabLayout.getChildAt(0) as LinearLayout
        val tabPLayout2 = tabPLayout.getChildAt(0) as LinearLayout
        val layoutParams = tabPLayout2.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 1.0f
        tabPLayout2.layoutParams = layoutParams
        val tabPLayout3 = tabLayout.getChildAt(0) as LinearLayout
        val tabPLayout4 = tabPLayout3.getChildAt(0) as LinearLayout
        val layoutParams2 = tabPLayout4.layoutParams as LinearLayout.LayoutParams
        layoutParams2.weight = 1.0f
        tabPLayout4.layoutParams = layoutParams2
        val tabPLayout5 = tabLayout.getChildAt(0) as LinearLayout
        val tabPLayout6 = tabPLayout5.getChildAt(0) as LinearLayout
        val layoutParams3 = tabPLayout6.layoutParams as LinearLayout.LayoutParams
        layoutParams3.weight = 1.0f
        tabPLayout6.layoutParams = layoutParams3
        incomesCircleSegmentView = findViewById(R.id.income_statistic_circle)
        taxesCircleSegmentView = findViewById(R.id.taxes_statistic_circle)
        summaryRecycle = findViewById(R.id.recycle)
        message = findViewById(R.id.message)
        messageIncomes = findViewById(R.id.message_incomes)
        messageTaxes = findViewById(R.id.message_taxes)
        detailsView = findViewById(R.id.details_layout)
        incomesChartView = findViewById(R.id.income_statistic_chart)
        taxesChartView = findViewById(R.id.taxes_statistic_chart)
        incomesTitleText = findViewById(R.id.incomes_title)
        incomesTitleLayout = findViewById(R.id.incomes_title_layout)
        taxesTitleText = findViewById(R.id.taxes_title)
        taxesTitleLayout = findViewById(R.id.taxes_title_layout)
        incomesDetailsCircleSegmentView = findViewById(R.id.incomes_month_circle)
        taxesDetailsCircleSegmentView = findViewById(R.id.taxes_month_circle)
        incomeDetailsSummaryRecycle = findViewById(R.id.income_month_recycle)
        taxesDetailsSummaryRecycle = findViewById(R.id.taxes_month_recycle)
        taxesView = findViewById(R.id.taxes)
        incomesView = findViewById(R.id.incomes)
        bottomLine = findViewById(R.id.bottom_line)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomValue = findViewById(R.id.bottom_value)
        incomeMonthLayout = findViewById(R.id.income_month_layout)
        taxesMonthLayout = findViewById(R.id.taxes_month_layout)

        // The back arrow behaves like the system back action.
        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.help).setOnClickListener {
            val header = this.getString(R.string.help_dialog_header_text)
            val text = this.getString(R.string.statistic_screen_help_text)
            DialogHelpFragment.newInstance(header, text)
                .show(supportFragmentManager, "help")
        }
    }

    /**
     * Empties the year list and refreshes the pager each time the screen returns to the
     * foreground, so no stale pages are left until the profile request rebuilds them.
     */
    override fun onResume() {
        super.onResume()
        uuidForCancel = null
        data.clear()
        yearsAdapter?.data?.clear()
        yearsAdapter?.notifyDataSetChanged()
    }

    /**
     * Offline hook from the base activity: the shared message view shows the retry text.
     */
    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        message.visibility = View.VISIBLE
        message.text = getString(R.string.connection_problem_retry_later_message)
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        message.visibility = View.GONE
    }


    /**
     * Clears the year lists before rebuilding. If initialRegistrationDate is missing it falls back
     * to registrationDate and then to a fixed literal, so the null branch in applyRegistrationDate
     * is never reached from here.
     */
    internal fun onSuccessGetUser(resp: Profile) {
        data.clear()
        yearsAdapter?.data?.clear()
        applyRegistrationDate(
            resp.initialRegistrationDate ?: resp.registrationDate ?: "2018-01-01T00:00:00.000Z"
        )
    }

    /**
     * Turns a server date string into the pager of years and selects one. If the text is null or
     * cannot be parsed, it shows an error dialog and builds no pages.
     */
    private fun applyRegistrationDate(registrationDateText: String?) {
        hideProgress()
        if (registrationDateText != null) {
            val registrationDate =
                DateHelper.parseServerDate(registrationDateText)

            if (registrationDate != null) {
                val currentDate = Date()

                var processingDate: Date = registrationDate
                yearsArray.clear()
                // Steps one calendar year at a time from the registration date, comparing years
                // only. For example, a registration three years before the current year produces
                // four entries, the last one being the current year.
                while (processingDate.year <= currentDate.year) {
                    yearsArray.add(DateHelper.formatToYear(processingDate))

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = processingDate.time
                    calendar.add(Calendar.YEAR, 1)
                    processingDate = calendar.time
                }

                for (year in yearsArray) {
                    data.add(YearViewItem(year, "", ""))
                }

                // Only the first build picks the last page, which is the current year. After that,
                // yearIndex keeps the user's choice.
                if (data.isNotEmpty() && yearIndex == null) {
                    yearIndex = data.size - 1
                }
                // A new adapter is created on every build. Its fragments slots are sized to data
                // here, so data must already be filled.
                yearsAdapter = YearViewPagerAdapter(supportFragmentManager, data)
                viewPager.adapter = yearsAdapter
                viewPager.currentItem = yearIndex ?: 0

                // Side padding with clipToPadding off, plus a negative page margin, lets the
                // neighbouring year pages show at the edges.
                viewPager.clipToPadding = false
                viewPager.setPadding(48, 0, 48, 0)
                viewPager.pageMargin = -16

                // Each page change records the position and reloads that year's statistics, which
                // replaces resp.
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        yearIndex = position
                        chooseYear(yearIndex)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })

                // Loads the selected year right away, because setting currentItem before the
                // listener was added does not go through onPageSelected.
                yearIndex?.let {
                    chooseYear(it)
                }
            } else {
                val errorMessage =
                    getString(R.string.no_user_registration_date_error_message)
                showFailWithOkButton(errorMessage)
            }
        } else {
            val errorMessage =
                getString(R.string.no_user_registration_date_error_message)
            showFailWithOkButton(errorMessage)
        }
    }


    /**
     * Profile request failed with a server message: show it in a dialog.
     */
    internal fun onFailureGetUserStatus(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * Profile request failed for lack of a connection. It hides both statistic layouts and shows
     * the retry text. It does not clear firstTimeNoInternet, so the dialog appears only if a
     * statistics request already cleared it.
     */
    internal fun onFailureGetUserStatusNoInternet(error: String) {
        hideProgress()
        summaryLayout.visibility = View.GONE
        detailsView.visibility = View.GONE
        message.text = getString(R.string.connection_problem_retry_later_message)
        message.visibility = View.VISIBLE

        if (!firstTimeNoInternet) {
            val errorMessage = getString(R.string.connection_problem_switch_to_offline_mode_message)
            showFailWithOkButton(errorMessage)
        }
    }

    /**
     * Statistics request failed with a server message. resp stays null, so the screen keeps
     * whatever applyStatisticType last drew.
     */
    internal fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
        firstTimeNoInternet = false
    }

    /**
     * Statistics request failed for lack of a connection. The dialog is skipped only on the very
     * first such failure, and the flag is cleared afterwards.
     */
    internal fun onFailureNoInternet(error: String) {
        hideProgress()
        summaryLayout.visibility = View.GONE
        detailsView.visibility = View.GONE
        message.text = getString(R.string.connection_problem_retry_later_message)
        message.visibility = View.VISIBLE

        if (!firstTimeNoInternet) {
            val errorMessage = getString(R.string.connection_problem_switch_to_offline_mode_message)
            showFailWithOkButton(errorMessage)
        }

        firstTimeNoInternet = false
    }

    /**
     * Starts a statistics request for the year at yearIndex and leaves the drawing to updateYear
     * when the response arrives.
     */
    private fun chooseYear(yearIndex: Int?) {
        // Clearing resp and collapsing any open month breakdown first means no details from the
        // previous year stay on screen while the new year loads.
        resp = null
        bottomLinePressed()
        val date: String? =
            if (yearIndex != null && yearIndex < yearsArray.size) yearsArray[yearIndex] else {
                null
            }
        if (date == null) {
            // Both success lambdas store the response before calling updateYear, which reads resp
            // rather than a parameter.
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getStatistic,
                { res ->
                    firstTimeNoInternet = false
                    resp = res
                    updateYear()
                },
                this::onFailure,
                this::onFailureNoInternet
            )
        } else {
            ServerHelper.sendRequestWithTokenCheckRefresh(
                date,
                serverApiService::getStatisticWithYear,
                { res ->
                    resp = res
                    firstTimeNoInternet = false
                    updateYear()
                },
                this::onFailure,
                this::onFailureNoInternet
            )
        }
    }

    /**
     * Runs only when both yearIndex and the adapter exist; otherwise nothing is drawn and progress
     * is not hidden here.
     */
    private fun updateYear() {
        yearIndex?.let { year ->
            yearsAdapter?.let { yearAdapter ->
                val resp = this.resp
                if (resp == null) {
                    summaryLayout.visibility = View.GONE
                    detailsView.visibility = View.GONE
                    message.text = "Доходы за выбранный период отсутствуют"
                    message.visibility = View.VISIBLE
                    return
                }
                // Pushes the yearly totals into the selected year page. The slot is filled by
                // instantiateItem, and a page that is not yet attached or visible is skipped.
                yearAdapter.fragments[year]?.let { fragment ->
                    if (fragment.isAdded && fragment.isVisible) {
                        fragment.setupDefaultState(
                            resp.total.totalAmount.toDouble(),
                            resp.total.totalTaxes.toDouble(),
                            resp.total.totalReceipts.toInt()
                        )
                    }
                }

                // Redraws the pager, then rebuilds the active tab's content from resp.
                yearAdapter.notifyDataSetChanged()
                applyStatisticType()
                hideProgress()
            }
        }
    }

    /**
     * Rebuilds the content area from resp and type.
     */
    private fun applyStatisticType() {
        // Chart listeners from the previous build are removed first. Period mode installs fresh
        // ones, and summary mode must leave the charts with none.
        incomesChartView.setOnTouchListener(null)
        incomesChartView.setOnClickListener(null)
        taxesChartView.setOnTouchListener(null)
        taxesChartView.setOnClickListener(null)
        bottomLine.visibility = View.GONE

        val resp = this.resp
        // Reached when no response is stored, for example on a tab switch while a year is still
        // loading.
        if (resp == null) {
            summaryLayout.visibility = View.GONE
            detailsView.visibility = View.GONE
            message.text = "Нет связи с сервером. Повторите операцию позже"
            message.visibility = View.VISIBLE
            return
        }

        when (type) {
            StatisticType.SUMMARY -> {
                // Summary mode hides the month breakdowns and clears the message flags, so
                // bottomLinePressed will not bring the period-mode messages back.
                taxesMonthLayout.visibility = View.GONE
                incomeMonthLayout.visibility = View.GONE
                messageIncomes.visibility = View.GONE
                messageIncomesShown = false
                messageTaxes.visibility = View.GONE
                messageTaxesShown = false
                // The list has a header row before each non-empty group, where the last
                // constructor argument true marks a header. Each group is sorted by the server's
                // order field.
                val items = ArrayList<DetailsAdapter.DetailsItem>()
                val incomeItems = resp.income.map {
                    DetailsAdapter.DetailsItem(
                        it.value.title,
                        it.value.amount,
                        getItemColor(it.key),
                        it.value.order,
                        false
                    )
                }.sortedBy { it.order }
                if (incomeItems.isNotEmpty()) {
                    items.add(DetailsAdapter.DetailsItem("Доходы", 0.toBigDecimal(), null, 0, true))
                    items.addAll(incomeItems)
                }
                val taxItems = resp.taxes.map {
                    DetailsAdapter.DetailsItem(
                        it.value.title,
                        it.value.amount,
                        getItemColor(it.key),
                        it.value.order,
                        false
                    )
                }.sortedBy { it.order }
                if (taxItems.isNotEmpty()) {
                    items.add(DetailsAdapter.DetailsItem("Налоги", 0.toBigDecimal(), null, 0, true))
                    items.addAll(taxItems)
                }
                // Empty only when both the income and the tax maps are empty.
                if (items.isEmpty()) {
                    summaryLayout.visibility = View.GONE
                    detailsView.visibility = View.GONE
                    message.text = "Доходы за выбранный период отсутствуют"
                    message.visibility = View.VISIBLE
                    return
                }
                // The income total adds up every income item, including items whose type has no
                // color. Those items get no segment, so the drawn segments can add up to less than
                // a full circle.
                var totalIncome = 0.0
                incomeItems.forEach {
                    totalIncome += it.value.toDouble()
                }
                if (totalIncome == 0.0) {
                    incomesCircleSegmentView.visibility = View.INVISIBLE
                } else {
                    incomesCircleSegmentView.visibility = View.VISIBLE
                    // Each segment is a share of 360 degrees. For example, incomes of 300 and 100
                    // give a total of 400 and segments of 270 and 90. Rounding can shift the sum
                    // by a degree.
                    incomesCircleSegmentView.percentageToColor = ArrayList()
                    incomeItems.forEach {
                        if (it.color != null) {
                            incomesCircleSegmentView.percentageToColor.add(
                                Pair(it.color, (360.0 * it.value.toDouble() / totalIncome).roundToInt())
                            )
                        }
                    }
                    incomesCircleSegmentView.title = "Доход"
                    incomesCircleSegmentView.value = (
                        CurrencyHelper.formatCurrency(
                            resp.total.totalAmount,
                            true
                        ).toString()
                    )

                    incomesCircleSegmentView.invalidate()
                }
                // Unlike incomes, the tax total counts only items that have a color, so the
                // colored tax segments fill the circle.
                var totalTaxes = 0.0
                taxItems.forEach {
                    if (it.color != null) {
                        totalTaxes += it.value.toDouble()
                    }
                }
                if (totalTaxes == 0.0) {
                    taxesCircleSegmentView.visibility = View.INVISIBLE
                } else {
                    taxesCircleSegmentView.visibility = View.VISIBLE
                    taxesCircleSegmentView.percentageToColor = ArrayList()
                    taxItems.forEach {
                        if (it.color != null) {
                            taxesCircleSegmentView.percentageToColor.add(
                                Pair(it.color, (360.0 * it.value.toDouble() / totalTaxes).roundToInt())
                            )
                        }
                    }
                    taxesCircleSegmentView.title = "Налог"
                    taxesCircleSegmentView.value = (
                        CurrencyHelper.formatCurrency(
                            resp.total.totalTaxes,
                            true
                        ).toString()
                    )

                    taxesCircleSegmentView.invalidate()
                }

                summaryLayout.visibility = View.VISIBLE
                message.visibility = View.GONE
                detailsView.visibility = View.GONE

                // A new adapter is built on every pass instead of updating the previous one.
                summaryDetailsAdapter = DetailsAdapter(this, items)
                summaryRecycle.layoutManager = LinearLayoutManager(this, 1, false)
                summaryRecycle.adapter = summaryDetailsAdapter
            }

            // Period mode draws one bar per month for incomes and one for taxes. Bar heights are
            // fractions of the largest month.
            StatisticType.DETAILS -> {
                message.visibility = View.GONE
                summaryLayout.visibility = View.GONE
                detailsView.visibility = View.VISIBLE
                incomesTitleText.text =
                    CurrencyHelper.formatCurrency(resp.total.totalAmount, true)
                taxesTitleText.text =
                    CurrencyHelper.formatCurrency(resp.total.totalTaxes, true)
                // Null only when the response has no periods. In that case both layouts are hidden
                // and the method returns before the tax chart is set up.
                val maxIncomeMonth = resp.data.maxByOrNull { it.value.total.totalAmount }
                if (maxIncomeMonth == null) {
                    summaryLayout.visibility = View.GONE
                    detailsView.visibility = View.GONE
                    messageIncomes.visibility = View.VISIBLE
                    messageIncomesShown = true
                    return
                }
                // If every month is zero, the chart is hidden and the no-income message is shown
                // and remembered for bottomLinePressed.
                if (maxIncomeMonth.value.total.totalAmount.toDouble() == 0.0) {
                    incomesView.visibility = View.GONE
                    messageIncomes.visibility = View.VISIBLE
                    messageIncomesShown = true
                } else {
                    incomesView.visibility = View.VISIBLE
                    messageIncomes.visibility = View.GONE
                    messageIncomesShown = false
                    val sortedMap = resp.data.toSortedMap(myCustomComparator)

                    // Each bar is that month's amount divided by the largest month. For example,
                    // with a maximum of 50000, a month of 25000 gets height 0.5. The period key
                    // travels with the bar so a tap can find it again.
                    val list = sortedMap.map {
                        Pair(
                            getShortMonthVal(it.key), ChartSegmentView.BrickInfo(
                                (it.value.total.totalAmount.toDouble() / maxIncomeMonth.value.total.totalAmount.toFloat()).toFloat(),
                                it.key
                            )
                        )
                    }
                    incomesChartView.monthToValues.clear()
                    incomesChartView.brickColor = (
                        ContextCompat.getColor(
                            this,
                            R.color.statistic_physic
                        )
                    )
                    incomesChartView.monthToValues.addAll(list)
                    // The axis tops out at 120% of the largest month, labelled in thirds. For
                    // example, a maximum of 50000 gives 60000 and labels 0, 20к, 40к and 60к.
                    val maxYDiagramHeight = maxIncomeMonth.value.total.totalAmount.toDouble() * 1.2
                    incomesChartView.titlesY.clear()
                    incomesChartView.titlesY.add("0")
                    incomesChartView.titlesY.add(convertValueToStringWithK(maxYDiagramHeight / 3))
                    incomesChartView.titlesY.add(
                        convertValueToStringWithK(
                            2 * maxYDiagramHeight / 3
                        )
                    )
                    incomesChartView.titlesY.add(convertValueToStringWithK(maxYDiagramHeight))


                    // Returns false so the event keeps going and the click listener still fires.
                    // Only the down position is kept.
                    incomesChartView.setOnTouchListener { _, motion ->
                        when (motion.actionMasked) {
                            MotionEvent.ACTION_DOWN -> {
                                lastXChartIncomeCoord = motion.x
                                lastYChartIncomeCoord = motion.y
                            }
                        }
                        false
                    }


                    // A tap opens that month's income breakdown. A null key leaves the view
                    // unchanged.
                    incomesChartView.setOnClickListener { chart ->
                        val key = incomesChartView.getDetailsKey(lastXChartIncomeCoord)
                        if (key != null) {
                            val items = ArrayList<DetailsAdapter.DetailsItem>()
                            // The listener is installed only while resp was non-null; a tap
                            // while a new year is loading is ignored.
                            val resp = this@StatisticActivity.resp ?: return@setOnClickListener

                            // Assumes the key returned by the chart exists in this response's
                            // data, which holds because the bars were built from it.
                            val monthIncome = resp.data[key]!!.total.totalAmount.toDouble()

                            // The first row is the month total with no color and order -1; the
                            // period key supplies the month name through getMonthVal.
                            items.add(
                                DetailsAdapter.DetailsItem(
                                    "Доход за " + ((key?.let {
                                        getMonthVal(it)
                                    }
                                        ?: ""))!!,
                                    BigDecimal(monthIncome),
                                    null,
                                    -1,
                                    false
                                )
                            )

                            val detailsItems = resp.data[key]!!.income.map {
                                DetailsAdapter.DetailsItem(
                                    it.value.title,
                                    it.value.amount,
                                    getItemColor(it.key),
                                    it.value.order,
                                    false
                                )
                            }.sortedBy { it.order }
                            if (detailsItems.isNotEmpty()) {
                                items.addAll(detailsItems)
                            }
                            // The circle uses only colored items. The month total is used only to
                            // decide whether anything is drawn at all.
                            var sum = 0.00
                            detailsItems.forEach {
                                if (it.color != null) sum += it.value.toDouble()
                            }
                            // A month with zero income keeps the breakdown closed.
                            if (monthIncome != 0.0) {
                                incomesDetailsCircleSegmentView.visibility = View.VISIBLE
                                incomeDetailsSummaryRecycle.visibility = View.VISIBLE
                                incomesDetailsCircleSegmentView.percentageToColor = ArrayList()
                                detailsItems.forEach {
                                    if (it.color != null) {
                                        incomesDetailsCircleSegmentView.percentageToColor.add(
                                            Pair(
                                                it.color,
                                                (it.value.toDouble() * 360 / sum).roundToInt()
                                            )
                                        )
                                    }
                                }
                                incomesDetailsCircleSegmentView.title = ""
                                incomesDetailsCircleSegmentView.value = ""

                                incomesDetailsCircleSegmentView.invalidate()


                                incomesSummaryDetailsAdapter = DetailsAdapter(this, items)
                                incomeDetailsSummaryRecycle.layoutManager =
                                    LinearLayoutManager(this, 1, false)
                                incomeDetailsSummaryRecycle.adapter = incomesSummaryDetailsAdapter


                                // The bottom line shows the yearly tax total while the income
                                // breakdown is open, and tapping it collapses the breakdown
                                // through bottomLinePressed.
                                bottomLine.visibility = View.VISIBLE
                                bottomTitle.text = "Налоги"
                                bottomValue.text =
                                    CurrencyHelper.formatCurrency(resp.total.totalTaxes, true)
                                bottomLine.setOnClickListener {
                                    bottomLinePressed()
                                }

                                // The tax chart and its header are hidden so the income month
                                // layout takes their place.
                                taxesView.visibility = View.GONE
                                incomeMonthLayout.visibility = View.VISIBLE
                                messageTaxes.visibility = View.GONE
                                taxesTitleLayout.visibility = View.GONE
                                chart.invalidate()
                            }
                        }
                    }


                }
                incomesChartView.invalidate()
                // The tax chart repeats the income steps using totalTaxes, with its own touch
                // coordinates and message flag.
                val maxTaxesMonth = resp.data.maxByOrNull { it.value.total.totalTaxes }

                // Null only when data is empty; here the general message is hidden in favour of
                // the tax message.
                if (maxTaxesMonth == null) {
                    summaryLayout.visibility = View.GONE
                    detailsView.visibility = View.GONE
                    message.visibility = View.GONE
                    messageTaxes.visibility = View.VISIBLE
                    messageTaxesShown = true
                    return
                }
                if (maxTaxesMonth.value.total.totalTaxes.toDouble() == 0.0) {
                    taxesView.visibility = View.GONE
                    messageTaxes.visibility = View.VISIBLE
                    messageTaxesShown = true
                } else {
                    taxesView.visibility = View.VISIBLE
                    messageTaxes.visibility = View.GONE
                    messageTaxesShown = false
                    val sortedMap = resp.data.toSortedMap(myCustomComparator)

                    val list = sortedMap.map {
                        Pair(
                            getShortMonthVal(it.key), ChartSegmentView.BrickInfo(
                                (it.value.total.totalTaxes.toDouble() / maxTaxesMonth.value.total.totalTaxes.toDouble()).toFloat(),
                                it.key
                            )
                        )
                    }

                    taxesChartView.monthToValues.clear()
                    taxesChartView.brickColor = (
                        ContextCompat.getColor(
                            this,
                            R.color.statistic_tax_accrued
                        )
                    )
                    taxesChartView.monthToValues.addAll(list)
                    // Uses the same 120% axis and thirds labelling as the income chart.
                    val maxYDiagramHeight = maxTaxesMonth.value.total.totalTaxes.toDouble() * 1.2
                    taxesChartView.titlesY.clear()
                    taxesChartView.titlesY.add("0")
                    taxesChartView.titlesY.add(convertValueToStringWithK(maxYDiagramHeight / 3))
                    taxesChartView.titlesY.add(convertValueToStringWithK(2 * maxYDiagramHeight / 3))
                    taxesChartView.titlesY.add(convertValueToStringWithK(maxYDiagramHeight))
                    taxesChartView.invalidate()


                    // Same touch handling as the income chart, writing the tax coordinates.
                    taxesChartView.setOnTouchListener { _, motion ->
                        when (motion.actionMasked) {
                            MotionEvent.ACTION_DOWN -> {
                                lastXChartTaxCoord = motion.x
                                lastYChartTaxCoord = motion.y
                            }
                        }
                        false
                    }
                    // A tap opens that month's tax breakdown.
                    taxesChartView.setOnClickListener { chart ->
                        val key = taxesChartView.getDetailsKey(lastXChartTaxCoord)
                        if (key != null) {
                            val items = ArrayList<DetailsAdapter.DetailsItem>()
                            val resp = this@StatisticActivity.resp ?: return@setOnClickListener

                            // A key missing from data reads as zero here, which keeps the
                            // breakdown closed.
                            val monthTaxes =
                                resp.data[key]?.total?.totalTaxes?.toDouble() ?: 0.0

                            items.add(
                                DetailsAdapter.DetailsItem(
                                    "Налог за " + key?.let {
                                        getMonthVal(
                                            it
                                        )
                                    },
                                    BigDecimal(monthTaxes),
                                    null,
                                    -1,
                                    false
                                )
                            )

                            val detailsItems = resp.data[key]!!.taxes.map {
                                DetailsAdapter.DetailsItem(
                                    it.value.title,
                                    it.value.amount,
                                    getItemColor(it.key),
                                    it.value.order,
                                    false
                                )
                            }.sortedBy { it.order }
                            if (detailsItems.isNotEmpty()) {
                                items.addAll(detailsItems)
                            }
                            var sum = 0.0
                            detailsItems.forEach {
                                if (it.color != null) sum += it.value.toDouble()
                            }
                            // Unlike incomes, a month with tax but no colored items still gets a
                            // circle: the single full gray segment below.
                            if (monthTaxes != 0.0) {
                                taxesDetailsCircleSegmentView.visibility = View.VISIBLE
                                taxesDetailsSummaryRecycle.visibility = View.VISIBLE
                                taxesDetailsCircleSegmentView.percentageToColor = ArrayList()
                                if (sum == 0.0) {
                                    taxesDetailsCircleSegmentView.percentageToColor.add(
                                        Pair(
                                            getDefaultCircleColor(),
                                            360
                                        )
                                    )
                                } else {
                                    detailsItems.forEach {
                                        if (it.color != null) {
                                            taxesDetailsCircleSegmentView.percentageToColor.add(
                                                Pair(
                                                    it.color,
                                                    (it.value.toDouble() * 360 / sum).roundToInt()
                                                )
                                            )
                                        }
                                    }
                                }

                                taxesDetailsCircleSegmentView.title = ""
                                taxesDetailsCircleSegmentView.value = ""

                                taxesDetailsCircleSegmentView.invalidate()


                                taxesSummaryDetailsAdapter = DetailsAdapter(this, items)
                                taxesDetailsSummaryRecycle.layoutManager =
                                    LinearLayoutManager(this, 1, false)
                                taxesDetailsSummaryRecycle.adapter = taxesSummaryDetailsAdapter

                                // While the tax breakdown is open, the bottom line shows the
                                // yearly income total and collapses the breakdown when tapped.
                                bottomLine.visibility = View.VISIBLE
                                bottomTitle.text = "Доходы"
                                bottomValue.text =
                                    CurrencyHelper.formatCurrency(resp.total.totalAmount, true)
                                bottomLine.setOnClickListener {
                                    bottomLinePressed()
                                }

                                incomesView.visibility = View.GONE
                                taxesMonthLayout.visibility = View.VISIBLE
                                messageIncomes.visibility = View.GONE
                                incomesTitleLayout.visibility = View.GONE
                                chart.invalidate()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes any open month breakdown: both month layouts and the bottom line are hidden, chart
     * selections are cleared, and both chart sections are shown again. It is also called before
     * each year load.
     */
    private fun bottomLinePressed() {
        incomeMonthLayout.visibility = View.GONE
        taxesMonthLayout.visibility = View.GONE
        bottomLine.visibility = View.GONE
        // Only messages that applyStatisticType marked as shown come back. Summary mode clears
        // both flags, so nothing reappears there.
        if (messageIncomesShown) {
            messageIncomes.visibility = View.VISIBLE
        }
        if (messageTaxesShown) {
            messageTaxes.visibility = View.VISIBLE
        }
        incomesChartView.resetSelection()
        incomesChartView.invalidate()
        taxesChartView.resetSelection()
        taxesChartView.invalidate()

        incomesTitleLayout.visibility = View.VISIBLE
        taxesTitleLayout.visibility = View.VISIBLE
        // Both views are made visible even when a chart section had been hidden for having no
        // data.
        taxesView.visibility = View.VISIBLE
        incomesView.visibility = View.VISIBLE
    }

    /**
     * Formats an axis label in thousands with a "к" suffix once the value rounds to at least one
     * thousand. For example, 600 gives 0.6, which rounds to 1 and prints as 1к, while 400 rounds
     * to 0 and prints as 400.
     */
    private fun convertValueToStringWithK(value: Double): String {
        val newValue = value / 1000
        return if (Math.round(newValue) > 0) {
            "%.0f".format(newValue) + "к"
        } else {
            "%.0f".format(value)
        }
    }


    /**
     * Reads the month from positions 4 and 5 of a period key. Any value other than 01 to 11 falls
     * through to the last branch.
     */
    private fun getMonthVal(date: String): String {
        return when (date.substring(4, 6)) {
            "01" -> "январь"
            "02" -> "февраль"
            "03" -> "март"
            "04" -> "апрель"
            "05" -> "май"
            "06" -> "июнь"
            "07" -> "июль"
            "08" -> "август"
            "09" -> "сентябрь"
            "10" -> "октябрь"
            "11" -> "ноябрь"
            else -> "декабрь"
        }
    }

    /**
     * The short month form used as the bar label; it is keyed the same way as getMonthVal.
     */
    private fun getShortMonthVal(date: String): String {
        return when (date.substring(4, 6)) {
            "01" -> "янв"
            "02" -> "фев"
            "03" -> "мар"
            "04" -> "апр"
            "05" -> "май"
            "06" -> "июн"
            "07" -> "июл"
            "08" -> "авг"
            "09" -> "сен"
            "10" -> "окт"
            "11" -> "ноя"
            else -> "дек"
        }
    }

    /**
     * Maps a statistic type key to a resolved color. Unknown or null keys give null, and such
     * items are listed but get no circle segment.
     */
    private fun getItemColor(name: String?): Int? {
        val colorResId: Int? = if (name == StatisticItem.INCOME_TYPE_FROM_INDIVIDUAL)
            R.color.statistic_physic
        else if (name == StatisticItem.INCOME_TYPE_FROM_FOREIGN_AGENCY)
            R.color.statistic_foreigner
        else if (name == StatisticItem.INCOME_TYPE_FROM_LEGAL_ENTITY)
            R.color.statistic_company
        else if (name == StatisticItem.TAXES_TYPE_ACCRUED)
            R.color.statistic_tax_accrued
        else if (name == StatisticItem.TAXES_TYPE_PAYED)
            R.color.statistic_tax_payed
        else if (name == StatisticItem.TAXES_TYPE_DEBT)
            R.color.statistic_tax_debt
        else
            null

        return if (colorResId != null) ContextCompat.getColor(
            this,
            colorResId
        ) else null
    }

    /**
     * Gray used for the single full segment when a tax month has no colored items.
     */
    private fun getDefaultCircleColor(): Int {
        return ContextCompat.getColor(this, R.color.grayBottomAdapterText)
    }

    /**
     * Opens the calendar filter screen without passing any extras.
     */
    private fun startFilterCalendarActivity() {
        val filterCalendarIntent = Intent(this, FilterCalendarActivity::class.java)
        startActivity(filterCalendarIntent)
    }

    /**
     * The two content modes, matching the two tabs.
     */
    enum class StatisticType {
        SUMMARY, DETAILS
    }

    /**
     * One year page. sum and dept are filled with empty strings when the pages are built.
     */
    private class YearViewItem(val title: String, var sum: String, var dept: String)

    /**
     * Builds one year page per entry and records each created fragment so that updateYear can push
     * the yearly totals into it.
     */
    private class YearViewPagerAdapter(
        fm: FragmentManager,
        val data: ArrayList<StatisticActivity.YearViewItem>
    ) : FragmentPagerAdapter(fm) {
        /**
         * Indexed by pager position. It is filled with nulls up to the data size at construction,
         * so positions beyond that size would throw in instantiateItem.
         */
        val fragments = ArrayList<MonthPageFragment?>()

        init {
            val count = data.size
            for (i in 0 until count) {
                fragments.add(null)
            }
        }

        /**
         * Every position builds a page with the same arguments apart from its own title, sum and
         * dept.
         */
        override fun getItem(position: Int): Fragment {
            val item = data[position]

            return when (position) {
                0 -> {
                    MonthPageFragment.newInstance(
                        1,
                        item.title,
                        item.sum,
                        item.dept,
                        false
                    )
                }
                data.size - 1 -> {
                    MonthPageFragment.newInstance(
                        1,
                        item.title,
                        item.sum,
                        item.dept,
                        false
                    )
                }
                else -> {
                    MonthPageFragment.newInstance(
                        1,
                        item.title,
                        item.sum,
                        item.dept,
                        false
                    )
                }
            }
        }

        override fun getCount() = data.size

        /**
         * FragmentPagerAdapter may hand back a fragment already attached to the FragmentManager,
         * so the slot is overwritten on each call and always holds the current instance.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val result = super.instantiateItem(container, position) as MonthPageFragment
            fragments[position] = result

            return result
        }
    }
}
