/*
 * Checks the INN details screen. The test server's taxpayer is given an authority code and name,
 * and MainActivity opens in its profile mode; once the profile shows the INN, its entry is
 * clicked. The details screen must then show the INN and the authority's name, and its history
 * adapter must hold one entry whose name carries the authority code.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.adapter.HistoryAdapter
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class InnDetailsScreenTest : StandInTest() {

    @Test
    fun profileInnEntryShowsTheAuthorityAndItsRegistration() {
        val profile = server.addTaxpayer("500100732264", "secret", "Олег Иванов", "79990001127")
        // These two properties are what the details read back: the name as the current authority,
        // and the code inside the history entry's name.
        profile.addProperty("authorityCode", "7701")
        profile.addProperty("authorityName", "ИФНС России № 1 по г. Москве")
        StandIn.signIn("500100732264")

        // Signed in, the profile shows the INN; its entry opens the INN details.
        val intent = MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The as? cast lets the wait keep polling while the view is missing or is not a TextView.
        waitFor { (main.findViewById<View>(R.id.inn) as? TextView)?.text?.toString() == "500100732264" }
        main.findViewById<View>(R.id.inn_layout).performClick()
        fun screen() = main.supportFragmentManager.fragments.filterIsInstance<InnDetailsScreen>().singleOrNull()?.view
        // The screen counts as loaded only once the authority text is non-empty, not merely when
        // its view exists.
        waitFor { screen()?.findViewById<TextView>(R.id.authority_current)?.text?.isNotEmpty() == true }

        // It shows the INN, the authority and the registration the server holds.
        val view = screen()!!
        assertEquals("500100732264", view.findViewById<TextView>(R.id.inn_number).text.toString())
        assertEquals("ИФНС России № 1 по г. Москве", view.findViewById<TextView>(R.id.authority_current).text.toString())
        // The adapter's currentList is read instead of drawn rows, and it is awaited on its own
        // because the authority text appearing does not guarantee the list is filled.
        val history = view.findViewById<RecyclerView>(R.id.recycler_view).adapter as HistoryAdapter
        waitFor { history.currentList.isNotEmpty() }
        assertEquals(listOf("Инспекция 7701"), history.currentList.map { it.name })
    }
}
