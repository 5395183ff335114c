package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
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
import testing.StandIn.texts

@RunWith(RobolectricTestRunner::class)
class BottomNavigationScreenTest : StandInTest() {

    @Test
    fun homeTabListsTheIncome() {
        // Signed in as the app signs in: the session's tokens from the server kept in TokenHolder.
        server.addTaxpayer("500100732260", "secret", "Иван Петров", "79990001123")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732260")
        StandIn.addIncome(token, "Ремонт обуви", 1500)

        // As the PIN's sign-in ends: the router opens the bottom navigation on the home tab.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val intent = shadowOf(host).nextStartedActivity
        // The design the remote configuration picks (the redesign is off until the user chooses it).
        assertEquals(BottomNavigationScreen::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, intent).setup().get()
        StandIn.waitFor { texts(activity.window.decorView).any { it.contains("Ремонт обуви") } }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Ремонт обуви") })
    }
}
