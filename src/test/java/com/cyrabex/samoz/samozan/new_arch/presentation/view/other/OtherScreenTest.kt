package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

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
        server.addTaxpayer("500100732262", "secret", "Олег Иванов", "79990001125")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732262")

        // Signed in, the bottom navigation opens on the home tab; the person taps the "other" tab.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        fun other() = activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view
        StandIn.waitFor { other()?.findViewById<TextView>(R.id.name)?.text?.toString() == "Олег Иванов" }
        assertEquals("Олег Иванов", other()?.findViewById<TextView>(R.id.name)?.text?.toString())

        // Its profile entry opens the profile screen, in MainActivity.
        other()!!.findViewById<View>(R.id.profile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.toString(),
            main.supportFragmentManager.fragments.any { it is ProfileScreen && it.view != null })
    }
}
