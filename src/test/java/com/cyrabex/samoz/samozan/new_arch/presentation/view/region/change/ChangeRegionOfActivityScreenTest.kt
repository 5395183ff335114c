package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history.RegionsOfActivityHistoryScreen
import com.google.gson.JsonObject
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.InnRequest
import com.gnivts.selfemployed.R
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ChangeRegionOfActivityScreenTest {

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

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The row of the list with a text that shows this one. */
    private fun ViewGroup.row(text: String): View? = (0 until childCount).map(::getChildAt).firstOrNull { it.shows(text) }

    private fun View.shows(text: String): Boolean =
        (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

    @Test
    fun profileRegionEntryChangesTheRegionOnTheServer() {
        server.addRegion("45000000", "Москва")
        server.addRegion("40000000", "Санкт-Петербург")
        val profile = server.addTaxpayer("500100732265", "secret", "Олег Иванов", "79990001128")
        profile.add("oktmo", JsonObject().apply { addProperty("code", "45000000"); addProperty("name", "Москва") })
        val koin = GlobalContext.get()
        val api = koin.get<ServerApiService>()
        val session = api.authLkFl(InnRequest("500100732265", "secret")).execute().body()!!
        koin.get<TokenHolder>().update(session.token, session.refreshToken)

        // The profile's region entry shows the current region; its change opens the regions.
        val intent = MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun fragments() = main.supportFragmentManager.fragments
        waitFor { main.findViewById<View>(R.id.region_layout) != null }
        main.findViewById<View>(R.id.region_layout).performClick()
        waitFor { fragments().filterIsInstance<RegionOfActivityScreen>().singleOrNull()?.binding?.currentName?.text?.toString() == "Москва" }
        fragments().filterIsInstance<RegionOfActivityScreen>().single().binding.changeRegion.performClick()
        fun change() = fragments().filterIsInstance<ChangeRegionOfActivityScreen>().singleOrNull()?.takeIf { it.view != null }?.binding
        waitFor { change()?.regionRecycler?.row("Санкт-Петербург") != null }

        // The person picks another region and saves it: the server's taxpayer is in that region.
        change()!!.regionRecycler.row("Санкт-Петербург")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(change()!!.changeRegion.isEnabled)
        change()!!.changeRegion.performClick()
        waitFor { api.getTaxPayerInfo().execute().body()?.oktmo?.code == "40000000" }
        assertEquals("Санкт-Петербург", api.getTaxPayerInfo().execute().body()?.oktmo?.name)

        // Back on the region screen, its history lists the region just chosen.
        waitFor { fragments().lastOrNull() is RegionOfActivityScreen }
        (fragments().last() as RegionOfActivityScreen).binding.historyLayout.performClick()
        fun history() = fragments().filterIsInstance<RegionsOfActivityHistoryScreen>().singleOrNull()?.takeIf { it.view != null }?.binding
        fun names() = (history()?.historyRecyclerView?.adapter as? unnamed.PairItemAdapter)?.currentList?.map { (it as unnamed.NamedValue).name }
        waitFor { names()?.contains("Санкт-Петербург") == true }
        assertEquals("Санкт-Петербург", names()?.first())
    }
}
