package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.AmountRangeSpec
import unnamed.ByteGrid
import unnamed.NotificationItem
import unnamed.NotificationRepository
import unnamed.NotificationsSettings
import unnamed.PublishSubject2

class NotificationsPM(
    val showAll: Boolean,
    val source: NotificationRepository,
    val pagingMapper: NotificationsSettings,
) : ScreenPresentationModel() {

    val refreshRelay = PublishSubject2<Unit>()

    val paging = LimitOffsetPagingImpl(
        ByteGrid(40) { it },
        { request -> pagingMapper.load(request) }
    )

    val pagingData = paging.state

    /**
     * The notification list follows the paging state and re-emits whenever a page is loaded or
     * refreshed.
     */
    val notifications = state { pagingData.map { it.data } }

    val isLoading = state { paging.isLoading }

    val isEmpty = state { paging.isEmpty }

    val notificationClickAction = action<NotificationItem> {
        this.map { notification -> AmountRangeSpec(notification) }
            .doOnNext(::showMessage)
    }

    val retryAction = action<Unit> {
        // Retry restarts paging through refresh rather than loading the next page.
        this.doOnNext { paging.refresh() }
    }

    val loadMoreAction = action<Unit> {
        this.doOnNext { paging.load() }
    }

    init {
        // Repository refresh events pass through the relay and reset paging only while the model
        // is bound.
        source.refreshEvents().subscribe(refreshRelay)
    }

    override fun onBind() {
        refreshRelay
            .doOnNext { paging.refresh() }
            .subscribe()
            .untilUnbind()
    }
}
