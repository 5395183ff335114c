package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.Ticket
import com.cyrabex.samoz.samozan.server.response.GetNotificationsResponse
import com.cyrabex.samoz.samozan.server.response.GetUnacknowledgedCount
import com.cyrabex.samoz.samozan.utils.extensions.setColor
import com.cyrabex.samoz.samozan.utils.main.SwipeNotificationController
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.yandex.metrica.YandexMetrica

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import org.koin.android.ext.android.inject

class MessageActivity() : BaseActivity(), SwipeNotificationController.SwipeControllerActions {
    private val all_count_circle: TextView get() = findViewById(R.id.all_count_circle)
    private val all_tab: TextView get() = findViewById(R.id.all_tab)
    private val all_tab_text: TextView get() = findViewById(R.id.all_tab_text)
    private val back_button: Button get() = findViewById(R.id.back_button)
    private val fns_count: TextView get() = findViewById(R.id.fns_count)
    private val help: TextView get() = findViewById(R.id.help)
    private val new_ticket: ImageView get() = findViewById(R.id.new_ticket)
    private val not_count: TextView get() = findViewById(R.id.not_count)
    private val offline_state_text_view: TextView get() = findViewById(R.id.offline_state_text_view)
    private val turned_count_circle: TextView get() = findViewById(R.id.turned_count_circle)
    private val turned_tab: TextView get() = findViewById(R.id.turned_tab)
    private val turned_text_tab: TextView get() = findViewById(R.id.turned_text_tab)

