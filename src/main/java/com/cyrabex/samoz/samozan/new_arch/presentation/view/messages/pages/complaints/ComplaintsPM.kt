/*
 * Loads the complaints list and reloads it each time the interactor's unread-complaints stream
 * emits, publishing mapped items and a loading flag. That stream feeds refreshRelay from
 * construction on, and onBind turns each refresh into a getComplaints call. A clicked item goes
 * through the router, and the router's result is passed to showMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.ComplaintsRouter as AnalyticsTracker
import com.cyrabex.samoz.samozan.view.main.settings.complaints.ComplaintsListItem as ComplaintItem
import unnamed.ComplaintsMapper
import unnamed.ComplaintsInteractor as MessagesSource
import io.reactivex.subjects.BehaviorSubject

class ComplaintsPM(
    val messagesSource: MessagesSource,
    val mapper: ComplaintsMapper,
    val router: AnalyticsTracker,
) : ScreenPresentationModel() {

    val refreshRelay = BehaviorSubject.create<Unit>()

    val items = state(emptyList<ComplaintItem>())

    val isLoading = state(true)

    val itemClickAction = action<ComplaintItem> {
        this.map { complaintEntry -> router.jumpToComplaint(complaintEntry) }
            .doOnNext(::showMessage)
    }

    init {
        // The last refresh is kept, so a bind loads the complaints even when it came before it.
        messagesSource.observeUnreadComplaints().subscribe(refreshRelay)
    }

    override fun onBind() {
        refreshRelay
            .flatMapSingle { messagesSource.getComplaints().onErrorReturnItem(listOf()) }
            .subscribe(::onSuccess, errorConsumer)
            .untilUnbind()
    }

    private fun onSuccess(complaints: List<*>) {
        items.consumer.accept(mapper.map(complaints))
        isLoading.consumer.accept(false)
    }
}
