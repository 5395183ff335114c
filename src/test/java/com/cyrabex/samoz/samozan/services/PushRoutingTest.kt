/*
 * Tests where a tapped push or an incoming link ends up, according to its type. routeThroughHome
 * replays a two-step path: MainActivity, started by the tap or the link, stores a pending key;
 * then a home screen started through NavigationHandler starts the activity that key leads to, and
 * that intent is returned. An APPEAL push carrying a sourceId must end in MainActivity showing
 * TicketScreen. A payment-success link must end in BottomNavigationScreen with the taxes tab
 * selected.
 */
package com.cyrabex.samoz.samozan.services

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketScreen
import com.cyrabex.samoz.samozan.services.gms.messaging.FirebaseMessagingService
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Where a push's tap or a link leads, by its type: kept by MainActivity, opened by the home once signed in. */
@RunWith(RobolectricTestRunner::class)
class PushRoutingTest : StandInTest() {

    /**
     * Flattens the fragment tree depth-first, each fragment followed by its children's, since
     * TicketScreen may sit inside another fragment.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** MainActivity started by [tap] keeps its target; the signed-in home then starts the activity it leads to. */
    private fun routeThroughHome(tap: Intent, leadsTo: Class<*>): Intent {
        // Only started; the activity itself isn't kept, as the pending key is all that is needed
        // from it.
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        // Waits until MainActivity has stored the target, as home reads it once started.
        StandIn.waitFor { GlobalContext.get().get<ScopedRepositoryHandle>().pendingKey != null }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The command starts the home screen from the host activity; its intent is read from the
        // host's shadow next.
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val home = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var next: Intent? = null
        StandIn.waitFor {
            // Drains home's started activities until one has leadsTo's class name; non-matching
            // ones are consumed, and a null result makes waitFor retry.
            next = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == leadsTo.name }
            next != null
        }
        // next is a captured var, so Kotlin can't smart-cast it; the elvis yields a non-null
        // Intent.
        return next ?: throw AssertionError("nothing started")
    }

    @Test
    fun anAppealsPushOpensItsTicket() {
        server.addTaxpayer("500100732321", "secret", "Ирина Волкова", "79990001221")
        StandIn.signIn("500100732321")
        // The ticket's id goes into the push as sourceId, and the notification's id as
        // notificationId.
        val ticket = server.addTicket("500100732321", "appeal", "REQUIREMENT", "Требование о пояснениях", "Пришлите пояснения")
        val notification = server.addNotification("500100732321", "APPEAL", "Новое требование", "Пришлите пояснения")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // sourceType APPEAL with sourceId is what makes the tap lead to the ticket rather than to
        // the notification.
        val message = RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Новое требование", "gcm.n.body" to "Пришлите пояснения",
            "notificationId" to notification.toString(), "sourceType" to "APPEAL", "sourceId" to ticket.toString()))
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        // single fails unless exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()

        // The tap leads to the appeal's ticket, not to the notification.
        val main = Robolectric.buildActivity(MainActivity::class.java, routeThroughHome(shadowOf(posted.contentIntent).savedIntent, MainActivity::class.java)).setup().get()
        // Searches the whole fragment tree and waits for a TicketScreen with a view.
        StandIn.waitFor { main.supportFragmentManager.all().any { it is TicketScreen && it.view != null } }
        // The fragment list is the failure message, showing what opened instead.
        assertTrue(main.supportFragmentManager.all().toString(), main.supportFragmentManager.all().any { it is TicketScreen })
    }

    @Test
    fun aLinkToTheTaxesPaidOpensTheTaxesTab() {
        server.addTaxpayer("500100732322", "secret", "Ирина Волкова", "79990001222")
        StandIn.signIn("500100732322")
        // A view intent addressed to MainActivity, as a link opened in the app would be.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://lknpd.nalog.ru/payment/taxes/success"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

        // Here home is expected to start BottomNavigationScreen again, not MainActivity.
        val taxes = Robolectric.buildActivity(BottomNavigationScreen::class.java, routeThroughHome(link, BottomNavigationScreen::class.java)).setup().get()
        // The tab is selected after the screen starts, so the selected item is awaited before the
        // assertion.
        StandIn.waitFor { taxes.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId == R.id.navigation_tax }
        assertEquals(R.id.navigation_tax, taxes.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }
}
