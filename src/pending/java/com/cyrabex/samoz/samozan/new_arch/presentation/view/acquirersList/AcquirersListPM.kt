package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.rxkotlin.subscribeBy
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.adapter.AcquirerItem
import unnamed.AcquirersRouter
import unnamed.AppState
import me.soldavio.rxpm.action
import unnamed.PropertyFactory
import unnamed.ResourceMapper
import me.soldavio.rxpm.state

class AcquirersListPM(
    val acquirersSource: ResourceMapper,
    val getAppStateUseCase: GetAppStateUseCase,
    val router: AcquirersRouter
) : ScreenPresentationModel() {

    val selectedAcquirers = mutableListOf<AcquirerItem>()

    /**
     * The page starts at 0, the first tab, before any tab event arrives.
     */
    val pageSubject = state(0)
    /**
     * The pair is (tab position, badge count), as unpacked by setTabBadge on the screen.
     */
    val tabCountsSubject = state<Pair<Int, Int>>()

    /**
     * Each page change re-emits a copy of selectedAcquirers, so later edits to that list never
     * alter a value already emitted.
     */
    val acquirersSubject = PropertyFactory.create<List<AcquirerItem>>(this, onSideEffectsCreated = { action ->
        pageSubject.subscribe {
            action.onNext(selectedAcquirers.toList())
        }
    })
    /**
     * Starts from the current app state, then follows every later state emission.
     */
    val selectedTabSubject = state<AppState>(

        getAppStateUseCase.appStateSource.currentAppState(),
        onSideEffectsCreated = { action ->
            getAppStateUseCase.appStateSource.subscribe {
                action.onNext(it)
            }
        }
    )

    val loadingSubject = PropertyFactory.create<Boolean>(this, onSideEffectsCreated = { action ->
        acquirersSubject.subscribe {
            // An empty list counts as loading, so a successful empty response keeps this true.
            action.onNext(it.isEmpty())
        }
    })

    val informerClick = action<Unit> {
        map { router.informerMessage() }.doOnNext(::showMessage)
    }
    val openAcquirerScreen = action<AcquirerItem> {
        map { acquirer -> router.acquirerScreenMessage(acquirer) }.doOnNext(::showMessage)
    }
    val helpClick = action<Int> {
        doOnNext { position -> pageSubject.accept(position) }
    }


    /**
     * The list is fetched again on every resume, and each subscription is added to disposables.
     */
    override fun onResume() {
        super.onResume()
        // Reload the acquirers each time the screen comes back; errors go to the shared error consumer
        disposables.add(
            router.observeAcquirers().subscribeBy(
                onError = errorConsumer::accept,
                onSuccess = { acquirers -> acquirersSubject.accept(acquirers) }
            )
        )
    }
}
