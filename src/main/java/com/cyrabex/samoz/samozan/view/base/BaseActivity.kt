/*
 * Gives every screen a shared lifecycle frame. Dependencies are resolved lazily from the
 * activity's Koin scope, and subscriptions go into three CompositeDisposable bags, which are
 * cleared in onDestroy, onStop and onPause. A resumed flag, written and read under stateLock,
 * gates the dialogs from showDialog, showMessageDialog and showLoadingDialog, so a paused screen
 * drops them instead of showing them. onCreate watches the unfiltered connection state for the
 * activity's whole life to toggle the offline layout and call the online and offline hooks.
 * onResume adds filtered-state, VPN and sync subscriptions that end at the next onPause.
 */
package com.cyrabex.samoz.samozan.view.base

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.domain.usecase.CheckServicesStatus
import com.cyrabex.samoz.samozan.domain.usecase.DisplayEnabledVPNUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import unnamed.observeSyncState
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.utils.main.offline.AutonomousInfoDialog
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineInformerFragment
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerESIAPendingActivity
import com.gnivts.selfemployed.R
import io.reactivex.rxkotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import unnamed.CustomBottomBar
import unnamed.AmountRangeSpec
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager as ConfigProvider
import unnamed.ConnectionState
import unnamed.DialogFactory
import unnamed.ErrorMapper
import com.cyrabex.samoz.samozan.server.ServerApiService as HttpClient
import com.cyrabex.samoz.samozan.new_arch.domain.bannersControl.IBannersRepository as ItemStore
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import io.reactivex.functions.Consumer
import timber.log.Timber
import unnamed.MessageHandler
import unnamed.NavigationHandler
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor as OperationRepository2
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.SyncUseCase
import androidx.core.view.WindowCompat
import kotlinx.coroutines.rx2.asObservable
import unnamed.showFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

/**
 * Opts in to Koin's internal API for the direct getKoinScope().get calls made by the lazy
 * properties below.
 */
@OptIn(KoinInternalApi::class)
open class BaseActivity : AppCompatActivity(), MessageHandler {

    /**
     * Holds only the progress dialog. showLoadingDialog replaces it, and dismissLoadingDialog,
     * showMessageDialog, onPause and the switch to offline all close it.
     */
    private var loadingDialog: AlertDialog? = null
    /**
     * Set to true by checkWorkflowStatus and resetWorkflowStatus and never set back to false in
     * this class, so once it is set every later onResume calls checkWorkflowStatus again.
     */
    var workflowCheckPending: Boolean = false
    /**
     * The one general dialog kept at a time. showDialog and showMessageDialog dismiss the previous
     * one before storing the new one, and onPause dismisses it.
     */
    var dialog: AlertDialog? = null
    /**
     * Holds the VPN bar from showVpnBar so that a later disabled state can dismiss it. JvmField
     * exposes it to Java as a plain field.
     */
    @JvmField
    var pendingCallback: BaseTransientBottomBar<*>? = null
    /**
     * Written only inside synchronized(stateLock) in onResume and onPause, and read under the same
     * lock by the dialog methods, so none of those dialogs is created between a pause and the next
     * resume.
     */
    var resumed = false
    val stateLock = Any()

