/*
 * Checks that hiding a banner in the banner settings removes it from the home. With a PFR and an
 * INFO banner on the server, the signed-in home must show both banner fragments. The settings
 * tab's banners entry then opens BannersControlScreen in MainActivity, with one row per banner
 * under its server title. Unchecking the first row, saving and returning to the home tab must
 * leave only the info banner. onHome, other, screen and rows look their views up again on each
 * call, so every wait sees the current fragments.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.InfoBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PFRBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class BannersControlScreenTest : StandInTest() {

    /**
     * Depth-first walk of the fragment tree, so the banner fragments under nested child managers
     * are found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun bannerHiddenAndSavedNoLongerShowsOnHome() {
        server.addTaxpayer("500100732265", "secret", "Олег Петров", "79990001128")
        val pfr = JsonObject()
        pfr.addProperty("informerType", "NONE")
        // The titles given here are the ones the settings rows must list, in this order.
        server.addBanner("PFR", "Пенсионное обеспечение", true, pfr)
        val info = JsonObject()
        info.addProperty("informerType", "NONE")
        info.addProperty("bannerStyle", "RED")
        info.addProperty("bannerIcon", "WARNING")
        info.addProperty("bannerText", "Проверьте свои доходы")
        server.addBanner("INFO", "Новости", true, info)
        val koin = GlobalContext.get()
        StandIn.signIn("500100732265")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Only fragments with a view count, and each is mapped to its class, so the check is about
        // which kinds show rather than which instances.
        fun onHome() = fragments(activity.supportFragmentManager).filter { (it is PFRBannerScreen || it is InfoBannerScreen) && it.view != null }.map { it::class }
        waitFor { onHome().size == 2 }
        // Runs the main looper's pending tasks so the home settles before the tab is switched.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        fun other() = activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view
        waitFor { other() != null }

        // The hub's banners entry lists the banners under their names, each with its check.
        other()!!.findViewById<View>(R.id.banners_control).performClick()
        // The banner settings screen opens in the MainActivity the home started.
        val main = Robolectric.buildActivity(MainActivity::class.java, StandIn.startedFrom(activity, MainActivity::class.java)).setup().get()
        fun screen() = main.supportFragmentManager.fragments.filterIsInstance<BannersControlScreen>().singleOrNull()?.view
        // Reads the RecyclerView's attached children, so only rows that have been laid out are
        // counted.
        fun rows() = screen()?.findViewById<RecyclerView>(R.id.banners_recycler)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        waitFor { rows()?.size == 2 }
        assertEquals(listOf("Пенсионное обеспечение", "Новости"), rows()!!.map { it.findViewById<TextView>(R.id.tv_banner_title).text.toString() })

        // The pension banner's row unchecked and saved: home shows only the other banner.
        rows()!![0].performClick()
        screen()!!.findViewById<View>(R.id.save_button).performClick()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_main
        // List equality requires the info banner to be the only one left, not merely the pension
        // banner gone.
        waitFor { onHome() == listOf(InfoBannerScreen::class) }
        assertEquals(listOf(InfoBannerScreen::class), onHome())
    }
}
