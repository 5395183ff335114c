/*
 * Checks the redesigned home's help flow. The help sheet's tips button opens the onboarding tour,
 * whose pages carry the home's own amounts and every tip text, and the tour stays until its close
 * button is pressed. Before any screen is built, the redesign is switched on both as a server
 * feature and through the remote configuration resolver, and one 2 500 sale is posted so the
 * amounts are known. The home is started through the navigation handler. The test then drives the
 * toolbar menu, the help dialog and the pager by direct calls, waiting on the fragment manager at
 * each hop because each screen appears asynchronously.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.RedesignedBottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.RedesignFeature

@RunWith(RobolectricTestRunner::class)
class RedesignedHomeOnboardingScreenTest : StandInTest() {

    @Test
    fun tipsOpenTheRedesignedTourWithTheHomeAmounts() {
        server.addTaxpayer("500100732280", "secret", "Олег Смирнов", "79990001140")
        server.setFeature("android_main_screen_redesign", true)
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732280")
        // configure is awaited with runBlocking so the stored configuration is in place before any
        // screen is created.
        runBlocking { koin.get<RemoteConfigurationRepositoryResolver>().resolveFor(RedesignFeature::class.java).configure(RedesignFeature(true, true)) }
        StandIn.addIncome(token, "Уборка", 2500)

        // The home in the redesign, as the sign-in ends.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(RedesignedBottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val revenue = CurrencyHelper.formatCurrency(2500.0, true)
        // The header's revenue, which the tips take (the sale's row shows the same sum, and may come first).
        waitFor { activity.findViewById<TextView>(R.id.summary)?.text?.contains(revenue) == true }
        val home = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<OperationListScreen>().single()

        // The help sheet's tips open the redesigned tour over the home.
        home.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_help, 0)
        waitFor { activity.supportFragmentManager.fragments.any { it is HelpDialogScreen } }
        activity.supportFragmentManager.fragments.filterIsInstance<HelpDialogScreen>().single()
            .requireView().findViewById<View>(R.id.show_tips_button).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is RedesignedHomeOnboardingScreen } }
        val tour = activity.supportFragmentManager.fragments.filterIsInstance<RedesignedHomeOnboardingScreen>().single().requireView()
        val pager = tour.findViewById<ViewPager2>(R.id.onboarding_pages)

        // "Next" turns the page; the amount pages show the home's amounts once shown.
        tour.findViewById<View>(R.id.next_onboarding).performClick()
        // Waiting for page 1 confirms that Next moved the pager by one before the test starts
        // setting pages itself.
        waitFor { pager.currentItem == 1 }
        // Each position from 0 to 10 is set without animation, and the main looper is drained so
        // the page's views are bound before texts gathers them. The range gives eleven positions,
        // one for each tip listed below.
        val shown = (0..10).flatMap { page ->
            pager.setCurrentItem(page, false)
            shadowOf(Looper.getMainLooper()).idle()
            texts(pager)
        }
        assertTrue(shown.toString(), shown.contains(revenue))
        // 4 % of the 2 500 sale is 100, the preliminary tax the tour is expected to show for this
        // one sale.
        assertTrue(shown.toString(), shown.contains(CurrencyHelper.formatCurrency(100.0, true)))
        // Each page says what it points at.
        val tips = listOf(R.string.onboarding_tip_new_sell, R.string.onboarding_tip_menu, R.string.onboarding_tip_recent, R.string.onboarding_tip_operation_sum,
            R.string.onboarding_tip_operation_actions, R.string.onboarding_tip_preliminary_tax, R.string.onboarding_tip_income, R.string.onboarding_tip_prev_tax,
            R.string.onboarding_tip_prev_income, R.string.onboarding_tip_banners, R.string.onboarding_tip_notifications).map(activity::getString)
        assertTrue(shown.toString(), shown.containsAll(tips))

        // Paged through, the tour stays till it is closed.
        assertTrue(tour.isAttachedToWindow)
        tour.findViewById<View>(R.id.close_onboarding).performClick()
        // The test ends only when the close click has removed the tour fragment from the
        // activity's fragment manager.
        waitFor { activity.supportFragmentManager.fragments.none { it is RedesignedHomeOnboardingScreen } }
    }
}
