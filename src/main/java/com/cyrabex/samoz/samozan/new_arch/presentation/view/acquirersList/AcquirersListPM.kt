/*
 * Loads acquirers on each resume and exposes them as the list for the current tab page, along with
 * tab counts, emptiness and navigation commands. showAcquirers refills the shared mutable
 * selectedAcquirers and then pushes the current page back into pageSubject. The subscription in
 * acquirersSubject rebuilds the list only when pageSubject emits. loadingSubject follows
 * acquirersSubject. The actions map clicks to NavCommands passed to showMessage. helpClick turns a
 * tab position into the page.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.rxkotlin.subscribeBy
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.adapter.AcquirerItem
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirersList.IAcquirersListInteractor as AcquirersRouter
import unnamed.ConnectionState as AppState
import me.soldavio.rxpm.action
import unnamed.PropertyFactory
import unnamed.ResourceProvider2 as ResourceMapper
import me.soldavio.rxpm.state
import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.new_arch.presentation.data.acquirersList.AcquirersListInfo
import com.gnivts.selfemployed.R
import unnamed.NavCommand

class AcquirersListPM(
    val acquirersSource: ResourceMapper,
    val getAppStateUseCase: GetAppStateUseCase,
    val router: AcquirersRouter
) : ScreenPresentationModel() {

    /**
     * Owned by this model: showAcquirers rewrites it and the pageSubject subscription reads it.
     * toList and filter emit copies, so a later clear cannot change an already emitted list.
     */
    val selectedAcquirers = mutableListOf<AcquirerItem>()

    /**
     * Page index starts at 0 (all acquirers). Any other value selects only BINDED items.
     */
    val pageSubject = state(0)
    /**
     * Holds (all count, binded count) and has no initial value until the first load succeeds.
     */
    val tabCountsSubject = state<Pair<Int, Int>>()

    val acquirersSubject = PropertyFactory.create<List<AcquirerItem>>(this, onSideEffectsCreated = { action ->
        pageSubject.observable.subscribe {
            // Page 0 lists every acquirer, page 1 only the connected ones.
            action.onNext(if (it == 0) selectedAcquirers.toList() else selectedAcquirers.filter { item -> item.acquirerInfo.status == AcquirerStatus.BINDED })
        }
    })
    /**
     * Starts with null and then follows the app state, observed with filterEnabled set to true.
     */
    val selectedTabSubject = state<AppState>(

        null,
        stateSource = {
            getAppStateUseCase.observeState(filterEnabled = true)
        }
    )

    val loadingSubject = PropertyFactory.create<Boolean>(this, onSideEffectsCreated = { action ->
        acquirersSubject.observable.subscribe {
            // Emits true whenever the shown list is empty. For example, page 1 with no BINDED
            // items emits true even after a successful load.
            action.onNext(it.isEmpty())
        }
    })

    val informerClick = action<Unit> {
        map { NavCommand.TipShown(acquirersSource.getString(R.string.payment_agents_text), acquirersSource.getString(R.string.acquirers_helper_message), null) }.doOnNext(::showMessage)
    }
    val openAcquirerScreen = action<AcquirerItem> {
        map { acquirer -> NavCommand.AcquirerInfoSelected(acquirer.acquirerInfo) }.doOnNext(::showMessage)
    }
    val helpClick = action<Int> {
        // The screen sends the selected tab's position here, and that position becomes the page.
        doOnNext { position -> pageSubject.accept(position) }
    }


    override fun onResume() {
        super.onResume()
        // Reload the acquirers each time the screen comes back; errors go to the shared error consumer
        disposables.add(
            router.getAcquirersByStatus(AcquirerStatus.AVAILABLE).subscribeBy(
                onError = errorConsumer::accept,
                onSuccess = { info -> showAcquirers(info) }
            )
        )
    }

    /**
     * The loaded acquirers replace the previous ones; the tabs get their counts (all, connected)
     * and the current page is shown again from the new list.
     */
    private fun showAcquirers(info: AcquirersListInfo) {
        // Clearing first keeps items from an earlier resume from being duplicated.
        selectedAcquirers.clear()
        selectedAcquirers.addAll(info.acquirersList.map(::AcquirerItem))
        tabCountsSubject.accept(info.allAcquirersCount to info.bindedAcquirersCount)
        // Re-accepting the current page is the only trigger for acquirersSubject to rebuild from
        // the new items.
        pageSubject.accept(pageSubject.value)
    }
}
