/*
 * Checks that the profile's passport entry opens a details screen showing the passport fields the
 * server's taxpayer record holds. The record gets its passport fields, the taxpayer signs in, and
 * MainActivity starts on the profile screen. Once the profile shows the INN, the entry is tapped,
 * and the test waits for the series before reading all seven fields.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail

import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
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
class PassportDetailScreenTest : StandInTest() {

    @Test
    fun profilePassportEntryShowsThePassportTheServerHolds() {
        val profile = server.addTaxpayer("500100732265", "secret", "Олег Иванов", "79990001128")
        profile.addProperty("passportSeries", "4510")
        profile.addProperty("passportNumber", "123456")
        profile.addProperty("passportIssuer", "ОВД Тверского района")
        profile.addProperty("passportIssuedDate", "2015-03-20")
        profile.addProperty("birthday", "1985-07-01")
        profile.addProperty("birthdayAddress", "г. Тверь")
        profile.addProperty("address", "г. Москва, ул. Тверская, 1")
        StandIn.signIn("500100732265")

        // Signed in, the profile loads the taxpayer; its passport entry opens the passport details.
        val intent = MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The INN showing is the sign that the profile has loaded the taxpayer, so the entry is
        // tapped only after it.
        waitFor { (main.findViewById<View>(R.id.inn) as? TextView)?.text?.toString() == "500100732265" }
        main.findViewById<View>(R.id.passport_detail).performClick()
        fun screen() = main.supportFragmentManager.fragments.filterIsInstance<PassportDetailScreen>().singleOrNull()?.view
        // text() is null until the details screen and the field's view exist.
        fun text(id: Int) = screen()?.findViewById<TextView>(id)?.text?.toString()
        waitFor { text(R.id.serial) == "4510" }

        // Both dates are stored year first with dashes and must be shown day first with dots. The
        // other values must appear unchanged, field by field, in the order listed.
        assertEquals(
            listOf("4510", "123456", "ОВД Тверского района", "20.03.2015", "01.07.1985", "г. Тверь", "г. Москва, ул. Тверская, 1"),
            listOf(R.id.serial, R.id.num, R.id.state, R.id.date_get, R.id.date_birth, R.id.place_birth, R.id.reg_address).map(::text))
    }
}
