/*
 * Covers two tax banners on the classic home. In the first, a newly accrued tax's pay button must
 * start the tax's payment. In the second, a debt with automatic payment on hides the pay button,
 * and its status line must offer to run the automatic payment and then show the server's refusal.
 * The home helper puts the taxpayer and banner on the server, signs in, starts the home through
 * the navigation handler and pages to the last banner, since banners from earlier tests stay on
 * the server. dialogWith finds a showing dialog by its text because the home can open other
 * dialogs too.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R
import com.google.gson.JsonObject
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.PaymentsAutoRequest
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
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
import testing.StandIn.shownTexts

@RunWith(RobolectricTestRunner::class)
class TaxBannerScreenTest : StandInTest() {

    /**
     * Depth-first walk of the fragment tree, so banner fragments under nested child managers are
     * found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The dialog on screen that shows this text (home may open others, such as the app's rating). */
    private fun dialogWith(text: String): AlertDialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in shownTexts(it.window?.decorView) } as AlertDialog?

    /** Signs the taxpayer in with a banner of this type on the server and opens the home tab at it. */
    private fun home(inn: String, type: String, data: JsonObject): AppCompatActivity {
        // The phone number ends with the INN's last four digits, so each test's taxpayer gets a
        // different one.
        server.addTaxpayer(inn, "secret", "Анна Орлова", "7999000" + inn.takeLast(4))
        // Adds the informer type to the caller's object, so the data passed in is changed by this
        // call.
        data.addProperty("informerType", "NONE")
        // The banner's title is its type in lower case.
        server.addBanner(type, type.lowercase(), false, data)
        StandIn.signIn(inn)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        // Built from the intent the handler started on the throwaway host.
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The server keeps the banners of the class's earlier tests: page to the last, this test's.
        waitFor { (activity.findViewById<ViewPager2>(R.id.banner_view_pager)?.adapter?.itemCount ?: 0) > 0 }
        // Jumps without animation to the last page; the wait above ensures the adapter has items,
        // and the newest banner is expected to be last.
        activity.findViewById<ViewPager2>(R.id.banner_view_pager).run { setCurrentItem(adapter!!.itemCount - 1, false) }
        return activity
    }

    @Test
    fun newTaxBannerShowsItsAmountAndItsButtonOpensThePaymentOfTheTax() {
        val data = JsonObject()
        data.addProperty("totalForPayment", 1234.5)
        data.addProperty("autoPaymentEnabled", false)
        data.addProperty("dueDate", "2027-01-25")
        val activity = home("500100732281", "TAX_ACCRUED", data)
        // The expected amount comes from the app's own currency formatter, so the check does not
        // depend on the exact format.
        val amount = CurrencyHelper.formatCurrency(BigDecimal("1234.5"), true)
        waitFor { shownTexts(activity.window.decorView).contains(amount) }
        val banner = fragments(activity.supportFragmentManager).filterIsInstance<NewTaxBannerScreen>().single()
        // The due date must appear after the pay-by wording in day.month.year form; the message
        // lists all shown texts if either item is missing.
        assertTrue(shownTexts(banner.view).toString(), shownTexts(banner.view).containsAll(listOf(amount, "Оплатить до 25.01.2027")))

        // The pay button asks the server for the taxes and opens their payment.
        banner.requireView().findViewById<View>(R.id.payment).performClick()
        var mode: MainActivity.StartMode? = null
        // Each poll drains every started intent and keeps the last start mode extra found, since
        // intents without that extra may be started too.
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.forEach { mode = it.getParcelableExtra("ARG_START_MODE") ?: mode }; mode != null }
        // The cast fails the test unless the mode is a payment screen, and the purpose must be a
        // tax.
        assertTrue(mode.toString(), (mode as MainActivity.StartMode.PaymentScreen).purpose is PaymentPurposeArgs.Tax)
    }

    @Test
    fun debtBannerWithTheAutomaticPaymentOnRunsItAndShowsTheServersAnswer() {
        val data = JsonObject()
        data.addProperty("totalForPayment", 500)
        data.addProperty("debt", 120)
        data.addProperty("penalty", 5)
        data.addProperty("autoPaymentEnabled", true)
        val activity = home("500100732282", "TAX_DEBT", data)
        // Turns automatic payment on at the server directly, with a card reference, after the home
        // has been built.
        GlobalContext.get().get<ServerApiService>().setPaymentsAuto(PaymentsAutoRequest().apply { enabled = true; cardRef = 1 }).execute()
        // Formatted with the same currency helper the app uses, so only the label and amount are
        // checked.
        val debt = "Задолженность: " + CurrencyHelper.formatCurrency(BigDecimal(120), true)
        waitFor { shownTexts(activity.window.decorView).contains(debt) }
        val banner = fragments(activity.supportFragmentManager).filterIsInstance<NewTaxWithDebtBannerScreen>().single()
        // With the automatic payment on, the pay button is hidden and the status line offers to run it.
        assertEquals(listOf("Автоплатёж включён", CurrencyHelper.formatCurrency(BigDecimal(500), true), debt), shownTexts(banner.view))
        // The status line is what the tap targets here, since the pay button is hidden.
        banner.requireView().findViewById<View>(R.id.auto_payment_status).performClick()
        waitFor { dialogWith("Запустить автоплатёж") != null }
        // Presses the dialog's negative button, after which the server's error dialog is expected.
        dialogWith("Запустить автоплатёж")!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The server makes no payment and says why.
        waitFor { dialogWith("Ошибка автоплатежа: Оплата сейчас недоступна") != null }
        assertTrue(dialogWith("Ошибка автоплатежа: Оплата сейчас недоступна") != null)
    }
}
