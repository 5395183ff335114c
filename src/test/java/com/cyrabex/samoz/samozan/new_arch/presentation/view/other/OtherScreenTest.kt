/*
 * Checks the "other" tab of the bottom navigation. The tab shows the signed-in person's name. Its
 * profile entry starts MainActivity with ProfileScreen and the expected entries, and its share
 * entry opens a chooser carrying the app's link text. Both tests go through openOtherTab, which
 * seeds a taxpayer under the given INN and phone, signs in, starts the bottom navigation from the
 * intent the navigation handler launches, and selects the settings item. Each test passes its own
 * INN and phone.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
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
class OtherScreenTest : StandInTest() {

    @Test
    fun otherTabShowsThePersonAndOpensTheProfile() {
        val activity = openOtherTab("500100732262", "79990001125")
        fun other() = activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view

        // Its profile entry opens the profile screen, in MainActivity.
        other()!!.findViewById<View>(R.id.profile).performClick()
        // Draining the main looper lets work posted by the click run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.toString(),
            main.supportFragmentManager.fragments.any { it is ProfileScreen && it.view != null })
        // Its bar on top, then each of its entries by name.
        val shown = StandIn.shownTexts(main.supportFragmentManager.fragments.filterIsInstance<ProfileScreen>().single().view)
        assertEquals("Профиль", shown.first())
        assertTrue(shown.toString(), shown.containsAll(listOf("Паспортные данные", "ИНН", "СНИЛС", "Регион ведения деятельности",
            "Виды деятельности", "Электронная почта", "Номер телефона", "Показывать аннулированные чеки", "Сняться с учёта")))
    }

    @Test
    fun sharingTheAppOpensTheShareSheetWithTheAppsLink() {
        val activity = openOtherTab("500100732263", "79990001126")
        // Clearing the application's record of started activities drops any intents already
        // logged, so StandIn.nextStartedActivity returns the one the share click starts.
        shadowOf(activity.application).clearNextStartedActivities()
        activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().single().view!!.findViewById<View>(R.id.share_app).performClick()
        val sheet = StandIn.nextStartedActivity()
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        // A chooser carries the real share intent in EXTRA_INTENT, so the link text is read from
        // that inner intent's EXTRA_TEXT.
        assertEquals(activity.getString(R.string.link_to_my_tax_app_text), sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Signs "Олег Иванов" in and opens the "other" tab as the person taps it, once it shows the name. */
    private fun openOtherTab(inn: String, phone: String): BottomNavigationScreen {
        server.addTaxpayer(inn, "secret", "Олег Иванов", phone)
        val koin = GlobalContext.get()
        StandIn.signIn(inn)

        // Signed in, the bottom navigation opens on the home tab; the person taps the "other" tab.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        // Robolectric records started activities without launching them, so the intent the handler
        // asked the host to start is replayed into a real BottomNavigationScreen.
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Setting selectedItemId runs the view's selection listener, just as a user tapping the
        // item would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        fun other() = activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view
        // The name appears only after the profile loads, so it is polled rather than read at once.
        StandIn.waitFor { other()?.findViewById<TextView>(R.id.name)?.text?.toString() == "Олег Иванов" }
        assertEquals("Олег Иванов", other()?.findViewById<TextView>(R.id.name)?.text?.toString())
        return activity
    }
}
