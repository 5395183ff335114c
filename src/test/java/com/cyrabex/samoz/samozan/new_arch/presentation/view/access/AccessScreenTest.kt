/*
 * Drives the public-access-key screens under Robolectric against the server inherited from
 * StandInTest. The first two tests each sign in their own taxpayer and walk from the access screen
 * through creating, listing, annulling and reissuing a key. The third tests the key list's adapter
 * alone. Because screens load data off the main thread, every step waits by polling: waitFor
 * alternates running main-looper tasks with short real sleeps. texts() flattens a view tree into
 * its strings so list contents can be searched.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.access

import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions.AccessKeyActionsScreen
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysScreen
import com.gnivts.selfemployed.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import java.time.Duration
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandInTest
import unnamed.AccessKeyAdapter
import unnamed.AccessKeyItem
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class AccessScreenTest : StandInTest() {

    /**
     * Calls find until it returns non-null or 10 s of real time pass. Between tries it runs
     * main-looper tasks due within the next 100 ms of Robolectric's clock, then sleeps 20 ms so
     * other threads can post results. find is tried once before the loop, so a result already
     * present returns without idling. On timeout found is still null and the !! throws
     * NullPointerException, which fails the test. Callers turn conditions into nullable values
     * with takeIf, so "not yet" is null.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        var found = find()
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            found = find()
        }
        return found!!
    }

    /**
     * Depth-first in child order: a ViewGroup yields its children's texts, a TextView (EditText
     * and Button included) its own text, and any other view nothing.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun accessEntryOpensTheAccessScreenAndACreatedKeyIsListedThenAnnulled() {
        // The taxpayer is registered on the server first, so that signIn with the same number can
        // succeed.
        server.addTaxpayer("500100732270", "secret", "Анна Смирнова", "79990001170")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732270")

        // Signed in, the person opens the "other" tab and taps its access entry.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The navigation handler is built for a plain host activity; the command it handles makes
        // the host start BottomNavigationScreen, whose intent the next line picks up.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        // Robolectric does not launch started activities itself, so each screen is built from the
        // intent the previous activity started.
        val bottom = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Setting selectedItemId switches tabs as a tap would; the idle that follows lets the
        // fragment transaction run.
        bottom.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        shadowOf(Looper.getMainLooper()).idle()
        // Waits until the other-tab fragment exists with its view before tapping the access entry.
        waitFor { bottom.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view }.findViewById<View>(R.id.access).performClick()
        // The bottom activity may have started several intents; the sequence drains them until it
        // finds the one carrying ARG_START_MODE, and MainActivity is built from it.
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { generateSequence { shadowOf(bottom).nextStartedActivity }.firstOrNull { it.hasExtra("ARG_START_MODE") } }).setup().get()
        // A fragment can be attached before its view is created, so only an instance with a view
        // counts.
        val access = waitFor { main.supportFragmentManager.fragments.filterIsInstance<AccessScreen>().singleOrNull { it.view != null } }.requireView()
        val summary = access.findViewById<TextView>(R.id.access_key_summary_text_view)
        // Waits for the no-keys summary, so the count checked later comes from the key created in
        // this test.
        waitFor { summary.text.toString().takeIf { it == "Ключей доступа нет" } }

        // A new key: its name typed, created on the server, and shown as created.
        access.findViewById<View>(R.id.create_access_key_button).performClick()
        val create = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CreateAccessKeyScreen>().singleOrNull()?.view }
        create.findViewById<TextView>(R.id.contractor_title_edit_text).text = "Бухгалтер"
        // Days too many for a number are refused, not taken for an endless key.
        create.findViewById<TextView>(R.id.access_key_expire_edit_text).text = "99999999999999999999"
        create.findViewById<View>(R.id.create_access_key_button).performClick()
        // Waits until the error is exactly the app's wrong-expiration text; no error or a
        // different one keeps polling until the timeout.
        waitFor { create.findViewById<TextInputLayout>(R.id.access_key_expire_layout).error?.toString()?.takeIf { it == create.context.getString(R.string.wrong_expiration_date_alert_text) } }
        create.findViewById<TextView>(R.id.access_key_expire_edit_text).text = "30"
        Thread.sleep(300) // the button takes one tap in 300 ms
        create.findViewById<View>(R.id.create_access_key_button).performClick()
        val created = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CreatedAccessKeyScreen>().singleOrNull()?.view }
        // The created screen's message must carry the typed name inside the quotes.
        assertEquals("Ключ доступа «Бухгалтер» создан", created.findViewById<TextView>(R.id.key_created_text_view).text.toString())

        // Back (past the create screen) on the access screen, the key counts; its keys open with the key from the server.
        main.onBackPressedDispatcher.onBackPressed()
        // The access screen is looked up again rather than reusing access, since after the back
        // press its view may be a new one.
        val back = waitFor { main.supportFragmentManager.fragments.filterIsInstance<AccessScreen>().singleOrNull { it.view != null } }.requireView()
        // Exactly one active key must be counted, which shows that the key created above was
        // saved.
        waitFor { back.findViewById<TextView>(R.id.access_key_summary_text_view).text.toString().takeIf { it == "Действующих ключей: 1" } }
        back.findViewById<View>(R.id.access_keys_container).performClick()
        val keys = waitFor { main.supportFragmentManager.fragments.filterIsInstance<AccessKeysScreen>().singleOrNull()?.view }
        val list = keys.findViewById<RecyclerView>(R.id.access_items_recycler_view)
        // The list fills from the server asynchronously, so the name is polled for rather than
        // read once.
        waitFor { list.texts().takeIf { "Бухгалтер" in it } }

        // The key's actions: annulled after the warning, it moves from the active keys to the annulled.
        list.getChildAt(0).performClick()
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<AccessKeyActionsScreen>().singleOrNull()?.view }.findViewById<View>(R.id.annul_key_button).performClick()
        // Confirms the warning dialog with its positive button; idling afterwards lets the
        // annulment's result reach the list.
        waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tab 2 is where the annulled key must now appear, and tab 1, the active keys, must no
        // longer show it.
        keys.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        waitFor { list.texts().takeIf { "Бухгалтер" in it } }
        keys.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor { list.texts().takeIf { "Бухгалтер" !in it } }
    }

    @Test
    fun keyIssuedAgainReplacesTheOldOneUnderItsNameForItsDaysOnceItsAnnulmentIsConfirmed() {
        // A taxpayer number different from the first test's is registered and signed in.
        server.addTaxpayer("500100732271", "secret", "Анна Смирнова", "79990001171")
        StandIn.signIn("500100732271")
        // A key of 45 days that the accountant has.
        StandIn.post("api/v1/public-access/create", """{"name":"Бухгалтер","availableTo":"${OffsetDateTime.now().plusDays(45)}"}""")

        // The "other" tab's access entry, its keys, the key's actions: issue it again.
        val main = StandIn.openFromOtherTab(R.id.access)
        val access = waitFor { main.supportFragmentManager.fragments.filterIsInstance<AccessScreen>().singleOrNull { it.view != null } }.requireView()
        // One active key is expected: the one posted to the server above.
        waitFor { access.findViewById<TextView>(R.id.access_key_summary_text_view).text.toString().takeIf { it == "Действующих ключей: 1" } }
        access.findViewById<View>(R.id.access_keys_container).performClick()
        val keys = waitFor { main.supportFragmentManager.fragments.filterIsInstance<AccessKeysScreen>().singleOrNull()?.view }
        val list = keys.findViewById<RecyclerView>(R.id.access_items_recycler_view)
        waitFor { list.texts().takeIf { "Бухгалтер" in it } }
        // Reads the key list straight from the server's JSON as objects, in the server's order;
        // annulledAt and availableTo are read from them below.
        fun listed() = JsonParser.parseString(StandIn.get("api/v1/public-access/list")).asJsonObject.getAsJsonArray("publicAccessList").map { it.asJsonObject }
        // Opens the first row's actions, waits for the issue-again button to be shown, taps it and
        // answers the dialog with answer. isShown and isShowing keep a view or dialog left over
        // from the previous round from being taken.
        fun issueAgain(answer: Int) {
            list.getChildAt(0).performClick()
            waitFor { main.supportFragmentManager.fragments.filterIsInstance<AccessKeyActionsScreen>().singleOrNull()?.view?.findViewById<View>(R.id.issue_again_button)?.takeIf { it.isShown } }.performClick()
            waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(answer).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Asked first whether to annul it, the person backs out: the key stays active, and may be issued again.
        issueAgain(DialogInterface.BUTTON_NEGATIVE)
        // After backing out, the active-keys tab must still list the key.
        keys.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor { list.texts().takeIf { "Бухгалтер" in it } }
        // A JSON null annulledAt means not annulled: one entry with true means the single key is
        // still active.
        assertEquals(listOf(true), listed().map { it.get("annulledAt").isJsonNull })
        issueAgain(DialogInterface.BUTTON_POSITIVE)

        // The form starts from the key's name and its 45 days; the new key is created under that name.
        val create = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CreateAccessKeyScreen>().singleOrNull()?.view }
        // Comparing pairs checks the prefilled name and day count in one assertion.
        assertEquals("Бухгалтер" to "45", create.findViewById<TextView>(R.id.contractor_title_edit_text).text.toString() to
            create.findViewById<TextView>(R.id.access_key_expire_edit_text).text.toString())
        create.findViewById<View>(R.id.create_access_key_button).performClick()
        val created = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CreatedAccessKeyScreen>().singleOrNull()?.view }
        assertEquals("Ключ доступа «Бухгалтер» создан", created.findViewById<TextView>(R.id.key_created_text_view).text.toString())

        // On the server the old key is annulled and the new one lasts 45 days.
        val listed = listed()
        // Two keys now: the first has an annulledAt and the second none, so the old key is listed
        // before the new one.
        assertEquals(listOf(false, true), listed.map { it.get("annulledAt").isJsonNull })
        // From now to availableTo is slightly under 45 days, because seconds pass after creation,
        // and toDays truncates. Adding 12 h first rounds to the nearest day: 44 d 23 h 59 m + 12 h
        // = 45 d 11 h 59 m, which gives 45.
        assertEquals(45L, Duration.between(OffsetDateTime.now(), OffsetDateTime.parse(listed[1].get("availableTo").asString)).plusHours(12).toDays())
    }

    @Test
    fun aKeyRowWhoseNameAndStatusChangeShowsBoth() {
        // Needs no server or sign-in: the adapter is placed alone in a plain activity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = AccessKeyAdapter { }
        // With the item animator off, the old row's views are not kept on screen during a change
        // animation, so texts() sees only current rows.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null; this.adapter = adapter }
        activity.setContentView(list)
        // Both submitted lists hold an item whose first value is 1, while the name and status
        // differ between them.
        adapter.submitList(listOf(AccessKeyItem(1, "Бухгалтер", "Активен", 1)))
        waitFor { list.texts().takeIf { "Бухгалтер" in it } }
        adapter.submitList(listOf(AccessKeyItem(1, "Юрист", "Аннулирован", 2)))
        waitFor { list.texts().takeIf { "Аннулирован" in it } }
        // An exact set shows that the row displays both new texts and neither old one.
        assertEquals(setOf("Юрист", "Аннулирован"), list.texts().toSet())
    }
}
