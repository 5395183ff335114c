/*
 * Follows the onboarding tips from the home screen. A signed-in taxpayer with one 2,500 income
 * opens home. The help menu's sheet opens the onboarding, and every page is visited. The texts
 * collected from all ten pages must include the home revenue, its tax, the last step's counter and
 * each page's tip. Fragments are looked up in the activity's manager, plus one level of children,
 * and `single()` fails on none or on duplicates.
 */
package com.cyrabex.samoz.samozan.view.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.google.android.material.appbar.MaterialToolbar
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
import testing.StandIn.texts

@RunWith(RobolectricTestRunner::class)
class MainOnboardingFragmentTest : StandInTest() {

    @Test
    fun operationsTipOpensTheOnboardingWithTheHomeAmounts() {
        server.addTaxpayer("500100732280", "secret", "Олег Смирнов", "79990001140")
        val token = StandIn.signIn("500100732280")
        val koin = GlobalContext.get()
        StandIn.addIncome(token, "Уборка", 2500)

        // Home, as the sign-in ends; its month's amounts come from the server.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The handler starts home on the plain host activity, and that started intent is used to
        // build BottomNavigationScreen.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val revenue = CurrencyHelper.formatCurrency(2500.0, true)
        // The header's revenue, which the tips take (the sale's row shows the same sum, and may come first).
        waitFor { activity.findViewById<TextView>(R.id.summary)?.text?.contains(revenue) == true }
        // Only one level of child fragments is searched, which is where the operations list sits.
        val home = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<OperationListScreen>().single()

        // The help button's sheet offers the tips; they open the onboarding over home.
        home.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_help, 0)
        // The help sheet is a fragment, so the test waits until the manager holds it.
        waitFor { activity.supportFragmentManager.fragments.any { it is HelpDialogScreen } }
        val help = activity.supportFragmentManager.fragments.filterIsInstance<HelpDialogScreen>().single()
        val tipsButton = help.requireView().findViewById<View>(R.id.show_tips_button)
        assertTrue(tipsButton.isShown)
        tipsButton.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is MainOnboardingFragment } }
        val onboarding = activity.supportFragmentManager.fragments.filterIsInstance<MainOnboardingFragment>().single()

        // Paged through, its pages show the revenue and the taxes the home screen showed.
        val pager = onboarding.requireView().findViewById<ViewPager2>(R.id.pager)
        // Jumps to pages 0 to 9 without animation and collects the texts shown on each page,
        // keeping duplicates.
        val shown = (0 until 10).flatMap { page ->
            pager.setCurrentItem(page, false)
            // Running the main looper lets ViewPager2 lay out and bind the page before its texts
            // are read.
            shadowOf(Looper.getMainLooper()).idle()
            texts(onboarding.requireView())
        }
        // The collected texts are the failure message, so a miss shows what the pages did contain.
        assertTrue(shown.toString(), shown.contains(revenue))
        // 100 is 4 % of the 2,500 income.
        assertTrue(shown.toString(), shown.contains(CurrencyHelper.formatCurrency(100.0, true)))
        // The last page's counter shows there are ten pages, matching the range visited.
        assertTrue(shown.toString(), shown.contains("Шаг 10 из 10"))
        // Each page says what it points at.
        val tips = listOf(R.string.onboarding_tip_new_sell, R.string.onboarding_tip_menu, R.string.onboarding_tip_recent, R.string.onboarding_tip_operation_sum,
            R.string.onboarding_tip_operation_actions, R.string.onboarding_tip_preliminary_tax, R.string.onboarding_tip_payable, R.string.onboarding_tip_income,
            R.string.onboarding_tip_banners, R.string.onboarding_tip_notifications).map(activity::getString)
        // Each of the ten tip strings must appear on some page, though not necessarily in this
        // order.
        assertTrue(shown.toString(), shown.containsAll(tips))
    }
}
