/*
 * Tests two groups of DOSS rules: the bounds a chosen contribution must keep, and the dialogs
 * shown when the fund refuses a connection. connect registers and signs in a taxpayer, fetches the
 * fund token and opens DossConnectScreen through a DossMessage; it returns once the WebView has
 * recorded a load. followAnswer sends a request to the test server, requires a 302 and hands the
 * Location to the screen's WebViewClient. dialogWith and buttons then find the resulting dialog
 * and its visible buttons by walking its view tree.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountScreen
import com.gnivts.selfemployed.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.shownTexts
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.DossMainMessage
import unnamed.DossMessage
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.OperationRemote

/** The voluntary insurance's (DOSS) rules: the bounds of a chosen contribution and the fund's refusals of the connection. */
@RunWith(RobolectricTestRunner::class)
class DossRulesTest : StandInTest() {

    /**
     * A bare activity whose role is to receive the intent the NavigationHandler starts, which the
     * callers then build into MainActivity.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The connect screen that a DOSS link opens with the fund's token, its page's address loaded. */
    private fun connect(inn: String): MainActivity {
        // The phone is "7999" plus the INN's last seven digits; for example, 500100733302 gives
        // 79990733302, so each INN has its own phone.
        server.addTaxpayer(inn, "secret", "Анна Смирнова", "7999" + inn.takeLast(7))
        StandIn.signIn(inn)
        // The fund token from the registration is what the DossMessage carries into the connect
        // screen.
        val token = runBlocking { GlobalContext.get().get<OperationRemote>().requestRegistrationInfo() }.token
        val host = host()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(DossMessage(token, NavOptions(13)))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Returns only after the connect screen's WebView has recorded a URL, so callers can read
        // lastLoadedUrl and its headers.
        waitFor { web(main)?.let { shadowOf(it).lastLoadedUrl } != null }
        return main
    }

    private fun web(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<DossConnectScreen>().singleOrNull()?.view?.findViewById<WebView>(R.id.web_view)

    /** The browser's part: the fund's answer to the request, followed back into the screen. */
    private fun followAnswer(main: MainActivity, request: HttpURLConnection) {
        // This must be set before responseCode opens the connection; otherwise the redirect would
        // be followed and the 302 and its Location would be lost.
        request.instanceFollowRedirects = false
        assertEquals(302, request.responseCode)
        shadowOf(web(main)!!).webViewClient.shouldOverrideUrlLoading(web(main), request.getHeaderField("Location"))
        // Idling runs the screen's reaction to the redirect, so any dialog exists before
        // dialogWith looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Takes the most recently shown dialog that is still showing and whose texts include the given
     * text; null when none matches.
     */
    private fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in shownTexts(it.window?.decorView) }

    /**
     * Walks the view tree breadth-first: each step replaces the current level with all its
     * children, and ifEmpty returns null to end the sequence at the first childless level; only
     * Buttons that are shown are kept.
     */
    private fun buttons(dialog: Dialog): List<Button> = generateSequence(listOf(dialog.window!!.decorView)) { views ->
        views.flatMap { (it as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }.ifEmpty { null }
    }.flatten().filterIsInstance<Button>().filter { it.isShown }.toList()

    @Test
    fun aContributionOutsideTheFundsBoundsCannotBePaid() {
        server.addTaxpayer("500100733301", "secret", "Олег Иванов", "79990733301")
        StandIn.signIn("500100733301")
        val host = host()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(DossMainMessage(NavOptions(13)))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<DossMainScreen>().single().requireView().findViewById<View>(R.id.control_incoming).performClick()
        fun management() = main.supportFragmentManager.fragments.filterIsInstance<DossPaymentManagementScreen>().singleOrNull()?.view
        // The label containing "100" shows that the server's minimum has loaded before the custom
        // amount screen is opened.
        waitFor { management()?.findViewById<android.widget.TextView>(R.id.other_amount_button)?.text?.contains("100") == true }
        management()!!.findViewById<View>(R.id.other_amount_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val amount = main.supportFragmentManager.fragments.filterIsInstance<DossInputPaymentAmountScreen>().single().requireView()
        val field = amount.findViewById<EditText>(R.id.pfr_sum_edit_text)
        val pay = amount.findViewById<View>(R.id.pfr_pay_custom_button)

        // From 100.00 to 48,000.00: below, within, above.
        for ((typed, payable) in listOf("99.99" to false, "100" to true, "48000.01" to false)) {
            field.setText(typed)
            shadowOf(Looper.getMainLooper()).idle()
            // The typed text is the assertion message, so a failure names the case.
            assertEquals(typed, payable, pay.isEnabled)
        }
    }

    @Test
    fun dataThatDiffersFromTheFundsIsRefusedWithALinkToTheFundsPage() {
        // No SNILS in the profile: the fund's page finds the data inconsistent.
        val main = connect("500100733302")
        val page = shadowOf(web(main)!!)
        val form = URL(page.lastLoadedUrl.replace("https://es.pfrf.ru/", server.url())).openConnection() as HttpURLConnection
        form.setRequestProperty("Authorization", page.lastAdditionalHttpHeaders["Authorization"])
        // The form request itself is answered with a redirect; the refusal comes before any
        // confirmation is sent.
        followAnswer(main, form)

        val dialog = dialogWith("Выявлено несоответствие данных")
        assertNotNull(dialog)
        buttons(dialog!!).single { it.text.toString() == "Перейти по ссылке" }.performClick()
        val opened = StandIn.nextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(main.getString(R.string.pfr_link), opened.dataString)
    }

    @Test
    fun aFormTheFundNoLongerKnowsGivesATryAgainThatLeavesTheScreen() {
        val main = connect("500100733303")
        // The form sent back after it expired, with no token.
        val expired = URL(server.url() + "fns/se-dss-appl").openConnection() as HttpURLConnection
        expired.requestMethod = "POST"
        expired.doOutput = true
        expired.outputStream.write("id=expired".toByteArray())
        followAnswer(main, expired)

        val dialog = dialogWith("Что-то пошло не так. Попробуйте ещё раз.")
        assertNotNull(dialog)
        // No link to follow here: only the way back.
        assertEquals(listOf("Вернуться"), buttons(dialog!!).map { it.text.toString() })
        buttons(dialog).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Either outcome counts as leaving: the activity is finishing, or the connect screen's
        // WebView is no longer attached.
        assertTrue(main.isFinishing || web(main) == null)
        assertFalse(dialog.isShowing)
    }
}
