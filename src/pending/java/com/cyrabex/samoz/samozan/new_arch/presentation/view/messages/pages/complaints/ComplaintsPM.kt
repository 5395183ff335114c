package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.AnalyticsTracker
import unnamed.ComplaintItem
import unnamed.ComplaintsMapper
import unnamed.MessagesSource
import unnamed.PublishSubject2

class ComplaintsPM(
    val messagesSource: MessagesSource,
    val mapper: ComplaintsMapper,
    val router: AnalyticsTracker,
) : ScreenPresentationModel() {

    val refreshRelay = PublishSubject2<Unit>()

    val items = state(emptyList<ComplaintItem>())

    val isLoading = state(true)

    val itemClickAction = action<ComplaintItem> {
        this.map { complaintEntry -> router.jumpToComplaint(complaintEntry) }
            .doOnNext(::showMessage)
    }

    init {
        // Only refreshes emitted while onBind's subscription is active reach getComplaints.
        messagesSource.refresh().subscribe(refreshRelay)
    }

    override fun onBind() {
        // The error is swallowed inside flatMapSingle, so a failed load shows an empty list and
        // the relay keeps working for later refreshes.
        refreshRelay
            .flatMapSingle { messagesSource.getComplaints().onErrorReturnItem(listOf()) }
            .subscribe(::onSuccess, errorConsumer)
            .untilUnbind()
    }

    private fun onSuccess(complaints: List<*>) {
        items.consumer.accept(mapper.map(complaints))
    }
}
