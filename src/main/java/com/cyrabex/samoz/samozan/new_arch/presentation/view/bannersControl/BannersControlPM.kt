/*
 * Keeps the banners the user may hide in bannersState, which onCreate fills once from the
 * interactor. Each click replaces that list with an edited copy, and saveAction sends the whole
 * list to the interactor. message is derived from the list and the loading flag together. A save
 * sets savingState true before its request and false after it on either outcome, and the screen
 * reads that flag to block repeated saves.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.banners.IBannersInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.adapter.BannerControlItem
import com.gnivts.selfemployed.R
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

/**
 * The banners the user may hide from the home screen, each shown or hidden by its check, and the
 * save of that choice.
 */
class BannersControlPM(
    private val resources: ResourceProvider,
    private val bannersInteractor: IBannersInteractor
) : ScreenPresentationModel() {

    /**
     * True from the subscription to the load in onCreate until it succeeds or fails; while it is
     * true, message stays empty and the screen shows its progress view.
     */
    val loadingState = state(false)
    /**
     * True from the moment a save starts until its result or error arrives; the screen disables
     * the save button from it.
     */
    val savingState = state(false)
    /**
     * The working copy of the banners: clicks replace it and saveAction sends whatever it holds at
     * that moment, so the items here, not the server's, are the ones saved.
     */
    val bannersState = state<List<BannerControlItem>>(emptyList())

    /**
     * The empty-list text once loading has ended with no banner to choose; empty otherwise.
     */
    val message = state<String> {
        // combineLatest recomputes on either change: loading false with zero banners gives the
        // empty-list text, while loading true or one or more banners gives an empty string.
        Observables.combineLatest(bannersState.observable, loadingState.observable) { banners, loading ->
            if (!loading && banners.isEmpty()) resources.getString(R.string.empty_list) else ""
        }
    }

    val helpAction = action<Unit> {
        // Taps within 300 ms of the last one let through are dropped, so a double tap opens the
        // tip once.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map {
                NavCommand.TipShown(
                    resources.getString(R.string.banner_management_text),
                    resources.getString(R.string.banners_control_helper_message),
                    null
                )
            }
            .doOnNext(::sendMessage)
    }

    /**
     * A click on the banner at the index turns its check over; nothing is saved until saveAction.
     */
    val bannerClicks = action<Pair<Int, BannerControlItem>> {
        // The index comes from the adapter position and must lie inside the current list, or set
        // throws; toMutableList edits a fresh copy, so the previous list value is not changed in
        // place.
        map { (index, item) ->
            bannersState.value.toMutableList().apply {
                set(index, BannerControlItem(item.banner.copy(isHidden = !item.banner.isHidden)))
            }
        }.doOnNext(bannersState::accept)
    }

    /**
     * Saves every banner's choice; the toast follows only a save that succeeded, and a failed one
     * shows its error.
     */
    val saveAction = action<Unit> {
        // Throttling keeps a quick double tap from starting two saves.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext {
                // Logged for each tap that passes the throttle, before the request, whether the
                // save then succeeds or not.
                Analytics.BannersControl.saveBannersControlChanges()
                savingState.accept(true)
            }
            .switchMapMaybe {
                // The list is read when the tap arrives, so clicks made during the save are not
                // part of it; switchMapMaybe disposes an older save's stream when a newer tap
                // comes.
                bannersInteractor.updateBanners(bannersState.value.map { it.banner })
                    .andThen(
                        Maybe.just(
                            NavCommand.TextWithFlag(
                                resources.getString(R.string.banners_control_toast_change_success),
                                false
                            )
                        )
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        // The flag is cleared here because onErrorComplete ends a failed save with
                        // no item, so the doOnNext below never runs for it; the action's stream
                        // itself survives, and later taps still save.
                        savingState.accept(false)
                        showError(it.message)
                    }
                    .onErrorComplete()
            }
            .doOnNext {
                // Only a successful save reaches here, since a failure was turned into completion
                // without an item.
                savingState.accept(false)
                sendMessage(it)
            }
    }

    override fun onCreate() {
        super.onCreate()
        // Loaded once per presentation model and disposed on destroy; after a failure bannersState
        // stays empty, so message shows the empty-list text.
        bannersInteractor.getCanHiddenBanners()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingState.accept(true) }
            .subscribeBy(
                onError = {
                    loadingState.accept(false)
                    showError(it.message)
                },
                onSuccess = { banners ->
                    bannersState.accept(banners.map(::BannerControlItem))
                    loadingState.accept(false)
                }
            )
            .untilDestroy()
    }
}
