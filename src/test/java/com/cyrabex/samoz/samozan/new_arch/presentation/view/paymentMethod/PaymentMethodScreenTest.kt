package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import com.cyrabex.samoz.samozan.view.main.WebPaymentActivity
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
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
import unnamed.CommonUtils
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class PaymentMethodScreenTest : StandInTest() {

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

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

    @Test
    fun payingBySavedCardOpensTheServersPaymentPage() {
        server.addTaxpayer("500100732263", "secret", "Олег Смирнов", "79990001126")
        val cardId = server.addPaymentCard("500100732263", "427600******1234", "VISA")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732263")
        StandIn.addIncome(token, "Пошив платья", 2500)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val tabs = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_tax
        // The tax card's pay button, once the server's tax is loaded, opens the payment.
        waitFor(tabs) {
            tabs.supportFragmentManager.fragments.filterIsInstance<TaxesScreen>().firstOrNull()?.view
                ?.takeIf { view -> views(view).any { it is TextView && it.text.toString() == CurrencyHelper.formatCurrency(100.0, true) } }
                ?.findViewById<View>(R.id.npd_tax_card)?.findViewById<View>(R.id.button)
        }.performClick()
        val payment = Robolectric.buildActivity(MainActivity::class.java, waitFor(tabs) { generateSequence { shadowOf(tabs).nextStartedActivity }.firstOrNull { it.hasExtra("ARG_START_MODE") } }).setup().get()
        waitFor(payment) { (payment.findViewById<View>(R.id.sum_to_pay) as TextView?)?.text?.toString()?.ifEmpty { null } }
        // The saved cards arrive with the payment screen; the online payment is the one chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        payment.findViewById<View>(R.id.pay).performClick()

        // The payment method list shows the server's card; choosing it pays with that card.
        val card = waitFor(payment) {
            payment.supportFragmentManager.fragments.filterIsInstance<PaymentMethodScreen>().firstOrNull()?.view?.let(::views)
                ?.firstOrNull { it is TextView && it.text.toString() == CommonUtils.cardBrand("427600******1234") }
        }
        (card.parent as View).performClick()
        val page = waitFor(payment) { shadowOf(payment).nextStartedActivity?.takeIf { it.component?.className == WebPaymentActivity::class.java.name } }
        val url = (page.getParcelableExtra<PaymentSpecificationArgs>("UrlExtra"))!!.url
        val text = (URL(url).openConnection() as HttpURLConnection).inputStream.readBytes().toString(Charsets.UTF_8)
        assertTrue(text, text.contains("карта $cardId") && text.contains("Сумма: 100"))
    }
}
