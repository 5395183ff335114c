package com.cyrabex.samoz.samozan.view.authorization.registration

import android.content.Intent
import android.os.Looper
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The registration's phone step: the phone typed, the code the server sent by SMS, the next step. */
@RunWith(RobolectricTestRunner::class)
class EnterPhoneNumberActivityTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // BuildConfig reads the address once per test JVM, so a server of an earlier test class
            // leaves its port to this one.
            val earlier = System.getProperty("samozan.server")
            server = if (earlier == null) StandInServer.start() else StandInServer.start(java.net.URI(earlier).port)
            System.setProperty("samozan.server", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun thePhoneConfirmedWithTheSmsCodeLeadsToTheRegionStep() {
        // As the ESIA pending screen leaves it when the workflow asks for a phone approved by SMS.
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = true
        val phoneScreen = Robolectric.buildActivity(EnterPhoneNumberActivity::class.java).setup().get()
        phoneScreen.binding.phoneEditText.setText("9123456789")
        phoneScreen.binding.nextButton.performClick()

        val smsIntent = nextStartedActivity()
        assertEquals(EnterSmsActivity::class.java.name, smsIntent.component!!.className)
        val code = server.smsCodeSentTo("79123456789")
        assertNotNull(code)
        val smsScreen = Robolectric.buildActivity(EnterSmsActivity::class.java, smsIntent).setup().get()
        smsScreen.binding.codeInput.setText(code)
        smsScreen.binding.confirmButton.performClick()

        assertEquals(ChooseRegionActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    /** Lets the requests to the stand-in server finish and returns the activity the app starts. */
    private fun nextStartedActivity(): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) return next
            Thread.sleep(50)
        }
        throw AssertionError("no activity started")
    }
}
