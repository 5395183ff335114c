/*
 * Two tests drive the region screens, starting from the profile in MainActivity. The first opens
 * the current region, leaves the change list with the toolbar's back arrow and reopens it, then
 * picks and saves another region. It checks the server's taxpayer, the region history rows and the
 * profile's region text. The second cancels from the region screen, confirms the dialog, and
 * counts how often the current region's code appears in the server's history. Rows are found by
 * their text through row and shows, which search a view tree recursively.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history.RegionsOfActivityHistoryScreen
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class ChangeRegionOfActivityScreenTest : StandInTest() {

    /** The row of the list with a text that shows this one. */
    private fun ViewGroup.row(text: String): View? = (0 until childCount).map(::getChildAt).firstOrNull { it.shows(text) }

    /**
     * A view shows the text if it is a TextView whose whole text equals it, or a group with some
     * descendant that does. An EditText is a TextView, so it counts too.
     */
    private fun View.shows(text: String): Boolean =
        (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

    @Test
    fun profileRegionEntryChangesTheRegionOnTheServerAndItsHistoryAndTheProfileShowIt() {
        server.addRegion("45000000", "Москва")
        server.addRegion("40000000", "Санкт-Петербург")
        // addTaxpayer returns the taxpayer JSON. The oktmo object added to it gives the starting
        // region, whose code is the first region registered above.
        val profile = server.addTaxpayer("500100732265", "secret", "Олег Иванов", "79990001128")
        profile.add("oktmo", JsonObject().apply { addProperty("code", "45000000"); addProperty("name", "Москва") })
        val koin = GlobalContext.get()
        // The app's own server service is taken from Koin to read the taxpayer back from the
        // server directly.
        val api = koin.get<ServerApiService>()
        StandIn.signIn("500100732265")

        // The profile's region entry shows the current region; its change opens the regions.
        val intent = MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)
        // MainActivity is started in its profile mode, so it shows the profile, whose
        // region_layout opens the region screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun fragments() = main.supportFragmentManager.fragments
        waitFor { main.findViewById<View>(R.id.region_layout) != null }
        main.findViewById<View>(R.id.region_layout).performClick()
        waitFor { fragments().filterIsInstance<RegionOfActivityScreen>().singleOrNull()?.binding?.currentName?.text?.toString() == "Москва" }
        fragments().filterIsInstance<RegionOfActivityScreen>().single().binding.changeRegion.performClick()
        // Returns the binding only while the change screen exists and has a view. It turns null
        // once the back arrow removes the screen, which the wait below relies on.
        fun change() = fragments().filterIsInstance<ChangeRegionOfActivityScreen>().singleOrNull()?.takeIf { it.view != null }?.binding
        waitFor { change()?.regionRecycler?.row("Санкт-Петербург") != null }

        // The toolbar shows a back arrow; a finger's tap on it leaves the regions for the region screen.
        val back = change()!!.toolbar.let { bar -> (0 until bar.childCount).map(bar::getChildAt).firstOrNull { it is ImageButton } }
        assertTrue(back != null && back.isShown && back.width > 0)
        // getLocationInWindow gives window coordinates, the same frame as the decor view that
        // receives the events. The tap therefore lands at the arrow's centre wherever the toolbar
        // sits.
        val at = IntArray(2).also { back!!.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + back!!.width / 2f, at[1] + back.height / 2f, 0)) }
        // The arrow worked if the change screen is gone and the region screen is again the last
        // fragment. The change screen is then reopened for the save steps.
        waitFor { change() == null && fragments().lastOrNull() is RegionOfActivityScreen }
        fragments().filterIsInstance<RegionOfActivityScreen>().single().binding.changeRegion.performClick()
        waitFor { change()?.regionRecycler?.row("Санкт-Петербург") != null }

        // The person picks another region and saves it: the server's taxpayer is in that region.
        change()!!.regionRecycler.row("Санкт-Петербург")!!.performClick()
        // Idling runs the main-looper tasks posted by the row click before the save button's state
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(change()!!.changeRegion.isEnabled)
        change()!!.changeRegion.performClick()
        // The taxpayer is fetched again on each try until its oktmo code is the chosen region's.
        // execute runs each call on the test thread.
        waitFor { api.getTaxPayerInfo().execute().body()?.oktmo?.code == "40000000" }
        assertEquals("Санкт-Петербург", api.getTaxPayerInfo().execute().body()?.oktmo?.name)

        // Back on the region screen, its history shows the region just chosen since today, over
        // the one left, from the registration (today) to today.
        waitFor { fragments().lastOrNull() is RegionOfActivityScreen }
        (fragments().last() as RegionOfActivityScreen).binding.historyLayout.performClick()
        fun history() = fragments().filterIsInstance<RegionsOfActivityHistoryScreen>().singleOrNull()?.takeIf { it.view != null }?.binding
        // Each history row becomes the list of its shown texts. The assert sorts these, so the
        // order of views within a row does not matter.
        fun rows() = history()?.historyRecyclerView?.let { list -> (0 until list.childCount).map { StandIn.shownTexts(list.getChildAt(it)) } }
        // The expected dates are today in dd.MM.yy format and the default locale.
        val today = SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(Date())
        waitFor { rows()?.size == 2 }
        assertEquals(listOf(listOf(today, "Санкт-Петербург"), listOf("$today – $today", "Москва")), rows()?.map { it.sorted() })

        // Back on the profile, it shows the new region.
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        fun profileRegion() = fragments().filterIsInstance<ProfileScreen>().singleOrNull()?.view?.findViewById<TextView>(R.id.region)?.text?.toString()
        waitFor { profileRegion() == "Санкт-Петербург" }
        assertEquals("Санкт-Петербург", profileRegion())
    }

    @Test
    fun regionScreensCancelConfirmedWithYesSendsTheShownRegionAgain() {
        server.addRegion("45000000", "Москва")
        val profile = server.addTaxpayer("500100732266", "secret", "Олег Иванов", "79990001129")
        profile.add("oktmo", JsonObject().apply { addProperty("code", "45000000"); addProperty("name", "Москва") })
        StandIn.signIn("500100732266")
        val intent = MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun region() = main.supportFragmentManager.fragments.filterIsInstance<RegionOfActivityScreen>().singleOrNull()
        waitFor { main.findViewById<View>(R.id.region_layout) != null }
        main.findViewById<View>(R.id.region_layout).performClick()
        waitFor { region()?.binding?.currentName?.text?.toString() == "Москва" }

        // "Отмена", answered "Да": the region shown goes to the server again, which drops a change
        // waiting there (the stand-in records it in the history from now).
        region()!!.binding.cancelRegion.performClick()
        // The cancel first asks for confirmation in an AlertDialog. Its positive button is the
        // "Да" answer.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Counts occurrences of the quoted code 45000000 in the raw history response. Splitting
        // gives one more piece than there are matches, so a response holding the code twice gives
        // 3 pieces and a count of 2.
        fun sent() = StandIn.get("api/v1/taxpayer/tp-oktmo-log-history").split("\"45000000\"").size - 1
        waitFor { sent() == 2 }
        assertEquals(2, sent())
    }
}
