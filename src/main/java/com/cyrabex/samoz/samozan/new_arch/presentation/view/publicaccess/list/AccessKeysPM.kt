/*
 * Presents a list of access keys with tabs, dialogs and navigation messages, built on reactive
 * state and actions. A refresh signal reloads the keys into a local cache. It fires at start, on
 * each new connection state and on repository changes. The tab filter then reads that cache to
 * build the displayed items and the empty-list flags. Clicks open dialogs whose confirmation
 * triggers sharing, deactivation or reissue through the use cases, and they reach the screen
 * through showMessage or sendMessage. onCreate must run for any load to happen.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list

import com.cyrabex.samoz.samozan.domain.usecase.DeactivateAccessKey
import com.cyrabex.samoz.samozan.domain.usecase.GetAccessKeyTokenUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAccessKeysUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.ShareData
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import io.reactivex.rxkotlin.subscribeBy

import unnamed.AccessKeyItem
import unnamed.AccessKeyModel
import unnamed.AccessKeyActionsMessage
import unnamed.CreateAccessKeyMessage
import unnamed.ConnectionState
import unnamed.NavCommand
import unnamed.ShareExTokenEvent
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg
import com.gnivts.selfemployed.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.time.Duration
import kotlinx.coroutines.rx2.rxSingle
import me.soldavio.rxpm.bindProgress
import unnamed.AccessKeysFeature
import unnamed.AnalyticsTracker
import io.reactivex.subjects.BehaviorSubject
import unnamed.ResourceProvider2
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.state

class AccessKeysPM(
    private val navigator: ResourceProvider2,
    private val itemMapper: AccessKeysFeature,
    appStateUseCase: GetAppStateUseCase,
    private val keyUseCase: GetAccessKeysUseCase,
    private val keyCreateUseCase: ShareData,
    private val keyListUseCase: GetAccessKeyTokenUseCase,
    private val tabUseCase: DeactivateAccessKey,
    private val keyHandler: AnalyticsTracker,
) : ScreenPresentationModel() {

    // Triggers reloading of the key list; starts with one value
    private val refreshSubject = BehaviorSubject.createDefault(Unit).also { (keyUseCase.accessKeysObservable as Observable<*>).map { Unit }.subscribe(it) }
    /**
     * Cache of the last loaded keys; only onCreate's refresh subscription replaces it, and items
     * and itemClickAction read it synchronously.
     */
    private val keys = ArrayList<AccessKeyModel>()

    /**
     * Starts from the stored settings, so the screen has a connection state before observeState
     * emits.
     */
    val appState = state(appStateUseCase.repository.getSettings()) { appStateUseCase.observeState(filterEnabled = true) }
    val selectedTab = state(0)

    val loading = state(false)

    /**
     * Tab 0 shows every key, tab 1 only enabled keys, and any other tab only disabled ones. For
     * example, tab 2 maps to enabled == false. This recomputes only when selectedTab emits, not
     * when keys changes.
     */
    val items = state {
        selectedTab.observable
            .map { tab -> keys.filter { tab == 0 || it.enabled == (tab == 1) } }
            .map(itemMapper::mapItems)
    }

    /**
     * Holds the empty-list text when no item passes the tab filter, and an empty string otherwise.
     */
    val title = state<String> { items.observable.map { if (it.isEmpty()) navigator.getString(R.string.empty_list) else "" } }

    val createKeyDialog = dialogControl<Unit, Unit>()
    val helpDialog = dialogControl<Unit, Unit>()

    val createKeyAction = action<Unit> {
        doOnNext { Analytics.AccessKeys.openNewAccessKeyScreen() }
            .map { CreateAccessKeyMessage(null) }
            .doOnNext(this@AccessKeysPM::showMessage)
    }

    val helpAction = action<Unit> {
        map { NavCommand.TipShown(navigator.getString(R.string.access_keys_text), navigator.getString(R.string.access_keys_list_help_text), null) }
            .doOnNext(this@AccessKeysPM::showMessage)
    }

    val itemClickAction = action<Long> {
        // The id is looked up with first in the cached keys, so it must belong to a key from the
        // latest load.
        map { id -> keys.first { it.id == id }.let { AccessKeyActionsMessage(AccessKeyArg(it.id, it.name, it.token, it.enabled, it.created, it.expiry)) } }
            .doOnNext(this@AccessKeysPM::showMessage)
    }

    val selectTabAction = action<Int> {
        doOnNext(selectedTab.consumer::accept)
    }

    val getTitle = action<Unit> {
        doOnNext { helpDialog.show(Unit) }
    }

    val dismissAction = action<Unit> {
        doOnNext { sendMessage(NavCommand.Dismissed.INSTANCE) }
    }

    val retryAction = action<Unit> {
        doOnNext { refreshSubject.onNext(Unit) }
    }

    // What the keys screen binds, under its names.
    val accessKeys get() = items
    val emptyListVisible = state { items.observable.map { it.isEmpty() } }
    /**
     * Creating keys is offered only in the Online state, and the offline views show for every
     * other state.
     */
    val createButtonVisible = state { appState.observable.map { it is ConnectionState.Online } }
    val offlineVisible = state { appState.observable.map { it !is ConnectionState.Online } }
    val tabSelections get() = selectTabAction
    val createKeyClicks get() = createKeyAction
    val backClicks get() = dismissAction
    val helpClicks get() = helpAction
    val offlineCurtainClicks get() = retryAction
    val keyClicks get() = itemClickAction
    val shareKeyDialog = dialogControl<Unit, Unit>()
    /**
     * Both annulKeyClicks and detailsKeyClicks ask for confirmation through this one dialog.
     */
    val annulKeyDialog = dialogControl<Unit, Unit>()

    // Confirmed, a key is shared with its token, which the server gives on request.
    val shareKeyClicks = action<AccessKeyModel> {
        // switchMapMaybe drops a pending confirmation when another key is clicked. A null token
        // from keyListUseCase is shared as an empty string.
        switchMapMaybe { key -> shareKeyDialog.showForResult(Unit).map { key } }
            .switchMapSingle { key -> rxSingle { keyListUseCase(key.id) ?: "" }.map { token -> key to token } }
            .flatMapCompletable { (key, token) -> keyCreateUseCase.execute(key.name, token).doOnComplete { keyHandler.track(ShareExTokenEvent.INSTANCE) } }
            .doOnError(errorConsumer)
            .toObservable<Unit>()
    }

    // Confirmed, a key is deactivated; the repository then signals the list to reload.
    val annulKeyClicks = action<AccessKeyModel> {
        switchMapMaybe { key -> annulKeyDialog.showForResult(Unit).map { key } }
            .flatMapCompletable { key -> tabUseCase.execute(key.id).doOnComplete { Analytics.AccessKeys.annulToken() } }
            .doOnError(errorConsumer)
            .toObservable<Unit>()
    }

    // A key is issued again: confirmed, it is annulled, so that its name is free, and the create
    // screen opens with its name and the days it was given ("" for an endless key).
    val detailsKeyClicks = action<AccessKeyModel> {
        // A deactivation error goes to errorConsumer, and that key yields nothing while later
        // clicks keep working. Days round to the nearest whole day through the +12 hours. For
        // example, 719 hours gives (719+12)/24 = 30. Without a created time, the span is zero and
        // the result is "0".
        switchMapMaybe { key -> annulKeyDialog.showForResult(Unit).map { key } }
            .flatMapSingle { key -> tabUseCase.execute(key.id).toSingleDefault(key).doOnError(errorConsumer).onErrorResumeNext(Single.never()) }
            .observeOn(AndroidSchedulers.mainThread())
            .map { key -> CreateAccessKeyMessage(key.name, key.expiry?.let { (Duration.between(key.created ?: it, it).toHours() + 12) / 24 }?.toString() ?: "") }
            .doOnNext(this@AccessKeysPM::showMessage)
    }

    /**
     * distinctUntilChanged reloads only when the connection state actually changes, and the first
     * state emitted also triggers a load.
     */
    override fun onCreate() {
        disposables.add(
            appState.observable
                .distinctUntilChanged()
                .doOnNext { refreshSubject.onNext(Unit) }
                .subscribe()
        )
        // switchMapSingle abandons an unfinished load when a new refresh arrives, and bindProgress
        // drives loading while a request runs. After the cache is replaced, selectedTab is fed
        // again so items filters the new list.
        disposables.add(
            refreshSubject
                .switchMapSingle { keyUseCase.getAccessKeys(false).bindProgress(loading.consumer) as Single<List<AccessKeyModel>> }
                .subscribeBy(
                    onError = errorConsumer::accept,
                    onNext = {
                        keys.clear()
                        keys.addAll(it)
                        selectedTab.accept(selectedTab.b())
                    },
                )
        )
    }
}
