/*
 * Shows one notification passed in through the launch intent and lets the user archive it or open
 * a screen linked to it. onCreate stores the intent extra in notif, and every later step reads
 * that field. The body is rendered as Markdown when a formatted message exists. The initial call
 * and deleteNotification each show progress and send a server request. Their success handlers
 * update the shared notifications store and hide progress, and the archive handler also closes the
 * screen. Both requests share onFailure. The online and offline callbacks enable or disable the
 * delete icon that onCreate assigns.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.domain.notificationsStore.INotificationsStore
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.Notification
import com.cyrabex.samoz.samozan.server.model.NotificationSourceType
import com.cyrabex.samoz.samozan.utils.extensions.setColor
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.settings.PartnersActivity
import io.noties.markwon.Markwon
import org.koin.android.ext.android.inject

class NotificationActivity : BaseActivity() {
    private val markwon : Markwon by inject()
    private val notificationStore : INotificationsStore by inject()
    /**
     * Null when the extra is missing or of another type; every notif-dependent binding, link and
     * request is then skipped.
     */
    private var notif: NotificationItem? = null
    /**
     * The online and offline callbacks dereference this field, so they must not run before
     * onCreate assigns it.
     */
    private lateinit var deleteNotifIcon: ImageView

    // Marks an unread notification as read on the server when the screen opens
    override fun getInitialCall(): (() -> Unit)? = {
        notif?.let { notification ->
            if (!notification.isRead)
                // The id becomes the path value of the acknowledge request; on success the store
                // marks that id as read.
                notification.id.let {
                    showProgress()
                    ServerHelper.sendRequestWithTokenBody0AndPathCheckRefresh(
                        it, serverApiService::acknowledgNotification, ::onSuccessReadNotification, ::onFailure
                    )
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        // The safe cast yields null instead of throwing when the extra is absent or is not a
        // NotificationItem.
        intent.getSerializableExtra(NOTIFICATION_EXTRA).also { notif = it as? NotificationItem }
        notif?.let {
            findViewById<TextView>(me.soldavio.rxpm.R.id.title).apply {
                text = notif?.title
            }
            findViewById<TextView>(R.id.text).apply {
                notif?.let {
                    val formattedMessage = it.formattedMessage
                    // A formatted message takes precedence; the plain text is shown only when it
                    // is null.
                    if (formattedMessage != null)
                        markwon.setMarkdown(this, formattedMessage)
                    else
                        text = it.text
                }
            }
            findViewById<TextView>(R.id.time).apply {
                // Falls back to an empty string when there is no date, so the time view shows
                // nothing.
                text = notif?.date?.let {
                    DateHelper.formatToDayMonthHourMinute(it)
                } ?: ""
            }
        }
        setSupportActionBar(findViewById(com.gnivts.selfemployed.R.id.toolbar))
        findViewById<ImageView>(R.id.back_button).setOnClickListener { onBackPressed() }

        deleteNotifIcon = findViewById(R.id.toolbar_delete)
        deleteNotifIcon.setOnClickListener { deleteNotification() }

        findViewById<Button>(R.id.part).apply {
            // Only partner bind requests show this button and make it open PartnersActivity; for
            // other types it keeps its layout visibility.
            if (notif?.type == Notification.NotificationType.PARTNER_BIND_REQUEST) {
                visibility = View.VISIBLE

                setOnClickListener {
                    startActivity(Intent(this@NotificationActivity, PartnersActivity::class.java))
                }
            }
        }

        findViewById<TextView>(R.id.link).apply {
            // A null notif gives a null sourceType, which falls through to the else branch and
            // hides the link.
            when (notif?.sourceType) {
                NotificationSourceType.APPEAL, NotificationSourceType.HELPDESK -> {
                    visibility = View.VISIBLE

                    setOnClickListener {
                        Intent(this@NotificationActivity, TicketInfoActivity::class.java).apply {
                            // The numeric sourceId is sent as a String extra.
                            putExtra("TICKET ID KEY", notif?.sourceId!!.toString())
                        }.also {
                            startActivity(it)
                        }
                    }
                }

                NotificationSourceType.COMPLAINT -> {
                    visibility = View.VISIBLE

                    setOnClickListener {
                        // A null sourceId makes the click do nothing here.
                        notif?.sourceId?.let { sourceId ->
                            MainActivity.StartIntentFactory.createIntent(
                                this@NotificationActivity, MainActivity.StartMode.Complaint(sourceId), null, 12
                            ).also {
                                startActivity(it)
                            }
                        }
                    }
                }

                else ->
                    visibility = View.GONE
            }

        }
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        // Archiving goes through the server, so the icon is enabled and recoloured while online.
        deleteNotifIcon.apply {
            isEnabled = true
            setColor(R.color.enabled_menu)
        }
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        deleteNotifIcon.apply {
            isEnabled = false
            setColor(R.color.disabled_menu)
        }
    }

    private fun deleteNotification() {
        // Does nothing when no notification was loaded.
        notif?.id?.let {
            showProgress()
            ServerHelper.sendRequestWithTokenBody0AndPathCheckRefresh(it, serverApiService::archiveNotification, ::onSuccessChangeNotificationStatus, ::onFailure)
        }
    }

    fun onSuccessReadNotification(notification: Notification) {
        // Uses the id from the server response to keep the local store in sync.
        notificationStore.read(notification.id)
        hideProgress()
    }

    fun onSuccessChangeNotificationStatus(notification: Notification) {
        // After the archive succeeds, the notification is removed locally and the screen closes.
        notificationStore.delete(notification.id)
        hideProgress()
        finish()
    }

    fun onFailure(errorText: String) {
        // Shared by both requests, so a failure always hides progress before showing the error
        // dialog.
        hideProgress()
        showFailWithOkButton(errorText)
    }

    companion object {
        var NOTIFICATION_EXTRA = "NotificationExtra"
    }
}
