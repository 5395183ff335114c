/*
 * Walks an acquirer from the list through its details, the choice of a phone payment method and
 * the connection flow. It then asks the server whether that acquirer is in PROCESSING with the
 * chosen phone. Server data is set up first: two acquirers, a taxpayer and two banks. After
 * sign-in, a phone per bank is added through the app's own RxApiService. Each step polls with
 * StandIn's waitFor, usually through shown, which gives the view of the single fragment of a type.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker.AcquirerPhonePaymentPickerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.dialog.AcquirerConnectConfirmBottomSheetDialog
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.AddPhoneRequest
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class AcquirersListScreenTest : StandInTest() {

    /**
     * singleOrNull returns null when no fragment of the type exists and also when several do, so a
     * wait keeps polling through a moment when two instances exist.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown() = supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.view

    @Test
    fun acquirersFromServerShowAndOneIsConnected() {
        server.addAcquirer("acq-1", "Банк Альфа", "Приём карт", "1,5 %")
        server.addAcquirer("acq-2", "Банк Бета", "Приём карт и СБП", "2 %")
        server.addTaxpayer("500100732290", "secret", "Олег Сидоров", "79990001190")
        // Koin is started by the application, so the app's own RxApiService can be taken from it
        // below.
        val koin = GlobalContext.get()
        StandIn.signIn("500100732290")
        // The phones the acquirer may pay to.
        server.addBank("144525225", "Банк Гамма", "30101810400000000225")
        server.addBank("144525226", "Банк Дельта", "30101810400000000226")
        val api = koin.get<RxApiService>()
        // The phones are added after signIn, so these calls run as the signed-in taxpayer;
        // blockingGet waits for each response.
        api.addPhone(AddPhoneRequest(bankId = "144525225", phone = "79990001190")).blockingGet()
        api.addPhone(AddPhoneRequest(bankId = "144525226", phone = "79990001191")).blockingGet()

        // The cards screen's acquirers entry starts MainActivity in this mode: its model sends ResetWithOptions.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.Acquirers.INSTANCE, null, 12)).setup().get()
        // The RecyclerView's attached children, in layout order; empty while the screen or its
        // list is not there yet.
        fun rows() = main.shown<AcquirersListScreen>()?.findViewById<ViewGroup>(R.id.rv_acquirers)?.let { rv -> (0 until rv.childCount).map(rv::getChildAt) }.orEmpty()
        waitFor { rows().size == 2 }
        // Rows appear in the order the acquirers were added on the server.
        assertEquals(listOf("Банк Альфа", "Банк Бета"), rows().map { it.findViewById<TextView>(R.id.tv_acquirer_name).text.toString() })
        rows()[1].performClick()
        waitFor { main.shown<AcquirerScreen>() != null }
        // Checks the model's acquirer rather than only the screen: tapping the second row must
        // open acq-2.
        assertEquals("acq-2", main.supportFragmentManager.fragments.filterIsInstance<AcquirerScreen>().single().presentationModel.acquirer.value.id)

        // The payment method: the picker lists both phones; the second one is chosen.
        main.shown<AcquirerScreen>()!!.findViewById<View>(R.id.acquirer_payment_type_container).performClick()
        fun phones() = main.shown<AcquirerPhonePaymentPickerScreen>()?.findViewById<ViewGroup>(R.id.rv_acquirer_phone_payments)?.let { rv -> (0 until rv.childCount).map(rv::getChildAt) }.orEmpty()
        waitFor { phones().size == 2 }
        // The second phone is picked, then the choose button confirms it; the final assertion
        // expects that phone.
        phones()[1].performClick()
        main.shown<AcquirerPhonePaymentPickerScreen>()!!.findViewById<View>(R.id.btn_choose_phone_payment).performClick()
        waitFor { main.shown<AcquirerScreen>() != null }

        // Connecting: the button and its dialog, the agreement, then the confirmation sheet.
        val before = ShadowDialog.getLatestDialog()
        main.shown<AcquirerScreen>()!!.findViewById<View>(R.id.btn_connect_acquirer).performClick()
        waitFor { ShadowDialog.getLatestDialog() !== before }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { main.shown<AcquirerConnectScreen>() != null }
        // The agreement checkbox is ticked before agree is tapped.
        main.shown<AcquirerConnectScreen>()!!.findViewById<View>(R.id.btn_agreement_check).performClick()
        main.shown<AcquirerConnectScreen>()!!.findViewById<View>(R.id.btn_agree).performClick()
        waitFor { main.shown<AcquirerConnectConfirmBottomSheetDialog>() != null }
        main.shown<AcquirerConnectConfirmBottomSheetDialog>()!!.findViewById<View>(R.id.btn_continue).performClick()
        // The server connects it to the phone chosen.
        fun connecting() = api.getAcquirersByStatus(AcquirerStatus.PROCESSING).blockingGet().acquirersList
        waitFor { connecting().isNotEmpty() }
        // Exactly one acquirer is connecting: acq-2 with the second phone's number as its SBP
        // phone.
        assertEquals(listOf("acq-2" to "79990001191"), connecting().map { it.id to it.paymentInfo?.bankAccountSbp?.phone })
    }
}
