/*
 * Checks, under Robolectric, that a notification reached through the navigation handler is shown
 * by MainActivity and then counted as read by the server. The test seeds a taxpayer and one
 * notification on the test server and signs in. It reads the unread count through the app's own
 * ServerApiService, so the before and after values come from the same client. A throwaway host
 * activity receives the delayed-navigation command. The intent it would start is replayed into a
 * real MainActivity, whose NotificationScreen fragment is polled until its title appears.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.notification

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest : StandInTest() {

    @Test
    fun openedNotificationIsShownAndRead() {
        server.addTaxpayer("500100732279", "secret", "Ирина Волкова", "79990001131")
        val koin = GlobalContext.get()
        val api = koin.get<ServerApiService>()
        StandIn.signIn("500100732279")
        val id = server.addNotification("500100732279", "TP_REGISTERED", "Вы зарегистрированы", "Вы стали плательщиком налога")
        // The count starts at 1, so the final check for 0 can pass only if opening the screen
        // acknowledged this one message.
        assertEquals(1, api.getUnacknowledgedMessagesCount().blockingGet().unacknowledgedCount)

        // A notification's push opens it: MainActivity in a new task, which shows the notification.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.DelayedNavigation(id, NavOptions(9)))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Returns null until the fragment exists and has a view, so waitFor can poll it without
        // throwing while the screen is still loading.
        fun title() = activity.supportFragmentManager.fragments.filterIsInstance<NotificationScreen>()
            .firstOrNull()?.view?.findViewById<TextView>(R.id.title)?.text?.toString()
        StandIn.waitFor { title() == "Вы зарегистрированы" }
        assertEquals("Вы зарегистрированы", title())
        val text = activity.supportFragmentManager.fragments.filterIsInstance<NotificationScreen>().single()
            .requireView().findViewById<TextView>(R.id.text).text.toString()
        assertEquals("Вы стали плательщиком налога", text)
        // Opening it marked it read on the server.
        assertEquals(0, api.getUnacknowledgedMessagesCount().blockingGet().unacknowledgedCount)
    }
}
