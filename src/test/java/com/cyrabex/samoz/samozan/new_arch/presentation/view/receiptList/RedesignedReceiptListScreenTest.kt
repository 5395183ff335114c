/*
 * Checks that the redesigned receipts page lists an income added on the server. The test turns the
 * redesign on both as a server feature and through the local remote configuration, signs in, and
 * adds the income. It then opens the redesigned bottom navigation screen from the intent the
 * navigation handler makes the host start. Finally it places a RedesignedReceiptListScreen in the
 * container directly and checks the page's shown texts for the income's name.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList

import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.RedesignedBottomNavigationScreen
import com.gnivts.selfemployed.R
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
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.RedesignFeature
import testing.StandIn.shownTexts

@RunWith(RobolectricTestRunner::class)
class RedesignedReceiptListScreenTest : StandInTest() {

    @Test
    fun redesignedReceiptsPageListsTheIncome() {
        server.addTaxpayer("500100732281", "secret", "Ирина Петрова", "79990001141")
        server.setFeature("android_main_screen_redesign", true)
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732281")
        // configure runs inside runBlocking, so it has finished before any screen below is
        // created, and those screens are built with the redesign feature set.
        runBlocking { koin.get<RemoteConfigurationRepositoryResolver>().resolveFor(RedesignFeature::class.java).configure(RedesignFeature(true, true)) }
        StandIn.addIncome(token, "Ремонт велосипеда", 1800)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(RedesignedBottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The receipts page, as the redesigned receipts tab's pager makes it (its OperationsAndInvoicesScreen waits).
        val page = RedesignedReceiptListScreen()
        // commitNow runs the transaction at once rather than posting it, so requireView on the
        // next lines has a view to return.
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, page).commitNow()
        waitFor { shownTexts(page.requireView()).any { it.contains("Ремонт велосипеда") } }
        val shown = shownTexts(page.requireView())
        assertTrue(shown.toString(), shown.any { it.contains("Ремонт велосипеда") })
    }
}
