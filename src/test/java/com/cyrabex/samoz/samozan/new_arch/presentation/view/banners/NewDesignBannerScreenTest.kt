package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableFeaturesUseCase
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.RedesignedBottomNavigationScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class NewDesignBannerScreenTest : StandInTest() {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The screen the router opens as the sign-in ends. */
    private fun home(): Intent {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun theHomeOffersTheRedesignAndItsButtonSwitchesToIt() {
        server.addTaxpayer("500100732290", "secret", "Ольга Белова", "79990001150")
        server.setFeature("android_main_screen_redesign", true)
        StandIn.signIn("500100732290")
        // The PIN sign-in loads the server's features.
        GlobalContext.get().get<GetAvailableFeaturesUseCase>().getAvailableFeatures().blockingAwait()

        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, home()).setup().get()
        waitFor { fragments(activity.supportFragmentManager).any { it is NewDesignBannerScreen && it.isResumed } }
        val banner = fragments(activity.supportFragmentManager).filterIsInstance<NewDesignBannerScreen>().single()
        assertEquals("Доступен новый дизайн", banner.requireView().findViewById<TextView>(R.id.title).text.toString())

        // The tap shows the offer's bottom sheet; its button stores the choice on the server and restarts the app.
        banner.requireView().performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it is BottomSheetDialog && it.isShowing } }
        val sheet = ShadowDialog.getShownDialogs().single { it is BottomSheetDialog && it.isShowing }
        assertEquals("Новый дизайн", sheet.findViewById<TextView>(R.id.title).text.toString())
        sheet.findViewById<TextView>(R.id.bottom_button).performClick()
        val started = ArrayList<Intent>()
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.toCollection(started); started.any { it.component?.className == MainActivity::class.java.name } }
        assertEquals(true, server.redesignChosen("500100732290"))
        val restart = started.single { it.component?.className == MainActivity::class.java.name }
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // The app starts again into the redesigned screens.
        assertEquals(RedesignedBottomNavigationScreen::class.java.name, home().component!!.className)
    }
}
