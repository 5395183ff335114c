/*
 * Follows a successful phone change from start to end. After sign-in, MainActivity opens on the
 * profile, the phone entry is tapped, the new number is typed, and then the SMS code the server
 * sent to that number is entered. Between steps it polls the fragment list with waitFor and idles
 * the main looper after each text change. It checks the hint and button texts of both screens, and
 * it finishes by reading the taxpayer's phone back through the API.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class UpdatePhoneScreenTest : StandInTest() {

    @Test
    fun profilePhoneEntryChangesThePhoneWithTheCodeSentToIt() {
        server.addTaxpayer("500100732263", "secret", "Олег Иванов", "79990001126")
        val koin = GlobalContext.get()
        // The API is taken once from Koin and used at the end to read the stored phone.
        val api = koin.get<ServerApiService>()
        StandIn.signIn("500100732263")

        // The profile screen's phone entry opens the phone change.
        val intent = MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Read afresh on each call, as screens are added while the flow advances.
        fun fragments() = main.supportFragmentManager.fragments
        waitFor { main.findViewById<View>(R.id.phone_id) != null }
        main.findViewById<View>(R.id.phone_id).performClick()
        // The fragment alone is not enough: its view must exist before its binding is used.
        waitFor { fragments().any { it is UpdatePhoneScreen && it.view != null } }
        val update = fragments().filterIsInstance<UpdatePhoneScreen>().single()
        // Both values are CharSequences, so they are turned into strings before the list
        // comparison.
        assertEquals(listOf("Номер телефона", "Продолжить"), listOf(update.binding.phoneEdit.hint, update.binding.changeNumber.text).map { it.toString() })

        // The person types the new phone and continues; the server sends a code to it.
        update.binding.phoneEdit.setText("9990002233")
        // Idling runs the listeners on the typed text before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        update.binding.changeNumber.performClick()
        // Reaching the confirmation means the server accepted the number and sent a code to
        // 79990002233.
        waitFor { fragments().any { it is ConfirmUpdatePhoneScreen && it.view != null } }
        val confirm = fragments().filterIsInstance<ConfirmUpdatePhoneScreen>().single()
        // The code field is a holder whose hint is checked, and its inner editText is filled next.
        assertEquals(listOf("Код из SMS", "Подтвердить"), listOf(confirm.binding.smsCodeHolder.hint, confirm.binding.nextButton.text).map { it.toString() })

        // The code from the SMS confirms it: the taxpayer's phone is the new one.
        confirm.binding.smsCodeHolder.editText!!.setText(server.smsCodeSentTo("79990002233"))
        // Lets the typed code reach the screen before it is confirmed.
        shadowOf(Looper.getMainLooper()).idle()
        confirm.binding.nextButton.performClick()
        // Polls the API until the confirmation's request is done; the phone is stored with its
        // leading 7.
        waitFor { api.getTaxPayerInfo().execute().body()?.phone == "79990002233" }
        assertEquals("79990002233", api.getTaxPayerInfo().execute().body()?.phone)
    }
}
