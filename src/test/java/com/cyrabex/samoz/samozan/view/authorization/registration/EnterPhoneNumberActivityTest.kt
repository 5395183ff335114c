package com.cyrabex.samoz.samozan.view.authorization.registration

import android.os.Looper
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandInTest

/** The registration's phone step: the phone typed, the code the server sent by SMS, the region chosen, the app. */
@RunWith(RobolectricTestRunner::class)
class EnterPhoneNumberActivityTest : StandInTest() {

    @Test
    fun thePhoneConfirmedWithTheSmsCodeAndTheRegionChosenCreateTheAccount() {
        // As the ESIA pending screen leaves it when the workflow asks for a phone approved by SMS.
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = true
        // Signed in as the ESIA sign-in leaves a person who is no taxpayer yet.
        server.addTaxpayer("500100732259", "secret", "Иван Петров", null)
        StandIn.signIn("500100732259")
        val phoneScreen = Robolectric.buildActivity(EnterPhoneNumberActivity::class.java).setup().get()
        phoneScreen.binding.phoneEditText.setText("9123456789")
        phoneScreen.binding.nextButton.performClick()

        val smsIntent = StandIn.nextStartedActivity()
        assertEquals(EnterSmsActivity::class.java.name, smsIntent.component!!.className)
        val code = server.smsCodeSentTo("79123456789")
        assertNotNull(code)
        val smsScreen = Robolectric.buildActivity(EnterSmsActivity::class.java, smsIntent).setup().get()
        smsScreen.binding.codeInput.setText(code)
        smsScreen.binding.confirmButton.performClick()

        val regionIntent = StandIn.nextStartedActivity()
        assertEquals(ChooseRegionActivity::class.java.name, regionIntent.component!!.className)
        server.addRegion("45000000", "Москва")
        val regionScreen = Robolectric.buildActivity(ChooseRegionActivity::class.java, regionIntent).setup().get()
        idleUntil { regionScreen.binding.regionRecycler.adapter!!.itemCount > 0 }
        val list = regionScreen.binding.regionRecycler
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        regionScreen.binding.selectRegion.performClick()

        // The account is created with the region; the completed workflow leads into the app.
        assertEquals(MainActivity::class.java.name, StandIn.nextStartedActivity().component!!.className)
    }

    /** Runs the main looper while the app's requests come back, until [condition] holds. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

}
