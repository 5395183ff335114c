package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.InnRequest
import com.gnivts.selfemployed.R
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import unnamed.DossMainMessage
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.OperationRemote

@RunWith(RobolectricTestRunner::class)
class DossPaymentsScreenTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start()
            if (System.getProperty("samozan.server") == null) System.setProperty("samozan.server", server.url())
            // The app's address is read once per test run: the server listens where it points.
            if (BuildConfig.BASE_URL != server.url()) {
                server.stop()
                server = StandInServer.start(java.net.URI(BuildConfig.BASE_URL).port)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun stop() = stopKoin()

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun historyListsTheContributionsAndFiltersThePaidOnes() {
        server.addTaxpayer("500100732262", "secret", "Олег Иванов", "79990001125")
        val koin = GlobalContext.get()
        val session = koin.get<ServerApiService>().authLkFl(InnRequest("500100732262", "secret")).execute().body()!!
        koin.get<TokenHolder>().update(session.token, session.refreshToken)
        // A contribution asked for, which the fund has not taken yet.
        runBlocking { koin.get<OperationRemote>().getPaymentLink(BigDecimal("500")) }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(DossMainMessage(NavOptions(13)))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<DossMainScreen>().single().requireView()
            .findViewById<View>(R.id.history_pfr).performClick()
        fun history() = main.supportFragmentManager.fragments.filterIsInstance<DossPaymentsScreen>().singleOrNull()?.view

        // Only paid contributions show first: none.
        waitUntil { texts(history()).contains("Список пуст") }
        assertTrue(texts(history()).toString(), texts(history()).contains("Список пуст"))

        // The filter shows every contribution.
        history()!!.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_filter, 0)
        waitUntil { texts(history()).contains("В обработке") }
        assertTrue(texts(history()).toString(), texts(history()).contains("В обработке"))
    }
}
