/*
 * Checks the rules of the pension-fund screens: the other amount's lower bound, upper bound and
 * kopeck precision, and the calculator's handling of the fund's return addresses. The private
 * helpers reach each screen by the same route. Each seeds a taxpayer with a SNILS, signs in, lets
 * the navigation handler start the fund's page, and builds every next activity from the intent its
 * predecessor recorded. The calculator tests feed redirect addresses straight to the web view's
 * client. They then read either the started success screen or the dialog it shows, found by its
 * text, and press that dialog's buttons.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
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
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavigationHandler

/** The pension fund's contribution rules: the other amount's bounds and format, and the calculator's answers from the fund. */
@RunWith(RobolectricTestRunner::class)
class PfrContributionRulesTest : StandInTest() {

    /** The fund's main page of a signed-in taxpayer with a SNILS, as the home's banner opens it. */
    private fun mainPage(inn: String): PFRMainActivity {
        // The phone number and the SNILS suffix are taken from the INN's last digits, so each
        // test's taxpayer differs only through the INN it passes.
        server.addTaxpayer(inn, "secret", "Анна Петрова", "7999" + inn.takeLast(7)).addProperty("snils", "123-456-789 " + inn.takeLast(2))
        StandIn.signIn(inn)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.NoOp.INSTANCE)
        return Robolectric.buildActivity(PFRMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** The other amount's screen, from the contributions page. */
    private fun otherAmount(inn: String): PayCustomPfrActivity {
        val page = mainPage(inn)
        page.binding.controlIncoming.performClick()
        val control = Robolectric.buildActivity(ControlIncomingActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        control.binding.actionButton.performClick()
        return Robolectric.buildActivity(PayCustomPfrActivity::class.java, shadowOf(control).nextStartedActivity).setup().get()
    }

    /** The calculator, opened from the fund's page once the fund has registered the taxpayer. */
    private fun calculator(inn: String): PfrCalculatorActivity {
        val page = mainPage(inn)
        // The server's taxpayer record is saved into shared preferences before the calculator
        // entry is clicked. The start then happens asynchronously, which is why it is polled
        // below.
        SharedPrefsHellper.saveTaxPayer(page, GlobalContext.get().get<ServerApiService>().getTaxPayerInfo().execute().body()!!)
        page.binding.pensionCalc.performClick()
        var opened: Intent? = null
        StandIn.waitFor { opened = shadowOf(page).nextStartedActivity; opened != null }
        return Robolectric.buildActivity(PfrCalculatorActivity::class.java, opened).setup().get()
    }

    /** The fund's page sends the browser to this address. */
    private fun redirect(calculator: PfrCalculatorActivity, url: String) {
        // WebResourceRequest is implemented by hand so the client's shouldOverrideUrlLoading can
        // be called directly with a main-frame GET redirect.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client answers false for these addresses but still acts on them, by starting the
        // success screen or showing a dialog, as the tests below check.
        assertFalse(shadowOf(calculator.binding.webView).webViewClient.shouldOverrideUrlLoading(calculator.binding.webView, request))
    }

    /**
     * Picks the most recently shown dialog that is still showing and has the text somewhere in its
     * view tree. Returns null when none matches.
     */
    private fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in shownTexts(it.window?.decorView) }

    /**
     * Walks the dialog's view tree one level at a time. Each step maps a level to its ViewGroup
     * children, and ifEmpty(null) ends the sequence at the leaves. single fails if zero or several
     * buttons carry the text.
     */
    private fun button(dialog: Dialog, text: String) = dialog.window!!.decorView.let { decor ->
        generateSequence(listOf(decor)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<Button>().single { it.text.toString() == text }
    }

    @Test
    fun anAmountUnderOneRoubleIsClearedAndCannotBePaid() {
        val pay = otherAmount("500100733201")
        pay.binding.pfrSumEditText.setText("0.5")
        // An amount of 0.5 is cleared, leaving only the currency suffix, and the pay button stays
        // disabled.
        assertEquals(" ₽", pay.binding.pfrSumEditText.text.toString())
        assertEquals("Сумма меньше минимальной", pay.binding.inputMessage.text.toString())
        assertFalse(pay.binding.payCustomButton.isEnabled)
    }

    @Test
    fun aDigitPastTheMaximumKeepsThePreviousAmount() {
        val pay = otherAmount("500100733202")
        val field = pay.binding.pfrSumEditText
        field.setText("999999")
        assertEquals("999 999 ₽", field.text.toString())
        // One more digit typed before the sign: over 999,999.99.
        field.text.insert(field.text.indexOf(" ₽"), "9")
        assertEquals("999 999 ₽", field.text.toString())
        assertEquals("Сумма больше максимальной", pay.binding.inputMessage.text.toString())
    }

    @Test
    fun aThirdDigitOfKopecksIsDropped() {
        val pay = otherAmount("500100733203")
        pay.binding.pfrSumEditText.setText("12.345")
        // 12.345 becomes 12.34: the third decimal is cut, and the amount stays payable.
        assertEquals("12.34 ₽", pay.binding.pfrSumEditText.text.toString())
        assertTrue(pay.binding.payCustomButton.isEnabled)
        assertEquals("Укажите сумму в допустимых пределах.", pay.binding.inputMessage.text.toString())
    }

    @Test
    fun calculatorsAcceptedStatementOpensItsNumberAndDate() {
        val calculator = calculator("500100733204")
        // The number is shown as given in applregno. The applregdate with its +0300 offset is
        // shown as day.month.two-digit year, so 2026-12-15 becomes 15.12.26.
        redirect(calculator, "https://es.pfrf.ru/fns/return?applregno=0000000042&applregdate=2026-12-15T10:30:00+0300")
        val success = Robolectric.buildActivity(SuccessPfrActivity::class.java, shadowOf(calculator).nextStartedActivity).setup().get()
        assertEquals("0000000042", success.binding.numView.text.toString())
        assertEquals("15.12.26", success.binding.dateView.text.toString())
    }

    @Test
    fun calculatorsRetryableErrorLoadsTheFormAgainWithTheStoredToken() {
        val calculator = calculator("500100733205")
        val form = shadowOf(calculator.binding.webView).lastLoadedUrl
        redirect(calculator, "https://es.pfrf.ru/fns/return/error?code=-700")
        val dialog = dialogWith("Что-то пошло не так. Попробуйте ещё раз.")
        assertNotNull(dialog)
        // The token as it is stored when the try is repeated.
        calculator.getSharedPreferences("selfemployed", 0).edit().putString("regtoken", "renewed-token").commit()
        button(dialog!!, "Повторить").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The retry reloads the same form address, with an Authorization header built as "Bearer "
        // plus the stored token.
        assertEquals(form, shadowOf(calculator.binding.webView).lastLoadedUrl)
        assertEquals("Bearer renewed-token", shadowOf(calculator.binding.webView).lastAdditionalHttpHeaders["Authorization"])
    }

    @Test
    fun calculatorsDataInconsistencyOffersTheFundsOwnPage() {
        val calculator = calculator("500100733206")
        // Code 701 leads to a dialog offering the fund's own page rather than a retry.
        redirect(calculator, "https://es.pfrf.ru/fns/return/error?code=701")
        val dialog = dialogWith("Выявлено несоответствие данных")
        assertNotNull(dialog)
        button(dialog!!, "Перейти по ссылке").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(calculator).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The link opens outside the app as an ACTION_VIEW intent whose data is the pfr_link
        // string resource.
        assertEquals(calculator.getString(com.gnivts.selfemployed.R.string.pfr_link), opened.dataString)
    }
}
