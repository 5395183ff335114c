package com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro

import android.widget.TextView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultInnActivity
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class AprooveRegistrationScreenTest : StandInTest() {

    @Test
    fun registrationByInnShowsTheServersTaxpayerAndContinuesToItsResult() {
        server.addTaxpayer("500100732291", "secret", "Анна Кузнецова", "79990001141")
        StandIn.signIn("500100732291")

        // The registration step's INN choice sends RegistrationMessage: MainActivity opens with the approval.
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        registration.findViewById<TextView>(R.id.tv_reg_inn).performClick()
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(registration).nextStartedActivity).setup().get()
        fun screen() = activity.supportFragmentManager.fragments.filterIsInstance<AprooveRegistrationScreen>().singleOrNull()?.view
        fun text(id: Int) = screen()?.findViewById<TextView>(id)?.text?.toString()
        waitFor { text(R.id.inn) == "500100732291" }
        assertEquals("Анна Кузнецова", text(R.id.name))

        // Continue opens the result of the registration by INN.
        screen()!!.findViewById<TextView>(R.id.continue_button).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(RegistrationResultInnActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