    override fun getInitialCall() = fun() {
        // First step of a chain: the unacknowledged counts load, then notifications, then tickets.
        // Each success handler starts the next request.
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getUnacknowledgedCount, this::onSuccessUnacknoledgedCount, this::onFailure)
    }

    override fun isLeftVisible(position: Int): Boolean {
        return true
    }

    override fun onLeftClicked(position: Int) {

    }

    override fun onRightClicked(position: Int) {

    }

    private val appStateManager by inject<IAppStateManager>()

    private var notificationResp = GetNotificationsResponse()

    private var ticketsResp = arrayListOf<Ticket>()

    private var isFnsSelected = false

    private var tabIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_activity)

        findViewById<View>(com.gnivts.selfemployed.R.id.help).setOnClickListener {
            if (tabIndex == 0) {
                val header = getString(R.string.notifications_from_fns_header)
                val info = getString(R.string.notifications_from_fns_info_text)
                DialogHelpFragment.newInstance(header, info)
                        .show(supportFragmentManager, "help")
            } else {
                YandexMetrica.reportEvent("event_OpenAppealPanel")
                val header = getString(R.string.messages_from_fns_title)
                val info = getString(R.string.messages_from_fns_info_text)
                DialogHelpFragment.newInstance(header, info)
                        .show(supportFragmentManager, "help")
            }
        }

        back_button.setOnClickListener { onBackPressed() }
        // Picks the starting tab. When the extra is absent it defaults to false, so the
        // notifications tab opens first.
        isFnsSelected = intent.getBooleanExtra(TAB, false)

        setSupportActionBar(findViewById<Toolbar>(com.gnivts.selfemployed.R.id.toolbar))

        back_button.setOnClickListener { onBackPressed() }

        new_ticket.setOnClickListener {
            val intent = Intent(this, NewTicketActivity::class.java)
            startActivityForResult(intent, 1233)
            YandexMetrica.reportEvent("event_OpenNewHelpDesk")
        }
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        new_ticket.isEnabled = true
        new_ticket.setColor(R.color.enabled_menu, this)
        offline_state_text_view.visibility = View.GONE
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        new_ticket.isEnabled = false
        new_ticket.setColor(R.color.disabled_menu, this)

        // The offline message appears only when neither list has loaded, so data already on screen
        // stays visible offline.
        if (notificationResp.content.isEmpty() && ticketsResp.isEmpty())
            offline_state_text_view.visibility = View.VISIBLE
    }

    /**
     * This only recolours the tabs and sets tabIndex, which the help button reads. The content
     * fragment is swapped elsewhere.
     */
    private fun selectTab(index: Int) {
        if (index == 0) {
            tabIndex = 0
            all_tab_text.setTextColor(resources.getColor(R.color.orangeMain))
            all_count_circle.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_turned))
            turned_text_tab.setTextColor(resources.getColor(R.color.warm_grey_three))
            turned_count_circle.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_all))
        } else {
            tabIndex = 1
            all_tab_text.setTextColor(resources.getColor(R.color.warm_grey_three))
            all_count_circle.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_all))
            turned_text_tab.setTextColor(resources.getColor(R.color.orangeMain))
            turned_count_circle.setBackgroundDrawable(resources.getDrawable(R.drawable.circle_turned))
        }
    }

    fun onSuccessUnacknoledgedCount(resp: GetUnacknowledgedCount) {

        val unacknowledgedCount = resp.unacknowledgedCount
        // The appeals tab badge sums two counters, e.g. 3 appeals + 2 helpdesk = 5.
        val fnsCount = resp.unacknowledgedAppealsCount + resp.unacknowledgedHelpdeskCount

        unacknowledgedCount.also {
            // Badges show at most two digits. For example, 99 shows as "99" and 150 shows the
            // overflow string.
            not_count.text = if (unacknowledgedCount < 100) it.toString() else getString(R.string.notification_overdraw_text)
        }

        fnsCount.also {
            fns_count.text = if (fnsCount < 100) it.toString() else getString(R.string.notification_overdraw_text)
        }

        ServerHelper.sendRequestWithTokenCheckRefresh(false, serverApiService::getNotifications,
                this::onSuccessGetNotifications, this::onFailure)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When not online, a returning screen triggers no refresh, toast or tab change.
        if (appStateManager.appState !is AppState.Online) return

        if (requestCode == 322 && resultCode == 322) {

            ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getUnacknowledgedCount, this::onSuccessUnacknoledgedCount, this::onFailure)

            Toast.makeText(this, "Сообщение успешно отправлено", Toast.LENGTH_LONG).show()
            selectTab(1)

        }

        // 1233 is the request code used to open NewTicketActivity
        if (requestCode == 1233 && resultCode == 322) {

            ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getUnacknowledgedCount, this::onSuccessUnacknoledgedCount, this::onFailure)

            Toast.makeText(this, "Сообщение успешно отправлено", Toast.LENGTH_LONG).show()
            selectTab(1)

            // After the refresh chain reaches onSuccessGetTickets, this flag makes it show the
            // ticket list rather than notifications.
            isFnsSelected = true
        }

        if (requestCode == 322 && resultCode == 323) {

            ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getUnacknowledgedCount, this::onSuccessUnacknoledgedCount, this::onFailure)

            // Here 323 skips the success toast but still refreshes and moves to the tickets tab.
            selectTab(1)

            isFnsSelected = true
        }
    }

    private fun onSuccessGetNotifications(notificationsResp: GetNotificationsResponse) {
        notificationResp = notificationsResp

        // This tab becomes clickable only once notifications have loaded. It reuses this response
        // rather than refetching.
        all_tab.setOnClickListener {
            isFnsSelected = false
            selectTab(0)
            val fragment = NotificationFragment.newInstance(notificationsResp, false)
            // These callbacks can run after the state is saved. A plain commit() would then throw
            // IllegalStateException, so state loss is allowed.
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment, "1").commitAllowingStateLoss()
        }

        // When the tickets tab was requested, the fragment is left for onSuccessGetTickets to set.
        if (!isFnsSelected) {
            val fragment = NotificationFragment.newInstance(notificationsResp, false)
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment, "1").commitAllowingStateLoss()
        }

        ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getTicket,
                this::onSuccessGetTickets, this::onFailure)

        // The progress indicator hides after notifications load, while tickets still load in the
        // background.
        hideProgress()
    }

    private fun onSuccessGetTickets(resp: ArrayList<Ticket>) {
        ticketsResp = resp

        if (isFnsSelected) {
            selectTab(1)
            val fragment = TicketFragment.newInstance(ticketsResp)
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment, "2").commitAllowingStateLoss()
        }

        // This tab gets no listener until tickets arrive, so taps before then do nothing.
        turned_tab.setOnClickListener {
            selectTab(1)
            val fragment = TicketFragment.newInstance(ticketsResp)
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment, "2").commitAllowingStateLoss()
        }
    }

    /**
     * This is shared by every request in the chain. A failure at any step stops the later
     * requests.
     */
    fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    companion object {
        val TAB = "Tab"
    }


}
