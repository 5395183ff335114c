/*
 * Follows registration by INN through to the home screen for a new person, and the shortcut for
 * someone who is already a taxpayer. The steps are: phone, registration choice, INN sign-in, phone
 * and SMS approval, region search, approval, result, PIN and home. Each step is opened with open,
 * which first asserts which activity the started intent names. Both WorkflowStatusCheckHelper
 * polling and its SMS approval flag are reset after each test, because they are held outside the
 * test instance.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.authorization.FingerprintAllowToUseActivity
import com.cyrabex.samoz.samozan.view.authorization.LoginInnActivity
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.gnivts.selfemployed.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn
import testing.StandIn.nextStartedActivity
import testing.StandIn.waitFor
import testing.StandInTest

/** The registration by INN, from a new person's phone at the start through the region's search to the result, the PIN and the home; an already registered taxpayer. */
@RunWith(RobolectricTestRunner::class)
class RegistrationByInnTest : StandInTest() {

    /**
     * The class check runs before setup, so a wrong next screen fails on its name instead of
     * somewhere inside the wrong activity.
     */
    private inline fun <reified T : Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Chooses INN on the registration screen, signs in with the password secret, and builds the
     * pending screen that carries the sign-in on.
     */
    private fun signInByInn(registration: RegistrationActivity, inn: String) {
        registration.binding.tvRegInn.performClick()
        val login = open<LoginInnActivity>(nextStartedActivity())
        login.binding.innEdit.setText(inn)
        login.binding.innPasswordEdit.setText("secret")
        login.binding.enter.performClick()
        open<ExternalServerPendingActivity>(nextStartedActivity())
    }

    /**
     * Stops polling and sets SMS approval back to false, so neither carries into later tests.
     */
    @After
    fun endRegistration() {
        WorkflowStatusCheckHelper.stopWorkflowStatusPolling()
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
    }

    @Test
    fun aNewPersonsPhoneLeadsToTheRegistrationWhichByInnAndRegionEndsInItsResult() {
        server.addPerson("500100732300", "secret", "Анна Кузнецова")
        server.addRegion("45000000", "Москва")
        server.addRegion("52000000", "Омская область")
        val phoneStep = open<EnterPhoneNumberActivity>(StandIn.phoneStepFromTheStart())
        phoneStep.binding.phoneEditText.setText("9990001150")
        phoneStep.binding.nextButton.performClick()

        // No taxpayer holds the phone: the registration's choice; by INN, the personal account's sign-in.
        val registration = nextStartedActivity()
        // The typed 9990001150 reaches the registration screen as 79990001150.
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
        // Both added regions are listed before any search is made.
        waitFor { list.adapter!!.itemCount == 2 }
        // A part of its name typed in the search narrows the list to the region.
        region.binding.searchEditText.setQuery("Омск", false)
        waitFor { list.adapter!!.itemCount == 1 }
        // The search field still shows Омск after the list is filtered.
        assertTrue(StandIn.shownTexts(region.binding.searchEditText).contains("Омск"))
        // Measuring and laying out the list creates its row views, so
        // findViewHolderForAdapterPosition(0) returns a holder below.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Омская область", row.findViewById<TextView>(R.id.region_text).text.toString())
        row.performClick()
        // A row is picked first, then selectRegion confirms it.
        region.binding.selectRegion.performClick()

        // The approval shows the taxpayer; continuing registers with the region and shows the result.
        val main = open<MainActivity>(nextStartedActivity())
        fun approval() = main.supportFragmentManager.fragments.filterIsInstance<AprooveRegistrationScreen>().singleOrNull()?.view
        // The approval screen is read only once the INN from the sign-in appears on it.
        waitFor { approval()?.findViewById<TextView>(R.id.inn)?.text == "500100732300" }
        assertEquals("Анна Кузнецова", approval()!!.findViewById<TextView>(R.id.name).text.toString())
        approval()!!.findViewById<TextView>(R.id.continue_button).performClick()
        val result = open<RegistrationResultInnActivity>(nextStartedActivity())
        val description = result.findViewById<TextView>(R.id.tv_description)
        // The expected description is registration_description filled with 10000.
        val bonus = result.getString(R.string.registration_description, "10000")
        waitFor { description.text.toString() == bonus }
        assertEquals(bonus, description.text.toString())
        // Empty texts are dropped, so the list holds exactly what is visible: the description and
        // the two buttons.
        assertEquals(listOf(bonus, "Проверить данные", "Продолжить"), StandIn.shownTexts(result.findViewById(android.R.id.content)).filter { it.isNotEmpty() })

        // Continuing makes the PIN of the session just made, then the home opens.
        result.findViewById<View>(R.id.button).performClick()
        val pin = open<MainActivity>(nextStartedActivity())
        // pin_1 appearing means the PIN keypad is on screen, and the texts must include
        // create_pin.
        waitFor { pin.findViewById<View>(R.id.pin_1) != null }
        assertTrue(StandIn.shownTexts(pin.window.decorView).contains(pin.getString(R.string.create_pin)))
        StandIn.typePin(pin, "1357")
        // The fingerprint offer is skipped, and the home screen is expected next.
        open<FingerprintAllowToUseActivity>(nextStartedActivity()).findViewById<View>(R.id.tv_btn_fingerprint_skip).performClick()
        assertEquals(BottomNavigationScreen::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun anAlreadyRegisteredTaxpayerChoosingTheRegistrationByInnIsSignedInToThePin() {
        server.addTaxpayer("500100732301", "secret", "Иван Петров", "79990001151")
        // A taxpayer who already exists uses the same INN sign-in from a freshly built
        // registration screen.
        signInByInn(Robolectric.buildActivity(RegistrationActivity::class.java).setup().get(), "500100732301")

        val main = nextStartedActivity()
        // No registration steps follow. MainActivity starts directly in PinAuth mode.
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(MainActivity.StartMode.PinAuth.INSTANCE, main.getParcelableExtra<MainActivity.StartMode>("ARG_START_MODE"))
    }
}
