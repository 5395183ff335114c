/*
 * Drives the partners screens end to end under Robolectric. Each test registers a taxpayer, a
 * partner and rights on the shared server, signs in, and opens MainActivity on the partners list.
 * It then taps rows, tabs and dialog buttons. Progress is observed only through the texts a given
 * fragment's view shows, polled by waitFor, so each step waits for the screen it expects before
 * acting. The tests cover a partner's incoming request, disconnecting a bound partner, and a
 * petition the taxpayer sends.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partners

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.domain.usecase.LoadPartnersPermissions
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PartnersBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen
import com.gnivts.selfemployed.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import testing.StandIn
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import testing.StandIn.texts

@RunWith(RobolectricTestRunner::class)
class PartnersScreenTest : StandInTest() {

    /** Idles the main looper until [shown] holds the texts (of the screen [on]), then checks them. */
    private fun waitFor(activity: FragmentActivity, on: Class<*>, vararg shown: String) {
        // The fragment is looked up afresh on every call, because the screen may be replaced while
        // waiting; only the first fragment of the class counts.
        fun texts() = texts(activity.supportFragmentManager.fragments.firstOrNull { on.isInstance(it) }?.view)
        StandIn.waitFor { texts().containsAll(shown.toList()) }
        // The check runs again after the wait so that, if the texts never arrive, the failure
        // message lists what the screen did show.
        assertTrue(texts().toString(), texts().containsAll(shown.toList()))
    }

    @Test
    fun partnerAskingForRightsIsListedAndShowsItsDetails() {
        // All server data, including the pending bind request, is set before signing in and
        // opening any screen, so the list finds the request when it loads.
        server.addTaxpayer("500100732262", "secret", "Анна Смирнова", "79990001125")
        server.addPartner("youdo", "YouDo").addProperty("connectable", true)
        server.addGrant("INCOME_LIST", "COMMON", "Просмотр доходов", "Партнёр видит ваши доходы")
        server.requestBind("500100732262", "youdo", "INCOME_LIST")
        server.addBanner("PARTNER", "partners", false, JsonObject().apply { addProperty("informerType", "NONE") })
        val koin = GlobalContext.get()
        StandIn.signIn("500100732262")
        // As the PIN sign-in does, the rights partners may ask for are loaded.
        koin.get<LoadPartnersPermissions>().execute().blockingAwait()

        // Home's partners banner, tapped, opens the partners in MainActivity.
        val (home, banner) = StandIn.homeBanner(PartnersBannerScreen::class.java)
        // The banner must show exactly its title and subtitle, in that order.
        assertEquals(listOf("Партнёры", "Подключайте партнёров для работы с заказами."), StandIn.shownTexts(banner))
        StandIn.tap(banner, "Партнёры")
        // MainActivity is built from the intent the home screen started, so it opens as the banner
        // tap asked.
        val activity = Robolectric.buildActivity(MainActivity::class.java, StandIn.startedFrom(home, MainActivity::class.java)).setup().get()
        waitFor(activity, PartnersScreen::class.java, "YouDo", "Запрос на подключение")

        // Tapping the partner shows its details: the right it asks for.
        activity.window.decorView.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0).performClick()
        waitFor(activity, PartnerInfoScreen::class.java, "YouDo", "Запрос партнёра", "Просмотр доходов")
    }

    @Test
    fun connectedPartnerDisconnectedFromItsTabIsListedAgainWithThoseToConnect() {
        server.addTaxpayer("500100732264", "secret", "Анна Смирнова", "79990001127")
        server.addPartner("youdo", "YouDo").addProperty("connectable", true)
        server.addGrant("INCOME_LIST", "COMMON", "Просмотр доходов", "Партнёр видит ваши доходы")
        val request = server.requestBind("500100732264", "youdo", "INCOME_LIST")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732264")
        // The request id returned by requestBind goes into the body. Approving the COMMON group
        // binds the partner before any screen opens, so it starts on the connected side.
        StandIn.post("api/v2/taxpayer/partner/bind/confirm", """{"requestId":$request,"approved":true,"approvedGroups":["COMMON"]}""")
        koin.get<LoadPartnersPermissions>().execute().blockingAwait()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The navigation handler made for a plain host activity starts an activity; the next line
        // builds MainActivity from the intent taken from the host's shadow.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.NavigateBack(NavOptions(13)))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        fun partners() = activity.supportFragmentManager.fragments.filterIsInstance<PartnersScreen>().singleOrNull()?.view
        // partners() is null until exactly one PartnersScreen has a view; singleOrNull also gives
        // null if two are present.
        StandIn.waitFor { partners() != null }

        // The connected partner, opened from its tab (tapped quickly after the other: the tabs settle), is disconnected.
        listOf(1, 0, 1).forEach { partners()!!.findViewById<TabLayout>(R.id.tabs).getTabAt(it)!!.select() }
        waitFor(activity, PartnersScreen::class.java, "YouDo")
        partners()!!.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        waitFor(activity, PartnerInfoScreen::class.java, "YouDo", "Отключить")
        // The dialog shown before the tap is kept so that the wait below can tell, by identity,
        // that a new one has appeared.
        val before = ShadowDialog.getLatestDialog()
        activity.supportFragmentManager.fragments.filterIsInstance<PartnerInfoScreen>().single().requireView().findViewById<View>(R.id.exit).performClick()
        StandIn.waitFor { ShadowDialog.getLatestDialog() !== before }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The partners show again (the tabs' old binding spun the main thread here): none on the
        // connected tab, YouDo among those to connect.
        fun connected() = partners()?.takeIf { activity.supportFragmentManager.fragments.none { it is PartnerInfoScreen } }?.let { texts(it.findViewById(R.id.recycler_view)) }
        // connected() stays null while any PartnerInfoScreen remains. This wait therefore needs
        // both the details to close and the connected list to be empty.
        StandIn.waitFor { connected() == emptyList<String>() }
        // Tab position and list texts are checked as one pair so that a failure shows both; the
        // expected pair is tab 1 with no texts.
        assertEquals(1 to emptyList<String>(), partners()!!.findViewById<TabLayout>(R.id.tabs).selectedTabPosition to connected())
        partners()!!.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        waitFor(activity, PartnersScreen::class.java, "YouDo")
    }

    @Test
    fun partnerPetitionedFromTheOtherTabIsListedWithItsRequestSentAndOffersThePetitionNoMore() {
        server.addTaxpayer("500100732266", "secret", "Анна Смирнова", "79990001129")
        server.addPartner("youdo", "YouDo").apply { addProperty("connectable", true); addProperty("tpBindAllowed", true) }
        StandIn.signIn("500100732266")

        // The "other" tab's partners entry; the partner, not connected, offers the petition.
        val activity = StandIn.openFromOtherTab(R.id.partners)
        // list() and petition() look their views up anew on each call. petition() is null when no
        // details screen or no view exists, and the wait after the tap relies on that.
        fun list() = activity.supportFragmentManager.fragments.filterIsInstance<PartnersScreen>().single().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        fun petition() = activity.supportFragmentManager.fragments.filterIsInstance<PartnerInfoScreen>().singleOrNull()?.view?.findViewById<View>(R.id.partner_state_view)
        waitFor(activity, PartnersScreen::class.java, "YouDo")
        list().getChildAt(0).performClick()
        waitFor(activity, PartnerInfoScreen::class.java, "YouDo", "Запрос на подключение")
        assertTrue(petition()!!.isShown)
        petition()!!.performClick()

        // Sent: the app says so, and the partners show again with the partner's request sent at once.
        StandIn.waitFor { petition() == null && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Запрос успешно передан партнеру, ожидайте подключения", ShadowToast.getTextOfLatestToast())
        waitFor(activity, PartnersScreen::class.java, "YouDo", "Запрос передан партнёру")

        // Opened again, the partner offers the petition no more.
        list().getChildAt(0).performClick()
        waitFor(activity, PartnerInfoScreen::class.java, "YouDo")
        // The petition view still exists on the reopened details but is not shown; petition()!!
        // would throw if the details had no view.
        assertFalse(petition()!!.isShown)
    }
}
