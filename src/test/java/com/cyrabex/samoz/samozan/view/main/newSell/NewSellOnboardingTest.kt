/*
 * Checks under Robolectric the order in which the sale form shows its two onboarding screens in
 * its fragment manager. With SoftPOS set up, the SoftPOS screen shows on the first opening. Once
 * it is closed through its exit button, the next opening shows the bill screen instead. SoftPOS is
 * made available on two sides before any form opens: the package manager resolves the ready intent
 * to a bank app, and the server's configuration is fetched. Both openings run in one test, so the
 * second sees whatever closing the first left behind.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor
import com.cyrabex.samoz.samozan.view.main.newSell.onboarding.BillOnboardingScreen
import com.cyrabex.samoz.samozan.view.main.newSell.onboarding.SoftposOnboardingScreen
import com.gnivts.selfemployed.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class NewSellOnboardingTest : StandInTest() {

    /**
     * Builds the form from its own intent factory with an empty list, a null and an empty string,
     * and runs it through setup() so its fragments can attach.
     */
    private fun openNewSell(): NewSellActivity = Robolectric.buildActivity(
        NewSellActivity::class.java,
        NewSellActivity.createIntent(RuntimeEnvironment.getApplication(), emptyList(), null, ""),
    ).setup().get()

    @Test
    fun softposOnboardingShowsOnceThenTheBillOne() {
        // SoftPOS is on: a bank's SoftPOS app is on the phone and the server offers it in the region.
        val context = RuntimeEnvironment.getApplication()
        val info = ResolveInfo()
        info.activityInfo = ActivityInfo().apply { packageName = "ru.bank.one.pos"; name = "ru.bank.one.pos.Ready" }
        // Robolectric's package manager resolves only what it is told, so this makes a query for
        // the ready action find the bank's app.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent("softpos.ready"), info)
        server.addTaxpayer("500100732311", "secret", "Иван Петров", "79990001122")
        // The package name matches the resolve info above, and the region code matches the one the
        // configuration is fetched for below.
        server.addSoftposService("one", "ru.bank.one.pos", "Банк Один", "45000000")
        StandIn.signIn("500100732311")
        // Blocking here puts the configuration in place before the form opens, so the test does
        // not race the fetch.
        GlobalContext.get().get<ISoftposInteractor>().fetchConfiguration("500100732311", "45000000").blockingGet()

        val first = openNewSell()
        // Waits in case the screen is added after setup() returns.
        waitFor { first.supportFragmentManager.fragments.any { it is SoftposOnboardingScreen } }
        // single() also fails the test unless exactly one SoftPOS screen was added.
        val page = first.supportFragmentManager.fragments.filterIsInstance<SoftposOnboardingScreen>().single()
        page.requireView().findViewById<android.view.View>(R.id.exit_onboarding).performClick()
        waitFor { first.supportFragmentManager.fragments.none { it is SoftposOnboardingScreen } }
        assertTrue(first.supportFragmentManager.fragments.none { it is SoftposOnboardingScreen })

        // Once closed it isn't shown again; until a first receipt is seen, the bill onboarding is.
        val second = openNewSell()
        waitFor { second.supportFragmentManager.fragments.any { it is BillOnboardingScreen } }
        assertTrue(second.supportFragmentManager.fragments.any { it is BillOnboardingScreen })
        // Both checks are needed: a form that showed both screens would pass the first alone.
        assertFalse(second.supportFragmentManager.fragments.any { it is SoftposOnboardingScreen })
    }
}
