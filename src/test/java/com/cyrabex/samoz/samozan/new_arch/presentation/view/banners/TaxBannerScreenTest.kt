package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R
import com.google.gson.JsonObject
import java.math.BigDecimal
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

@RunWith(RobolectricTestRunner::class)
class TaxBannerScreenTest : StandInTest() {

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Signs the taxpayer in with one banner of this type on the server and opens the home tab. */
    private fun home(inn: String, type: String, data: JsonObject): AppCompatActivity {
        server.addTaxpayer(inn, "secret", "Анна Орлова", "7999000" + inn.takeLast(4))
        data.addProperty("informerType", "NONE")
        server.addBanner(type, type.lowercase(), false, data)
        StandIn.signIn(inn)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        return Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun newTaxBannerShowsItsAmountAndItsButtonOpensThePaymentOfTheTax() {
        val data = JsonObject()
        data.addProperty("totalForPayment", 1234.5)
        data.addProperty("autoPaymentEnabled", false)
        data.addProperty("dueDate", "2027-01-25")
        val activity = home("500100732281", "TAX_ACCRUED", data)
        val amount = CurrencyHelper.formatCurrency(BigDecimal("1234.5"), true)
        waitFor { texts(activity.window.decorView).contains(amount) }
        val banner = fragments(activity.supportFragmentManager).filterIsInstance<NewTaxBannerScreen>().singleOrNull() ?: throw AssertionError(fragments(activity.supportFragmentManager).toString() + texts(activity.window.decorView))
        assertTrue(texts(banner.view).toString(), texts(banner.view).containsAll(listOf(amount, "Оплатить до 25.01.2027")))

        // The pay button asks the server for the taxes and opens their payment.
        banner.requireView().findViewById<View>(R.id.payment).performClick()
        var mode: MainActivity.StartMode? = null
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.forEach { mode = it.getParcelableExtra("ARG_START_MODE") ?: mode }; mode != null }
        assertTrue(mode.toString(), (mode as MainActivity.StartMode.PaymentScreen).purpose is PaymentPurposeArgs.Tax)
    }
}
