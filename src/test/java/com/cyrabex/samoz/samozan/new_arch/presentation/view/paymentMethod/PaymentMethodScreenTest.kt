/*
 * Checks that a payment chosen on the method list opens the right page: a saved card's page from
 * the server, a bank's address carrying the tax, and a single tax account top-up by card. taxesTab
 * signs in, adds the income, and opens the PIN screen and the taxes tab. A pay button or the
 * balance then starts the payment screen. payThrough builds it, waits for its saved cards, taps
 * pay and the matching method row, and returns the URL carried by the started WebPaymentActivity.
 * read fetches that URL so a test can check the page itself.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance.EnsBalanceScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import com.cyrabex.samoz.samozan.view.main.WebPaymentActivity
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandInTest
import unnamed.CommonUtils
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class PaymentMethodScreenTest : StandInTest() {

    /**
     * Lists the view and all its descendants depth first, each parent before its children; a
     * layout holding two text views gives the layout, then both in order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Polls find for up to ten seconds of wall time, idling the main looper 100 ms per try and
     * sleeping 20 ms. It returns the first non-null result or throws with the activity's fragments
     * listed.
     */
    private fun <T : Any> waitFor(activity: FragmentActivity, find: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        var found = find()
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            found = find()
        }
        return found ?: throw AssertionError(activity.supportFragmentManager.fragments.toString())
    }

    /** Signed in with an income of 2500 (a tax of 100) and the PIN screen opened after sign-in, which caches the banks offered. */
    private fun taxesTab(inn: String): BottomNavigationScreen {
        server.addTaxpayer(inn, "secret", "Олег Смирнов", "7999" + inn.takeLast(7))
        StandIn.addIncome(StandIn.signIn(inn), "Пошив платья", 2500)
        val app = RuntimeEnvironment.getApplication()
        // The PIN screen activity is built and then left; only its setup matters here.
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(app, MainActivity.StartMode.PinAuth.INSTANCE, null, 12)).setup()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val tabs = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_tax
        // Waits until some text view in the taxes view reads exactly the formatted 100, which is 4
        // % of the 2,500 income.
        waitFor(tabs) { taxes(tabs)?.takeIf { view -> views(view).any { it is TextView && it.text.toString() == CurrencyHelper.formatCurrency(100.0, true) } } }
        return tabs
    }

    private fun taxes(tabs: BottomNavigationScreen) = tabs.supportFragmentManager.fragments.filterIsInstance<TaxesScreen>().firstOrNull()?.view

    /** The payment screen that the router starts, paid online once its [savedCards] have arrived: the payment method list's row showing [text] is tapped; the page it opens. */
    private fun payThrough(tabs: BottomNavigationScreen, text: String, savedCards: Int = 0): String {
        // Started intents are taken until one carries ARG_START_MODE; those before it are dropped.
        val payment = Robolectric.buildActivity(MainActivity::class.java, waitFor(tabs) { generateSequence { shadowOf(tabs).nextStartedActivity }.firstOrNull { it.hasExtra("ARG_START_MODE") } }).setup().get()
        waitFor(payment) { (payment.findViewById<View>(R.id.sum_to_pay) as TextView?)?.text?.toString()?.ifEmpty { null } }
        // The saved cards arrive with the payment screen; the online payment is the one chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Waits until the payment screen's items number exactly savedCards: 0 for a bank, or 1
        // after one card was added.
        waitFor(payment) { payment.supportFragmentManager.fragments.filterIsInstance<PaymentScreen>().single().presentationModel.items.takeIf { it.size == savedCards } }
        payment.findViewById<View>(R.id.pay).performClick()
        // The row is found through a text view whose text equals text exactly.
        val row = waitFor(payment) {
            payment.supportFragmentManager.fragments.filterIsInstance<PaymentMethodScreen>().firstOrNull()?.view?.let(::views)
                ?.firstOrNull { it is TextView && it.text.toString() == text }
        }
        // Climbs from the text view through its parents to the one held directly by a
        // RecyclerView, which is the row itself, and taps it; first throws if there is no such
        // parent.
        generateSequence(row) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        // Started intents for other activities are taken and dropped until one targets
        // WebPaymentActivity.
        val page = waitFor(payment) { shadowOf(payment).nextStartedActivity?.takeIf { it.component?.className == WebPaymentActivity::class.java.name } }
        // The page's address is the url of the PaymentSpecificationArgs stored under UrlExtra.
        return (page.getParcelableExtra<PaymentSpecificationArgs>("UrlExtra"))!!.url
    }

    /**
     * Fetches the address with a plain GET and returns the body as UTF-8 text.
     */
    private fun read(url: String) = (URL(url).openConnection() as HttpURLConnection).inputStream.readBytes().toString(Charsets.UTF_8)

    @Test
    fun payingBySavedCardOpensTheServersPaymentPage() {
        val tabs = taxesTab("500100732263")
        // The card is added after the tabs open but before the payment screen is built, so it is
        // the one saved card expected below.
        val cardId = server.addPaymentCard("500100732263", "427600******1234", "VISA")
        // The tax card's pay button opens the payment; the payment method list shows the server's card.
        taxes(tabs)!!.findViewById<View>(R.id.npd_tax_card).findViewById<View>(R.id.button).performClick()
        val text = read(payThrough(tabs, CommonUtils.cardBrand("427600******1234"), savedCards = 1))
        assertTrue(text, text.contains("карта $cardId") && text.contains("Сумма: 100"))
    }

    @Test
    fun aBankChosenOpensItsPaymentAddressForTheTax() {
        server.addBank("044525225", "Банк Альфа", "30101810400000000225", "https://alfa.example/elk")
        server.addBank("044525226", "Банк Бета", "30101810400000000226", "https://beta.example/elk")
        val tabs = taxesTab("500100732265")
        taxes(tabs)!!.findViewById<View>(R.id.npd_tax_card).findViewById<View>(R.id.button).performClick()
        // Beta, the second of the two banks, is chosen, so the address must be its own. It carries
        // the INN, type TAX and the sum 100.00 as query parameters.
        assertEquals("https://beta.example/elk?inn=500100732265&type=TAX&sum=100.00", payThrough(tabs, "Банк Бета"))
    }

    @Test
    fun anAmountPaidIntoTheSingleTaxAccountBySavedCardOpensItsPaymentPage() {
        val tabs = taxesTab("500100732266")
        val cardId = server.addPaymentCard("500100732266", "427600******5678", "VISA")
        // The account's card opens its details; the amount typed on the balance is paid.
        taxes(tabs)!!.findViewById<View>(R.id.ens_tax_card).performClick()
        val balance = waitFor(tabs) {
            tabs.supportFragmentManager.fragments.filterIsInstance<EnsDetailScreen>().singleOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<EnsBalanceScreen>()?.singleOrNull()?.view
        }
        // The typed 40 replaces the total; the looper is idled so the change is taken in before
        // pay.
        balance.findViewById<EditText>(R.id.total_payment_value).setText("40")
        shadowOf(Looper.getMainLooper()).idle()
        balance.findViewById<View>(R.id.pay).performClick()
        val text = read(payThrough(tabs, CommonUtils.cardBrand("427600******5678"), savedCards = 1))
        // The page must name the account top-up, the amount written as 40.00, and the saved card's
        // id.
        assertTrue(text, text.contains("Пополнение единого налогового счёта") && text.contains("Сумма: 40.00 ") && text.contains("карта $cardId"))
    }
}
