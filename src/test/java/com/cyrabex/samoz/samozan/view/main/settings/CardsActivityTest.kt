/*
 * Tests the cards screen in two flows. The first adds a card through the server's bind page and
 * removes it again, checking the list after each step. The second turns SoftPOS on from the
 * payments screen. It needs NFC, two SoftPOS apps the package manager can resolve, and a
 * region-scoped configuration loaded by the PIN sign-in. The setup check goes to
 * StandInSoftposActivity, the default service is changed in the choice screen, and the acquirers
 * list is opened. Each screen is built from the intent the previous one recorded, and asynchronous
 * loads are awaited with waitFor polling.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.AcquirersListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.SoftposSelectDefaultServiceScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupCheckingBottomSheetDialog
import com.cyrabex.samoz.samozan.view.main.settings.payments.SoftposPaymentFragment
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.RuntimeEnvironment
import softpos.StandInSoftposActivity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavigationHandler
import testing.StandIn.texts

@RunWith(RobolectricTestRunner::class)
class CardsActivityTest : StandInTest() {

    @Test
    fun cardAddedOnItsPageShowsAndIsRemoved() {
        server.addTaxpayer("500100732261", "secret", "Иван Петров", "79990001124")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732261")

        // The "other" hub's payments entry: the router opens the cards screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The Resumed command makes the handler start CardsActivity from the host, as the next
        // assertion checks.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.Resumed.INSTANCE)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CardsActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CardsActivity::class.java, intent).setup().get()

        // Adding a card opens the server's card page; the card is entered there.
        activity.binding.addCardLayout.performClick()
        var page: android.content.Intent? = null
        // (The starts recorded before it, such as the router's, are passed over.)
        waitFor {
            // Each read consumes one recorded start. Earlier starts, such as the router's, are
            // skipped, and the last non-null intent is kept until the AddCardActivity start is
            // found.
            page = shadowOf(activity).nextStartedActivityForResult?.intent ?: page
            page?.component?.className == AddCardActivity::class.java.name
        }
        assertEquals(AddCardActivity::class.java.name, page!!.component!!.className)
        // The bind session's id is the part of the page address after "id=". It is posted back
        // with a card number below.
        val bindId = page!!.getStringExtra("UrlExtra")!!.substringAfter("id=")
        val form = URL(server.url() + "cards/bind").openConnection() as HttpURLConnection
        // Redirects are not followed, so a 302 can be asserted as the server's acceptance of the
        // form.
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.write("id=$bindId&pan=4111111111111234".toByteArray())
        assertEquals(302, form.responseCode)
        // Returning RESULT_OK to the cards screen makes it load the cards again, which is why the
        // list is then polled for the new title.
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, null)
        val list = activity.binding.cardRecyclerView
        waitFor { texts(list).contains("Visa - 1234") }
        assertTrue(texts(list).toString(), texts(list).contains("Visa - 1234"))

        // Removing it: the row's button asks, yes archives it on the server, and the list empties.
        list.findViewById<View>(com.gnivts.selfemployed.R.id.remove_card_view).performClick()
        activity.dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // When no card is left, the list is hidden rather than shown empty.
        waitFor { list.visibility == View.GONE }
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun softposIsTurnedOnWithTheStandInAppAndKeepsTheChosenDefaultAndTheAcquirersEntryOpensTheirList() {
        // The phone takes cards (NFC) and has two banks' SoftPOS apps: the stand-in (this package's) and another.
        val app = RuntimeEnvironment.getApplication()
        // NFC is enabled because the SoftPOS block is tested on a phone that takes cards.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // A resolvable "softpos.ready" intent for the other package lets that bank's app count as
        // installed. The first service uses this app's own package.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("softpos.ready"), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "ru.bank.two.pos"; name = "ru.bank.two.pos.Ready" }
        })
        server.addSoftposService("standin", app.packageName, "Банк Заглушка")
        server.addSoftposService("two", "ru.bank.two.pos", "Банк Два")
        server.addAcquirer("acq-1", "Банк Альфа", "Приём карт", "1,5 %")
        server.addTaxpayer("500100732262", "secret", "Иван Петров", "79990001125")
            .add("oktmo", JsonObject().apply { addProperty("code", "45000000"); addProperty("name", "Москва") })
        StandIn.signIn("500100732262")
        // The PIN sign-in loads the SoftPOS configuration for the taxpayer's region and opens the home.
        GlobalContext.get().get<IPinCodeRepository>().storePin("1357").blockingGet()
        val login = StandIn.startPin(MainActivity.StartMode.PinLogin.INSTANCE)
        StandIn.typePin(login, "1357")
        val bottom = Robolectric.buildActivity(BottomNavigationScreen::class.java, StandIn.startedFrom(login, BottomNavigationScreen::class.java)).setup().get()
        val softpos = GlobalContext.get().get<ISoftposInteractor>()

        // The "other" tab's payments entry opens the payments screen, once the home has the acquirers' configuration.
        waitFor { app.getSharedPreferences("selfemployed", 0).getString("ACQUIRERS_CONFIG_INFO", null) != null }
        bottom.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        // Selecting the tab adds OtherScreen asynchronously, so its view is awaited before the
        // payments row is clicked.
        waitFor { bottom.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view != null }
        bottom.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().single().requireView().findViewById<View>(R.id.payments).performClick()
        var intent: Intent? = null
        // The function form of generateSequence stops at the first null. This drains the recorded
        // starts and keeps the CardsActivity one, if any is present yet.
        waitFor { intent = generateSequence { shadowOf(bottom).nextStartedActivity }.firstOrNull { it.component?.className == CardsActivity::class.java.name }; intent != null }
        val cards = Robolectric.buildActivity(CardsActivity::class.java, intent).setup().get()

        // SoftPOS turned on: its app becomes the default and the services show; the check asks the stand-in app, which answers set up.
        fun block() = cards.supportFragmentManager.findFragmentByTag(SoftposPaymentFragment::class.java.simpleName)?.view
        // The services row stays hidden until SoftPOS is on. Waiting for GONE also waits for the
        // fragment to appear.
        waitFor { block()?.findViewById<View>(R.id.softpos_services)?.visibility == View.GONE }
        block()!!.findViewById<CheckBox>(R.id.enable_softpos_checkbox).performClick()
        waitFor { block()!!.findViewById<View>(R.id.softpos_services).visibility == View.VISIBLE }
        assertEquals("standin", softpos.getDefaultService()?.id)
        block()!!.findViewById<View>(R.id.check_softpos_setup).performClick()
        // Peeking leaves the start recorded, so the next line can still consume it.
        waitFor { shadowOf(cards).peekNextStartedActivityForResult() != null }
        val check = shadowOf(cards).nextStartedActivityForResult.intent
        // The check's action is the service's package plus ".checkaccount". Here that package is
        // this app's.
        assertEquals(app.packageName + ".checkaccount", check.action)
        // Only creating the activity is enough for the setup check to receive its answer and close
        // its sheet.
        Robolectric.buildActivity(StandInSoftposActivity::class.java, check).create()
        waitFor { cards.supportFragmentManager.fragments.none { it is SoftposSetupCheckingBottomSheetDialog } }
        assertTrue(cards.supportFragmentManager.fragments.none { it is SoftposSetupCheckingBottomSheetDialog })

        // The services row opens the default app's choice: the other bank's app, chosen and saved, is kept.
        block()!!.findViewById<View>(R.id.softpos_services).performClick()
        // The services row opens MainActivity hosting the default-service choice.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(cards).nextStartedActivity).setup().get()
        fun list() = main.supportFragmentManager.fragments.filterIsInstance<SoftposSelectDefaultServiceScreen>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.softpos_services)
        waitFor { list()?.findViewHolderForAdapterPosition(1) != null }
        // The test proves the second position is the service with id "two". Saving makes it the
        // default.
        list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        main.findViewById<View>(R.id.save).performClick()
        waitFor { softpos.getDefaultService()?.id == "two" }
        assertEquals("two", softpos.getDefaultService()?.id)

        // The acquirers entry shows, as the server holds one to connect, and opens their list.
        assertEquals(View.VISIBLE, cards.binding.acquirersLayout.visibility)
        cards.binding.acquirersLayout.performClick()
        val acquirers = Robolectric.buildActivity(MainActivity::class.java, shadowOf(cards).nextStartedActivity).setup().get()
        // An empty list until the fragment's view exists lets waitFor keep polling.
        fun names() = acquirers.supportFragmentManager.fragments.filterIsInstance<AcquirersListScreen>().singleOrNull()?.view?.let { texts(it) }.orEmpty()
        waitFor { "Банк Альфа" in names() }
        assertTrue(names().toString(), "Банк Альфа" in names())
    }
}
