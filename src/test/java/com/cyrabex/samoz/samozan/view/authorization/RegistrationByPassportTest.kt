package com.cyrabex.samoz.samozan.view.authorization

import android.widget.TextView
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    }
}
