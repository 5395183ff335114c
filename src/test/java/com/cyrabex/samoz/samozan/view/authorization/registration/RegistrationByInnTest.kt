package com.cyrabex.samoz.samozan.view.authorization.registration

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.authorization.LoginInnActivity
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.gnivts.selfemployed.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn
import testing.StandIn.nextStartedActivity
import testing.StandIn.waitFor
import testing.StandInTest

/** The registration by INN, from a new person's phone at the start to the registration's result; an already registered taxpayer. */
@RunWith(RobolectricTestRunner::class)
class RegistrationByInnTest : StandInTest() {

    private inline fun <reified T : Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun signInByInn(registration: RegistrationActivity, inn: String) {
        registration.binding.tvRegInn.performClick()
        val login = open<LoginInnActivity>(nextStartedActivity())
        login.binding.innEdit.setText(inn)
        login.binding.innPasswordEdit.setText("secret")
        login.binding.enter.performClick()
        open<ExternalServerPendingActivity>(nextStartedActivity())
    }

    @After
    fun endRegistration() {
        WorkflowStatusCheckHelper.stopWorkflowStatusPolling()
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
    }

    @Test
    fun aNewPersonsPhoneLeadsToTheRegistrationWhichByInnAndRegionEndsInItsResult() {
        server.addPerson("500100732300", "secret", "Анна Кузнецова")
        server.addRegion("45000000", "Москва")
        val phoneStep = open<EnterPhoneNumberActivity>(StandIn.phoneStepFromTheStart())
        phoneStep.binding.phoneEditText.setText("9990001150")
        phoneStep.binding.nextButton.performClick()

        // No taxpayer holds the phone: the registration's choice; by INN, the personal account's sign-in.
        val registration = nextStartedActivity()
        assertEquals("79990001150", registration.getStringExtra("extra_user_phone"))
        signInByInn(open(registration), "500100732300")

        // The workflow asks for the phone, approved by the code sent to it, then for the region.
        val phone = open<EnterPhoneNumberActivity>(nextStartedActivity())
        phone.binding.phoneEditText.setText("9990001150")
        phone.binding.nextButton.performClick()
        val sms = open<EnterSmsActivity>(nextStartedActivity())
        sms.binding.codeInput.setText(server.smsCodeSentTo("79990001150"))
        sms.binding.confirmButton.performClick()
        val region = open<ChooseRegionActivity>(nextStartedActivity())
        val list = region.binding.regionRecycler
        waitFor { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        region.binding.selectRegion.performClick()

        // The approval shows the taxpayer; continuing registers with the region and shows the result.
        val main = open<MainActivity>(nextStartedActivity())
        fun approval() = main.supportFragmentManager.fragments.filterIsInstance<AprooveRegistrationScreen>().singleOrNull()?.view
        waitFor { approval()?.findViewById<TextView>(R.id.inn)?.text == "500100732300" }
        assertEquals("Анна Кузнецова", approval()!!.findViewById<TextView>(R.id.name).text.toString())
        approval()!!.findViewById<TextView>(R.id.continue_button).performClick()
        val result = open<RegistrationResultInnActivity>(nextStartedActivity())
        val description = result.findViewById<TextView>(R.id.tv_description)
        val bonus = result.getString(R.string.registration_description, "10000")
        waitFor { description.text.toString() == bonus }
        assertEquals(bonus, description.text.toString())
    }

    @Test
    fun anAlreadyRegisteredTaxpayerChoosingTheRegistrationByInnIsSignedInToThePin() {
        server.addTaxpayer("500100732301", "secret", "Иван Петров", "79990001151")
        signInByInn(Robolectric.buildActivity(RegistrationActivity::class.java).setup().get(), "500100732301")

        val main = nextStartedActivity()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(MainActivity.StartMode.PinAuth.INSTANCE, main.getParcelableExtra<MainActivity.StartMode>("ARG_START_MODE"))
    }
}
