/*
 * Drives the SoftPOS card-payment flow through Robolectric. Package-manager entries make bank apps
 * look installed, the test server offers matching services for a region, and the Koin-provided
 * ISoftposInteractor loads that configuration before any screen opens. The sale screen's card
 * button then leads to the service-selection sheet, the setup-checking sheet and for-result
 * requests to the chosen app, whose actions are built from its package name. The settings test
 * reads the default service back through the same interactor. Two lower-level tests send payment
 * broadcasts straight to SoftposManager and SoftposHelper. Sign-in and configuration must come
 * before any activity is built.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.data.responses.SoftposConfigResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.SoftposServiceItemResponse
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.eventsObserver.SoftposEventsObserver
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.manager.SoftposManager
import com.cyrabex.samoz.samozan.new_arch.helper.softpos.SoftposHelper
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.SoftposSelectDefaultServiceScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService.SoftposSelectServiceBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupCheckingBottomSheetDialog
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
class SoftposSelectServiceTest : StandInTest() {

    /** As Android 14 does for the manifest's target: a receiver of other apps' broadcasts must say whether it is exported. */
    private val exportFlags = "robolectric.validateReceiverExportFlags".also { System.setProperty(it, "true") }

    /**
     * Runs after each test and removes the system property set when the test instance was built,
     * so the receiver export-flag check does not carry into tests run later in the same JVM;
     * exportFlags holds the property's name, not its value.
     */
    @After
    fun clearExportFlags() { System.clearProperty(exportFlags) }

    /** Two banks' SoftPOS apps on the phone, offered by the server in the taxpayer's region. */
    private fun signInWithSoftpos(inn: String, oktmo: String): ISoftposInteractor {
        val context = RuntimeEnvironment.getApplication()
        // Each package gets its own ResolveInfo with an activity named after it, such as
        // ru.bank.one.pos.Ready. Both are registered for the same action, so a query for
        // softpos.ready resolves to two matches.
        for (app in listOf("ru.bank.one.pos", "ru.bank.two.pos")) {
            val info = ResolveInfo()
            info.activityInfo = ActivityInfo().apply { packageName = app; name = "$app.Ready" }
            shadowOf(context.packageManager).addResolveInfoForIntent(Intent("softpos.ready"), info)
        }
        server.addTaxpayer(inn, "secret", "Иван Петров", "79990001122")
        // Each service's package matches one registered above, and later asserts compare against
        // the ids one and two.
        server.addSoftposService("one", "ru.bank.one.pos", "Банк Один", oktmo)
        server.addSoftposService("two", "ru.bank.two.pos", "Банк Два", oktmo)
        StandIn.signIn(inn)
        // As the PIN screens do at sign-in: the SoftPOS configuration for the taxpayer's region.
        val interactor = GlobalContext.get().get<ISoftposInteractor>()
        // blockingGet waits for the fetch so the configuration is in place before any screen is
        // built; an error from the fetch is rethrown here and fails the test.
        interactor.fetchConfiguration(inn, oktmo).blockingGet()
        return interactor
    }

    /** A sale of 1500 asks to be paid by card. */
    private fun openSelectSheet(inn: String, oktmo: String): Pair<NewSellActivity, SoftposSelectServiceBottomSheetDialog> {
        // The returned interactor is not needed here; the sale screen depends on the sign-in and
        // the loaded configuration.
        signInWithSoftpos(inn, oktmo)
        val context = RuntimeEnvironment.getApplication()
        val intent = NewSellActivity.createIntent(context, emptyList(), null, "")
        val activity = Robolectric.buildActivity(NewSellActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.service_name).setText("Ремонт обуви")
        activity.findViewById<EditText>(R.id.service_cost).setText("1500")
        val button = activity.findViewById<TextView>(R.id.softpos_button)
        // The button is used only once it is visible. Its label is then checked against the
        // softpos_payments string before the click.
        waitFor { button.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.softpos_payments), button.text.toString())
        button.performClick()
        // The sheet is added through the activity's support fragment manager after the click, so
        // the test polls its fragment list; single() below fails if more than one such sheet was
        // added.
        waitFor { activity.supportFragmentManager.fragments.any { it is SoftposSelectServiceBottomSheetDialog } }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<SoftposSelectServiceBottomSheetDialog>().single()
    }

    @Test
    fun cardPaymentOffersTheInstalledServices() {
        val (_, sheet) = openSelectSheet("500100732301", "45000000")
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.softpos_services)
        // waitFor only polls; the assert after it is what fails the test if the count never
        // reaches 2.
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter?.itemCount)
    }

    @Test
    fun choosingAServiceChecksItsSetup() {
        val (activity, sheet) = openSelectSheet("500100732302", "46000000")
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.softpos_services)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the second row, which this test expects to be the service with id two. The
        // wait above makes sure that row's view holder is bound before its item view is clicked.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.requireView().findViewById<View>(R.id.continue_button).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is SoftposSetupCheckingBottomSheetDialog } }
        val checking = activity.supportFragmentManager.fragments.filterIsInstance<SoftposSetupCheckingBottomSheetDialog>().single()
        // The setup-checking sheet receives the chosen service as its service argument, read back
        // here as a SoftposService.
        assertEquals("two", (checking.requireArguments().get("service") as SoftposService).id)
        // The chosen bank's app is asked whether its account is set up.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // peekNextStartedActivityForResult above leaves the request queued;
        // nextStartedActivityForResult here takes it. The expected action is the package plus a
        // suffix: ru.bank.two.pos + .checkaccount.
        assertEquals("ru.bank.two.pos.checkaccount", shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun settingsMakeTheChosenServiceTheDefault() {
        val interactor = signInWithSoftpos("500100732303", "47000000")
        // MainActivity's start intent names the SoftposDefaultServiceScreen mode, and the test
        // then waits for that fragment to appear.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.SoftposDefaultServiceScreen.INSTANCE, null, 12)).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is SoftposSelectDefaultServiceScreen } }
        val screen = main.supportFragmentManager.fragments.filterIsInstance<SoftposSelectDefaultServiceScreen>().single()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.softpos_services)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // The screen's title, and a row's shown texts: the bank's name and that its app is on the phone.
        assertEquals("Сервисы приёма оплаты", screen.binding.toolbar.title)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // Only direct TextView children of the row that are shown are counted, so hidden labels
        // and texts nested deeper in the row are left out of the compared list.
        val shown = (0 until row.childCount).map(row::getChildAt).filterIsInstance<TextView>().filter { it.isShown }
        assertEquals(listOf("Банк Один", "Приложение установлено"), shown.map { it.text.toString() })
        // The first installed service became the default on the way in; the second is picked and saved.
        assertEquals("one", interactor.getDefaultService()?.id)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.requireView().findViewById<View>(R.id.save).performClick()
        // The test polls the interactor until its default reads two, then asserts it so that a
        // timeout still fails.
        waitFor { interactor.getDefaultService()?.id == "two" }
        assertEquals("two", interactor.getDefaultService()?.id)
    }

    @Test
    fun checkedServiceTakesTheCardPaymentAndTheSaleIsRecorded() {
        // The stand-in SoftPOS app (the manifest's) is the only one; SoftPOS was switched on in the settings.
        val context = RuntimeEnvironment.getApplication()
        // Unlike signInWithSoftpos, no ResolveInfo entries are added here. The service's package
        // is context.packageName, so the requests' actions begin with this app's own package.
        server.addTaxpayer("500100732304", "secret", "Иван Петров", "79990001122")
        server.addSoftposService("standin", context.packageName, "Банк Заглушка", "48000000")
        StandIn.signIn("500100732304")
        val interactor = GlobalContext.get().get<ISoftposInteractor>()
        interactor.fetchConfiguration("500100732304", "48000000").blockingGet()
        // SoftPOS is switched on through the same interactor before the sale screen is built.
        interactor.setSoftposEnabled(true)
        val activity = Robolectric.buildActivity(NewSellActivity::class.java, NewSellActivity.createIntent(context, emptyList(), null, "")).setup().get()
        // The sale is entered only after the screen reports a positive available limit.
        waitFor { activity.availableLimit > 0.0 }
        activity.findViewById<EditText>(R.id.service_name).setText("Ремонт обуви")
        activity.findViewById<EditText>(R.id.service_cost).setText("1500")
        // No service-selection sheet is handled here; the test expects this click to lead straight
        // to the app requests waited for below.
        activity.findViewById<View>(R.id.softpos_button).performClick()
        // The app is asked to check its account, then to take the payment; each request runs it.
        for (request in listOf(".checkaccount", ".acceptpayment")) {
            // peek leaves each request queued until its action ends with the step's suffix, e.g.
            // <package>.checkaccount. nextStartedActivityForResult below then takes it, so the
            // second pass waits for a fresh request.
            waitFor { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action?.endsWith(request) == true }
            // Building StandInSoftposActivity from the request's intent and calling only create()
            // runs its onCreate with that intent.
            Robolectric.buildActivity(softpos.StandInSoftposActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).create()
        }
        // This is a lambda, so each call opens a fresh connection to the server's incomes
        // endpoint, carrying TokenHolder's current access token as a Bearer header. A connection's
        // response can be read only once, so every poll needs its own.
        val connection = { java.net.URL(server.url() + "api/v1/incomes").openConnection().apply { setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder>().getAccessToken()) } }
        // The poll ends when the incomes response contains the sale's name. A further request then
        // checks that the amount 1500 appears too.
        waitFor { connection().getInputStream().readBytes().toString(Charsets.UTF_8).contains("Ремонт обуви") }
        assertTrue(connection().getInputStream().readBytes().toString(Charsets.UTF_8).contains("1500"))
    }

    @Test
    fun softposManagerPassesThePartnerAppsResultToItsObserver() {
        val context = RuntimeEnvironment.getApplication()
        // The TestObserver subscribes before the manager exists and before the broadcast is sent,
        // so no emitted result is missed.
        val observer = SoftposEventsObserver()
        val results = observer.observable.test()
        val manager = SoftposManager(observer)
        // The config holds one service whose package is ru.bank.one.pos. The broadcast action
        // below is that package plus .payment.NOTIFICATION.
        manager.setConfig(SoftposConfigResponse(true, listOf(SoftposServiceItemResponse("one", "ru.bank.one.pos", "Банк Один", null))))
        // registerReceiver runs while the export-flag check set through exportFlags is on.
        manager.registerReceiver(context)
        context.sendBroadcast(Intent("ru.bank.one.pos.payment.NOTIFICATION").putExtra("Notification", "FINISHED"))
        // Robolectric delivers sent broadcasts on the main looper, so idling it runs the receiver
        // before the assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // assertValue requires exactly one emitted value: a success whose actionName is the
        // broadcast's action.
        results.assertValue { it.isSuccess && it.actionName == "ru.bank.one.pos.payment.NOTIFICATION" }
    }

    @Test
    fun anotherBankAppsPaymentAfterTheFirstReachesTheSale() {
        // The first bank's app was asked to take the payment (and failed it); the second one takes it.
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // SoftposHelper is given a bare ComponentActivity and its lifecycle, with none of the
        // app's screens involved.
        val helper = SoftposHelper(activity, activity.lifecycle)
        // The same package string fills three of each SoftposService's constructor arguments.
        val (one, two) = listOf("ru.bank.one.pos", "ru.bank.two.pos").map { SoftposService(it, it, "", it, null, true, "") }
        // This first request is subscribed but never completed or checked; it is still pending
        // when the second request is made.
        helper.acceptPayment(one, 1500.0).test()
        val paid = helper.acceptPayment(two, 1500.0).test()
        // Only the second app's notification is sent, and paid is the subscription to the second
        // request. A success therefore shows that the helper answers the second app after an
        // earlier request.
        activity.sendBroadcast(Intent("ru.bank.two.pos.payment.NOTIFICATION").putExtra("Notification", "FINISHED"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        paid.assertValue { it.isSuccess }
    }
}
