package com.cyrabex.samoz.samozan.view.main.settings

import android.app.Activity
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
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.Resumed.INSTANCE)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CardsActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CardsActivity::class.java, intent).setup().get()

        // Adding a card opens the server's card page; the card is entered there.
        activity.binding.addCardLayout.performClick()
        var page: android.content.Intent? = null
        // (The starts recorded before it, such as the router's, are passed over.)
        waitFor {
            page = shadowOf(activity).nextStartedActivityForResult?.intent ?: page
            page?.component?.className == AddCardActivity::class.java.name
        }
        assertEquals(AddCardActivity::class.java.name, page!!.component!!.className)
        val bindId = page!!.getStringExtra("UrlExtra")!!.substringAfter("id=")
        val form = URL(server.url() + "cards/bind").openConnection() as HttpURLConnection
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.write("id=$bindId&pan=4111111111111234".toByteArray())
        assertEquals(302, form.responseCode)
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, null)
        val list = activity.binding.cardRecyclerView
        waitFor { texts(list).contains("Visa - 1234") }
        assertTrue(texts(list).toString(), texts(list).contains("Visa - 1234"))

        // Removing it: the row's button asks, yes archives it on the server, and the list empties.
        list.findViewById<View>(com.gnivts.selfemployed.R.id.remove_card_view).performClick()
        activity.dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { list.visibility == View.GONE }
        assertEquals(View.GONE, list.visibility)
    }
}
