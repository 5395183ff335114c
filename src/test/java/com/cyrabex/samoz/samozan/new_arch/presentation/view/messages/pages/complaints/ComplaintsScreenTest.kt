package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.InnRequest
import com.gnivts.selfemployed.R
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class ComplaintsScreenTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start()
            if (System.getProperty("samozan.server") == null) System.setProperty("samozan.server", server.url())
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

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun complaintFromServerShowsInComplaintsPage() {
        server.addTaxpayer("500100732282", "secret", "Олег Петров", "79990001134")
        val koin = GlobalContext.get()
        val api = koin.get<ServerApiService>()
        val session = api.authLkFl(InnRequest("500100732282", "secret")).execute().body()!!
        koin.get<TokenHolder>().update(session.token, session.refreshToken)
        server.addComplaint("500100732282", "Чек не пришёл", "Покупатель не получил чек")

        // The home screen's mail button sends ToggleNavigation: MainActivity opens with the messages.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleNavigation(false, NavOptions(9)))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The complaints tab, the third of the tab strip.
        fun tabs() = activity.supportFragmentManager.all().firstNotNullOfOrNull { it.view?.findViewById<ViewGroup>(R.id.tab_layout) }?.getChildAt(0) as ViewGroup?
        waitFor { (tabs()?.childCount ?: 0) > 2 }
        tabs()!!.getChildAt(2).performClick()
        fun rows() = activity.supportFragmentManager.all().filterIsInstance<ComplaintsScreen>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.complaints_rv) }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        waitFor { rows().isNotEmpty() }
        assertEquals(listOf("Чек не пришёл"), rows().map { it.findViewById<TextView>(R.id.complaint_title).text.toString() })
    }
}
