package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.AppTips
import com.cyrabex.samoz.samozan.new_arch.data.Banner
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.banners.IBannersInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration.IConfigurationInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages.IMessagesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes.ITaxesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationItem
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.IOperationMapper
import com.cyrabex.samoz.samozan.paging.Paging
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.dialogControl
import java.io.IOException
import java.util.concurrent.TimeUnit

private const val PAGE_LIMIT = 40
private const val APPEAL = "appeal"

/**
 * Half of PAGE_LIMIT: 20 of 40.
 */
private const val PREFETCH_DISTANCE = 20

/**
 * The home screen: the taxpayer's name and messages in the top bar, the month's income and tax,
 * the banners and the operations, loaded PAGE_LIMIT at a time. [dId] is an operation to open at
 * once (empty for none); [showAllBanners] also shows the banners the user has hidden.
 */
class OperationListPM(
    private val resourcesProvider: ResourceProvider,
    private val appStateManager: IAppStateManager,
    private val banersInteractor: IBannersInteractor,
    private val userInteractor: IUserInteractor,
    private val chekInteractor: ICheckInteractor,
    private val taxPayerInteractor: ITaxPayerInteractor,
    private val taxesInteractor: ITaxesInteractor,
    private val messagesInteractor: IMessagesInteractor,
    private val configurationInteractor: IConfigurationInteractor,
    private val mapper: IOperationMapper,
    private val dId: String,
    private val showAllBanners: Boolean
) : ScreenPresentationModel() {

    val topBarUser = state<TopBarUserViewState>()
    val topBarActions = state<TopBarActionsViewState>()
    val header = state<HeaderViewState>()
    val banners = state<List<Banner>>()
    val paging = state(Paging.PageSnapshot<OperationItem>())

    // The next page is not asked for again once the server said it sent the last one.
    private var endReached = false

    // The sending of the sales queued offline, while it runs; a reload starts none beside it.
    private var sendingOffline: Disposable? = null

    // The page request in flight; a newer one replaces it.
    private var pageRequest: Disposable? = null

    val cancelConfirmDialog = dialogControl<String, CancelResult>()
    val cancelReasonDialog = dialogControl<String, CancelReason>()
    val outOfSyncDateDialog = dialogControl<Unit, Unit>()

    val refreshAction = action<Unit> { doOnNext { loadAll() } }

    /**
     * The last visible row; the next page loads when fewer than PREFETCH_DISTANCE rows are left.
     */
    val lastVisibleItemAction = action<Int> {
        filter { !endReached && !paging.value.loading && !paging.value.finished && it >= paging.value.items.orEmpty().size - PREFETCH_DISTANCE }
            .doOnNext { loadPage(paging.value.offset) }
    }

    val retryPageAction = action<Unit> { doOnNext { loadPage(paging.value.offset) } }

    val operationClick = action<Operation> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .switchMapMaybe(::storedMessage)
            .doOnNext(::sendMessage)
    }

    val resendOperationClick = action<Operation> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .switchMapMaybe(::showOutOfSyncDateDialogOrSkip)
            .switchMapMaybe { operation ->
                when (operation) {
                    is Operation.Online -> chekInteractor.getStoredOnlineOperation(operation.operationKey).filter { it != null }
                        .map<AppNavigationMessage> { AppNavigationMessage.RepeatSellWithIncome(it!!, SCREEN_NAME) }
                    is Operation.Offline -> chekInteractor.getStoredOfflineOperation(operation.operationKey).filter { it != null }
                        .map<AppNavigationMessage> { AppNavigationMessage.RepeatSellWithNewSell(it!!, SCREEN_NAME) }
                    else -> Maybe.empty()
                }.onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::sendMessage)
    }

    /**
     * Asks first, then for the reason; the receipt is cancelled with it and the list reloads.
     */
    val cancelOperationClick = action<Operation> {
        switchMapMaybe { cancelConfirmDialog.showForResult(it.receiptUuid.orEmpty()) }
            .ofType(CancelResult.Cancel::class.java)
            .switchMapMaybe { cancelReasonDialog.showForResult(it.id) }
            .switchMapMaybe { (id, reason) ->
                chekInteractor.cancelReceipt(id, reason)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(errorConsumer)
                    .toMaybe()
                    .onErrorComplete()
            }
            .doOnNext { loadAll() }
    }

    val newSellClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .switchMapMaybe(::showOutOfSyncDateDialogOrSkip)
            .doOnNext { sendMessage(NavCommand.BackToActivity(SCREEN_NAME)) }
    }

    val mailClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS).doOnNext { sendMessage(NavCommand.ToggleNavigation(false, NavOptions(13))) }
    }

    /**
     * The help sheet offers the tips of this screen once its amounts are known; they carry them,
     * and this screen has no previous month's amounts to give the redesigned tips.
     */
    val helpClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS).doOnNext {
            sendMessage(NavCommand.TipShown(
                resourcesProvider.getStringSimple(R.string.help_dialog_header_text),
                resourcesProvider.getStringSimple(R.string.main_screen_help_text),
                header.valueOrNull?.let { AppTips.Operations(it.revenueString, it.preliminaryTaxString, "", "", it.taxString) }))
        }
    }

    val settingsClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS).doOnNext { sendMessage(NavCommand.HomeNavigation(NavOptions(14), 1)) }
    }

    override fun onCreate() {
        super.onCreate()
        loadAll()
        // The operation a notification named opens as soon as it is found among the stored ones.
        if (dId.isNotEmpty()) {
            storedIncome(dId).onErrorComplete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(::sendMessage).untilDestroy()
        }
        Observable.merge(chekInteractor.getUpdateEvent(), banersInteractor.updateEvent,
            messagesInteractor.updateEvent, userInteractor.getUpdateEvent())
            .mergeWith(appStateManager.observeAppState().filter { it is AppState.Online && it.shouldUpdateData }.map { })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadAll() }, {}).untilDestroy()
    }

    private fun loadAll() {
        // While online, the sales queued offline are sent one by one; once any is sent, the
        // update event reloads the list.
        if (appStateManager.getCurrentAppState() is AppState.Online && sendingOffline?.isDisposed != false) {
            sendingOffline = chekInteractor.sendOfflineOperationsIfNeed().subscribe({}, {}).also { it.untilDestroy() }
        }
        loadPage(0)
        (if (showAllBanners) banersInteractor.getBanners().map<List<Banner>> { it } else banersInteractor.getNotHiddenBanners())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ accept(banners, it) }, {}).untilDestroy()
        Singles.zip(taxPayerInteractor.getTaxPayer(), messagesInteractor.getUnacknowledgedCount())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (taxPayer, count) ->
                val restrictions = taxPayer.restrictions.orEmpty()
                // A restricted taxpayer registers no sales; the red envelope tells of unread appeals.
                accept(topBarUser, TopBarUserViewState(userInteractor.getUserName(), restrictions.isEmpty()))
                accept(topBarActions, TopBarActionsViewState(
                    mailVisible = true,
                    badgeVisible = count.unacknowledgedCount > 0,
                    badgeText = count.unacknowledgedCount,
                    mailIconRes = if (restrictions.any { it.source.type == APPEAL } && count.unacknowledgedAppealsCount != 0)
                        R.drawable.ic_red_fns_mail else R.drawable.ic_blue_fns_mail
                ))
            }, {}).untilDestroy()
        Singles.zip(chekInteractor.loadSummary(), taxesInteractor.getTotalTaxes())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (summary, taxes) ->
                // The month's receipts that stand: the annulled ones are taken off (as the first
                // home, OperationListActivity, shows them).
                accept(header, HeaderViewState(
                    CurrencyHelper.formatCurrency(summary.totalAmount - summary.totalCanceledAmount, true),
                    CurrencyHelper.formatCurrency(summary.totalTaxesToPay, true),
                    CurrencyHelper.formatCurrency(taxes.totalForPayment ?: 0.0, true)
                ))
                // As the first home did: an active or registering taxpayer's offline keys are fetched and kept for the sales made offline.
                userInteractor.getProfileStatus().filter { it == TokenHelper.UserStatus.ACTIVE || it == TokenHelper.UserStatus.IN_REGISTRATION }
                    .flatMapSingleElement { configurationInteractor.getKeys() }.subscribe({}, {}).untilDestroy()
                // Without a connection the last amounts stay, with no dialog (as the first home did).
            }, { if (it !is IOException) errorConsumer.accept(it) }).untilDestroy()
    }

    /**
     * Offset 0 reloads the list from the top; any other offset appends the next page.
     */
    private fun loadPage(offset: Int) {
        accept(paging, paging.value.copy(loading = offset == 0, finished = offset != 0, error = null, lastError = null))
        pageRequest?.dispose()
        pageRequest = chekInteractor.loadIncomes(PAGE_LIMIT, offset)
            .map { page -> page.isEndReached to mapper.map(page.items) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (end, items) ->
                endReached = end
                val all = (if (offset == 0) emptyList() else paging.value.items.orEmpty()) + items
                accept(paging, Paging.PageSnapshot(items = all, offset = all.size))
            }, {
                accept(paging, if (offset == 0) paging.value.copy(loading = false, error = it) else paging.value.copy(finished = false, lastError = it))
            }).also { it.untilDestroy() }
    }

    /**
     * The stored receipt of an online operation or the stored request of an offline one, as the
     * screen that shows it.
     */
    private fun storedMessage(operation: Operation): Maybe<NavCommand> = when (operation) {
        is Operation.Online -> storedIncome(operation.operationKey)
        is Operation.Offline -> chekInteractor.getStoredOfflineOperation(operation.operationKey).filter { it != null }
            .map<NavCommand> { NavCommand.NewSellSubmitted(it!!) }
        else -> Maybe.empty()
    }.onErrorComplete().observeOn(AndroidSchedulers.mainThread())

    private fun storedIncome(operationKey: String): Maybe<NavCommand> =
        chekInteractor.getStoredOnlineOperation(operationKey).filter { it != null }
            .map<NavCommand> { NavCommand.IncomeLoaded(it!!) }

    /**
     * With the device's date out of step with the server's, shows why no sale can be registered
     * and lets nothing through.
     */
    private fun <T : Any> showOutOfSyncDateDialogOrSkip(value: T): Maybe<T> =
        configurationInteractor.isOutOfSyncDate()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapMaybe { outOfSync ->
                if (outOfSync) outOfSyncDateDialog.showForResult(Unit).flatMap { Maybe.empty<T>() } else Maybe.just(value)
            }
            .onErrorReturnItem(value)

    companion object {
        private const val SCREEN_NAME = "OperationListScreen"
    }
}
