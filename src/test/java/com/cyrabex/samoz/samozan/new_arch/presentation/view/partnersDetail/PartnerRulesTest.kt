/*
 * Checks, through the UI and the server, that a partner's request for two rights is granted only
 * once its switchable right is on. Helpers sign in with the partner rights loaded, open the
 * partners list, open one partner's details, and confirm the dialog a button raises. Another
 * helper reads the partner's binding straight from the server's partners endpoint. The test uses
 * them in that order and checks the server's answer after each confirmation.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.domain.usecase.LoadPartnersPermissions
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersScreen
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.gnivts.selfemployed.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

/** The rules of a partner's rights: a request is given only with all its rights. */
@RunWith(RobolectricTestRunner::class)
class PartnerRulesTest : StandInTest() {

    /** Signs in with the partners' rights loaded, as the PIN sign-in does, and opens the partners. */
    private fun partners(inn: String): MainActivity {
        // Sign-in comes first. The partner rights are loaded next, and then the host-based
        // navigation starts the MainActivity that is built and returned.
        StandIn.signIn(inn)
        val koin = GlobalContext.get()
        koin.get<LoadPartnersPermissions>().execute().blockingAwait()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.NavigateBack(NavOptions(13)))
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Taps the partner's row on the partners list and returns its screen's view. */
    private fun MainActivity.open(name: String): View {
        // rows() is empty until the partners screen and its list exist; otherwise it gives the
        // list's current children.
        fun rows() = supportFragmentManager.fragments.filterIsInstance<PartnersScreen>().singleOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recycler_view)?.let { list -> (0 until list.childCount).map(list::getChildAt) }.orEmpty()
        waitFor { rows().any { name in texts(it) } }
        rows().first { name in texts(it) }.performClick()
        // The details screen is accepted only once its view exists and shows the name, so the view
        // returned is the opened partner's.
        waitFor { supportFragmentManager.fragments.any { it is PartnerInfoScreen && it.view != null && name in texts(it.view) } }
        return supportFragmentManager.fragments.filterIsInstance<PartnerInfoScreen>().first { name in texts(it.view) }.requireView()
    }

    /** Taps [button] and answers the dialog it opens yes; returns the dialog's texts. */
    private fun answerYes(button: View): List<String> {
        // The latest dialog before the tap is kept, so that a new one is recognised by identity.
        val before = ShadowDialog.getLatestDialog()
        button.performClick()
        waitFor { ShadowDialog.getLatestDialog() !== before }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's texts are read first; the positive button is pressed only afterwards, in
        // also.
        return texts(dialog.window!!.decorView).also { dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    /**
     * Reads the partners list from the server with the app's current access token. It returns the
     * one entry whose partnerCode matches; single throws if none or several match.
     */
    private fun binding(code: String): JsonObject = (URL(server.url() + "api/v2/partners").openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<TokenHolder>().getAccessToken())
        JsonParser.parseString(inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject.getAsJsonArray("partners")
            .map { it.asJsonObject }.single { it.get("partnerCode").asString == code }
    }

    @Test
    fun requestIsGivenOnlyWithItsUniqueRightSwitchedOn() {
        server.addTaxpayer("500100732461", "secret", "Анна Смирнова", "79990001161")
        server.addPartner("youdo", "YouDo").addProperty("connectable", true)
        server.addGrant("INCOME_LIST", "COMMON", "Просмотр доходов", "Партнёр видит ваши доходы")
        server.addGrant("PAYMENTS", "PAYMENT", "Приём платежей", "Партнёр принимает платежи за вас")
        server.requestBind("500100732461", "youdo", "INCOME_LIST", "PAYMENTS")
        val screen = partners("500100732461").open("YouDo")
        // single() throws unless exactly one SwitchCompat is among the recycler's rows, which is
        // why the wait below retries it until it succeeds.
        fun switch() = screen.findViewById<RecyclerView>(R.id.partner_content_recycler).let { list ->
            (0 until list.childCount).map(list::getChildAt).filterIsInstance<SwitchCompat>().single() }

        // The unique right switched off: giving the rights asks for it, and the partner stays unbound.
        waitFor { runCatching { switch() }.isSuccess }
        // A click toggles the switch, so it is clicked only when on; either way it ends up off.
        if (switch().isChecked) switch().performClick()
        assertTrue(answerYes(screen.findViewById(R.id.partner_state_view)).contains("Выдайте разрешение и повторите операцию."))
        assertEquals(false, binding("youdo").get("bound").asBoolean)

        // Switched on, the rights are given after the confirmation: the partner is bound with both.
        switch().performClick()
        answerYes(screen.findViewById(R.id.partner_state_view))
        // The server is polled until bound turns true, since the bind may show up only after the
        // confirmation.
        waitFor { binding("youdo").get("bound").asBoolean }
        // Order matters here: the active grants must equal INCOME_LIST followed by PAYMENTS.
        assertEquals(listOf("INCOME_LIST", "PAYMENTS"), binding("youdo").getAsJsonArray("activeGrants").map { it.asString })
    }
}
