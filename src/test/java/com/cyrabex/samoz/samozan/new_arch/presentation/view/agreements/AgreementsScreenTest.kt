/*
 * From a fresh start, the welcome screen's action opens AgreementsScreen, whose two labels are
 * compared with the resources. Each agreement is then opened, its text compared with the resources
 * and approved. The test waits until the matching checkbox on the agreements screen is ticked, and
 * once both are accepted the agree button must be enabled.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreementOfProcessingPersonalData.AgreementOfProcessingPersonalDataScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules.AppUsageRulesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.welcome.WelcomeScreen
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn.waitFor
import testing.StandInTest

/** The start's agreements: the personal-data agreement and the usage rules, labelled, opened and accepted. */
@RunWith(RobolectricTestRunner::class)
class AgreementsScreenTest : StandInTest() {

    @Test
    fun theAgreementsShowTheirLabelsAndOpenTheirTexts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only a resumed fragment counts, so a screen still added underneath another is not taken;
        // a type with no resumed instance gives null.
        fun <T : Fragment> shown(type: Class<T>) = main.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isResumed }?.view
        waitFor { shown(WelcomeScreen::class.java) != null }
        shown(WelcomeScreen::class.java)!!.findViewById<View>(R.id.action_button).performClick()
        waitFor { shown(AgreementsScreen::class.java) != null }
        // The agreements screen's view is looked up afresh on every call, since the test keeps
        // returning to it from other screens.
        fun agreements() = shown(AgreementsScreen::class.java)
        // Labels are compared with the string resources rather than literals, so they follow the
        // resources.
        assertEquals(main.getString(R.string.agreement_of_processing_personal_data_title), agreements()!!.findViewById<TextView>(R.id.ll_agreement).text.toString())
        assertEquals(main.getString(R.string.app_usage_rules_title), agreements()!!.findViewById<TextView>(R.id.ll_rules).text.toString())

        // The personal-data agreement: its text, accepted.
        agreements()!!.findViewById<View>(R.id.ll_agreement).performClick()
        waitFor { shown(AgreementOfProcessingPersonalDataScreen::class.java) != null }
        val agreement = shown(AgreementOfProcessingPersonalDataScreen::class.java)!!
        assertEquals(main.getString(R.string.agreement_of_processing_personal_data_text), agreement.findViewById<TextView>(R.id.description).text.toString())
        agreement.findViewById<View>(R.id.approve).performClick()
        // Approving returns to the agreements screen; the wait lasts until that screen is resumed
        // and its agreement checkbox is ticked.
        waitFor { agreements()?.findViewById<CheckBox>(R.id.rb_agreement)?.isChecked == true }

        // The usage rules: their three parts, accepted; then the user may go on.
        agreements()!!.findViewById<View>(R.id.ll_rules).performClick()
        waitFor { shown(AppUsageRulesScreen::class.java) != null }
        val rules = shown(AppUsageRulesScreen::class.java)!!
        // The three rule texts are compared part by part, in order, against their resources.
        assertEquals(listOf(R.string.text_rights_part1, R.string.text_rights_part2, R.string.text_rights_part3).map(main::getString),
            listOf(R.id.tv_rights_part1, R.id.tv_rights_part2, R.id.tv_rights_part3).map { rules.findViewById<TextView>(it).text.toString() })
        rules.findViewById<View>(R.id.approve).performClick()
        waitFor { agreements()?.findViewById<CheckBox>(R.id.rb_rules)?.isChecked == true }
        // The agree button is checked only after both checkboxes are ticked.
        assertTrue(agreements()!!.findViewById<View>(R.id.agree).isEnabled)
    }
}
