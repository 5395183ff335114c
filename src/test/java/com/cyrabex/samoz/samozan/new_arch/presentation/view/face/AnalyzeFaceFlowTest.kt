package com.cyrabex.samoz.samozan.new_arch.presentation.view.face

import android.widget.TextView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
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
class AnalyzeFaceFlowTest : StandInTest() {

    @Test
    fun faceCheckStartsAtItsIntroWithItsHelp() {
        // The passport scan's result continues into this start mode (AnalyzeFaceIntroMessage in a new activity).
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.AnalyzeFaceFlow.INSTANCE, null, 12)).setup().get()
        fun intro() = main.supportFragmentManager.fragments.filterIsInstance<AnalyzeFaceIntroScreen>().singleOrNull()?.view
        waitFor { intro() != null }
        assertEquals("Шаг 4 из 5", intro()!!.findViewById<TextView>(R.id.title_text).text.toString())

        // The toolbar's help shows the face photo's tip.
        intro()!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_help, 0)
        waitFor { main.supportFragmentManager.fragments.any { it is HelpDialogScreen } }
        val help = main.supportFragmentManager.fragments.filterIsInstance<HelpDialogScreen>().single()
        val shown = StandIn.shownTexts(help.requireView())
        assertTrue(shown.toString(), shown.contains("Фотография лица") && shown.contains("Расположите лицо в рамке и смотрите в камеру."))
    }
}
