package com.cyrabex.samoz.samozan.new_arch.presentation.view.faq

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.InnRequest
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import unnamed.PermissionChecker

@RunWith(RobolectricTestRunner::class)
class FaqScreenTest {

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

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun faqEntryOfTheHubShowsTheServersQuestions() {
        server.addTaxpayer("500100732263", "secret", "Олег Иванов", "79990001126")
        server.addFaqItem("Как выдать чек?", "Нажмите «Новая продажа».")
        server.addFaqItem("Когда платить налог?", "До 28 числа.")
        val koin = GlobalContext.get()
        val session = koin.get<ServerApiService>().authLkFl(InnRequest("500100732263", "secret")).execute().body()!!
        koin.get<TokenHolder>().update(session.token, session.refreshToken)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        fun other() = activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view
        waitUntil { other() != null }

        // The hub's FAQ entry opens the FAQ screen in MainActivity, which lists the server's questions.
        other()!!.findViewById<View>(R.id.faq).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun screen() = main.supportFragmentManager.fragments.filterIsInstance<FaqScreen>().singleOrNull()?.view
        fun list() = screen()?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as PermissionChecker?
        waitUntil { list()?.itemCount == 2 }
        assertEquals(screen()?.findViewById<TextView>(R.id.offline_state_text_view)?.text?.toString(),
            listOf("Как выдать чек?", "Когда платить налог?"), list()?.currentList?.map { it.question.toString() })
    }
}
