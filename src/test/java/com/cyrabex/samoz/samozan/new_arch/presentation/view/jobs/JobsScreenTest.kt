package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest

// The server keeps the jobs that each test adds: the search's group is added after the profile's.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class JobsScreenTest : StandInTest() {

    /** The row of the list that shows this text. */
    private fun ViewGroup.row(text: String): View? = (0 until childCount).map(::getChildAt)
        .firstOrNull { row -> listOf(R.id.sectionTitle, R.id.jobTitle).any { row.findViewById<TextView>(it)?.text?.toString() == text } }

    @Test
    fun profileJobsEntryShowsTheServersJobsAndSavesTheChoice() {
        server.addJob(1, "Услуги")
        server.addJob(11, "Ремонт техники", 1)
        server.addJob(12, "Репетиторство", 1)
        server.addTaxpayer("500100732264", "secret", "Олег Иванов", "79990001127")
        val koin = GlobalContext.get()
        val api = koin.get<ServerApiService>()
        StandIn.signIn("500100732264")

        // The profile's jobs entry opens the jobs, grouped as the server gives them.
        val intent = MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun jobs() = main.supportFragmentManager.fragments.filterIsInstance<JobsScreen>().singleOrNull()?.view
        waitFor { main.findViewById<View>(R.id.jobs_layout) != null }
        main.findViewById<View>(R.id.jobs_layout).performClick()
        waitFor { jobs()?.findViewById<ViewGroup>(R.id.jobs_recycler)?.row("Услуги") != null }
        val list = jobs()!!.findViewById<ViewGroup>(R.id.jobs_recycler)

        // The group opens; the person chooses a job and saves: the server's taxpayer has it.
        list.row("Услуги")!!.performClick()
        waitFor { list.row("Ремонт техники") != null }
        list.row("Ремонт техники")!!.performClick()
        waitFor { jobs()!!.findViewById<View>(R.id.submit_button).isShown }
        jobs()!!.findViewById<View>(R.id.submit_button).performClick()
        waitFor { api.getTaxPayerInfo().execute().body()?.jobIds == listOf(11L) }
        assertEquals(listOf(11L), api.getTaxPayerInfo().execute().body()?.jobIds)
    }

    /** Signs in as a new taxpayer, opens the jobs from the profile and returns the list and its search. */
    private fun searchOf(inn: String, phone: String, group: String): Pair<ViewGroup, SearchView> {
        server.addTaxpayer(inn, "secret", "Олег Иванов", phone)
        StandIn.signIn(inn)
        val intent = MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun jobs() = main.supportFragmentManager.fragments.filterIsInstance<JobsScreen>().singleOrNull()?.view
        waitFor { main.findViewById<View>(R.id.jobs_layout) != null }
        main.findViewById<View>(R.id.jobs_layout).performClick()
        waitFor { jobs()?.findViewById<ViewGroup>(R.id.jobs_recycler)?.row(group) != null }
        return jobs()!!.findViewById<ViewGroup>(R.id.jobs_recycler) to
            jobs()!!.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
    }

    @Test
    fun searchFoundGroupClosesOnTap() {
        server.addJob(3, "Ателье")
        server.addJob(31, "Вышивка гладью", 3)
        server.addJob(32, "Вышивка крестом", 3)
        val (list, search) = searchOf("500100732266", "79990001129", "Ателье")

        // The search opens the group with its matches; a tap on the group closes it.
        search.setQuery("Вышивка", false)
        waitFor { list.row("Вышивка гладью") != null }
        list.row("Ателье")!!.performClick()
        waitFor { list.row("Вышивка гладью") == null }
        assertNull(list.row("Вышивка гладью"))
        assertNotNull(list.row("Ателье"))
    }

    @Test
    fun searchShortenedShowsEveryJobThatMatchesIt() {
        server.addJob(2, "Мастерская")
        server.addJob(21, "Пошив платьев", 2)
        server.addJob(22, "Пошив штор", 2)
        val (list, search) = searchOf("500100732265", "79990001128", "Мастерская")

        // "Пошив ш" finds one job of the group; shortened to "Пошив", the other one too.
        search.setQuery("Пошив ш", false)
        waitFor { list.row("Пошив штор") != null }
        assertNull(list.row("Пошив платьев"))
        search.setQuery("Пошив", false)
        waitFor { list.row("Пошив платьев") != null }
        assertNotNull(list.row("Пошив платьев"))
    }
}
