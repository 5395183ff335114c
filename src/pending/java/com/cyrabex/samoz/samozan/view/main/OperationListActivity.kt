/*
 * Main screen: it shows the month's revenue, tax and debt totals, a banner pager, a mail indicator
 * and a paged list of income operations, and it starts the flows that branch off them. Data
 * arrives through chained callbacks. The user request leads to the tax payer request, then the
 * summary, then keys and bonus. Separately, setupOnlineStateUi fires independent requests for tax
 * info, counters, banners, auto payments, partners and configuration. Successful results are
 * cached in shared preferences, and the no-internet handlers rebuild the screen from that cache.
 * Sales queued offline are sent one at a time by a one-second Handler loop guarded by
 * isCurrentRequest, and once the queue is empty the list is reloaded through OperationsDataLoader,
 * which calls back into loadIncomes, receivedNewItems and clearItems.
 */
package com.cyrabex.samoz.samozan.view.main

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.data.responses.BannersResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.mapper.BannerMapper
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner
import com.cyrabex.samoz.samozan.new_arch.domain.banners.BannerFragmentMapper
import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRange
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.IncomeType
import com.cyrabex.samoz.samozan.server.PFRRegInfo
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.model.Configuration
import com.cyrabex.samoz.samozan.server.model.ErrorPfr
import com.cyrabex.samoz.samozan.server.model.GroupConflicts
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.IncomeReceiptType
import com.cyrabex.samoz.samozan.server.model.IncomesSummary
import com.cyrabex.samoz.samozan.server.model.PartnerNewList
import com.cyrabex.samoz.samozan.server.model.Profile
import com.cyrabex.samoz.samozan.server.model.SellService
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.request.CancelRequest
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.response.CancelSellResponse
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse
import com.cyrabex.samoz.samozan.server.response.GetKeysResponse
import com.cyrabex.samoz.samozan.server.response.GetUnacknowledgedCount
import com.cyrabex.samoz.samozan.server.response.NewSellResponse
import com.cyrabex.samoz.samozan.server.response.PayAutoResponse
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import com.cyrabex.samoz.samozan.utils.main.CalendarPickedDate
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.main.SwipeController
import com.cyrabex.samoz.samozan.utils.main.TooltipWindow
import com.cyrabex.samoz.samozan.utils.main.date.DateTimeImplementation
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineHelper
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.main.operations.OperationsDataLoader
import com.cyrabex.samoz.samozan.utils.main.setAvatar
import com.cyrabex.samoz.samozan.utils.main.update.UpdateAvailabilityProvider
import com.cyrabex.samoz.samozan.utils.registration.ConflictHolder
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.UserStatus
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import com.cyrabex.samoz.samozan.view.main.operations.OperationsActivity
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerAdapter
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.ComplaintBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.FaqBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.InformerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.OfflineBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.PaidAcquirerChecksBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.PartnersBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.PaymentBannerClickListener
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.UnpaidCheckBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.UnregisteredBannerFragment
import com.cyrabex.samoz.samozan.view.main.pfr.PFRMainActivity
import com.cyrabex.samoz.samozan.view.main.recycler.MainAdapter
import com.cyrabex.samoz.samozan.view.main.recycler.items.operation.OperationRecyclerItem
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity
import com.cyrabex.samoz.samozan.view.main.settings.FaqActivity
import com.cyrabex.samoz.samozan.view.main.settings.NewSettingsActivity
import com.cyrabex.samoz.samozan.view.main.settings.PartnersActivity
import com.cyrabex.samoz.samozan.view.main.taxhistory.TaxesActivity
import com.cyrabex.samoz.samozan.view.onboarding.MainOnboardingFragment
import com.cyrabex.samoz.samozan.view.onboarding.isOnboardingSuitable
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.yandex.metrica.YandexMetrica

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.koin.android.ext.android.inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Besides being a BaseActivity, it implements the SwipeController actions for list rows and the
 * click listeners of the banner fragments listed here. Those fragments and the swipe controller
 * call straight back into this activity rather than through a separate presenter.
 */
