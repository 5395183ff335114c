package com.cyrabex.samoz.samozan.view.authorization

import android.widget.TextView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentScreen
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class RegistrationByPassportTest : StandInTest() {

    @Test
    fun passportChoiceIsTurnedOffWhileTheFaceEngineIsRefused() {
        // The registration screen asks the face engine to start (InitializePassportRegistrationFeature);
        // here it is refused, so the choice stays on screen, turned off, and the screen goes on.
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val passport = registration.findViewById<TextView>(R.id.tv_reg_passport)
        waitFor { !passport.isEnabled }
        assertEquals("Регистрация по паспорту", passport.text.toString())
        assertFalse(passport.isEnabled)
        assertFalse(registration.isFinishing)

        // Behind the choice, the region step opens the passport scan (StartMode.ScanDocumentFlow): its
        // intro's continue opens the scan, whose recognition engine can't start here, so the scan ends
        // at its error screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ScanDocumentFlow.INSTANCE, null, 12)).setup().get()
        fun intro() = main.supportFragmentManager.fragments.filterIsInstance<ScanDocumentIntroScreen>().singleOrNull()?.view
        waitFor { intro()?.findViewById<TextView>(R.id.next)?.isEnabled == true }
        intro()!!.findViewById<TextView>(R.id.next).performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is ScanDocumentScreen } }
        fun error() = main.supportFragmentManager.fragments.filterIsInstance<ScanDocumentErrorScreen>().singleOrNull()?.view
        waitFor { error() != null }
        assertTrue(StandIn.shownTexts(error()).toString(), StandIn.shownTexts(error()).contains("Не удалось распознать документ"))
    }
}
