/*
 * Drives WebPaymentActivity with the card payment URL the server returns for a signed-in taxpayer
 * who has one income. The test checks that the page loads this URL and that its WebViewClient
 * keeps ordinary links in the page but hands a MIR Pay link to an outside app. The URL comes from
 * NotificationApi through Koin inside runBlocking and is wrapped in PaymentSpecificationArgs,
 * which PaymentContract turns into the activity's intent.
 */
package com.cyrabex.samoz.samozan.view.main

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import testing.StandInTest
import unnamed.BankCardRequest
import unnamed.LinkTarget
import unnamed.NotificationApi

@RunWith(RobolectricTestRunner::class)
class WebPaymentActivityTest : StandInTest() {

    /**
     * Builds a request by hand so shouldOverrideUrlLoading can be called directly. Only getUrl
     * matters to the checks; the other members return fixed values for a main-frame GET with a
     * user gesture.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun loadsTheServersPageAndHandsMirPayLinksToTheBankApp() {
        server.addTaxpayer("500100732291", "secret", "Ирина Волкова", "79990001291")
        StandIn.addIncome(StandIn.signIn("500100732291"), "Уборка", 2500)
        // The tax's card payment page, as the payment method list asks the server for it.
        val url = runBlocking { GlobalContext.get().get<NotificationApi>().payByCardScaled(BankCardRequest(null)) }.url
        val args = PaymentSpecificationArgs.Companion.create(LinkTarget.HttpGet(url))
        val page = Robolectric.buildActivity(WebPaymentActivity::class.java,
            PaymentContract().createIntent(RuntimeEnvironment.getApplication(), args)).setup().get()
        val web = page.findViewById<WebView>(com.gnivts.selfemployed.R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // An ordinary address of the page loads in it.
        assertFalse(client.shouldOverrideUrlLoading(web, request(url + "&step=2")))
        // MIR Pay's link goes to the bank's app, and the page reports the payment handed on.
        val mirPay = "https://pay.mironline.ru/inapp/pay?token=42"
        // Returning true means the client takes over the link. It starts an ACTION_VIEW intent
        // carrying the link, the WebView keeps its last loaded URL, and the activity finishes with
        // RESULT_OK.
        assertTrue(client.shouldOverrideUrlLoading(web, request(mirPay)))
        val started = StandIn.nextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(mirPay, started.dataString)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(page.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).resultCode)
    }
}
