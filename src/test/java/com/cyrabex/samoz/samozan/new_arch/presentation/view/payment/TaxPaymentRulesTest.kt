/*
 * Checks the tax payment rules reached from the taxes tab: the minimum online sum, the payment
 * document, the single tax account's payment, an auto-payment offer, and the account's balance and
 * payments tabs. taxesTab prepares a taxpayer with one income and opens the tabs once the tax
 * shows. pay, or a tap on the balance, then leads to paymentScreen, which builds the MainActivity
 * the app started. dialogWith finds a showing dialog by its text, and each test waits on it or on
 * views before checking.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.payment

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance.EnsBalanceScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.paymentHistory.EnsPaymentHistoryScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.PaymentsAutoRequest
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.shownTexts
import testing.StandIn.texts
import testing.StandIn.waitFor
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import testing.StandInTest

/** The rules of paying the tax: the taxes tab's pay buttons and what the payment screen shows and refuses. */
@RunWith(RobolectricTestRunner::class)
class TaxPaymentRulesTest : StandInTest() {

    /** Signs in with an income of this amount and opens the taxes tab once its tax is shown. */
    private fun taxesTab(inn: String, income: Int, signedIn: () -> Unit = {}): BottomNavigationScreen {
        // The phone is 7999 followed by the INN's last seven digits, so each test's INN yields its
        // own number.
        server.addTaxpayer(inn, "secret", "Ирина Волкова", "7999" + inn.takeLast(7))
        StandIn.addIncome(StandIn.signIn(inn), "Уборка", income)
        // signedIn runs after sign-in and the income but before any screen opens, so whatever it
        // saves is in place when the tabs load.
        signedIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val tabs = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_tax
        // Waits for the tax as 4 % of the income, formatted; for 2,500 that is
        // formatCurrency(100.0).
        waitFor { texts(taxes(tabs)).contains(CurrencyHelper.formatCurrency(income * 0.04, true)) }
        return tabs
    }

    /**
     * Null until a TaxesScreen exists and has a view; the first one found is used.
     */
    private fun taxes(tabs: BottomNavigationScreen) = tabs.supportFragmentManager.fragments.filterIsInstance<TaxesScreen>().firstOrNull()?.view

    /** Taps the card's pay button and opens the payment screen that the router starts. */
    private fun pay(tabs: BottomNavigationScreen, card: Int): MainActivity {
        // card is the id of a tax card view, and the button inside that card is tapped.
        taxes(tabs)!!.findViewById<View>(card).findViewById<View>(R.id.button).performClick()
        return paymentScreen(tabs)
    }

    private fun paymentScreen(tabs: BottomNavigationScreen): MainActivity {
        var start: Intent? = null
        // Drains started intents until one carries ARG_START_MODE, dropping the others, and stores
        // it in start for the build below.
        waitFor { start = generateSequence { shadowOf(tabs).nextStartedActivity }.firstOrNull { it.hasExtra("ARG_START_MODE") }; start != null }
        val payment = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        // The screen is returned only once its sum to pay is non-empty, so tests read a loaded
        // sum.
        waitFor { (payment.findViewById<View>(R.id.sum_to_pay) as TextView?)?.text?.isNotEmpty() == true }
        return payment
    }

