/*
 * Checks that the main screen opens in its redesigned form when the redesign is on, and that this
 * form lists a recorded income. The server is seeded with a taxpayer and the feature flag, and the
 * test signs in. The remote configuration entry for RedesignFeature is then set, and an income is
 * added. Next, the navigation handler's toggle command is sent from a bare host activity. The
 * intent that host records must target RedesignedBottomNavigationScreen, and the screen built from
 * that intent is polled until the income's text shows.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver
import kotlinx.coroutines.runBlocking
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
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.RedesignFeature
import testing.StandIn.shownTexts

@RunWith(RobolectricTestRunner::class)
class RedesignedBottomNavigationScreenTest : StandInTest() {

    @Test
    fun redesignOnOpensTheRedesignedHomeWithTheIncome() {
        server.addTaxpayer("500100732280", "secret", "Анна Смирнова", "79990001140")
        // The server makes the redesign available, and the user's choice of it is sent through its configuration entry.
        server.setFeature("android_main_screen_redesign", true)
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732280")
        // configure is called through runBlocking because the test thread is not a coroutine. The
        // resolver picks the repository by the feature's class, so the entry written here is the
        // one the router reads when it chooses a design.
        runBlocking { koin.get<RemoteConfigurationRepositoryResolver>().resolveFor(RedesignFeature::class.java).configure(RedesignFeature(true, true)) }
        StandIn.addIncome(token, "Уборка квартиры", 2500)

        // As the sign-in ends, the router opens the home in the design the configuration picks.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The handler is obtained per host through Koin parameters. The toggle command makes the
        // host start an activity, and Robolectric's shadow records that intent instead of
        // launching it.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(RedesignedBottomNavigationScreen::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(RedesignedBottomNavigationScreen::class.java, intent).setup().get()
        // The income loads asynchronously, so its text is polled first. The second read then
        // asserts with the whole text list as the message, so a failure shows what was on screen.
        waitFor { shownTexts(activity.window.decorView).any { it.contains("Уборка квартиры") } }
        val shown = shownTexts(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Уборка квартиры") })
    }
}
