package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.gnivts.selfemployed.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest

private var jobsAdded = false

/** The rules of the kinds of work: the ones held start chosen, only a change is saved, and leaving with one asks first. */
@RunWith(RobolectricTestRunner::class)
class JobsRulesTest : StandInTest() {

    private fun ViewGroup.row(text: String): View? = (0 until childCount).map(::getChildAt)
        .firstOrNull { row -> listOf(R.id.sectionTitle, R.id.jobTitle).any { row.findViewById<TextView>(it)?.text?.toString() == text } }

    /** Signs in as a taxpayer who does the jobs of [held], opens the jobs from the profile and opens the group. */
    private fun jobs(inn: String, vararg held: Long): View {
        // The dictionary is the server's, for the whole class.
        if (!jobsAdded) {
            server.addJob(1, "Услуги")
            server.addJob(11, "Ремонт техники", 1)
            server.addJob(12, "Репетиторство", 1)
            jobsAdded = true
        }
        server.addTaxpayer(inn, "secret", "Олег Иванов", "79990001163").add("jobIds", JsonArray().apply { held.forEach(::add) })
        StandIn.signIn(inn)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)).setup().get()
        // The profile has loaded the taxpayer (and the jobs held) once it shows the INN.
        waitFor { main.findViewById<View>(R.id.jobs_layout) != null && inn in texts(main.window.decorView) }
        main.findViewById<View>(R.id.jobs_layout)!!.performClick()
        fun screen() = main.supportFragmentManager.fragments.filterIsInstance<JobsScreen>().singleOrNull()?.view
        waitFor { screen()?.findViewById<ViewGroup>(R.id.jobs_recycler)?.row("Услуги") != null }
        val list = screen()!!.findViewById<ViewGroup>(R.id.jobs_recycler)
        list.row("Услуги")!!.performClick()
        waitFor { list.row("Репетиторство") != null }
        return screen()!!
    }

    private fun jobIds() = GlobalContext.get().get<ServerApiService>().getTaxPayerInfo().execute().body()?.jobIds

    @Test
    fun heldJobsStartChosenAndUnchoosingOneSavesTheRest() {
        val screen = jobs("500100732471", 11, 12)
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        val submit = screen.findViewById<View>(R.id.submit_button)
        assertEquals("Выбранные (2)", tabs.getTabAt(1)!!.text.toString())
        assertFalse(submit.isShown)

        // One held job unchosen: the count drops, the save shows, and the other job is saved alone.
        screen.findViewById<ViewGroup>(R.id.jobs_recycler).row("Репетиторство")!!.performClick()
        waitFor { submit.isShown }
        assertEquals("Выбранные (1)", tabs.getTabAt(1)!!.text.toString())
        submit.performClick()
        waitFor { jobIds() == listOf(11L) }
        assertEquals(listOf(11L), jobIds())
    }

    @Test
    fun leavingWithAChangeAsksFirstAndSavesNothing() {
        val screen = jobs("500100732472")
        screen.findViewById<ViewGroup>(R.id.jobs_recycler).row("Ремонт техники")!!.performClick()
        waitFor { screen.findViewById<View>(R.id.submit_button).isShown }

        // The toolbar's back: the changes may be dropped or kept; kept, the screen stays and nothing is saved.
        val before = ShadowDialog.getLatestDialog()
        screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).navigationView().performClick()
        waitFor { ShadowDialog.getLatestDialog() !== before }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains("Отменить изменения?"))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(screen.isShown)
        assertEquals(emptyList<Long>(), jobIds().orEmpty())
    }

    /** The toolbar's navigation button. */
    private fun androidx.appcompat.widget.Toolbar.navigationView(): View =
        (0 until childCount).map(::getChildAt).first { it is android.widget.ImageButton }
}