    /**
     * Returns the last showing dialog with any shown text containing text, or null; the match is
     * by substring.
     */
    private fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && shownTexts(it.window?.decorView).any { shown -> text in shown } }

    @Test
    fun taxUnderOneRoubleIsNotPaidOnline() {
        // 4 % of 20: 0.80.
        val payment = pay(taxesTab("500100733001", 20), R.id.npd_tax_card)
        payment.findViewById<View>(R.id.pay).performClick()
        waitFor { dialogWith("Сумма меньше минимальной для онлайн-оплаты") != null }
        assertNotNull(dialogWith("Сумма меньше минимальной для онлайн-оплаты"))
        // No activity was started from the payment screen, because the refusal stops the payment
        // there.
        assertNull(shadowOf(payment).nextStartedActivity)
    }

    @Test
    fun paymentDocumentNamesTheMonthAndOpensAsAPdf() {
        val payment = pay(taxesTab("500100733002", 2500), R.id.npd_tax_card)
        // The tax's period (this month) names the tax.
        val today = LocalDate.now()
        // monthValue runs from 1 to 12, so 1 is subtracted to index the month names; in March the
        // index is 2.
        val month = payment.resources.getStringArray(R.array.months_array)[today.monthValue - 1] + " " + today.year
        assertEquals("Налог за $month", (payment.findViewById<View>(R.id.date) as TextView).text.toString())
        assertTrue(payment.findViewById<View>(R.id.send_document).isEnabled)

        // The payment document, chosen instead of the online payment, opens in a PDF viewer.
        payment.findViewById<View>(R.id.send_document).performClick()
        // pay is tapped after send_document, and the next started intent is expected to wrap a
        // view intent.
        payment.findViewById<View>(R.id.pay).performClick()
        var chooser: Intent? = null
        waitFor { chooser = shadowOf(payment).nextStartedActivity; chooser != null }
        // The chooser carries its target intent in EXTRA_INTENT, and that target is the one
        // checked.
        val view = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The file that the viewer's address names, where the app keeps it.
        val pdf = listOfNotNull(File(payment.applicationInfo.dataDir), payment.externalCacheDir).flatMap { it.walk().toList() }
            .first { it.isFile && it.name == view.data!!.lastPathSegment }.readText(Charsets.US_ASCII)
        // A PDF begins with the %PDF header. The 100.00 is 4 % of the 2,500 income. On failure the
        // file's text is the message.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Sum to pay: 100.00 RUB"))
    }

    @Test
    fun accountsButtonPaysItsTotalWithNoMonthOrDocument() {
        val payment = pay(taxesTab("500100733003", 2500), R.id.ens_tax_card)
        // The single tax account's payment carries no tax period, so neither month nor document.
        assertEquals("", (payment.findViewById<View>(R.id.date) as TextView).text.toString())
        assertFalse(payment.findViewById<View>(R.id.send_document).isEnabled)
        // The sum to pay is the formatted 100 owed on the 2,500 income.
        assertEquals(payment.getString(R.string.total_for_payment_text, CurrencyHelper.formatCurrency(100.0, true)),
            (payment.findViewById<View>(R.id.sum_to_pay) as TextView).text.toString())
    }

    @Test
    fun withAutoPaymentOnTheTaxCardOffersToRunItAndShowsTheRefusal() {
        val tabs = taxesTab("500100733004", 2500) {
            // Turned on with a saved card, the settings kept as the cards screen keeps them.
            val api = GlobalContext.get().get<ServerApiService>()
            val card = server.addPaymentCard("500100733004", "427600******1234", "VISA")
            api.setPaymentsAuto(PaymentsAutoRequest().apply { enabled = true; cardRef = card.toInt() }).execute()
            SharedPrefsHellper.saveAutoPayment(RuntimeEnvironment.getApplication(), api.getPaymentsAuto().execute().body()!!)
        }

        taxes(tabs)!!.findViewById<View>(R.id.npd_tax_card).findViewById<View>(R.id.button).performClick()
        waitFor { dialogWith("Запустить автоплатёж") != null }
        // No payment screen intent was started, because the tap raised the auto-payment offer
        // instead.
        assertNull(generateSequence { shadowOf(tabs).nextStartedActivity }.firstOrNull { it.hasExtra("ARG_START_MODE") })
        // Run now: the server makes no payment and says why.
        (dialogWith("Запустить автоплатёж") as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor { dialogWith("Оплата сейчас недоступна") != null }
        assertNotNull(dialogWith("Оплата сейчас недоступна"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the field is laid out by its drawn text
    fun theAccountsBalancePaysItsTotalAndNothingUnderOneRouble() {
        // 4 % of 72 095: 2 883.80.
        val tabs = taxesTab("500100733005", 72095)
        // The account's card opens its details on the balance: no debt, no overpayment.
        taxes(tabs)!!.findViewById<View>(R.id.ens_tax_card).performClick()
        fun balance() = tabs.supportFragmentManager.fragments.filterIsInstance<EnsDetailScreen>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<EnsBalanceScreen>()?.singleOrNull()?.view
        waitFor { balance() != null }
        val balance = balance()!!
        // Debt and overpayment both read as a formatted zero.
        assertEquals(CurrencyHelper.formatCurrency(0.0, true), balance.findViewById<TextView>(R.id.debt_value).text.toString())
        assertEquals(CurrencyHelper.formatCurrency(0.0, true), balance.findViewById<TextView>(R.id.overpayment_value).text.toString())

        // The amount to pay is the total as a plain number, and it is the sum to pay.
        val amount = balance.findViewById<EditText>(R.id.total_payment_value)
        // 4 % of 72,095 is 2,883.80, shown with a dot and two decimals rather than in the currency
        // format.
        assertEquals("2883.80", amount.text.toString())
        // As the tab opens (320×470 dp), the field shows whole, above the pay button.
        val field = Rect().also { assertTrue(balance.findViewById<View>(R.id.total_payment_holder).getGlobalVisibleRect(it)) }
        assertEquals(balance.findViewById<View>(R.id.total_payment_holder).height, field.height())
        assertTrue(field.bottom <= Rect().also { balance.findViewById<View>(R.id.pay).getGlobalVisibleRect(it) }.top)
        balance.findViewById<View>(R.id.pay).performClick()
        // The pay tap leads to a payment screen with the same 2,883.80 as its sum.
        val payment = paymentScreen(tabs)
        assertEquals(payment.getString(R.string.total_for_payment_text, CurrencyHelper.formatCurrency(2883.80, true)),
            (payment.findViewById<View>(R.id.sum_to_pay) as TextView).text.toString())

        // Under a rouble the amount is refused on the field.
        amount.setText("0.5")
        balance.findViewById<View>(R.id.pay).performClick()
        // The main looper is idled so the field's error is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Сумма меньше минимальной", balance.findViewById<TextInputLayout>(R.id.total_payment_holder).error?.toString())
        // No new payment screen was started for the refused amount.
        assertNull(generateSequence { shadowOf(tabs).nextStartedActivity }.firstOrNull { it.hasExtra("ARG_START_MODE") })
    }

    @Test
    fun theAccountsPaymentsTabSaysWhenThereAreNone() {
        val tabs = taxesTab("500100733006", 2500)
        taxes(tabs)!!.findViewById<View>(R.id.ens_tax_card).performClick()
        fun details() = tabs.supportFragmentManager.fragments.filterIsInstance<EnsDetailScreen>().singleOrNull()
        waitFor { details()?.view != null }
        // The payments tab, shown before the server answers: it holds none, so once loaded the list says it is empty.
        fun payments() = details()!!.childFragmentManager.fragments.filterIsInstance<EnsPaymentHistoryScreen>().singleOrNull()?.view
        // Holding the server's monitor makes any code synchronized on the same object wait until
        // the tab is selected and its view exists.
        synchronized(server) {
            details()!!.requireView().findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(1)!!.select()
            waitFor { payments() != null }
        }
        // The progress view hiding marks the end of the load; the looper is then idled so the list
        // settles before its texts are read.
        waitFor { payments()?.findViewById<View>(R.id.progress)?.isShown == false }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one text is shown, the empty-list message.
        assertEquals(listOf("Список пуст"), shownTexts(payments()))
    }
}
