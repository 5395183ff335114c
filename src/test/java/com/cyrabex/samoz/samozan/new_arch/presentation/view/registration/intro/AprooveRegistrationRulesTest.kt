/*
 * Checks that cancelling the registration approval leads back to the registration start, even when
 * the server answers that the workflow is already cancelled. The test signs in and enables SMS
 * approval for the region step, then picks the first region in ChooseRegionActivity and confirms
 * it. It builds MainActivity from the intent the region step started. Once the approval screen
 * shows the INN, the toolbar's back arrow is clicked, and the next started activity must be
 * RegistrationActivity.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro

import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.ChooseRegionActivity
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

/** The approval's cancel when the server answers that there is no registration left to cancel. */
@RunWith(RobolectricTestRunner::class)
class AprooveRegistrationRulesTest : StandInTest() {

    @Test
    fun cancellingARegistrationTheServerNoLongerHoldsStillReturnsToTheStart() {
        server.addTaxpayer("500100732292", "secret", "Анна Кузнецова", "79990001142")
        StandIn.signIn("500100732292")
        // The region step of the registration by INN (its phone approved by SMS) opens the approval.
        server.addRegion("45000000", "Москва")
        // The flag is set on WorkflowStatusCheckHelper itself rather than on an instance, only
        // around the region step, so that confirming the region leads to the approval. It is reset
        // as soon as the step is done.
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = true
        val region = Robolectric.buildActivity(ChooseRegionActivity::class.java).setup().get()
        val list = region.binding.regionRecycler
        waitFor { list.adapter!!.itemCount > 0 }
        // Measuring and laying out the list gives it a size, so the first item is bound to a view
        // holder. Without one, findViewHolderForAdapterPosition returns null and the `!!` throws.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        region.binding.selectRegion.performClick()
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(region).nextStartedActivity).setup().get()
        fun screen() = activity.supportFragmentManager.fragments.filterIsInstance<AprooveRegistrationScreen>().singleOrNull()?.view
        waitFor { screen()?.findViewById<TextView>(R.id.inn)?.text?.toString() == "500100732292" }

        // No workflow was started: the server answers workflow.cancelled, which counts as cancelled.
        val toolbar = screen()!!.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // peek leaves the intent in the queue, so nextStartedActivity on the next line still
        // returns it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(RegistrationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
