package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect

import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.gnivts.selfemployed.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import unnamed.DossMessage
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.OperationRemote

@RunWith(RobolectricTestRunner::class)
class DossConnectScreenTest : StandInTest() {

    @Test
    fun connectLinkFilesTheApplicationOnTheFundsPage() {
        val profile = server.addTaxpayer("500100732263", "secret", "Анна Смирнова", "79990001126")
        profile.addProperty("snils", "11223344595")
        profile.addProperty("authorityCode", "7701")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732263")
        // The fund's token, as its registration hands it over (a push or a link carries it).
        val token = runBlocking { koin.get<OperationRemote>().requestRegistrationInfo() }.token

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(DossMessage(token, NavOptions(13)))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        fun web() = main.supportFragmentManager.fragments.filterIsInstance<DossConnectScreen>().singleOrNull()
            ?.view?.findViewById<WebView>(R.id.web_view)
        waitFor { web()?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = shadowOf(web()!!)

        // The browser's part: the fund's page as the screen opened it, its form confirmed.
        val form = URL(page.lastLoadedUrl.replace("https://es.pfrf.ru/", server.url())).openConnection() as HttpURLConnection
        form.setRequestProperty("Authorization", page.lastAdditionalHttpHeaders["Authorization"])
        val id = Regex("name=\"id\" value=\"([^\"]+)\"").find(form.inputStream.reader().readText())!!.groupValues[1]
        val confirm = URL(server.url() + "fns/se-dss-appl").openConnection() as HttpURLConnection
        confirm.instanceFollowRedirects = false
        confirm.requestMethod = "POST"
        confirm.doOutput = true
        confirm.outputStream.write("id=$id".toByteArray())
        assertEquals(302, confirm.responseCode)
        val back = confirm.getHeaderField("Location")
        page.webViewClient.shouldOverrideUrlLoading(web(), back)

        fun number() = main.supportFragmentManager.fragments.filterIsInstance<com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectScreen>()
            .singleOrNull()?.view?.findViewById<TextView>(R.id.num_view)?.text?.toString()
        waitFor { number() != null }
        assertEquals(Uri.parse(back).getQueryParameter("applregno"), number())
    }
}
