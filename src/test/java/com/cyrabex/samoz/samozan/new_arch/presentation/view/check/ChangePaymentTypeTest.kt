/*
 * Tests changing a check's payment type from CheckScreen's options menu. Each test signs in and
 * posts a favourite payment type and an invoice straight to the server through call, then opens
 * the check. It waits for the presentation model's favourites and fires the menu action on the
 * lazily built PopupMenu, read by reflection. The first test reaches the check through the checks
 * tab, checks how the card renders, and picks bank transfer in the dialog. The second opens the
 * check directly, with no acquirers config stored, and expects the single favourite to apply
 * without a dialog. Both confirm the result on the card and by re-reading the invoice from the
 * server.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.ChecksListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType.SelectCommonPaymentTypeBottomSheetDialog
import com.cyrabex.samoz.samozan.server.RxApiService
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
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
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
class ChangePaymentTypeTest : StandInTest() {

    /**
     * Collects views depth-first in pre-order: the view itself, then each child's subtree. A
     * non-group contributes only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Polls for up to ten seconds and tries find once before looping, so a value that is already
     * there returns at once. Each round advances the paused main looper by 100 ms so posted and
     * delayed work runs, then sleeps 20 ms so background threads can progress. On timeout it
     * throws with the activity's fragments, to show which screen was reached.
     */
    private fun <T : Any> waitFor(activity: FragmentActivity, find: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        var found = find()
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            found = find()
        }
        return found ?: throw AssertionError(activity.supportFragmentManager.fragments.toString())
    }

    /**
     * Raw HTTP against the test server with the signed-in bearer token. Output is enabled only
     * when a body is given, so GET sends none. The response is read whole as UTF-8. An error
     * status makes HttpURLConnection's inputStream throw, which fails the test.
     */
    private fun call(method: String, path: String, token: String, body: String? = null): String {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        if (body != null) connection.doOutput = true
        body?.let { connection.outputStream.write(it.toByteArray()) }
        return connection.inputStream.readBytes().toString(Charsets.UTF_8)
    }

    @Test
    fun bankTransferChosenInTheDialogPutsTheFavoritePhoneOnTheCheck() {
        server.addTaxpayer("500100732270", "secret", "Анна Орлова", "79990001130")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732270")
        // This PHONE favourite is what bank transfer later resolves to, because it is the only
        // one.
        call("POST", "api/v1/payment-type", token, """{"type":"PHONE","phone":"79161234567","bankName":"Банк"}""")
        // An account invoice as the app makes it out, with an empty phone.
        val invoiceId = JsonParser.parseString(call("POST", "api/v1/invoice", token,
            """{"type":"MANUAL","paymentType":"ACCOUNT","phone":"","bankName":"Банк","bankBik":"044525225","currentAccount":"40817810099910004312","clientType":"FROM_INDIVIDUAL","clientName":"Ольга Кузнецова",
            "totalAmount":"3930.75","services":[{"name":"Стрижка собаки","amount":2150.50,"quantity":1,"serviceNumber":1},{"name":"Груминг кошки","amount":1780.25,"quantity":1,"serviceNumber":2}]}""")).asJsonObject.get("invoiceId").asString

        // Signed in: the checks tab lists the invoice, and tapping it opens the check.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The toggle command makes the host start the tab screen, and its recorded intent builds
        // BottomNavigationScreen.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val tabs = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Setting selectedItemId runs the bottom bar's selection handling, which shows
        // ChecksListScreen.
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_checks
        // Looks for the text with the client's name in the list's views. While it is missing, the
        // list scrolls to its last item so more rows get bound (position 0 when there is no
        // adapter), and null keeps the poll going.
        val row = waitFor(tabs) {
            tabs.supportFragmentManager.fragments.filterIsInstance<ChecksListScreen>().firstOrNull()?.view?.let(::views)
                ?.firstOrNull { it is TextView && it.text.toString() == "Ольга Кузнецова" }
                ?: null.also { tabs.findViewById<RecyclerView>(R.id.rv_checks)?.let { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) } }
        }
        // Walks up from the text to the view whose parent is the RecyclerView, which is the row
        // itself. The click is performed there because the text is only a child of the row.
        generateSequence(row) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        // Drains the tab screen's started intents until one carries a ShowCheck start mode. The
        // sequence ends when no intent is left, and the poll then tries again. Intents passed over
        // are consumed.
        val check = Robolectric.buildActivity(MainActivity::class.java, waitFor(tabs) {
            generateSequence { shadowOf(tabs).nextStartedActivity }.firstOrNull { it.getParcelableExtra<MainActivity.StartMode>("ARG_START_MODE") is MainActivity.StartMode.ShowCheck }
        }).setup().get()
        // The fragment can be added before its view exists, so only one with a view counts.
        val screen = waitFor(check) { check.supportFragmentManager.fragments.filterIsInstance<CheckScreen>().firstOrNull()?.takeIf { it.view != null } }
        // The check's card shows each value under its title, its buttons by name.
        val shown = StandIn.shownTexts(screen.view)
        assertTrue(shown.toString(), shown.containsAll(listOf("Способ оплаты", "Расчётный счёт", "40817810099910004312", "Сохранить в PDF", "Закрыть")))
        // Each value readable (the way paid, the buyer's kind, each service's amount, the sums), no title over an empty line.
        val card = waitFor(check) { StandIn.shownTexts(screen.binding.mh.root).takeIf { "Стрижка собаки" in it } }
        // Waits until a service name shows, because the card's services fill in after its header.
        // Amounts appear with space-grouped thousands and two decimals. For example, 2150.50
        // becomes "2 150.50 ₽", and the total 2150.50 + 1780.25 = 3930.75 becomes "3 930.75 ₽".
        assertTrue(card.toString(), card.containsAll(listOf("На расчётный счёт", "Тип покупателя", "Физическое лицо", "БИК банка", "044525225", "Стрижка собаки", "2 150.50 ₽", "Груминг кошки", "1 780.25 ₽", "3 930.75 ₽")))
        // The empty string catches a blank line under a title, and "ACCOUNT" catches the raw enum
        // shown instead of its label. The other titles are rows that an individual's account
        // invoice must not show.
        assertTrue(card.toString(), listOf("", "ACCOUNT", "ИНН", "Платёжный агент", "Телефон банка", "Комиссия").none { it in card })
        // The home screen keeps the acquirers' config, loaded from the server; the dialog opens with it.
        waitFor(check) { check.getSharedPreferences("selfemployed", 0).getString("ACQUIRERS_CONFIG_INFO", null) }
        // The check's screen has loaded the favorite payments it chooses by.
        waitFor(check) { screen.presentationModel.favoritePayments.value.takeIf { it.isNotEmpty() } }
        // Runs another second of main-looper work so anything posted after the favourites arrive
        // settles before the menu is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The options menu's "change payment type" opens the payment type dialog.
        screen.binding.ivOptions.performClick()
        // popupMenu is a Kotlin lazy property whose backing field carries the $delegate suffix.
        // Its value is the same menu the options click shows, and performIdentifierAction runs the
        // item's handler as a tap would.
        val menu = CheckScreen::class.java.getDeclaredField("popupMenu\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>
        (menu.value as PopupMenu).menu.performIdentifierAction(R.id.action_change_payment, 0)
        val dialog = waitFor(check) { check.supportFragmentManager.fragments.filterIsInstance<SelectCommonPaymentTypeBottomSheetDialog>().firstOrNull()?.view }
        // Picking bank transfer with a single PHONE favourite must apply that phone to the check.
        dialog.findViewById<View>(R.id.bank_transfer_option_button).performClick()

        // The single favorite is a phone: the check now is paid by phone to that number.
        waitFor(check) { screen.binding.mh.tvPaymentType.text.toString().takeIf { it == "По номеру телефона" } }
        // The phone invoice's card shows the phone and no longer the account's rows.
        val phoneCard = StandIn.shownTexts(screen.binding.mh.root)
        // The stored 79161234567 is shown formatted as "+7 (916) 123-45-67", with the total
        // unchanged.
        assertTrue(phoneCard.toString(), phoneCard.containsAll(listOf("Телефон банка", "+7 (916) 123-45-67", "3 930.75 ₽")))
        // The account's rows and the raw "PHONE" enum must be gone once the type changes.
        assertTrue(phoneCard.toString(), listOf("", "PHONE", "БИК банка", "Расчётный счёт").none { it in phoneCard })
        val invoice = JsonParser.parseString(call("GET", "api/v1/invoice/$invoiceId", token)).asJsonObject
        // The change reaches the server, with the favourite's phone in place of the empty one the
        // invoice was made with.
        assertEquals("PHONE", invoice.get("paymentType").asString)
        assertEquals("79161234567", invoice.get("phone").asString)
        // The dialog fragment is removed once a choice is made.
        assertEquals(emptyList<Any>(), check.supportFragmentManager.fragments.filterIsInstance<SelectCommonPaymentTypeBottomSheetDialog>())
    }

    @Test
    fun theOnlyFavoriteWithoutTheAcquirersConfigPutsItsBankOnTheCheck() {
        server.addTaxpayer("500100732271", "secret", "Анна Орлова", "79990001131")
        val koin = GlobalContext.get()
        val token = StandIn.signIn("500100732271")
        // The favourite account's bank differs from the bank on the phone invoice, so the card
        // shows which bank was applied.
        call("POST", "api/v1/payment-type", token, """{"type":"ACCOUNT","bankName":"Тинькофф Банк","bankBik":"044525974","currentAccount":"40817810000000000001"}""")
        val invoiceId = JsonParser.parseString(call("POST", "api/v1/invoice", token, """{"type":"MANUAL","paymentType":"PHONE","phone":"79161234567","bankName":"Сбербанк",
            "clientType":"FROM_INDIVIDUAL","clientName":"Ольга Кузнецова","totalAmount":"2500","services":[{"name":"Уборка","amount":2500,"quantity":1}]}""")).asJsonObject.get("invoiceId").asString

        // The check opened as a tap on the checks list opens it, the acquirers' config not loaded.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The check is fetched synchronously from the API and passed in CheckNavigation, the same
        // way the checks list opens it.
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.CheckNavigation(
            koin.get<RxApiService>().getCheckInfoById(invoiceId).blockingGet(), false, "ChecksListScreen", NavOptions(13)))
        // The home screen is never visited on this path, so the acquirers config is not in
        // SharedPreferences.
        val check = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val screen = waitFor(check) { check.supportFragmentManager.fragments.filterIsInstance<CheckScreen>().firstOrNull()?.takeIf { it.view != null } }
        // The menu action chooses among the favourites, so it must not run before they load.
        waitFor(check) { screen.presentationModel.favoritePayments.value.takeIf { it.isNotEmpty() } }
        screen.binding.ivOptions.performClick()
        val menu = CheckScreen::class.java.getDeclaredField("popupMenu\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>
        (menu.value as PopupMenu).menu.performIdentifierAction(R.id.action_change_payment, 0)

        // With no dialog, the one favorite account becomes the check's, at that account's bank.
        val card = waitFor(check) { StandIn.shownTexts(screen.binding.mh.root).takeIf { "40817810000000000001" in it } }
        // The card takes the favourite's bank and drops the invoice's original one.
        assertTrue(card.toString(), "Тинькофф Банк" in card && "Сбербанк" !in card)
        // The server's copy of the invoice carries the new bank as well.
        assertEquals("Тинькофф Банк", JsonParser.parseString(call("GET", "api/v1/invoice/$invoiceId", token)).asJsonObject.get("bankName").asString)
    }
}
