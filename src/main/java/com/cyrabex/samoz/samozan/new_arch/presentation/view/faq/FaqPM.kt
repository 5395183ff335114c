/*
 * Presentation model for the FAQ list. App state, a search control and the empty, text and item
 * states feed the screen, and support taps turn into launch events. On creation it subscribes to
 * later app-state changes and passes each one to a state consumer until the model is destroyed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.faq

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetFaq
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.utils.pm.searchViewControl as searchControl
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import unnamed.FaqItemsMapper
import unnamed.FaqItemsSource
import unnamed.FaqStateConsumer
import unnamed.FaqStateSource
import unnamed.FormattedItem
import unnamed.ResourceProvider
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import unnamed.ConnectionState
import me.soldavio.rxpm.action
import unnamed.openLaunch
import me.soldavio.rxpm.state

class FaqPM(
    val resourceProvider: ResourceProvider,
    gasuc: GetAppStateUseCase,
    val faqUseCase: GetFaq,
    val faqItemsMapper: FaqItemsMapper
) : ScreenPresentationModel() {

    var searchActive = false
    /**
     * A BehaviorSubject with a default gives Unit to each new subscriber at once, so anything
     * driven by it starts without a manual first refresh.
     */
    val refreshRelay = BehaviorSubject.createDefault(Unit)
    /**
     * Starts from the stored settings, then follows observeState(false).
     */
    val appState = state(
        gasuc.repository.getSettings(),
        stateSource = { gasuc.observeState(false) }
    )

    val searchControl = searchControl()
    val emptyVisible = state<Boolean>(stateSource = FaqStateSource(this, 0))
    val emptyText = state<CharSequence>(stateSource = FaqStateSource(this, 1))

    val items = state<List<FormattedItem>>(stateSource = FaqItemsSource(this, 1))

    val launchEvents = openLaunch()
    /**
     * Taps within 300 ms of an accepted tap are dropped. For example, taps at 0, 100 and 350 ms
     * give launch events at 0 and 350.
     */
    val supportAction = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext(launchEvents::accept) }

    override fun onCreate() {
        // The skip drops the first value, so the consumer sees only changes and not the seed.
        // Errors go to RxJava's global error handler.
        val disposable = appState.a()
            .postpone()
            .let { ObservableDoOnEach(it, FaqStateConsumer(this, 0), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION) }
            .subscribe()
        disposable.untilDestroy()
    }
}

/**
 * The app state's changes after the current one, which the first load already serves.
 */
fun Observable<ConnectionState>.postpone(): Observable<ConnectionState> = skip(1)
