/*
 * Feeds RemoteMessages directly to the app's FirebaseMessagingService and inspects what the shadow
 * NotificationManager holds afterwards. A message whose data carries a notificationId must post
 * one notification whose tap targets MainActivity with that id. The tap is then followed through
 * MainActivity, which stores a pending key, and through a home screen started via
 * NavigationHandler, which starts MainActivity again to show NotificationScreen. Two pushes must
 * yield notifications for both ids, and a message without an id must post none.
 */
package com.cyrabex.samoz.samozan.services

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationScreen
import com.cyrabex.samoz.samozan.services.gms.messaging.FirebaseMessagingService
import com.gnivts.selfemployed.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.ScopedRepositoryHandle

@RunWith(RobolectricTestRunner::class)
class PushMessagesTest : StandInTest() {

    /** Hands a message with a notification part and the given data to the app's Firebase service; returns the notifications posted. */
    private fun push(vararg data: Pair<String, String>): List<Notification> {
        val app = RuntimeEnvironment.getApplication()
        // Granted on every call, so each push runs with notification permission held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The gcm.n keys form the notification part, and the caller's pairs are spread in after
        // them as its data.
        val message = RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Вы зарегистрированы", "gcm.n.body" to "Вы стали плательщиком налога", *data))
        // A fresh service is created for each push, so no service instance is shared between two
        // messages.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        // Returns every notification posted so far in the test, not just this push's, so a second
        // call returns both.
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    }

    @Test
    fun messageWithNotificationIdIsShownAndItsTapOpensTheNotification() {
        server.addTaxpayer("500100732290", "secret", "Ирина Волкова", "79990001140")
        StandIn.signIn("500100732290")
        val id = server.addNotification("500100732290", "TP_REGISTERED", "Вы зарегистрированы", "Вы стали плательщиком налога")

        // single fails unless this push posted exactly one notification.
        val notification = push("notificationId" to id.toString()).single()
        assertEquals("Вы зарегистрированы", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Вы стали плательщиком налога", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent wrapped by the notification's PendingIntent, the one a tap
        // would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // A missing extra reads as 0, which can't equal the notification's id.
        assertEquals(id, tap.getLongExtra("notificationId", 0))

        // The tap opens MainActivity, which keeps the notification for home; home, once signed in, opens it.
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        // MainActivity does not open the notification itself; it stores a pending key, and the
        // test waits for that before starting home.
        StandIn.waitFor { GlobalContext.get().get<ScopedRepositoryHandle>().pendingKey != null }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Sent from a plain host activity, the command starts the home screen, whose intent is
        // taken back from the host's shadow.
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val home = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var next: Intent? = null
        StandIn.waitFor {
            // Drains home's started activities until one targets MainActivity; others are
            // consumed, and if none turns up the result is null and waitFor tries again.
            next = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
            next != null
        }
        // The MainActivity started from home is built with that intent and is expected to show the
        // stored notification.
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Null until a NotificationScreen with a view is present.
        fun title() = activity.supportFragmentManager.fragments.filterIsInstance<NotificationScreen>()
            .firstOrNull()?.view?.findViewById<TextView>(R.id.title)?.text?.toString()
        StandIn.waitFor { title() == "Вы зарегистрированы" }
        assertEquals("Вы зарегистрированы", title())
    }

    @Test
    fun eachOfTwoNotificationsShownOpensItsOwn() {
        server.addTaxpayer("500100732291", "secret", "Ирина Волкова", "79990001141")
        StandIn.signIn("500100732291")
        val first = server.addNotification("500100732291", "TP_REGISTERED", "Вы зарегистрированы", "Вы стали плательщиком налога")
        val second = server.addNotification("500100732291", "TP_REGISTERED", "Вы зарегистрированы", "Вы стали плательщиком налога")

        push("notificationId" to first.toString())
        val shown = push("notificationId" to second.toString())
        // Compared as sets, so the order in which they were posted does not matter; the second
        // push's list holds both, as the manager keeps the first.
        assertEquals(setOf(first, second), shown.map { shadowOf(it.contentIntent).savedIntent.getLongExtra("notificationId", 0) }.toSet())
    }

    @Test
    fun messageWithoutNotificationIdPostsNone() {
        // With only sourceType in the data, nothing is posted.
        assertEquals(emptyList<Notification>(), push("sourceType" to "APPEAL"))
    }
}
