package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list

import com.cyrabex.samoz.samozan.domain.usecase.DeactivateAccessKey
import com.cyrabex.samoz.samozan.domain.usecase.GetAccessKeyTokenUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAccessKeysUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.ShareData
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import io.reactivex.rxkotlin.subscribeBy

import unnamed.AccessKeyItem
import unnamed.AccessKeysFeature
import unnamed.AnalyticsTracker
import unnamed.PublishSubject2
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
    private val refreshSubject = PublishSubject2.createDefault(Unit).also { keyUseCase.accessKeysObservable.subscribe(it) }
    /**
     * Filled only by the load subscription in onCreate; items reads it only when selectedTab
     * emits.
     */
    private val keys = ArrayList<Any?>()

    val appState = state(appStateUseCase.stateHolder.current(), appStateUseCase::invoke)
    /**
     * Tab 0 is selected until selectTabAction emits.
     */
    val selectedTab = state(0)

    val loading = state<Boolean> { keyUseCase.loadingObservable }

    /**
     * toList copies keys, so the mapper never sees a later clear or addAll.
     */
    val items = state {
        selectedTab.observable
            .map { keys.toList() }
            .map(itemMapper::mapItems)
    }

    val title = state<String> { selectedTab.observable.map(navigator::getTitle) }

    val createKeyDialog = dialogControl<Unit, Unit>()
    val helpDialog = dialogControl<Unit, Unit>()

    val createKeyAction = action<Unit> {
        map { keyCreateUseCase.createKeyEvent() }
            .doOnNext(keyHandler::track)
            .map { keyCreateUseCase.createKeyMessage() }
            .doOnNext(this@AccessKeysPM::showMessage)
    }

    val helpAction = action<Unit> {
        map { keyCreateUseCase.helpMessage() }
            .doOnNext(this@AccessKeysPM::showMessage)
    }

    val itemClickAction = action<AccessKeyItem> {
        map { keyListUseCase.itemMessage(it) }
            .doOnNext(this@AccessKeysPM::showMessage)
    }

    val selectTabAction = action<Int> {
        doOnNext(selectedTab.consumer::accept)
    }

    val getTitle = action<Unit> {
        doOnNext { helpDialog.show(Unit) }
    }

    val dismissAction = action<Unit> {
        doOnNext { navigator.back() }
    }

    val retryAction = action<Unit> {
        doOnNext { refreshSubject.onNext(Unit) }
    }

    /**
     * switchMapSingle drops a load still running when a new refresh arrives, so only the latest
     * result reaches keys.
     */
    override fun onCreate() {
        // distinctUntilChanged reloads only when the app state differs from the last value, not on
        // every repeat.
        disposables.add(
            appState.observable
                .distinctUntilChanged()
                .doOnNext { refreshSubject.onNext(Unit) }
                .subscribe()
        )
        // clear then addAll replaces the whole list, so keys never keeps entries from an earlier
        // load.
        disposables.add(
            refreshSubject
                .switchMapSingle { keyUseCase.loadKeys() }
                .subscribeBy(
                    onError = errorConsumer::accept,
                    onNext = {
                        keys.clear()
                        keys.addAll(it)
                    },
                )
        )
    }
}
