/*
 * Takes a phone change from the profile to the code screen and checks both answers to the code.
 * The phone entry opens UpdatePhoneScreen; a ten-digit number typed without its leading 7 moves on
 * to ConfirmUpdatePhoneScreen; the code the server sent to the full number is then read back from
 * the server. A code that differs from it must raise a dialog and leave the confirmation open. The
 * sent code must then close both phone screens and leave the profile showing the new number. Views
 * are reached through each screen's binding, and every text change is followed by idling the main
 * looper.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileScreen
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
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

/** The confirmation of a new phone: what the person sees for a wrong code and for the right one. */
@RunWith(RobolectricTestRunner::class)
class PhoneChangeConfirmationTest : StandInTest() {

    @Test
    fun wrongCodeIsAnsweredAndTheRightOneClosesBackToTheProfileWithTheNewPhone() {
        server.addTaxpayer("500100732424", "secret", "Олег Иванов", "79990001132")
        StandIn.signIn("500100732424")
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)).setup().get()
        // Read afresh on each call, since screens are added and removed as the flow advances.
        fun fragments() = main.supportFragmentManager.fragments
        waitFor { main.findViewById<View>(R.id.phone_id) != null }
        main.findViewById<View>(R.id.phone_id).performClick()
        waitFor { fragments().any { it is UpdatePhoneScreen && it.view != null } }
        val update = fragments().filterIsInstance<UpdatePhoneScreen>().single()
        // Typed without the 7, yet the code is later looked up for 79990002277, so the test only
        // passes if the number is sent with that prefix.
        update.binding.phoneEdit.setText("9990002277")
        shadowOf(Looper.getMainLooper()).idle()
        update.binding.changeNumber.performClick()
        waitFor { fragments().any { it is ConfirmUpdatePhoneScreen && it.view != null } }
        val confirm = fragments().filterIsInstance<ConfirmUpdatePhoneScreen>().single()
        // Only valid once the confirmation screen is up, which is when the code has been requested
        // for the new number.
        val code = server.smsCodeSentTo("79990002277")

        // A wrong code: the refusal shows, and the confirmation stays open.
        confirm.binding.smsCodeHolder.editText!!.setText(if (code == "000000") "111111" else "000000")
        // The code typed above never equals the sent one: a sent 000000 gives 111111 and any other
        // code gives 000000; idling lets the field's listeners run before the click.
        shadowOf(Looper.getMainLooper()).idle()
        // Kept so that a new dialog can be told apart by identity; it may be null if no dialog has
        // been shown yet.
        val before = ShadowDialog.getLatestDialog()
        confirm.binding.nextButton.performClick()
        waitFor { ShadowDialog.getLatestDialog() !== before }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // Only asks for some non-blank text in the dialog, not for a particular message.
        assertTrue(texts(ShadowDialog.getLatestDialog()!!.window!!.decorView).any { it.isNotBlank() })
        assertTrue(fragments().any { it is ConfirmUpdatePhoneScreen })
        // Closes the refusal so that the second attempt is made on the confirmation with no dialog
        // over it.
        ShadowDialog.getLatestDialog()!!.dismiss()

        // The code sent: the phone change closes and the profile shows the new phone.
        confirm.binding.smsCodeHolder.editText!!.setText(code)
        shadowOf(Looper.getMainLooper()).idle()
        confirm.binding.nextButton.performClick()
        // Null until a ProfileScreen with a view is back in the fragment list.
        fun profilePhone() = fragments().filterIsInstance<ProfileScreen>().singleOrNull()?.view?.findViewById<TextView>(R.id.phone)?.text?.toString()
        // Both conditions are awaited together, since the phone screens may close before the
        // profile shows the reloaded phone.
        waitFor { fragments().none { it is ConfirmUpdatePhoneScreen || it is UpdatePhoneScreen } && profilePhone() == "79990002277".toFormattedPhoneString() }
        // The fragment list is the failure message, so a failure shows which screens stayed open.
        assertTrue(fragments().toString(), fragments().none { it is ConfirmUpdatePhoneScreen || it is UpdatePhoneScreen })
        assertEquals("79990002277".toFormattedPhoneString(), profilePhone())
    }
}
