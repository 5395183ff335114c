/*
 * Checks that a notification the test server holds for the signed-in taxpayer appears in the
 * messages screen's notifications list. MainActivity is reached through the navigation handler's
 * ToggleNavigation command and built from the intent it starts. The test walks the whole fragment
 * tree, because the notifications page sits in a child fragment manager. It also checks the tab
 * strip's four titles.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsScreen
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class MessagesScreenTest : StandInTest() {

    /**
     * Flattens the fragment tree depth first, each fragment before its children, so pages held in
     * child managers are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun notificationFromServerShowsInMessagesList() {
        server.addTaxpayer("500100732280", "secret", "Олег Петров", "79990001132")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732280")
        // The notification is added after sign-in but before the screen opens, so the first load
        // can include it.
        server.addNotification("500100732280", "TP_REGISTERED", "Вы зарегистрированы", "Вы стали плательщиком налога")

        // The home screen's mail button sends ToggleNavigation: MainActivity opens with the messages.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleNavigation(false, NavOptions(9)))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Reads only the rows that are drawn; rows without a title view are dropped by mapNotNull.
        fun titles() = activity.supportFragmentManager.all().filterIsInstance<NotificationsScreen>()
            .mapNotNull { it.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view) }
            .flatMap { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.notification_title)?.text?.toString() } }
        StandIn.waitFor { titles().isNotEmpty() }
        assertEquals(listOf("Вы зарегистрированы"), titles())
        // Its tabs, the tickets' and the complaints' each by its own name.
        fun tabs() = StandIn.texts(activity.findViewById<android.view.View>(R.id.tab_layout))
        // One tab name is awaited before all four are asserted, so the strip has time to fill.
        StandIn.waitFor { "Жалобы" in tabs() }
        assertTrue(tabs().toString(), tabs().containsAll(listOf("Уведомления", "Обращения", "Жалобы", "Архив")))
    }
}
