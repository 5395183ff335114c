/*
 * Checks the gates of the phone change against the server. UpdatePhoneScreen's continue button
 * must stay disabled until ten digits are typed. A number already held by another taxpayer must be
 * refused with a dialog, and no code screen may open. A wrong SMS code must leave the phone as it
 * was, while the code that was sent then changes it. phoneChange signs a taxpayer in and opens the
 * phone screen from the profile; phone() reads the stored phone through the API, so each outcome
 * is judged by the server rather than by the screens.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone

import android.os.Looper
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest

/** The rules of the phone change: a full number that no one else has, and the code sent to it. */
@RunWith(RobolectricTestRunner::class)
class PhoneChangeRulesTest : StandInTest() {

    /** Signs in and opens the phone change from the profile's phone entry. */
    private fun phoneChange(inn: String, phone: String): MainActivity {
        // The starting phone is what phone() returns until a change is confirmed.
        server.addTaxpayer(inn, "secret", "Олег Иванов", phone)
        StandIn.signIn(inn)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12)).setup().get()
        // The profile loads asynchronously, so the phone entry is awaited before it is clicked.
        waitFor { main.findViewById<View>(R.id.phone_id) != null }
        main.findViewById<View>(R.id.phone_id)!!.performClick()
        // Requires the view as well as the fragment, since the tests go straight on to its
        // binding.
        waitFor { main.supportFragmentManager.fragments.any { it is UpdatePhoneScreen && it.view != null } }
        return main
    }

    /**
     * Resolved from Koin on each call and executed synchronously; null when the response carries
     * no body.
     */
    private fun phone() = GlobalContext.get().get<ServerApiService>().getTaxPayerInfo().execute().body()?.phone

    @Test
    fun shortNumberCantBeSentAndAnotherTaxpayersIsRefused() {
        // A second taxpayer owns 79990002244, which the test later types as 9990002244.
        server.addTaxpayer("500100732421", "secret", "Анна Иванова", "79990002244")
        val main = phoneChange("500100732422", "79990001129")
        val update = main.supportFragmentManager.fragments.filterIsInstance<UpdatePhoneScreen>().single()

        // Ten digits are needed before the number can be sent.
        update.binding.phoneEdit.setText("999000224")
        // 999000224 has nine digits, one short; idling runs the field's listeners so that
        // isEnabled reflects the text.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(update.binding.changeNumber.isEnabled)

        // Another taxpayer's number: the server refuses it, the refusal shows, and no code is asked for.
        update.binding.phoneEdit.setText("9990002244")
        shadowOf(Looper.getMainLooper()).idle()
        // Ten digits enable the button.
        assertTrue(update.binding.changeNumber.isEnabled)
        // The dialog shown before the click, so the refusal is recognised as a different object.
        val before = ShadowDialog.getLatestDialog()
        update.binding.changeNumber.performClick()
        waitFor { ShadowDialog.getLatestDialog() !== before }
        val refusal = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        // The collected texts serve as the failure message, so a different refusal is visible when
        // the check fails.
        assertTrue(refusal.toString(), "Номер телефона уже используется" in refusal)
        // The refusal must not move on to the code screen, and the stored phone stays the original
        // one.
        assertTrue(main.supportFragmentManager.fragments.none { it is ConfirmUpdatePhoneScreen })
        assertEquals("79990001129", phone())
    }

    @Test
    fun wrongCodeLeavesThePhoneAndTheRightOneThenChangesIt() {
        val main = phoneChange("500100732423", "79990001131")
        val update = main.supportFragmentManager.fragments.filterIsInstance<UpdatePhoneScreen>().single()
        update.binding.phoneEdit.setText("9990002255")
        shadowOf(Looper.getMainLooper()).idle()
        update.binding.changeNumber.performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is ConfirmUpdatePhoneScreen && it.view != null } }
        val confirm = main.supportFragmentManager.fragments.filterIsInstance<ConfirmUpdatePhoneScreen>().single()
        // The code is read after the confirmation screen opens, when it has been requested for
        // 79990002255.
        val code = server.smsCodeSentTo("79990002255")

        // A code other than the one sent: the server refuses it and the phone stays.
        confirm.binding.smsCodeHolder.editText!!.setText(if (code == "000000") "111111" else "000000")
        // The code typed is never the sent one: a sent 000000 gives 111111, any other gives
        // 000000.
        shadowOf(Looper.getMainLooper()).idle()
        confirm.binding.nextButton.performClick()
        // No dialog is awaited here, so the test sleeps to let the request finish and then idles
        // the looper before reading the phone; 79990001131 staying put shows the refusal.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("79990001131", phone())

        // The code sent, typed next, still confirms the number.
        confirm.binding.smsCodeHolder.editText!!.setText(code)
        shadowOf(Looper.getMainLooper()).idle()
        confirm.binding.nextButton.performClick()
        // The same confirmation screen is reused after the refusal, so a wrong code must not close
        // it.
        waitFor { phone() == "79990002255" }
        assertEquals("79990002255", phone())
    }
}