class OperationListActivity : BaseActivity(), SwipeController.SwipeControllerActions,
    DialogHelpFragment.DialogPopupInterface, InformerFragment.InformerBannerClickListener,
    PaymentBannerClickListener, FaqBannerFragment.FaqBannerClickListener,
    PartnersBannerFragment.PartnersBannerClickListener, UnregisteredBannerFragment.UnregisteredBannerClickListener,
    UnpaidCheckBannerFragment.UnpaidCheckBannerClickListener,
    PaidAcquirerChecksBannerFragment.PaidAcquirerChecksBannerClickListener,
    ComplaintBannerFragment.ComplaintBannerClickListener {

    /**
     * Replaced with a fresh MainAdapter each time startIncomesDataLoader or updateIncomes runs.
     * The swipe callbacks index into whichever adapter is current, so a position always refers to
     * the list now on screen.
     */
    private var adapter: MainAdapter? = null
    private lateinit var name: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var avatar: CircleImageView
    private lateinit var avatarInn: CircleImageView
    private lateinit var summary: TextView
    private lateinit var summaryInn: TextView
    private lateinit var tax: TextView
    private lateinit var zadol: TextView
    private lateinit var newSellButton: TextView
    private lateinit var newSellButtonInn: ImageView
    private lateinit var toolbar: Toolbar
    private lateinit var bottomNavigation: BottomNavigationView
    private lateinit var bannerViewPager: ViewPager
    /**
     * Stop switch for the offline send loop. The runnable checks it on every tick and does not
     * repost once it is true. onPause and an emptied queue set it; setupOnlineStateUi resets it to
     * false before starting a new loop.
     */
    var stopOffline: Boolean = false
    /**
     * Last tax info from getTotalInfoTaxes. startPaymentActivity passes it to the payment screen,
     * and does nothing there while it is still null.
     */
    private var totalTax: TotalTaxInfo? = null
    /**
     * The receipt picked for cancellation. askCancelQuestion sets it, cancelBill reads it after
     * the reason dialog, and onResume clears it, so a cancel flow interrupted by leaving the
     * screen cannot reuse a stale receipt.
     */
    private var uuidForCancel: String? = null
    private var checkStatus: Boolean = false
    /**
     * Created anew each time setupOnlineStateUi finds queued offline sales. It runs on the main
     * thread, because it is constructed there with the default looper.
     */
    private var handlerOffline: Handler? = null
    /**
     * Backing value for isCurrentRequest. It is true from the moment an offline sale is sent until
     * its success, failure or business-error handler releases it.
     */
    private var hasRequest: Boolean = false
    private var tipNavDrawerWindow: TooltipWindow? = null
    /**
     * Built in startIncomesDataLoader from the registration date. Its daysGroups are read by
     * receivedNewItems and updateIncomesFromDataLoader. It stays null until the first successful
     * load setup.
     */
    private var operationsDataLoader: OperationsDataLoader? = null
    /**
     * This field, incomesTouchHelper and incomesSwipeDecoration keep the objects attached by the
     * previous startIncomesDataLoader call so they can be detached before new ones are added.
     * Without them, repeated reloads would stack scroll listeners, swipe handlers and swipe
     * drawing on the same RecyclerView.
     */
    private var incomesScrollListener: RecyclerView.OnScrollListener? = null
    private var incomesTouchHelper: ItemTouchHelper? = null
    private var incomesSwipeDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Upper bound handed to OperationsDataLoader. onResume sets it to the current time, so a
     * loader built after returning to the screen covers operations up to that moment.
     */
    private var toDateForOperations: Date? = null

    private val tokenHolder: TokenHolder by inject()
    private val updateAvailabilityProvider: UpdateAvailabilityProvider by inject()
    private val pinCodeRepository: IPinCodeRepository by inject()
    private val appStateManager: IAppStateManager by inject()
    private val pfrErrorEventHandler: PfrErrorEventHandler by inject()

    /**
     * Holds the new-sell button click subscriptions made in onStart. onStop clears it, so each
     * start subscribes afresh and no listener outlives the visible screen.
     */
    val viewDisposable = CompositeDisposable()
    /** Cleared in onDestroy, so a request's result that arrives after onStop is still shown. */
    val destroyDisposables: CompositeDisposable get() = createDisposables

    /**
     * Reads and optionally sets the single-flight flag for offline sending. With null it only
     * reads; with a value it stores it and returns it. The offline result handlers return early
     * when it is false.
     */
    @Synchronized
    fun isCurrentRequest(newVal: Boolean?): Boolean {
        // A null argument is a pure read. Both the check and the write happen under the same
        // monitor, so a caller can read false and set true without another synchronized caller
        // slipping in between.
        if (newVal != null) {
            hasRequest = newVal
        }
        return hasRequest
    }

    /**
     * The lambda fetches the user profile. onSuccessGetUser then saves the status and dates,
     * triggers the tax payer request and starts the incomes loader, so it is the head of the whole
     * loading chain.
     */
    override fun getInitialCall(): (() -> Unit)? = {
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getUser,
            { onSuccessGetUser(it) }, { onFailureGetUser(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tooltip window is created before setContentView. The second argument is passed
        // exactly as written.
        tipNavDrawerWindow = TooltipWindow(this, 0)
        setContentView(R.layout.activity_operation_list)

        // The flag is set only through the companion's instance() factory. When it is true, the
        // acquirers configuration is fetched once on creation and saved to preferences by
        // onSuccessAcquirersConfigInfo.
        if (intent.getBooleanExtra(ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG, false)) {
            getAcquirersConfigInfo()
        }

        recyclerView = findViewById(R.id.recycler_view)
        avatar = findViewById(R.id.avatar)
        avatarInn = findViewById(R.id.avatar_inn)
        name = findViewById(R.id.name)
        summary = findViewById(R.id.summary)
        summaryInn = findViewById(R.id.summary_inn)
        toolbar = findViewById(R.id.toolbar)
        name.setOnClickListener { startSettingsActivity() }
        findViewById<TextView>(R.id.summary_rouble_sign).text = CurrencyHelper.getRoubleSign().toString()
        findViewById<TextView>(R.id.summary_rouble_sign_inn).text = CurrencyHelper.getRoubleSign().toString()
        tax = findViewById(R.id.tax)
        // The tax and debt fields start at a formatted zero, so they show a value before
        // onSuccessGetInfo or updateIncomesSummary fill them in.
        tax.text = CurrencyHelper.formatCurrency(0.0, true)
        zadol = findViewById(R.id.zadolsh)
        zadol.text = CurrencyHelper.formatCurrency(0.0, true)
        newSellButton = findViewById(R.id.new_sell)
        newSellButtonInn = findViewById(R.id.new_sell_id)
        newSellButton.setTypeface(Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf"))

        bottomNavigation = findViewById(R.id.bottom_navigation)
        bottomNavigation.setOnNavigationItemSelectedListener {
            onNavigationItemSelected(it)
        }

        findViewById<RelativeLayout>(R.id.fns_mail).setOnClickListener { startNotificationActivity(true) }
        findViewById<RelativeLayout>(R.id.mail).setOnClickListener { startNotificationActivity(false) }

        // Clears both dates shared through CalendarPickedDate, so another screen does not carry a
        // previously picked period into this one.
        CalendarPickedDate.setFirstDate(null)
        CalendarPickedDate.setSecondDate(null)

        // The title is computed from the device calendar month at creation time and is not
        // recomputed later while the activity lives.
        findViewById<TextView>(R.id.summary_title).text = summaryTitle(Calendar.getInstance().get(Calendar.MONTH))
        findViewById<TextView>(R.id.summary_title_inn).text =
            summaryTitle(Calendar.getInstance().get(Calendar.MONTH))

        bannerViewPager = findViewById(R.id.banner_view_pager)
        val tabDots = findViewById<TabLayout>(R.id.tabDots)
        // The second argument lets the dot indicator follow the pager adapter's page set when
        // banner fragments are added later.
        tabDots.setupWithViewPager(bannerViewPager, true)
        bannerViewPager.clipToPadding = false
        bannerViewPager.pageMargin = 20

        // bannerAdapter is a property initialised during construction with supportFragmentManager,
        // so it already exists here although it is declared near the end of the class.
        bannerViewPager.adapter = bannerAdapter
        val app = application as App
        app.readUser(this)

        // Swaps in the compact row with the id inn once the app bar is fully collapsed. The elvis
        // operator binds tighter than the comparison, so when appBarLayout is null the bound
        // becomes -500, which any absolute offset reaches, and the row shows.
        findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (abs(verticalOffset) >= appBarLayout?.totalScrollRange ?: -500) {
                    findViewById<LinearLayout>(R.id.inn).visibility = LinearLayout.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.inn).visibility = LinearLayout.GONE
                }
            }
        })

        findViewById<LinearLayout>(R.id.inn_title_layout).setOnClickListener {
            startSettingsActivity()
        }

        // Opens the help dialog. The third argument tells the dialog whether onboarding applies to
        // this user; the dialog's onFaq callback then replays onboarding through showOnboarding.
        findViewById<ImageView>(R.id.help_image_view).setOnClickListener {
            val dialog = DialogHelpFragment
                .newInstance(
                    getString(R.string.help_dialog_header_text),
                    getString(R.string.main_screen_help_text),
                    this.isOnboardingSuitable()
                )
            dialog.show(supportFragmentManager, "")
        }
    }

    override fun onStart() {
        super.onStart()

        // throttleFirst keeps the first click and drops further clicks for 300 ms, so a double tap
        // opens the new-sale flow only once. The second button does the same for the compact
        // toolbar row.
        viewDisposable.add(
            newSellButton.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    YandexMetrica.reportEvent("event_OpenNewIncome")
                    startNewSellActivity()
                }
        )
        viewDisposable.add(
            newSellButtonInn.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    YandexMetrica.reportEvent("event_OpenNewIncome")
                    startNewSellActivity()
                }
        )
    }

    /**
     * The three callbacks passed are the success, failure and empty no-internet handlers. A failed
     * fetch leaves no trace, because onFailed does nothing.
     */
    private fun getAcquirersConfigInfo() {
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getAcquirersConfigInfo,
            { onSuccessAcquirersConfigInfo(it) }, { onFailed(it) }, {})
    }

    fun onSuccessAcquirersConfigInfo(acquirersConfigInfo: AcquirersConfigInfo?) {
        SharedPrefsHellper.saveAcquirersConfigInfo(this, acquirersConfigInfo)
    }

    /**
     * Maps a Calendar month constant to a Russian "revenue for <month>" title. The else branch
     * covers December and any value outside the eleven listed constants.
     */
    private fun summaryTitle(month: Int): String {
        return when (month) {
            Calendar.JANUARY -> "Выручка за январь"
            Calendar.FEBRUARY -> "Выручка за февраль"
            Calendar.MARCH -> "Выручка за март"
            Calendar.APRIL -> "Выручка за апрель"
            Calendar.MAY -> "Выручка за май"
            Calendar.JUNE -> "Выручка за июнь"
            Calendar.JULY -> "Выручка за июль"
            Calendar.AUGUST -> "Выручка за август"
            Calendar.SEPTEMBER -> "Выручка за сентябрь"
            Calendar.OCTOBER -> "Выручка за октябрь"
            Calendar.NOVEMBER -> "Выручка за ноябрь"
            else -> "Выручка за декабрь"
        }
    }

    /**
     * Banners flagged hidden are dropped before mapping, so they never become fragments in the
     * pager.
     */
    private fun setupBanners(banners: List<Banner>) {
        val infoBlockFragments = BannerFragmentMapper.map(banners.filter { banner -> !banner.hidden })
        bannerAdapter.addFragments(infoBlockFragments)
    }

    /**
     * Picks one offline banner variant from the current app state. Only the server-error state
     * carries a message into its banner, and any state not listed falls back to the plain offline
     * banner.
     */
    private fun setupOfflineBanners() {
        bannerAdapter.addFragment(
            when (val state = this.appStateManager.getCurrentAppState()) {
                AppState.OfflineNoInternet -> OfflineBannerFragment.newOfflineInstance()
                is AppState.OfflineServerError -> OfflineBannerFragment.newServerTechWorkInstance(state.message)
                AppState.OfflineTimeout -> OfflineBannerFragment.newTimeoutInstance()
                else -> OfflineBannerFragment.newOfflineInstance()
            }
        )
    }

    /**
     * Fires six independent requests whose callbacks may arrive in any order. Each callback only
     * touches its own views or preference entries, so their relative order does not matter. The
     * partners and configuration requests pass no no-internet handler.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()

        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getTotalInfoTaxes,
            { onSuccessGetInfo(it) }, { onFailure(it) }, { onFailureNoInternet(it) }
        )

        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getUnacknowledgedCount,
            { onSuccessUnacknowledgedCount(it) }, { onFailure(it) }, { onFailureNoInternet(it) }
        )

        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getBanners,
            { onSuccessGetBanners(it) }, { onFailure(it) }, { onFailureNoInternet(it) }
        )

        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getAutoPayments,
            { onSuccessGetAutoPayments(it) }, { onFailure(it) }, { onFailureNoInternet(it) }
        )

        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getPartnersNew,
            { onSuccessGetPartnersNew(it) }, { onFailure(it) }
        )

        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getConfiguration,
            { onSuccessGetConfiguration(it) }, { onFailure(it) }
        )

        // The send loop starts only when something is queued. Each tick reads the queue fresh from
        // OfflineHelper, so removals made by the result handlers are seen on the next second.
        val incomes = OfflineHelper.readIncomes(this)
        if (incomes.isNotEmpty()) {
            handlerOffline = Handler()
            stopOffline = false
            val runnable = object : Runnable {
                override fun run() {
                    if (stopOffline == false) {
                        val offlineSells = OfflineHelper.readIncomes(this@OperationListActivity)
                        // Once the queue has been drained, the loop stops itself and rebuilds the
                        // list from the server, so the sent sales show with their real receipt
                        // data.
                        if (offlineSells.size == 0) {
                            stopOffline = true
                            showProgress()
                            startIncomesDataLoader()
                            return
                        }
                        // The connectivity check is asynchronous, so the repost below happens
                        // before it answers. Ticks keep coming every second while a send is in
                        // flight; isCurrentRequest keeps them from sending a second sale.
                        val response = hasInternetConnection()
                        response.subscribe { isOnline ->
                            Timber.tag("offline_timeout").d("handler having offline sales is online: $isOnline")
                            // Only one offline sale is sent at a time
                            if (isOnline && !isCurrentRequest(null)) {
                                isCurrentRequest(true)
                                // Always the head of the queue. The result handlers remove index
                                // 0, which keeps the sends in queue order.
                                ServerHelper.sendRequestWithTokenCheckRefresh(
                                    offlineSells[0],
                                    serverApiService::addIncome,
                                    { onSuccessAddOfflineIncome(it) },
                                    { onFailureOffline(it) },
                                    { onFailureOffline(it) },
                                    { onOfflineBusinessError(it) }
                                )
                            }
                        }
                        handlerOffline?.postDelayed(this, 1000)
                    }
                }
            }
            handlerOffline?.post(runnable)
        }
    }

    /**
     * A null totalForPayment shows as zero. The whole info object is kept for the payment screen.
     */
    fun onSuccessGetInfo(info: TotalTaxInfo) {
        zadol.text = CurrencyHelper.formatCurrency(info.totalForPayment ?: 0.0, true)
        totalTax = info
    }

    fun onSuccessGetBanners(bannersResponse: BannersResponse) {
        val banners = BannerMapper.mapResponseToBanners(bannersResponse.banners)
        setupBanners(banners)
    }

    /**
     * Offline mode shows the offline banner and then runs the no-internet user handler, which
     * restores status, name, list and summary from preferences.
     */
    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        setupOfflineBanners()
        onFailureGetUserNoInternet("")
    }

    /**
     * Uses a when with no else branch. A needed hard update wins and the soft prompt is skipped;
     * the soft prompt also needs the stored flag, which is cleared right after showing, so it
     * appears once until something sets the flag again. The server time is saved in every case.
     */
    fun onSuccessGetConfiguration(resp: Configuration) {
        hideProgress()

        val hardAvailability = resp.hardUpdateAndroid
        val softAvailability = resp.softUpdateAndroid
        val needShowSoft = SharedPrefsHellper.readNeedShowSoftUpdate(this)

        when {
            hardAvailability != null && updateAvailabilityProvider.isHardUpdateNeeded(hardAvailability) -> {
                showHardUpdateDialog()
            }
            softAvailability != null && updateAvailabilityProvider.isSoftUpdateNeeded(softAvailability) && needShowSoft -> {
                showSoftUpdateDialog()
                SharedPrefsHellper.updateNeedShowSoftUpdate(this, false)
            }
        }

        SharedPrefsHellper.saveTime(this, resp.time)
    }

    override fun onResume() {
        super.onResume()

        // The first-visit flag is cleared after the check whether or not onboarding was shown, so
        // an unsuitable user never sees it on a later visit either.
        if (SharedPrefsHellper.readIsFirstVisit(this) && isOnboardingSuitable()) {
            showOnboarding()
        }
        SharedPrefsHellper.updateIsFirstVisit(this, false)
        setAvatar(avatar)
        setAvatar(avatarInn)
        showRateIfNeeded()
        checkStatus = true
        // Other tabs start activities, and some of them finish this one, so the selection is reset
        // to the main tab whenever the screen returns.
        bottomNavigation.selectedItemId = R.id.navigation_main
        toDateForOperations = Date()
        CalendarPickedDate.setSellSelectionDate(null)
        uuidForCancel = null
    }

    /**
     * Stops the offline loop at its next tick. The single-flight flag is kept, so a send already
     * in flight is still handled when its result arrives.
     */
    override fun onPause() {
        super.onPause()
        checkStatus = false
        stopOffline = true
    }

    override fun onStop() {
        super.onStop()
        viewDisposable.clear()
    }

    /**
     * Runs when the server rejects a queued sale with a business error. If no send is marked in
     * flight, the result is ignored.
     */
    fun onOfflineBusinessError(resp: BusinessErrorResponse) {
        hideProgress()

        if (!isCurrentRequest(null)) {
            return
        }

        Timber.tag("offline_timeout").d("onOfflineBuisnessError called")
        val offlineSells = OfflineHelper.readIncomes(this)
        if (offlineSells != null && offlineSells.isNotEmpty()) {
            val request = offlineSells[0]
            // For this error code only the rejected sale is removed, after the user dismisses the
            // dialog. The flag stays set until then, so the loop sends nothing more while the
            // dialog is open. If other sales are queued, the message adds a note about deleting
            // the remaining sales.
            if (resp.code == "taxpayer.max.total.income.exceeded") {
                val defaultMsg =
                    "Ошибка взаимодействия с сервером, попробуйте ещё раз"
                val msg = if (offlineSells.size > 1) {
                    (resp.message ?: defaultMsg) + " Все остальные продажи, ожидающие отправки на сервер, будут удалены."
                } else {
                    resp.message
                }

                showFailNewSellRequest(
                    msg ?: defaultMsg,
                    object : BaseActivity.OnDialogIgnoreListener {
                        override fun onIgnore() {
                            offlineSells.remove(request)
                            OfflineHelper.saveIncomes(this@OperationListActivity, offlineSells)
                            isCurrentRequest(false)
                        }
                    }
                )
            } else {
                // For any other code, the queue is cut to its head and then onFailureOffline
                // removes that head. Example: three queued sales are trimmed to one, that one is
                // removed, the queue is empty, and the loop stops and reloads the list.
                val text =
                    resp.message + " Продажи, ожидающие отправки на сервер, будут удалены."
                while (offlineSells.size != 1) {
                    offlineSells.removeAt(offlineSells.size - 1)
                }
                OfflineHelper.saveIncomes(this, offlineSells)
                onFailureOffline(text)
            }
        } else {
            isCurrentRequest(false)
        }
    }

    /**
     * The error dialog is shown even when no send is marked in flight; the queue is touched only
     * when one is. It removes the head, stops the loop and reloads if nothing is left, and then
     * releases the flag.
     */
    fun onFailureOffline(error: String) {
        showFailWithOkButton(error)

        if (!isCurrentRequest(null)) {
            return
        }

        val offlineSells = OfflineHelper.readIncomes(this)
        if (offlineSells != null && offlineSells.isNotEmpty()) {
            offlineSells.removeAt(0)
            OfflineHelper.saveIncomes(this, offlineSells)
            if (offlineSells.size == 0) {
                stopOffline = true
                showProgress()
                startIncomesDataLoader()
            }
            isCurrentRequest(false)
        } else {
            isCurrentRequest(false)
        }
    }

    /**
     * A sale reported after the flag was released is ignored here. Otherwise the head is removed,
     * the remaining queue is saved, and the flag is cleared so the next tick may send the
     * following sale.
     */
    fun onSuccessAddOfflineIncome(rsp: NewSellResponse) {
        if (!isCurrentRequest(null)) {
            return
        }

        val offlineSells = OfflineHelper.readIncomes(this)
        if (offlineSells != null && offlineSells.isNotEmpty()) {
            Timber.tag("offline_timeout").d("onSuccess add offlineIncome OfflineSells = $offlineSells")
            offlineSells.removeAt(0)
            Timber.tag("offline_timeout").d("onSuccess add offlineIncome OfflineSells after remove = $offlineSells")
            OfflineHelper.saveIncomes(this, offlineSells)
            if (offlineSells.size == 0) {
                stopOffline = true
                showProgress()
                startIncomesDataLoader()
            }
            isCurrentRequest(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the debt figure after returning from screens started with this request code or
        // with the payment screen's code, so a payment made there shows up at once.
        if (requestCode == 123 || requestCode == PaymentNewActivity.REQUEST_CODE) {
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getTotalInfoTaxes,
                { onSuccessGetInfo(it) }, { onFailure(it) }, { onFailureNoInternet(it) })
        }
    }

    /**
     * Begins a two-dialog cancel flow. The uuid is stored in uuidForCancel because the reason
     * dialog's callback has no other way to reach it.
     */
    private fun askCancelQuestion(uuid: String?, newSell: NewSellRequest?) {
        uuidForCancel = uuid
        MaterialDialog.Builder(this)
            .title("Предупреждение")
            .content(getString(R.string.check_annul_warning_text))
            .positiveText("Аннулировать")
            .positiveColorRes(R.color.orangeMain)
            .onPositive { dialog, which -> startCancelReason(newSell) }
            .negativeText("Отмена")
            .negativeColorRes(R.color.orangeMain)
            .onNegative { dialog, which -> dialog.dismiss() }
            .cancelable(false)
            .build()
            .show()
    }

    private fun startCancelReason(newSell: NewSellRequest?) {
        askCancelReason()
    }

    /**
     * A single-choice list with the first reason preselected. The positive button sends markReason
     * the selected item's text, and that text becomes the cancellation comment.
     */
    private fun askCancelReason() {
        MaterialDialog.Builder(this)
            .title("Выберите причину\nаннулирования чека")
            .items(
                arrayListOf("Чек сформирован ошибочно", "Возврат средств")
            )
            .itemsCallbackSingleChoice(0, this::markReason)
            .positiveText("Аннулировать")
            .positiveColorRes(R.color.orangeMain)
            .negativeText("Отмена")
            .negativeColorRes(R.color.orangeMain)
            .onNegative { dialog, which ->
                dialog.dismiss()
            }
            .cancelable(false)
            .build()
            .show()
    }

    /**
     * Returning true lets the dialog accept the selection and close.
     */
    private fun markReason(dialog: MaterialDialog, view: View?, which: Int, text: CharSequence?): Boolean {
        cancelBill(text.toString())
        return true
    }

    /**
     * Does nothing when no receipt was picked. The operation time and the request time are the
     * same server-formatted timestamp taken now.
     */
    private fun cancelBill(reason: String): Boolean {
        val uuid = uuidForCancel ?: return true
        val time = Date()
        val serverTime = DateHelper.formatToServerDate(time)
        val request = CancelRequest()
        request.operationTime = serverTime
        request.requestTime = serverTime
        request.receiptUuid = uuid
        request.comment = reason
        showProgress()
        ServerHelper.sendRequestWithTokenCheckRefresh(
            request, serverApiService::cancelSell,
            { onSuccessCancel(it) }, { onFailed(it) },
            { onFailureNoInternet(it) })
        return true
    }

    /**
     * After a successful cancel, the summary and bonus are refetched and the list is rebuilt, so
     * the totals and the row status reflect the cancellation.
     */
    fun onSuccessCancel(cancelSellResponse: CancelSellResponse) {
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getIncomesSummary,
            { onSuccessGetIncomesSummary(it) }, { onFailureGetIncomesSummary(it) },
            { onFailureGetIncomesSummaryNoInternet(it) })
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getBonus,
            { SharedPrefsHellper.saveBonus(this, it) }, {}, {})
        startIncomesDataLoader()
    }

    private var userStatus = UserStatus.READY_FOR_REGISTRATION

    /**
     * Only ACTIVE and IN_REGISTRATION enable the two new-sale buttons; every other status,
     * including any added later, disables them. The stored status also decides later in
     * onSuccessGetIncomesSummary whether keys are fetched.
     */
    private fun updateUserStatus(status: UserStatus) {
        userStatus = status

        when (status) {
            UserStatus.ACTIVE, UserStatus.IN_REGISTRATION -> {
                newSellButton.isEnabled = true
                newSellButtonInn.isEnabled = true
            }

            UserStatus.UNREGISTERED, UserStatus.BLOCKED -> {
                newSellButton.isEnabled = false
                newSellButtonInn.isEnabled = false
            }

            UserStatus.UNREGISTERING -> {
                newSellButton.isEnabled = false
                newSellButtonInn.isEnabled = false
            }

            else -> {
                newSellButton.isEnabled = false
                newSellButtonInn.isEnabled = false
            }
        }
    }

    private var registrationDate: Date? = null

    /**
     * Saves status and dates for offline use and banner ranges, then requests the tax payer.
     * Registration date falls back from initial to regular to a fixed default string before
     * parsing, and the loader is started with it.
     */
    fun onSuccessGetUser(profile: Profile) {
        SharedPrefsHellper.saveUserStatus(this, profile.status)
        SharedPrefsHellper.saveUserRegistrationDate(this, profile.registrationDate)
        SharedPrefsHellper.saveUserInitialRegistrationDate(this, profile.initialRegistrationDate)
        SharedPrefsHellper.updateIsCanceledIncomesVisible(this, !profile.hideCancelledReceipt)

        updateUserStatus(profile.status)

        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getTaxPayerInfo,
            { onSuccessGetTaxPayer(it) }, { onFailureGetTaxPayer(it) }, { onFailureGetTaxPayerNoInternet(it) })

        val date = (profile.initialRegistrationDate
            ?: profile.registrationDate ?: "2018-01-01T00:00:00.000Z")
        registrationDate = DateHelper.parseServerDate(date)
        startIncomesDataLoader()
    }

    /**
     * With no registration date yet, the profile is fetched first; onSuccessGetUser sets the date
     * and calls back here.
     */
    fun startIncomesDataLoader() {
        if (registrationDate == null) {
            showProgress()

            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getUser,
                { onSuccessGetUser(it) }, { onFailureGetUser(it) }, { onFailureGetUserNoInternet(it) })

            return
        }

        operationsDataLoader =
            OperationsDataLoader(
                registrationDate!!,
                DateTimeImplementation(),
                true,
                registrationDate,
                toDateForOperations,
                ::updateTaxPeriodData,
                ::loadIncomes,
                ::getSavedIncomes,
                ::getOfflineIncomes,
                ::receivedNewItems,
                ::clearItems
            )

        // A new adapter and layout manager are set before any data arrives. The loader fills the
        // adapter through receivedNewItems and empties it through clearItems.
        adapter = MainAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter

        incomesScrollListener?.let { recyclerView.removeOnScrollListener(it) }
        incomesScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Paging is triggered when a scroll gesture changes state while the list
                    // cannot scroll further down, i.e. at the bottom.
                    if (!recyclerView.canScrollVertically(1)) {
                        operationsDataLoader!!.loadMoreIncomes()
                    }
                }
            }
        recyclerView.addOnScrollListener(incomesScrollListener!!)

        val swipeController = SwipeController(this, this)
        // Passing null detaches the previous touch helper before a new one is attached, so only
        // one swipe handler is active.
        incomesTouchHelper?.attachToRecyclerView(null)
        val itemTouchHelper = ItemTouchHelper(swipeController)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        incomesTouchHelper = itemTouchHelper

        incomesSwipeDecoration?.let { recyclerView.removeItemDecoration(it) }
        incomesSwipeDecoration = object : RecyclerView.ItemDecoration() {
            // The swipe controller draws its buttons under rows through this decoration's onDraw,
            // which runs on every redraw.
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                swipeController.onDraw(c)
            }
        }
        recyclerView.addItemDecoration(incomesSwipeDecoration!!)

        // Starts the first load from month index 0 of the new loader.
        operationsDataLoader!!.chooseMonth(0)
    }

    /**
     * Partners without a group conflict add nothing, so the saved holder can be an empty list.
     */
    fun onSuccessGetPartnersNew(partnerNewList: PartnerNewList) {
        // Collect list of conflict group
        val groupConflictList = ArrayList<GroupConflicts>()
        partnerNewList.partners.forEach { partner ->
            partner.groupConflicts?.let { group ->
                groupConflictList.add(group)
            }
        }
        val conflictHolder = ConflictHolder()
        conflictHolder.conflicts = groupConflictList

        SharedPrefsHellper.saveConflicts(this, conflictHolder)
    }

    fun onFailureGetUser(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * Restores the screen from cache step by step. Each step needs the one before it: without a
     * cached status nothing is shown, and without a tax payer no list is shown. No error dialog is
     * shown on this path.
     */
    private fun onFailureGetUserNoInternet(error: String) {
        hideProgress()
        val status = SharedPrefsHellper.readUserStatus(this)
        if (status != null) {
            updateUserStatus(status)

            val taxPayer = SharedPrefsHellper.readTaxPayer(this)
            if (taxPayer != null) {
                updateTaxPayerInfo(taxPayer)

                val incomes = SharedPrefsHellper.readIncomes(this)
                if (incomes != null) {
                    updateIncomes(incomes)

                    val incomesSummary = SharedPrefsHellper.readIncomesSummary(this)
                    incomesSummary?.let {
                        updateIncomesSummary(incomesSummary)
                    }
                }
            }
        }
    }

    /**
     * The tax payer is cached first so offline paths can show the name; the summary request
     * continues the chain.
     */
    fun onSuccessGetTaxPayer(taxPayer: TaxPayer) {
        SharedPrefsHellper.saveTaxPayer(this, taxPayer)

        updateTaxPayerInfo(taxPayer)

        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getIncomesSummary,
            { onSuccessGetIncomesSummary(it) }, { onFailureGetIncomesSummary(it) },
            { onFailureGetIncomesSummaryNoInternet(it) })
    }

    fun onFailureGetTaxPayer(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * Unlike the user variant, this one shows the error whenever any cached piece is missing: tax
     * payer, incomes or summary.
     */
    fun onFailureGetTaxPayerNoInternet(error: String) {
        hideProgress()
        val taxPayer = SharedPrefsHellper.readTaxPayer(this)
        if (taxPayer != null) {
            updateTaxPayerInfo(taxPayer)
            val incomes = SharedPrefsHellper.readIncomes(this)
            if (incomes != null) {
                updateIncomes(incomes)

                val incomesSummary = SharedPrefsHellper.readIncomesSummary(this)
                if (incomesSummary != null) {
                    updateIncomesSummary(incomesSummary)
                } else {
                    showFailWithOkButton(error)
                }
            } else {
                showFailWithOkButton(error)
            }
        } else {
            showFailWithOkButton(error)
        }
    }

    /**
     * The display name is preferred. Otherwise the name is built from the App fields in the order
     * name, fatherName, surname, separated by spaces.
     */
    private fun updateTaxPayerInfo(taxPayer: TaxPayer) {
        if (taxPayer.displayName != null && taxPayer.displayName != null) {
            name.text = taxPayer.displayName
        } else {
            val app = application as App
            name.text = app.name + " " + app.fatherName + " " + app.surname
        }
    }

    /**
     * Keys are requested only for ACTIVE and IN_REGISTRATION users, and onSuccessGetKeys then asks
     * for the bonus. Every other status goes straight to the bonus, whose handlers end the
     * progress indicator.
     */
    fun onSuccessGetIncomesSummary(incomesSummary: IncomesSummary) {
        SharedPrefsHellper.saveIncomesSummary(this, incomesSummary)

        updateIncomesSummary(incomesSummary)

        if (userStatus == UserStatus.ACTIVE || userStatus == UserStatus.IN_REGISTRATION) {
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getKeys,
                { onSuccessGetKeys(it) }, { onFailure(it) }, { onFailureNoInternet(it) })
        } else {
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getBonus,
                { onSuccessGetBonus(it) }, { onFailedGetBonus(it) }, { onFailedGetBonus(it) })
        }
    }

    private fun updateIncomesSummary(incomesSummary: IncomesSummary) {
        // Revenue excludes cancelled sales. Example: totalAmount 5000 and totalCanceledAmount 1200
        // show 3800 in both summary fields.
        val amount = incomesSummary.totalAmount - incomesSummary.totalCanceledAmount
        val amountStr = CurrencyHelper.formatCurrency(amount, false)
        summary.text = amountStr
        summaryInn.text = amountStr

        val tax = incomesSummary.totalTaxesToPay
        this@OperationListActivity.tax.text = CurrencyHelper.formatCurrency(tax, true)
    }

    fun onFailureGetIncomesSummary(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    fun onFailureGetIncomesSummaryNoInternet(error: String) {
        hideProgress()
        val incomesSummary = SharedPrefsHellper.readIncomesSummary(this)
        if (incomesSummary != null) {
            updateIncomesSummary(incomesSummary)
        }
    }

    /**
     * Keys are saved through OfflineHelper, then the bonus request ends the chain.
     */
    fun onSuccessGetKeys(keysResponse: GetKeysResponse) {
        OfflineHelper.saveKeys(this, keysResponse.keys)
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getBonus,
            { onSuccessGetBonus(it) }, { onFailedGetBonus(it) }, { onFailedGetBonus(it) })
    }

    fun onSuccessGetAutoPayments(resp: PaymentsAutoResponse) {
        SharedPrefsHellper.saveAutoPayment(this, resp)
    }

    /**
     * The counts are kept in fields as well as used for the mail indicator below. Restrictions
     * come from the cached tax payer, so they reflect the last successful tax payer fetch.
     */
    fun onSuccessUnacknowledgedCount(resp: GetUnacknowledgedCount) {
        unacknowledgedCount = resp.unacknowledgedCount
        unacknowledgedAppealsCount = resp.unacknowledgedAppealsCount
        unacknowledgedHelpdeskCount = resp.unacknowledgedHelpdeskCount

        val ttt = SharedPrefsHellper.readTaxPayer(this)?.restrictions
            // First branch: an appeal restriction together with unacknowledged appeals shows the
            // alternate mail entry on the red background and disables the normal one.
            if (!ttt.isNullOrEmpty() && ttt.any { it.source.type == "appeal" } && resp.unacknowledgedAppealsCount != 0) {
                //заблокирован+есть аппеляция
                findViewById<RelativeLayout>(R.id.fns_mail).visibility = RelativeLayout.VISIBLE
                findViewById<RelativeLayout>(R.id.mail).visibility = RelativeLayout.GONE

                findViewById<ImageView>(R.id.fns_mail_bg).setImageResource(R.drawable.ic_red_sandbox_bg)

                findViewById<RelativeLayout>(R.id.fns_mail).isEnabled = true
                findViewById<RelativeLayout>(R.id.mail).isEnabled = false
            } else if (!ttt.isNullOrEmpty() && ttt.any { it.source.type != "appeal" }
                || resp.unacknowledgedHelpdeskCount != 0) {
                findViewById<RelativeLayout>(R.id.fns_mail).visibility = RelativeLayout.VISIBLE
                findViewById<RelativeLayout>(R.id.mail).visibility = RelativeLayout.GONE

                findViewById<ImageView>(R.id.fns_mail_bg)
                    .setImageResource(R.drawable.ic_blue_sandbox_bg)

                findViewById<RelativeLayout>(R.id.fns_mail).isEnabled = true
                findViewById<RelativeLayout>(R.id.mail).isEnabled = false

            }
            else {
                // Counts above NOTIFICATION_VISUAL_CAPACITY show a string resource instead of the
                // number. Example: 150 shows the overflow text, 42 shows "42", and 0 hides the
                // badge below.
                findViewById<TextView>(R.id.new_mail_count).text =
                    if (unacknowledgedCount <= NOTIFICATION_VISUAL_CAPACITY) {
                        unacknowledgedCount.toString()
                    } else {
                        getString(R.string.notification_overdraw_text)
                    }

                findViewById<RelativeLayout>(R.id.fns_mail).visibility = RelativeLayout.GONE
                findViewById<RelativeLayout>(R.id.mail).visibility = RelativeLayout.VISIBLE

                findViewById<TextView>(R.id.new_mail_count).visibility = when (resp.unacknowledgedCount) {
                    0 -> {
                        //нет сообщений от фнс
                        TextView.GONE
                    }
                    else -> {
                        //есть сообщения
                        TextView.VISIBLE
                    }
                }

                findViewById<RelativeLayout>(R.id.fns_mail).isEnabled = false
                findViewById<RelativeLayout>(R.id.mail).isEnabled = true
            }
    }

    private var unacknowledgedCount = 0
    private var unacknowledgedAppealsCount = 0
    private var unacknowledgedHelpdeskCount = 0

    /**
     * With auto payment enabled, a dialog explains it. The button labelled "start auto payment"
     * dismisses the dialog and requests payAuto, while the other only closes it. Otherwise the
     * payment screen opens with totalTax, and only once totalTax has loaded.
     */
    private fun startPaymentActivity() {
        val autoPayment = SharedPrefsHellper.readAutoPayment(this)
        if (autoPayment != null && autoPayment.enabled) {
            val dialog = MaterialDialog.Builder(this)
                .customView(R.layout.dialog_cofirmation, true)
                .build()
            val title = dialog.view.findViewById<TextView>(R.id.title)
            val content = dialog.view.findViewById<TextView>(R.id.content)
            val submitButton = dialog.view.findViewById<TextView>(R.id.submit)
            val closeButton = dialog.view.findViewById<TextView>(R.id.close)
            title.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
            submitButton.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
            closeButton.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
            title.text = "Автоплатеж подключен"
            content.text = getString(R.string.autopayment_enabled_text)
            submitButton.text = "Понятно"
            closeButton.text = "Запустить автоплатеж"

            closeButton.setOnClickListener {
                dialog.dismiss()
                showProgress()
                ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                    serverApiService::payAuto,
                    { onSuccessAutoPayment(it) }, { onFailedAutoPayment(it) })
            }

            submitButton.setOnClickListener {
                dialog.dismiss()
            }
            showFail(dialog)
        } else {
            totalTax?.let {
                val intent = Intent(this, PaymentNewActivity::class.java)
                intent.putExtra("paydata", it)
                startActivityForResult(intent, PaymentNewActivity.REQUEST_CODE)
            }
        }
    }

    /**
     * A null amount from the server is formatted as zero in the success message.
     */
    fun onSuccessAutoPayment(payAutoResponse: PayAutoResponse) {
        hideProgress()

        val dialog = MaterialDialog.Builder(this)
            .title(getString(R.string.tax_payment))
            .content(String.format(getString(R.string.success_auto_payment_message),
                CurrencyHelper.formatCurrency(payAutoResponse.amount ?: 0.0, false)))
            .positiveText(getString(R.string.ok_text))
            .positiveColorRes(R.color.orangeMain)
            .onPositive { dialog, which -> dialog.dismiss() }
            .build()

        showFail(dialog)
    }

    fun onFailedAutoPayment(message: String) {
        hideProgress()
        val dialog = MaterialDialog.Builder(this)
            .title(getString(R.string.autopayment_text))
            .content(message)
            .positiveText(getString(R.string.ok_text))
            .positiveColorRes(R.color.orangeMain)
            .onPositive { dialog, which -> dialog.dismiss() }
            .build()

        showFail(dialog)
    }

    /**
     * Compares the stored server time with the device clock. Example: server time at 12:00 and
     * device at 12:45 give -45 minutes, which is at most -30, so a warning is shown before the
     * blank sale screen. Any missing or unparsable time throws, and the catch opens the screen
     * without a check.
     */
    private fun startNewSellActivity() {
        try {
            val serverTime = SharedPrefsHellper.readTime(this)!!
            val server = DateHelper.parseServerDate(serverTime)!!
            val device = Calendar.getInstance().time
            val diff = server.time - device.time
            // Integer division truncates toward zero, so a difference of -29 minutes 59 seconds
            // counts as -29 and shows no warning.
            val seconds = diff / 1000
            val minutes = seconds / 60
            Timber.tag("timecheck").d("time server %s", server)
            Timber.tag("timecheck").d("time device %s", device)
            Timber.tag("timecheck").d("time differcence between 2 dates in MINUTES ON THIS CHECK %s", minutes)

            if (minutes <= -30) {
                MaterialDialog.Builder(this)
                    .title("Предупреждение")
                    .content(getString(R.string.wrong_device_time_info_text))
                    .positiveText("Продолжить")
                    .positiveColorRes(R.color.orangeMain)
                    .onPositive { dialog1, which -> NewSellActivity.startBlank(this) }
                    .negativeText("Отмена")
                    .negativeColorRes(R.color.orangeMain)
                    .onNegative { dialog2, which -> dialog2.dismiss() }
                    .cancelable(false)
                    .build()
                    .show()
            } else {
                NewSellActivity.startBlank(this)
            }
        } catch (e: Throwable) {
            NewSellActivity.startBlank(this)
        }
    }

    /**
     * Offline-only rebuild of the list. Queued sales come first, iterated from the end so the last
     * queued shows first, and are marked as processing. Cached server incomes follow; incomes
     * whose time cannot be parsed are skipped.
     */
    private fun updateIncomes(incomes: ArrayList<Income>) {
        val operations = ArrayList<OperationRecyclerItem>()

        val offlineSells = OfflineHelper.readIncomes(this)
        for (i in offlineSells.size - 1 downTo 0) {
            val value = offlineSells[i]
            val dateTimeParse = DateHelper.parseServerDate(value.operationTime)
            if (dateTimeParse != null) {
                val format = "dd-MM HH:mm"
                val formatter = SimpleDateFormat(format)
                val datetime = formatter.format(dateTimeParse)
                // The first service's name is used as the row title, with a fixed fallback when it
                // is null.
                val name = if (value.services[0].name != null) value.services[0].name else "Без названия"
                val amount = value.totalAmount.toString()
                val formattedAmount = CurrencyHelper.formatCurrency(amount.toDouble(), false)
                val operation = OperationRecyclerItem(
                    datetime, name, value.services, formattedAmount, "В обработке",
                    null, false, true, value.client?.incomeType
                        ?: IncomeType.FROM_INDIVIDUAL, value.client?.inn, value.client?.displayName, null, value
                )
                operations.add(operation)
            }
        }

        for (value in incomes) {
            val dateTimeParse = DateHelper.parseServerDate(value.operationTime) ?: continue
            val format = "dd-MM HH:mm"
            val formatter = SimpleDateFormat(format)
            val datetime = formatter.format(dateTimeParse)
            val name = value.name
            val amount = value.totalAmount
            val amountStr = CurrencyHelper.formatCurrency(amount, false)
            // Cancelled incomes show their cancellation comment. Others show a tax figure: 4
            // percent for FROM_INDIVIDUAL and 6 percent otherwise, so an amount of 1000 shows 40
            // or 60.
            val status: String? = if (value.cancellationInfo != null) {
                value.cancellationInfo!!.comment
            } else {
                if (value.incomeType == IncomeType.FROM_INDIVIDUAL) {
                    CurrencyHelper.formatCurrency(amount * 0.04, false)
                } else {
                    CurrencyHelper.formatCurrency(amount * 0.06, false)
                }
            }

            val services = ArrayList<SellService>()
            for (service in value.services) {
                val sellService = SellService(service.name, service.amount)
                services.add(sellService)
            }

            val operation = OperationRecyclerItem(
                datetime, name, services, amountStr, status,
                value.approvedReceiptUuid, value.cancellationInfo != null, value.cancellationInfo != null,
                value.incomeType, value.clientInn, value.clientDisplayName, value, null
            )

            operations.add(operation)
        }

        adapter = MainAdapter()
        adapter?.addOperations(operations)
        adapter?.notifyDataSetChanged()
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.visibility = RecyclerView.VISIBLE
    }

    /**
     * Cancellation needs the Online state; in other states an error dialog is shown instead. The
     * uuid comes from the server receipt, or from the queued request when the row is an offline
     * sale.
     */
    override fun onRightCancelClicked(position: Int) {
        val item = adapter?.items?.get(position) ?: return

        if (appStateManager.getCurrentAppState() !is AppState.Online) {
            val errorMessage = getString(R.string.connection_problem_retry_later_message)
            showFailWithOkButton(errorMessage)
            return
        }
        if (item is OperationRecyclerItem) {
            val uuid = item.uuid ?: item.newSell?.receiptUuid
            askCancelQuestion(uuid, item.newSell)
        }
    }

    /**
     * Position -1 means no row. Non-operation items return false because the inner expression
     * yields true before negation; operation rows allow cancel only while not already cancelled.
     */
    override fun isRightCancelAvailable(position: Int): Boolean {
        if (position == -1) {
            return false
        }

        val item = adapter?.items?.get(position)
        return !if (item is OperationRecyclerItem) item.canceled else true
    }

    override fun onRightRepeatClicked(position: Int) {
        val item = adapter?.items?.get(position)

        if (item is OperationRecyclerItem) {
            resendSale(item)
        }
    }

    override fun isRightRepeatAvailable(position: Int): Boolean {
        return position != -1
    }

    /**
     * Same clock check as startNewSellActivity. The repeat opens from the server income when the
     * row has one, otherwise from the queued request, and does nothing if the row has neither.
     */
    private fun resendSale(item: OperationRecyclerItem) {
        try {
            val serverTime = SharedPrefsHellper.readTime(this)!!
            val server = DateHelper.parseServerDate(serverTime)!!
            val device = Calendar.getInstance().time
            val diff = server.time - device.time
            val seconds = diff / 1000
            val minutes = seconds / 60
            Timber.tag("timecheck").d("time server %s", server)
            Timber.tag("timecheck").d("time device %s", device)
            Timber.tag("timecheck").d("time differcence between 2 dates in MINUTES ON THIS CHECK %s", minutes)

            if (minutes <= -30) {
                MaterialDialog.Builder(this)
                    .title("Предупреждение")
                    .content("На Вашем устройстве неверно установлено время. Если Вы продолжите работу в приложении," +
                            " это может послужить причиной ошибок при регистрации дохода. Рекомендуется установить" +
                            " корректное значение времени для продолжения работы")
                    .positiveText("Продолжить")
                    .positiveColorRes(R.color.orangeMain)
                    .onPositive { dialog1, which ->
                        if (item.income != null) {
                            NewSellActivity.startRepeatIncome(this, item.income)
                        } else if (item.newSell != null) {
                            NewSellActivity.startRepeatNewSell(this, item.newSell)
                        }
                    }
                    .negativeText("Отмена")
                    .negativeColorRes(R.color.orangeMain)
                    .onNegative { dialog2, which ->
                        dialog2.dismiss()
                    }
                    .cancelable(false)
                    .build()
                    .show()
            } else {
                if (item.income != null) {
                    NewSellActivity.startRepeatIncome(this, item.income)
                } else if (item.newSell != null) {
                    NewSellActivity.startRepeatNewSell(this, item.newSell)
                }
            }
        } catch (e: Throwable) {
            if (item.income != null) {
                NewSellActivity.startRepeatIncome(this, item.income)
            } else if (item.newSell != null) {
                NewSellActivity.startRepeatNewSell(this, item.newSell)
            }
        }
    }

    /**
     * Returning true marks the tab selected. The operations and tax tabs finish this activity
     * after starting theirs, while checks and settings keep it on the back stack.
     */
    private fun onNavigationItemSelected(it: MenuItem): Boolean {
        when (it.itemId) {
            R.id.navigation_main -> return true
            R.id.navigation_checks -> {
                startChecksActivity(); return true
            }
            R.id.navigation_tax -> {
                startHistoryTaxActivity(); return true
            }
            R.id.navigation_operations -> {
                startOperationsActivity(); return true
            }
            R.id.navigation_settings -> {
                startSettingsActivity(); return true
            }
        }

        return false
    }

    private fun startOperationsActivity() {
        val intent = Intent(this, OperationsActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun startHistoryTaxActivity() {
        val intent = Intent(this, TaxesActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun startSettingsActivity() {
        val intent = Intent(this, NewSettingsActivity::class.java)
        startActivity(intent)
    }

    private fun startChecksActivity() {
        val intent = MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.ChecksList(), null, 12)
        startActivity(intent)
    }

    private fun startNotificationActivity(showFnsMessages: Boolean) {
        YandexMetrica.reportEvent("event_OpenNotificationsPanel")
        val intent = MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.Messages(showFnsMessages), null, 12)
        startActivity(intent)
    }

    /**
     * Wipes the session before going to registration: token, names, PIN settings and preferences
     * are cleared and the user is saved empty. The activity then finishes so back cannot return to
     * this screen.
     */
    private fun startLoginActivity() {
        tokenHolder.clear()
        val app = application as App
        app.name = ""
        app.surname = ""
        app.fatherName = ""
        pinCodeRepository.clearPinSettings()
        app.saveUser(this)
        SharedPrefsHellper.resetPrefs(this)
        val intent = Intent(this, RegistrationActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The check runs on the io scheduler and delivers on the main thread. It reports true only if
     * a TCP connect to a fixed host on port 53 succeeds within 1500 ms; any IOException yields
     * false.
     */
    fun hasInternetConnection(): Single<Boolean> {
        val single = Single.fromCallable {
            try {
                val socket = Socket()
                socket.connect(InetSocketAddress("8.8.8.8", 53), 1500)
                socket.close()
                return@fromCallable true
            } catch (e: IOException) {
            }
            return@fromCallable false
        }

        return single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Ends the user loading chain by hiding progress, after caching the bonus.
     */
    fun onSuccessGetBonus(resp: GetBonusResponse) {
        SharedPrefsHellper.saveBonus(this, resp)
        val balance = resp.amount
        updateBalance(CurrencyHelper.formatCurrency(balance.toDouble(), true))

        hideProgress()
    }

    private fun onFailedGetBonus(error: String) {
        hideProgress()
    }

    fun onFailed(s: String) {
    }

    fun onFailure(error: String) {
    }

    fun onFailureNoInternet(error: String) {
    }

    companion object {
        private const val NOTIFICATION_VISUAL_CAPACITY = 99
        private const val ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG = "ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG"

        /**
         * The only way shown to set the acquirers-config flag that onCreate reads.
         */
        fun instance(startContext: Context, isNeedToRequestAcquirersConfig: Boolean): Intent {
            val intent = Intent(startContext, OperationListActivity::class.java)
            intent.putExtra(
                ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG,
                isNeedToRequestAcquirersConfig
            )
            return intent
        }
    }

    private fun updateBalance(text: String) {

    }

    /**
     * The positive button runs startLoginActivity, which clears the session and opens
     * registration.
     */
    private fun onBannerRegClick() {
        MaterialDialog.Builder(this)
            .title("Функционал мобильного приложения ограничен. " +
                    "Вы сняты с учета в качестве налогоплательщика налога на профессиональный доход")
            .content("Подать заявление для повторной постановки на учет")
            .positiveText("Регистрация")
            .onPositive { dialog1, which -> startLoginActivity() }
            .positiveColorRes(R.color.orangeMain)
            .negativeText("Отмена")
            .onNegative { dialog1, which -> dialog1.dismiss() }
            .negativeColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
            .show()
    }

    private fun showClearTaxDialog() {
        MaterialDialog.Builder(this)
            .content(
                "Полная сумма налога за текущий месяц станет известна до 12-го числа следующего месяца. Срок уплаты — до 25-го числа.\n" +
                        "\n" +
                        "Первый налоговый период считается со дня регистрации до конца месяца, следующего за тем, в котором произошла постановка на учёт. " +
                        "Потом налог считается за каждый месяц."
            )
            .positiveText("ОК")
            .onPositive { dialog, which -> dialog.dismiss() }
            .positiveColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
            .show()
    }

    fun proceedPFR() {
        YandexMetrica.reportEvent("event_pfrOpenMainForm")
        val intent = Intent(this, PFRMainActivity::class.java)
        startActivity(intent)
    }

    fun connectPFR(pfrRegInfo: PFRRegInfo) {
        Analytics.Pfr.openReg()

        val intent = Intent(this, PfrWebActivity::class.java)
        intent.putExtra("extra_data", pfrRegInfo as Parcelable)
        startActivityForResult(intent, 322)
    }

    /**
     * Saves regnum and token. A non-empty regnum goes straight to the PFR screen; otherwise two
     * confirmation dialogs lead to connectPFR, which opens the web form for a result.
     */
    fun onSuccesPFR(pfrRegInfo: PFRRegInfo) {
        SharedPrefsHellper.saveRegNum(this, pfrRegInfo.regnum)
        SharedPrefsHellper.saveRegToken(this, pfrRegInfo.token)

        if (!TextUtils.isEmpty(pfrRegInfo.regnum)) {
            proceedPFR()
        } else {
            MaterialDialog.Builder(this)
                .title("Пенсионное обеспечение")
                .content(getString(R.string.pfr_payment_text))
                .negativeText("Отказаться")
                .onNegative { dialog, which -> dialog.dismiss() }
                .positiveColorRes(R.color.orangeMain)
                .positiveText("Подать заявление")
                .onPositive { dialog, which ->
                    dialog.dismiss()
                    MaterialDialog.Builder(this)
                        .title("Подключение")
                        .content("Сейчас Вы будете перенаправлены на форму ПФР")
                        .negativeText("Отмена")
                        .onNegative { dialog, which -> dialog.dismiss() }
                        .positiveText("Перейти")
                        .onPositive() { dialog1, which -> connectPFR(pfrRegInfo) }
                        .positiveColorRes(R.color.orangeMain)
                        .cancelable(false)
                        .build()
                        .show()
                }
                .cancelable(false)
                .build()
                .show()
        }
    }

    private fun showHardUpdateDialog() {
        MaterialDialog.Builder(this)
            .title(getString(R.string.hard_update_dialog_title))
            .content(getString(R.string.hard_update_dialog_text))
            .positiveText(getString(R.string.update))
            .onPositive { dialog1, which -> navigateToPlayStore() }
            .positiveColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
            .show()
    }

    private fun showSoftUpdateDialog() {
        MaterialDialog.Builder(this)
            .title(getString(R.string.soft_update_dialog_title))
            .content(getString(R.string.soft_update_dialog_text))
            .positiveText(getString(R.string.update))
            .onPositive { dialog1, which -> navigateToPlayStore() }
            .negativeText(getString(R.string.not_now))
            .onNegative { dialog, which ->
                dialog.dismiss()
            }
            .positiveColorRes(R.color.orangeMain)
            .negativeColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
            .show()
    }

    fun pfrAction() {
        // Uses a raw Retrofit callback instead of ServerHelper. The body of a successful response
        // is asserted non-null, and onFailure does nothing.
        serverApiService.getPFRRegInfo().enqueue(object : Callback<PFRRegInfo?> {
            override fun onResponse(call: Call<PFRRegInfo?>, response: Response<PFRRegInfo?>) {
                if (response.isSuccessful) {
                    onSuccesPFR(response.body()!!)
                } else {
                    val httpUrl = call.request().url
                    try {
                        val gson = Gson()
                        // The error body is parsed with Gson. Any exception here, including a null
                        // body or missing additionalInfo, falls to the catch, which reports only
                        // the URL and HTTP code.
                        val errorPfr = gson.fromJson(response.errorBody()!!.charStream(), ErrorPfr::class.java)
                        pfrErrorEventHandler.handlePfrErrorEventExtended(
                            url = httpUrl,
                            httpCode = response.code(),
                            pfrCode = errorPfr.additionalInfo.PFR_CODE,
                            serverCode = errorPfr.code
                        )
                        // The dialog branch is chosen by PFR_CODE. For this code, the "more info"
                        // dialog returns to the first dialog, and submit builds a PFRRegInfo from
                        // the token in the error and asks for confirmation before connectPFR.
                        if (errorPfr.additionalInfo.PFR_CODE == "33320") {
                            val dialog = MaterialDialog.Builder(this@OperationListActivity)
                                .customView(R.layout.dialog_pfr_connect_info, true)
                                .cancelable(true)
                                .build()
                            val customView: View? = dialog.customView
                            if (customView != null) {
                                customView.findViewById<View?>(R.id.close)?.setOnClickListener {
                                    dialog.dismiss()
                                }
                                customView.findViewById<View?>(R.id.more_info)?.setOnClickListener {
                                    val subDialog = MaterialDialog.Builder(this@OperationListActivity)
                                        .customView(R.layout.dialog_pfr_connect_more_info, true)
                                        .cancelable(true)
                                        .build()
                                    val subCustomView = subDialog.customView
                                    if (subCustomView != null) {
                                        subCustomView.findViewById<View?>(R.id.submit)?.setOnClickListener {
                                            subDialog.dismiss()
                                            dialog.show()
                                        }
                                    }
                                    subDialog.show()
                                    dialog.dismiss()
                                }
                                customView.findViewById<View>(R.id.submit).setOnClickListener {
                                    val pfrRegInfo = PFRRegInfo()
                                    pfrRegInfo.token = errorPfr.additionalInfo.TOKEN
                                    val subDialog2 = MaterialDialog.Builder(this@OperationListActivity)
                                        .customView(R.layout.dialog_pfr_connect_accept, true)
                                        .build()
                                    val subCustomView2 = subDialog2.customView
                                    if (subCustomView2 != null) {
                                        subCustomView2.findViewById<View?>(R.id.close)?.setOnClickListener {
                                            subDialog2.dismiss()
                                        }
                                        subCustomView2.findViewById<View?>(R.id.submit)?.setOnClickListener {
                                            subDialog2.dismiss()
                                            connectPFR(pfrRegInfo)
                                        }
                                    }
                                    subDialog2.show()
                                    dialog.dismiss()
                                }
                            }
                            dialog.show()
                        } else if (errorPfr.additionalInfo.PFR_CODE == "33125") {
                            MaterialDialog.Builder(this@OperationListActivity)
                                .title("Статус регистрации в ПФР")
                                .content(
                                    "Ваше заявление находится на обработке в Пенсионном фонде РФ. Повторите операцию позже."
                                )
                                .positiveText("Закрыть")
                                .onPositive { dialog, which ->
                                    dialog.dismiss()
                                }
                                .positiveColorRes(R.color.orangeMain)
                                .cancelable(false)
                                .build()
                                .show()
                        } else if (errorPfr.additionalInfo.PFR_CODE == "33115"
                            || errorPfr.additionalInfo.PFR_CODE == "33316"
                            || errorPfr.additionalInfo.PFR_CODE == "33120"
                            || errorPfr.additionalInfo.PFR_CODE == "33325"
                        ) {
                            MaterialDialog.Builder(this@OperationListActivity)
                                .title("Статус обработки запроса в ПФР")
                                .content(errorPfr.message)
                                .positiveText("Закрыть")
                                .negativeText("Перейти по ссылке")
                                .negativeColorRes(R.color.orangeMain)
                                .onNegative { dialog, _ ->
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://es.pfrf.ru/findOffice/")
                                        )
                                    )
                                }
                                .onPositive { dialog, which ->
                                    dialog.dismiss()
                                }
                                .positiveColorRes(R.color.orangeMain)
                                .cancelable(false)
                                .build()
                                .show()
                        } else {
                            // Any unlisted code shows a generic dialog whose retry button calls
                            // pfrAction again with a fresh request.
                            MaterialDialog.Builder(this@OperationListActivity)
                                .title("Статус регистрации в ПФР")
                                .content(
                                    "Что-то пошло не так. Попробуйте еще раз или выполните операцию позже."
                                )
                                .positiveText("Закрыть")
                                .onPositive { dialog, which ->
                                    dialog.dismiss()
                                }
                                .positiveColorRes(R.color.orangeMain)
                                .negativeText("Повторить")
                                .negativeColorRes(R.color.orangeMain)
                                .onNegative { dialog, which ->
                                    dialog.dismiss()
                                    pfrAction()
                                }
                                .cancelable(false)
                                .build()
                                .show()
                        }
                    } catch (e: Throwable) {
                        pfrErrorEventHandler.handlePfrErrorEvent(url = httpUrl, httpCode = response.code())
                    }
                }
            }

            override fun onFailure(call: Call<PFRRegInfo?>, t: Throwable) {}
        })
    }

    /**
     * The title is set only when a header is given; both branches show the same single-button
     * dialog.
     */
    override fun onPopupBannerClick(header: String?, text: String) {
        if (header != null) {
            MaterialDialog.Builder(this)
                .title(header)
                .content(text)
                .positiveText(getString(R.string.understood_text))
                .onPositive { dialog1, which -> dialog1.dismiss() }
                .positiveColorRes(R.color.orangeMain)
                .cancelable(false)
                .build()
                .show()
        } else {
            MaterialDialog.Builder(this)
                .content(text)
                .positiveText(getString(R.string.understood_text))
                .onPositive { dialog1, which -> dialog1.dismiss() }
                .positiveColorRes(R.color.orangeMain)
                .cancelable(false)
                .build()
                .show()
        }
    }

    /**
     * A malformed URL or no app able to open it is logged and otherwise ignored.
     */
    override fun onUrlBannerClick(url: String) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (e: Exception) {
            Timber.e(e, "Wrong banner url or no browser")
        }
    }

    /**
     * With auto payment enabled this opens the payment flow; without it, the cards screen.
     */
    override fun onAutoPaymentClick(isAutoPaymentEnabled: Boolean) {
        if (isAutoPaymentEnabled) {
            startPaymentActivity()
        } else {
            startActivity(Intent(this, CardsActivity::class.java))
        }
    }

    /**
     * Initialised at construction, before onCreate, so onCreate can attach it to the pager.
     */
    private val bannerAdapter = BannerAdapter(supportFragmentManager)

    override fun onFaqBannerClicked() {
        showFaq()
    }

    fun showFaq() {
        YandexMetrica.reportEvent("event_OpenBannerFAQ")
        startActivity(Intent(this, FaqActivity::class.java))
    }

    fun showAlertPopup(title: String, content: String) {
        MaterialDialog.Builder(this)
            .title(title)
            .content(content)
            .positiveText("ОЗНАКОМЛЕН")
            .positiveColorRes(R.color.orangeMain)
            .onPositive { dialog1, which -> dialog1.dismiss() }
            .cancelable(false)
            .build()
            .show()
    }

    override fun onPaymentClick() {
        startPaymentActivity()
    }

    override fun onPartnersBannerClick() {
        partnersAction()
    }

    private fun partnersAction() {
        Analytics.Partners.openPartnersScreenThroughBanner()

        val intent = Intent(this, PartnersActivity::class.java)
        startActivity(intent)
    }

    override fun onUnregisteredBannerClick() {
        onBannerRegClick()
    }

    /**
     * Date preference: initial registration over regular registration, then a fixed default
     * string. The range runs from that date to five days before today, and the checks list opens
     * filtered to status CREATED. The string is parsed as ISO offset date-time, so a stored value
     * in another format throws.
     */
    override fun onUnpaidCheckBannerClick() {
        var registrationDate = SharedPrefsHellper.readUserRegistrationDate(this)
        val initialRegistrationDate = SharedPrefsHellper.readUserInitialRegistrationDate(this)
        if (initialRegistrationDate != null) {
            registrationDate = initialRegistrationDate
        }

        if (registrationDate == null) {
            registrationDate = "2018-01-01T00:00:00.000Z"
        }
        val dateFrom = LocalDate.parse(registrationDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val range = DateRange(dateFrom = dateFrom, dateTo = LocalDate.now().minusDays(5))

        val intent = MainActivity.StartIntentFactory.createIntent(
            this,
            MainActivity.StartMode.ChecksList(
                paperPeriod = range,
                paperStatus = "CREATED",
                isPaperDateSet = true
            ), null, 12
        )

        startActivity(intent)
    }

    override fun onComplaintBannerClick(complaintId: Int) {
        startActivity(
            MainActivity.StartIntentFactory.createIntent(
                this,
                MainActivity.StartMode.Complaint(
                    complaintId = complaintId
                ), null, 12
            )
        )
    }

    /**
     * Same range as the unpaid-check banner, but the checks list opens filtered to status
     * FUND_RECEIVED and an analytics click is reported first.
     */
    override fun onPaidAcquirerChecksBannerClick() {
        var registrationDate = SharedPrefsHellper.readUserRegistrationDate(this)
        val initialRegistrationDate = SharedPrefsHellper.readUserInitialRegistrationDate(this)
        if (initialRegistrationDate != null) {
            registrationDate = initialRegistrationDate
        }

        if (registrationDate == null) {
            registrationDate = "2018-01-01T00:00:00.000Z"
        }
        val dateFrom = LocalDate.parse(registrationDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val range = DateRange(dateFrom = dateFrom, dateTo = LocalDate.now().minusDays(5))

        Analytics.AcquirersBanner.click()
        startActivity(
            MainActivity.StartIntentFactory.createIntent(
                this,
                MainActivity.StartMode.ChecksList(
                    paperPeriod = range,
                    paperStatus = "FUND_RECEIVED",
                    isPaperDateSet = true
                ), null, 12
            )
        )
    }

    /**
     * The fragment is added to the back stack, so back removes the onboarding before leaving the
     * screen.
     */
    private fun showOnboarding() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.onboarding_container, MainOnboardingFragment())
            .addToBackStack("")
            .commit()
    }

    override fun onFaq() {
        showOnboarding()
    }

    /**
     * Called by OperationsDataLoader for each page. With cancelled receipts visible the receipt
     * type is null, so all receipts come back; otherwise only REGISTERED ones.
     */
    fun loadIncomes(
        from: Date, to: Date, offset: Int, limit: Int, onSuccess: (GetIncomesResponse) -> Unit,
        onFailure: () -> Unit, onFailureNoInternet: () -> Unit
    ) {
        val receiptType = if (SharedPrefsHellper.readIsCanceledIncomesVisible(this)) null else IncomeReceiptType.REGISTERED
        serverApiService.getIncomes(
            perPage = limit,
            receiptType = receiptType,
            offset = offset
        ).enqueue(object : Callback<GetIncomesResponse> {
            override fun onResponse(call: Call<GetIncomesResponse>, response: Response<GetIncomesResponse>) {
                val body = response.body()
                // A 2xx status with a null body is treated as a failure.
                if (response.isSuccessful && body != null) {
                    onSuccess(body)
                } else {
                    onFailure.invoke()
                }
            }

            override fun onFailure(call: Call<GetIncomesResponse>, t: Throwable) {
                // IOException marks a network problem and goes to the no-internet callback; any
                // other throwable is a plain failure.
                if (t is IOException) {
                    onFailureNoInternet.invoke()
                } else {
                    onFailure.invoke()
                }
            }
        })
    }

    /**
     * Completes at once so the loader moves on without waiting for any request.
     */
    fun updateTaxPeriodData(taxPayerId: String, onSuccess: () -> Unit) {
        onSuccess()
    }

    fun getOfflineIncomes(): ArrayList<NewSellRequest> {
        return OfflineHelper.readIncomes(this)
    }

    /**
     * An empty list replaces a missing cache, so the loader never receives null.
     */
    fun getSavedIncomes(): ArrayList<Income> {
        return SharedPrefsHellper.readIncomes(this) ?: ArrayList()
    }

    /**
     * An empty loader marks the adapter empty. Otherwise every loaded income is flattened, sorted
     * newest first by operationTime, and cached for offline rebuilds before new rows are added.
     */
    fun receivedNewItems() {
        val loader = operationsDataLoader ?: return
        if (loader.daysGroups.isEmpty()) {
            adapter?.setAsEmpty()
            adapter?.notifyDataSetChanged()
        } else {
            val incomes = ArrayList<Income>()
            loader.daysGroups.forEach { daysGroup ->
                daysGroup.items.forEach { pair ->
                    incomes.add(pair.first)
                }
            }
            if (incomes.size > 1) {
                incomes.sortByDescending { income -> income.operationTime }
            }

            SharedPrefsHellper.saveIncomes(this, incomes)
            updateIncomesFromDataLoader()
        }
    }

    private fun updateIncomesFromDataLoader() {
        if (operationsDataLoader == null) {
            return
        }

        val operations = ArrayList<OperationRecyclerItem>()

        operationsDataLoader!!.daysGroups.forEach { daysGroup ->
            daysGroup.items.forEachIndexed { index, pair ->
                if (!pair.second) {
                    val income = pair.first
                    // An unparsable time falls back to the loader's current time, so the row is
                    // still shown rather than skipped.
                    val dateTimeParse = DateHelper.parseServerDate(income.operationTime) ?:
                        operationsDataLoader!!.dateTimeObject.current
                    val format = "dd-MM HH:mm"
                    val formatter = SimpleDateFormat(format)
                    val datetime = formatter.format(dateTimeParse)
                    val name = income.name
                    val amount = income.totalAmount
                    val amountStr = CurrencyHelper.formatCurrency(amount, false)

                    val services = ArrayList<SellService>()
                    for (service in income.services) {
                        val sellService = SellService(service.name, service.amount)
                        services.add(sellService)
                    }

                    // An empty receipt uuid gets the processing label and is checked before
                    // cancellation. Otherwise cancelled rows show the comment, and others show 4
                    // or 6 percent as in updateIncomes.
                    val statusString = if (income.approvedReceiptUuid == "") {
                        "В обработке"
                    } else if (income.cancellationInfo != null) {
                        income.cancellationInfo!!.comment
                    } else {
                        if (income.incomeType == IncomeType.FROM_INDIVIDUAL) {
                            CurrencyHelper.formatCurrency(amount * 0.04, false)
                        } else {
                            CurrencyHelper.formatCurrency(amount * 0.06, false)
                        }
                    }

                    val operation = OperationRecyclerItem(
                        datetime, name, services, amountStr, statusString,
                        income.approvedReceiptUuid, income.cancellationInfo != null,
                        income.cancellationInfo != null, income.incomeType, income.clientInn,
                        income.clientDisplayName, income, null
                    )

                    operations.add(operation)
                    daysGroup.items[index] = Pair(pair.first, true)
                }
            }

            if (!daysGroup.isAddedToAdapter) {
                daysGroup.isAddedToAdapter = true
            }
        }

        // Only the newly added batch is sorted; the sort is by the income's operationTime, newest
        // first.
        if (operations.size > 1) {
            operations.sortByDescending { it.income?.operationTime }
        }

        adapter?.addOperations(operations)
        adapter?.notifyDataSetChanged()
    }

    private fun clearItems() {
        adapter?.clearItems()
        adapter?.notifyDataSetChanged()
    }
}
