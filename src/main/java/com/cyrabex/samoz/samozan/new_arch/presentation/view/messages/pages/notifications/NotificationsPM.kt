/*
 * A presentation model for a paged notifications list, which is either the archived list or the
 * regular one depending on showAll. A limit-offset pager loads pages from the repository and maps
 * them to NotificationItem. The list, loading and empty flags are all derived from the pager's
 * state. The pager is refreshed on every bind, and again whenever the repository's notifications
 * stream emits while bound. Retry and load-more forward pager commands, and a click becomes a
 * delayed navigation command passed to showMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.AmountRangeSpec
import unnamed.ByteGrid
import unnamed.NotificationItem
import unnamed.NotificationRepository
import unnamed.NotificationMapper as NotificationsSettings
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleObserveOn
import com.cyrabex.samoz.samozan.paging.Paging
import com.cyrabex.samoz.samozan.paging.contentIsEmpty
import com.cyrabex.samoz.samozan.utils.extensions.businessErrorMessage
import unnamed.NavCommand
import unnamed.ListNotificationsResponse
import unnamed.NavOptions

class NotificationsPM(
    val showAll: Boolean,
    val source: NotificationRepository,
    val pagingMapper: NotificationsSettings,
) : ScreenPresentationModel() {

    val refreshRelay = PublishSubject.create<Unit>()

    val paging = LimitOffsetPagingImpl<NotificationItem>(
        ByteGrid(40) { it },
        { first, second ->
                val pm = this
                val offset = first as Int
                val limit = second as Int

                // showAll decides which paged query runs; the repository counts in pages of limit items.
                val useAll = pm.showAll
                val src = pm.source
                // The offset becomes a page number by integer division: offset 40 with limit 20
                // asks for page 2, and an offset of 50 would also give page 2.
                val raw = if (useAll) src.loadArchivedNotifications(offset / limit, limit) else src.loadNotifications(offset / limit, limit)
                val mapped = io.reactivex.internal.operators.single.SingleMap<ListNotificationsResponse, Paging.Page<NotificationItem>>(
                    raw,
                    // each notification becomes an item; the page without more after it is the last one
                    { response: ListNotificationsResponse ->
                        object : Paging.Page<NotificationItem> {
                            override val items = response.items.map(pm.pagingMapper::map)
                            override val isEndReached = !response.hasMore
                        }
                    }
                )
                // The dialog is only a side effect; the error still reaches the pager.
                val handled = mapped.doOnError { error -> pm.stringDialog.show(error.businessErrorMessage()) }
                SingleObserveOn<Paging.Page<NotificationItem>>(handled, AndroidSchedulers.mainThread())
        }
    )

    val pagingData = paging.state

    val notifications = state { pagingData.map { it.items.orEmpty() } }

    val isLoading = state { pagingData.map { it.loading } }

    /**
     * Null items mean nothing has loaded yet, so isEmpty stays false until a page arrives with no
     * content.
     */
    val isEmpty = state { pagingData.map { it.items != null && it.items.contentIsEmpty() } }

    val notificationClickAction = action<NotificationItem> {
        this.map { notification -> NavCommand.DelayedNavigation(notification.timestamp, NavOptions()) }
            .doOnNext(::showMessage)
    }

    val retryAction = action<Unit> {
        this.doOnNext { paging.actions.accept(Paging.Action.REFRESH) }
    }

    val loadMoreAction = action<Unit> {
        this.doOnNext { paging.actions.accept(Paging.Action.LOAD_NEXT_PAGE) }
    }

    init {
        // Terminal events are forwarded too, so an error or completion from the stream ends
        // refreshRelay. The PublishSubject does not replay emissions made while unbound, which is
        // why onBind also refreshes directly.
        source.observeNotifications()
            .subscribe(refreshRelay::onNext, refreshRelay::onError, refreshRelay::onComplete)
            .untilDestroy()
    }

    override fun onBind() {
        // the list loads its first page once it is shown
        paging.actions.accept(Paging.Action.REFRESH)
        refreshRelay
            .doOnNext { paging.actions.accept(Paging.Action.REFRESH) }
            .subscribe()
            .untilUnbind()
    }
}
