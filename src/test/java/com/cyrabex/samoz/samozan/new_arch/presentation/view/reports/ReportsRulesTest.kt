/*
 * Checks the year choice for the registration certificate on the reports screen, opened in
 * MainActivity through its start mode. A taxpayer registered this year first asks for last year's
 * certificate, which the server refuses with a dialog and no chooser. Then this year's certificate
 * opens through a chooser, and its file is found among the app's files or cache and read for its
 * title. The local certificate helper taps the entry, asserts the picker's range and current
 * value, and confirms the chosen year.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.reports

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.gnivts.selfemployed.R
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest

/** The rules of the reports: the years offered, and the server's refusal of a year before the registration. */
@RunWith(RobolectricTestRunner::class)
class ReportsRulesTest : StandInTest() {

    @Test
    fun certificateOfAYearBeforeTheRegistrationIsRefusedAndOfItsYearOpens() {
        // Registered this year.
        server.addTaxpayer("500100732481", "secret", "Ирина Петрова", "79990001164")
        StandIn.signIn("500100732481")
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ReportsScreen.INSTANCE, null, 12)).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is ReportsScreen && it.view != null } }
        val reports = main.supportFragmentManager.fragments.filterIsInstance<ReportsScreen>().single().requireView()

        /** Taps the registration certificate, and picks [year] in the year picker. */
        fun certificate(year: Int) {
            // The dialog shown before the tap is kept so the wait can tell when a new one appears.
            // The check compares identity, not equality.
            val before = ShadowDialog.getLatestDialog()
            reports.findViewById<View>(R.id.init_doc).performClick()
            waitFor { ShadowDialog.getLatestDialog() !== before }
            val picker = ShadowDialog.getLatestDialog()!!.findViewById<NumberPicker>(R.id.selector)
            // The years run from 2019 to this one, this one chosen.
            assertEquals(listOf(2019, Year.now().value, Year.now().value), listOf(picker.minValue, picker.maxValue, picker.value))
            picker.value = year
            ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.positive_btn).performClick()
        }

        // Last year, before the registration: the server's refusal shows and no file opens.
        certificate(Year.now().value - 1)
        // After the confirm, the picker is still the latest dialog. It is remembered so the wait
        // ends only when the refusal dialog replaces it.
        val picker = ShadowDialog.getLatestDialog()
        waitFor { ShadowDialog.getLatestDialog() !== picker }
        val refusal = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        assertTrue(refusal.toString(), "Вы не были зарегистрированы в ${Year.now().value - 1} году" in refusal)
        ShadowDialog.getLatestDialog()!!.dismiss()
        // Started intents are drained one at a time, and the sequence ends at the first null.
        // firstOrNull is therefore null when no chooser was started.
        assertNull(generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER })

        // This year: the certificate opens.
        certificate(Year.now().value)
        var opened: Intent? = null
        // The lambda stores the chooser it finds in opened and returns whether it found one, so
        // the intent is kept after the wait.
        waitFor { opened = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; opened != null }
        // The chooser wraps the viewing intent under EXTRA_INTENT. The last segment of that
        // intent's data URI is used as the file's name.
        val file = opened!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!.lastPathSegment!!
        // The file is looked for in filesDir, then cacheDir, and the first copy that exists is
        // read as text. first throws if neither exists.
        val pdf = listOf(main.filesDir, main.cacheDir).map { java.io.File(it, file) }.first { it.exists() }.readText()
        assertTrue(pdf, pdf.contains("Registration certificate for " + Year.now().value))
    }
}