    /**
     * The older screens' name for resumed.
     */
    fun isActive(): Boolean = resumed
    /**
     * Kept only so that onPause can dismiss the autonomous mode dialog.
     */
    private var offlineDialog: AutonomousInfoDialog? = null
    /**
     * Looked up again in each onResume. It stays null when the layout has neither offline id, and
     * then showOfflineLayout and hideOfflineLayout do nothing.
     */
    private var offlineLayout: View? = null
    /**
     * Resolved once on first use with this activity as the Koin parameter, so navigateTo,
     * handleMessage and getNavigationHandler all share the same handler instance.
     */
    private val messageHandler: NavigationHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // ScreenValueSupplier's case 19: this activity is the handler's parameter.
        val _scopeArgs: ParametersDefinition = { parametersOf(this) }
        getKoinScope()
            .get(
                NavigationHandler::class, null, _scopeArgs as ParametersDefinition
            )
    }
    /**
     * Holds the subscriptions that must end at onPause: those made in onResume, loadInitialData
     * and observeSyncStatus.
     */
    val resumeDisposables = CompositeDisposable()
    private  val stopDisposables = CompositeDisposable()
    /**
     * What the screens add their subscriptions from onStart to; cleared in onStop.
     */
    val startDisposables: CompositeDisposable get() = stopDisposables
    /**
     * The older screens' name for the disposables cleared in onStop.
     */
    val compositeStop: CompositeDisposable get() = stopDisposables
    /**
     * Holds the connection-state subscription from onCreate, which onDestroy clears.
     */
    protected val createDisposables = CompositeDisposable()
    /**
     * Like the other lazy dependencies below, it is resolved from the Koin scope on first access.
     * SYNCHRONIZED makes concurrent first accesses resolve it only once.
     */
    val repository: HttpClient by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoinScope().get(
            HttpClient::class,
            null,
            null
        )
    }
    private val sessionUseCase: CheckServicesStatus by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoinScope().get(
            CheckServicesStatus::class,
            null,
            null
        )
    }
    private val syncUseCase: SyncUseCase by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoinScope().get(
            SyncUseCase::class,
            null,
            null
        )
    }
    /**
     * The name the older screens use for repository.
     */
    val serverApiService: ServerApiService get() = repository
    val router: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(
            AnalyticsTracker::class, null, null
        )
    }
    private val configProvider: ConfigProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(
            ConfigProvider::class, null, null
        )
    }
    val appStateUseCase: GetAppStateUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(
            GetAppStateUseCase::class,
            null,
            null
        )
    }

    private val displayVpnUseCase: DisplayEnabledVPNUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(
            DisplayEnabledVPNUseCase::class,
            null,
            null
        )
    }
    private val stateStore: ErrorMapper by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoinScope().get(
            ErrorMapper::class,
            null,
            null
        )
    }
    private val eventBus: JobsInteractor by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoinScope().get(
            JobsInteractor::class,
            null,
            null
        )
    }
    val analyticsLogger: OperationRepository2 by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoinScope().get(
            OperationRepository2::class,
            null,
            null
        )
    }
    val prefsStore: ItemStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(
            ItemStore::class,
            null,
            null
        )
    }
    // LoadPartnersPermissionsUseCase's case 28: the error consumer of a screen's request shows the
    // mapped message; a silent error is only logged.
    val retryAction = Consumer<Throwable> { error ->
        val message = stateStore.mapError(error).message
        if (message != null) showMessageDialog(message) {} else Timber.e(error)
    }
    /**
     * Fixed at true here. A screen turns the offline informer off by overriding
     * isOfflineModeAllowed.
     */
    private val offlineModeAllowed = true

    /**
     * Subscribes to the service status check, observes on the main thread and only logs errors,
     * and the subscription ends at the next onPause. onCreate calls it when the state comes online
     * with shouldUpdateData set and the screen has no retry action.
     */
    fun loadInitialData() {
        sessionUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) }
            ).let {
                resumeDisposables.add(it)
            }
    }

    open fun isOfflineModeAllowed(): Boolean {
        return offlineModeAllowed
    }

    /**
     * By default the same as getInitialCall. A non-null result makes onCreate's online handler
     * subscribe to sync status instead of calling loadInitialData.
     */
    open fun createRetryAction(): (() -> Unit)? = getInitialCall()

    /**
     * The screen's first request, which is also what a retry runs again; null for a screen with
     * none.
     */
    open fun getInitialCall(): (() -> Unit)? = null


    /**
     * The older screens' navigation: the message goes to this activity's navigation handler.
     */
    fun navigateTo(message: AmountRangeSpec): Boolean = getNavigationHandler().handleMessage(message)

    /** The support's messages, the tickets (with [isFns], the tax service's notifications). */
    fun showSupportScreenAction(isFns: Boolean): Boolean = navigateTo(unnamed.NavCommand.ToggleNavigation(isFns, unnamed.NavOptions(13)))

    /** Back to the main screen, the home tab, with the task cleared. */
    fun showMainAction(): Boolean = navigateTo(unnamed.NavCommand.ToggleWithOptions(false, unnamed.NavOptions(9)))

    /**
     * True for screens only a signed-in user may open; the sale screens return false.
     */
    open fun isAuthRequired(): Boolean = true

    /**
     * A failed registration workflow call: its mapped message is shown as retryAction shows it.
     */
    fun showWorkflowError(error: Throwable) = retryAction.accept(error)

    /**
     * The older screens' name for showWorkflowError.
     */
    fun showError(error: Throwable) = retryAction.accept(error)

    /**
     * The error consumer the older screens hand their requests: retryAction.
     */
    val errorConsumer: Consumer<Throwable> get() = retryAction

    /**
     * The older screens' name for the check interactor.
     */
    val checkInteractor: OperationRepository2 get() = analyticsLogger

    /**
     * The older screens tell the signed-in user's screens that the taxpayer changed on the server.
     */
    fun forceUpdateUser() = eventBus.notifyUserChanges()

    /**
     * The failure dialog the older screens build; one at a time is kept, so hideFail closes it.
     */
    var failDialog: MaterialDialog? = null

    /**
     * Closes any earlier fail dialog first, so failDialog refers to the one just shown. Unlike
     * showDialog, it does not check resumed.
     */
    fun showFail(dialog: MaterialDialog) {
        hideFail()
        failDialog = dialog
        dialog.show()
    }

    fun hideFail() {
        failDialog?.dismiss()
        failDialog = null
    }

    fun showFailWithCloseButton(message: String) = showFailTitleWithCloseButton(null, message)

    /**
     * The title is set only when one is given. The close button just dismisses the dialog, and
     * showFail replaces any earlier one.
     */
    fun showFailTitleWithCloseButton(title: String?, message: String) {
        val builder = MaterialDialog.Builder(this)
        if (title != null) builder.title(title)
        showFail(
            builder.content(message)
                .positiveText(getString(R.string.close))
                .positiveColorRes(R.color.orangeMain)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .build()
        )
    }

    fun getNavigationHandler(): NavigationHandler {
        return messageHandler
    }

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Bridges the sync repository's flow to an Observable on the use case's default dispatcher and
     * delivers it on the main thread. Each false value runs createRetryAction again, so a screen's
     * initial request repeats each time sync emits false. It is called in every onResume and again
     * from onCreate's online handler, and each call adds another subscription to
     * resumeDisposables.
     */
    fun observeSyncStatus() {

        syncUseCase.repository.observeSyncState()
            .asObservable(syncUseCase.dispatchers.default)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                // SwitchAction's case 15: the retry runs once the app is online, not offline.
                onNext = { offline: Boolean ->
                    if (!offline) createRetryAction()?.invoke()
                }
            ).let {
                resumeDisposables.add(it)
            }

    }

    /**
     * Both this and hideOfflineLayout do nothing while offlineLayout is null. Subclasses can
     * override them to show their own offline views.
     */
    open fun showOfflineLayout() {
        offlineLayout?.visibility = View.VISIBLE
    }

    open fun hideOfflineLayout() {
        offlineLayout?.visibility = View.GONE
    }

    /**
     * The autonomous mode information, opened by the offline layout and the older home's offline banner.
     */
    fun showAutonomousDialog() {
        // Each call creates a new dialog and overwrites offlineDialog, so onPause dismisses only
        // the latest one.
        val dialog = AutonomousInfoDialog()
        offlineDialog = dialog
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Called each time the connection state turns online; screens start their requests here.
     */
    open fun setupOnlineStateUi() {
    }

    /**
     * Called each time the connection state turns offline; screens show what they have cached.
     */
    open fun setupOfflineStateUi() {
    }

    fun showProgress() = showLoadingDialog()

    fun hideProgress() = dismissLoadingDialog()

    /**
     * A message dialog whose OK button only closes it.
     */
    fun showFailWithOkButton(message: String) = showMessageDialog(message) {}

    /**
     * True for ExternalServerESIAPendingActivity and its subclasses unless a screen overrides it.
     */
    open fun isEsiaPendingScreen(): Boolean {
        return this is ExternalServerESIAPendingActivity
    }

    /**
     * The current dialog is dismissed before resumed is checked. A call while paused therefore
     * closes the old dialog and neither shows nor stores the new one.
     */
    fun showDialog(b1: AlertDialog) {
        dismissDialog()
        synchronized(stateLock) {
            if (resumed) {
                dialog = b1
                b1.show()
            }
        }
    }

    /**
     * Also closes the progress dialog, so the message replaces a spinner. The dialog is not
     * cancelable, which leaves the OK button as the way to close it and run dialogAction. When the
     * screen is not resumed nothing is shown; for example, retryAction receiving an error after
     * onPause only clears the dialogs.
     */
    fun showMessageDialog(
        message: String,
        dialogAction: (AlertDialog) -> Unit = {}
    ) {
        dismissDialog()
        dismissLoadingDialog()

        synchronized(stateLock) {
            if (resumed) {
                dialog = DialogFactory.create(
                    this,
                    // DispatchingLambda's case 1: the message and an OK button that runs the action.
                    {
                        setMessage(message)
                        DialogFactory.positiveButton(this, R.string.ok_text, dialogAction)
                        setCancelable(false)
                    }
                )
                    .apply { show() }
            }
        }
    }

    /**
     * Replaces any current progress dialog. When the screen is paused, the old one is closed and
     * no new one appears.
     */
    fun showLoadingDialog() {
        dismissLoadingDialog()

        synchronized(stateLock) {
            if (resumed) {
                loadingDialog = DialogFactory.create(
                    this,
                    // SwitchLambda's case 17: the progress content, not cancelable.
                    {
                        DialogFactory.setProgressContent(this)
                        setCancelable(false)
                    }
                )
                    .apply { show() }
            }
        }
    }


     /**
      * Marks the check as pending before starting it, so onResume repeats it when the screen comes
      * back.
      */
     fun checkWorkflowStatus() {
        workflowCheckPending = true
        WorkflowStatusCheckHelper.startWorkflowStatusCheck(this)
    }


    /**
     * Final, so every screen forwards messages to the shared navigation handler and cannot change
     * this routing.
     */
    final override fun handleMessage(message: AmountRangeSpec): Boolean =
        getNavigationHandler().handleMessage(message)


    /**
     * The stored workflow status is cleared before registration starts, and the pending flag makes
     * each later onResume run checkWorkflowStatus.
     */
    fun resetWorkflowStatus() {
        workflowCheckPending = true

        TokenHelper.registrationWorkflowStatus = null

        WorkflowStatusCheckHelper.startRegistration(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API level 34 and lower, the window is set not to fit system windows, and this is done
        // before super.onCreate runs.
        if (Build.VERSION.SDK_INT <= 34) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        super.onCreate(savedInstanceState)

        // Observes the unfiltered state for the activity's whole life, so these hooks fire even
        // while the screen is paused or stopped.
        appStateUseCase.observeState(filterEnabled = false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { newState ->
                    if (newState is ConnectionState.Online) {
                        // With a retry action, reloading is left to observeSyncStatus. Without
                        // one, loadInitialData runs the service status check instead.
                        if (newState.shouldUpdateData) {
                            if (createRetryAction ()!=null)
                                observeSyncStatus()
                            else loadInitialData()
                        }
                        hideOfflineLayout()
                        setupOnlineStateUi()
                    } else {
                        showOfflineLayout()
                        setupOfflineStateUi()
                        // Going offline also closes any progress dialog, so none stays on screen
                        // while offline.
                        dismissLoadingDialog()
                    }
                }
            ).let {
                createDisposables.add(it)
            }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the state callbacks stop before the activity is torn
        // down.
        createDisposables.clear()
        super.onDestroy()
    }

    /**
     * Final, so every screen keeps this order. resumed is cleared first, which stops new dialogs;
     * then the resume subscriptions end, all dialogs close and workflow polling stops.
     */
    final override fun onPause() {
        super.onPause()
        synchronized(stateLock) {
            resumed = false
        }
        resumeDisposables.clear()
        dismissLoadingDialog()
        dismissDialog()
        offlineDialog?.dismiss()
        offlineDialog = null

        WorkflowStatusCheckHelper.stopWorkflowStatusPolling()
    }

    override fun onResume() {
        super.onResume()
        synchronized(stateLock) {
            resumed = true
        }

        // Repeats the workflow check each time the screen returns while the flag is set.
        if (workflowCheckPending) {
            checkWorkflowStatus()
        }

        // Falls back to the curtain container when the layout has no offline_layout view.
        offlineLayout = findViewById(R.id.offline_layout)
            ?: findViewById(R.id.offline_curtain_container)
        // ViewClickListener's case 3: the offline layout opens the autonomous mode information.
        offlineLayout?.setOnClickListener { showAutonomousDialog() }
        // Observes the filtered state, active only while the screen is resumed.
        // isOfflineModeAllowed is checked on each emission. Each offline kind shows an
        // OfflineInformerFragment: no internet and timeout pass different modes under the same
        // bundle key, and a server error passes its message through newInstance. Other states show
        // nothing.
        appStateUseCase.observeState(filterEnabled = true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { newState ->
                    if (isOfflineModeAllowed()) {
                        when (newState) {
                            is ConnectionState.OfflineNoInternet -> {
                                val fragment = OfflineInformerFragment().apply {
                                    arguments = androidx.core.os.bundleOf("MODE KEY" to 1)
                                }
                                supportFragmentManager.showFragment(fragment)
                            }

                            is ConnectionState.OfflineServerError -> {
                                supportFragmentManager.showFragment(
                                    OfflineInformerFragment.newInstance(
                                        newState.message
                                    )
                                )
                            }

                            is ConnectionState.OfflineTimeout -> {
                                val fragment = OfflineInformerFragment().apply {
                                    arguments = androidx.core.os.bundleOf("MODE KEY" to 3)
                                }
                                supportFragmentManager.showFragment(fragment)
                            }

                            else -> {}
                        }
                    }
                }
            ).let {
                resumeDisposables.add(it)
            }

        // The VPN enabled state is delivered on the main thread, and each value either shows or
        // dismisses the bar. Errors are only printed.
        displayVpnUseCase
            .enabledState
            .asObservable(displayVpnUseCase.dispatcherProvider.default)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() }
                // ActionDispatcher4's case 19: a bar asks to turn the VPN off while it is on.
                , onNext = { enabled: Boolean -> showVpnBar(enabled) }
            ).let {
                resumeDisposables.add(it)
            }

        observeSyncStatus()
    }

    /**
     * Each true value creates and shows a new bar and keeps it in pendingCallback. A false value
     * dismisses the kept bar and clears the field.
     */
    private fun showVpnBar(enabled: Boolean) {
        if (enabled) {
            val bar = CustomBottomBar.Factory.create(findViewById(android.R.id.content))
            bar.getContentView().setIcon(R.drawable.ic_alert_white)
            bar.getContentView().setIconTint(R.color.orangeGradientEndOpacity30)
            bar.getContentView().setTitle(R.string.disable_vpn_title)
            bar.getContentView().setMessage(R.string.disable_vpn_message)
            // Kept so that a later false dismisses this same bar.
            pendingCallback = bar
            bar.show()
        } else {
            pendingCallback?.dismiss()
            pendingCallback = null
        }
    }

    override fun onStop() {
        // Cleared before super.onStop, so the subscriptions added through startDisposables or
        // compositeStop end with the stop.
        stopDisposables.clear()
        super.onStop()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
