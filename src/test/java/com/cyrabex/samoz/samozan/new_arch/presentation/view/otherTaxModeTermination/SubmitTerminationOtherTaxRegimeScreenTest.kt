/*
 * Checks the notice that ends another tax regime. A TAX_MODE_RESTRICTION banner from the server
 * appears on the home. Its button opens SubmitTerminationOtherTaxRegimeScreen in MainActivity with
 * the taxpayer's name, INN and authority code, and the notice reaches the server only once the
 * refuse option is chosen. The profile JsonObject returned by addTaxpayer is read again after
 * submission, so the test sees the submitted orders directly in it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OtherTaxModeTerminationBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.google.gson.JsonObject
import com.gnivts.selfemployed.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.shownTexts
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class SubmitTerminationOtherTaxRegimeScreenTest : StandInTest() {

    @Test
    fun terminationOrderDraftedByServerIsSubmittedOnceAgreed() {
        val profile = server.addTaxpayer("500100732290", "secret", "Олег Смирнов", "79990001140")
        // This authority code is what the screen must show in tac_value, the first field the test
        // waits for.
        profile.addProperty("authorityCode", "7701")
        val data = JsonObject()
        data.addProperty("informerType", "NONE")
        data.addProperty("bannerText", "Вы ещё применяете УСН: подайте уведомление о прекращении")
        data.addProperty("taxModeType", "USN")
        server.addBanner("TAX_MODE_RESTRICTION", "Прекращение другого режима", false, data)
        val koin = GlobalContext.get()
        StandIn.signIn("500100732290")

        // The home shows the server's banner; its button opens the termination screen in MainActivity.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val home = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Walks the fragment tree depth first, because the banner may sit in a nested child
        // fragment manager rather than the activity's own.
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        fun banner() = fragments(home.supportFragmentManager).filterIsInstance<OtherTaxModeTerminationBannerScreen>().singleOrNull()?.view
        waitFor { shownTexts(banner()).contains("Вы ещё применяете УСН: подайте уведомление о прекращении") }
        assertEquals("Внимание", banner()!!.findViewById<TextView>(R.id.title).text.toString())
        banner()!!.findViewById<TextView>(R.id.submit).performClick()
        val activity = Robolectric.buildActivity(MainActivity::class.java, StandIn.startedFrom(home, MainActivity::class.java)).setup().get()
        fun screen() = activity.supportFragmentManager.fragments.filterIsInstance<SubmitTerminationOtherTaxRegimeScreen>().singleOrNull()?.view
        fun text(id: Int) = screen()?.findViewById<TextView>(id)?.text?.toString()
        waitFor { text(R.id.tac_value) == "7701" }
        assertEquals(listOf("Олег Смирнов", "500100732290"), listOf(text(R.id.fio_value), text(R.id.inn_value)))

        // Submitting before agreeing sends nothing; once agreed, the order reaches the server.
        screen()!!.findViewById<TextView>(R.id.submit_btn).performClick()
        // Here nothing should change, so a fixed wait replaces waitFor. Each of the ten rounds
        // advances the main looper by 100 ms and sleeps 50 ms, giving background work time to
        // finish before the absence of orders is checked.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals(false, profile.getAsJsonObject("specialTaxModeInfo").has("orders"))
        screen()!!.findViewById<TextView>(R.id.refuse_radio).performClick()
        screen()!!.findViewById<TextView>(R.id.submit_btn).performClick()
        waitFor { profile.getAsJsonObject("specialTaxModeInfo").has("orders") }
        val orders = profile.getAsJsonObject("specialTaxModeInfo").getAsJsonArray("orders")
        // Exactly one order, naming the USN regime from the banner's taxModeType, shows that a
        // single submission arrived.
        assertEquals(listOf("USN"), orders.map { it.asJsonObject.get("regime").asString })
    }
}
