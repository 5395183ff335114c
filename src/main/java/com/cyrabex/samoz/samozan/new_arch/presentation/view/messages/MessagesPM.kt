package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages.IMessagesInteractor
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import com.gnivts.selfemployed.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.ConnectionState
import unnamed.TabLabel

/**
 * The messages screen: its tabs (notifications, tickets, complaints, archive) with the unread
 * counts from [interactor], the selected tab and the connection state. [unreadMessageFirst] (the
 * screen was opened from a push or the FNS banner) opens the notifications tab.
 */
class MessagesPM(
    private val unreadMessageFirst: Boolean,
    private val interactor: IMessagesInteractor,
    private val resourceProvider: ResourceProvider,
    private val appManager: IAppStateManager,
) : ScreenPresentationModel() {

    val tabs = state<List<TabLabel>>()

    val selectedTab = state<TabLabel>()

    val connectionState = state<ConnectionState> {
        appManager.observeAppState().map {
            if (it is AppState.Online) ConnectionState.Online(it.shouldUpdateData) else ConnectionState.OfflineNoInternet.INSTANCE
        }
    }

    /**
     * The new-ticket screen's result: the tickets tab is selected, and a toast tells that the
     * ticket went out when one was created.
     */
    @JvmField
    val secondaryCommand = action<Boolean> {
        doOnNext { ticketCreated ->
            tabs.valueOrNull?.getOrNull(1)?.let { PresentationModel.A(selectedTab, it) }
            if (ticketCreated) {
                val text = resourceProvider.getStringSimple(R.string.new_ticket_toast)
                sendMessage(AppNavigationMessage.ShowToast(text, false))
                interactor.sendUpdateEvent()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        loadTabs()
        interactor.updateEvent
            .subscribe { loadTabs() }
            .untilDestroy()
    }

    private fun loadTabs() {
        Single.zip(interactor.getFreshUnacknowledgedCount(), interactor.getComplaintsCount()) { count, complaints ->
            MessagesData(count, complaints)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val unacknowledged = data.unacknowledged
                val labels = listOf(
                    TabLabel.FlagLabel(unacknowledged.unacknowledgedCount.toString(),
                        resourceProvider.getStringSimple(R.string.notifications_helper_title), unacknowledged.unacknowledgedCount > 0),
                    TabLabel.FlaggedBadgeLabel(unacknowledged.unacknowledgedHelpdeskCount.toString(),
                        resourceProvider.getStringSimple(R.string.tickets_helper_title), unacknowledged.unacknowledgedHelpdeskCount > 0),
                    TabLabel.BadgeLabel(data.complaintsCount.toString(), resourceProvider.getStringSimple(R.string.complaints_text)),
                    TabLabel.TextLabel(resourceProvider.getStringSimple(R.string.message_archive_tab_title)),
                )
                PresentationModel.A(tabs, labels)
                if (unreadMessageFirst || selectedTab.valueOrNull == null) {
                    PresentationModel.A(selectedTab, labels[0])
                }
            }, errorConsumer)
            .untilDestroy()
    }
}
