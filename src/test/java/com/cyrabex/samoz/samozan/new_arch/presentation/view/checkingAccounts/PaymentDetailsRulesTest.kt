package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addCheckingAccount.AddCheckingAccountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone.AddPhoneScreen
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity
import com.gnivts.selfemployed.R
import com.google.gson.JsonParser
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
import unnamed.NavigationHandler

/** The rules of the payment details: a bank account's BIK and number, the last account's removal, a phone's bank. */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailsRulesTest : StandInTest() {

    /** Signs in, opens the cards screen as the "other" hub does and taps its [entry]: the details' list opens. */
    private fun open(inn: String, entry: Int, vararg details: String): MainActivity {
        server.addTaxpayer(inn, "secret", "Анна Орлова", "79990001150")
        server.addBank("044525225", "Банк Альфа", "30101810400000000225")
        StandIn.signIn(inn)
        details.forEach { StandIn.post("api/v1/payment-type", it) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.Resumed.INSTANCE)
        val cards = Robolectric.buildActivity(CardsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The favourites the cards screen loads decide what the list is opened with.
        waitFor { cards.favoriteCheckingAccount != null || details.none { "ACCOUNT" in it } }
        waitFor { cards.favoritePhone != null || details.none { "PHONE" in it } }
        cards.findViewById<View>(entry)!!.performClick()
        return Robolectric.buildActivity(MainActivity::class.java, StandIn.nextStartedActivity()).setup().get()
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.takeIf { it.view != null }

    private fun MainActivity.rows(): List<View> = supportFragmentManager.fragments.mapNotNull { it.view }
        .flatMap { root -> listOfNotNull(root.findViewById<RecyclerView>(R.id.recycler_view) ?: (root as? ViewGroup)?.let(::list)) }
        .flatMap { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun list(group: ViewGroup): RecyclerView? = (0 until group.childCount).map(group::getChildAt)
        .firstNotNullOfOrNull { it as? RecyclerView ?: (it as? ViewGroup)?.let(::list) }

    /** Taps [button] (past the 300 ms in which a second tap is dropped) and returns the texts of the dialog it opens. */
    private fun dialogAfter(button: View): List<String> {
        val before = ShadowDialog.getLatestDialog()
        Thread.sleep(350)
        button.performClick()
        waitFor { ShadowDialog.getLatestDialog() !== before }
        return texts(ShadowDialog.getLatestDialog()!!.window!!.decorView).also { ShadowDialog.getLatestDialog()?.dismiss() }
    }

    /** The payment details the server holds for the signed-in taxpayer. */
    private fun paymentTypes() = (java.net.URL(server.url() + "api/v1/payment-type/table").openConnection() as java.net.HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<TokenHolder>().getAccessToken())
        JsonParser.parseString(inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject.getAsJsonArray("items")
    }

    @Test
    fun accountIsSavedOnlyWithAFullBikOfAKnownBankAndAFullNumber() {
        val main = open("500100732401", R.id.checking_accounts_layout)
        waitFor { main.rows().isNotEmpty() }
        main.rows().single().performClick()
        waitFor { main.shown<AddCheckingAccountScreen>() != null }
        val add = main.shown<AddCheckingAccountScreen>()!!.binding
        assertEquals(listOf("БИК банка", "Расчётный счёт", "Сохранить"),
            listOf(add.tietBankBik.hint, add.tietCheckingAccount.hint, add.btnSaveCheckingAccount.text).map { it.toString() })
        add.tietCheckingAccount.setText("40817810099910004312")

        // A BIK of 8 digits: the BIK's rule is named first.
        add.tietBankBik.setText("04452522")
        assertTrue(dialogAfter(add.btnSaveCheckingAccount).contains("БИК банка"))
        // 9 digits that no bank has: the lookup and the save both say the bank is unknown.
        add.tietBankBik.setText("999999999")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogAfter(add.btnSaveCheckingAccount).contains("Название банка"))
        // A known bank, but an account of 19 digits.
        add.tietBankBik.setText("044525225")
        add.tietCheckingAccount.setText("4081781009991000431")
        assertTrue(dialogAfter(add.btnSaveCheckingAccount).contains("Номер счёта"))
        assertEquals(0, paymentTypes().size())

        // Full numbers: the account is saved with the bank the BIK found.
        add.tietCheckingAccount.setText("40817810099910004312")
        Thread.sleep(350)
        add.btnSaveCheckingAccount.performClick()
        waitFor { paymentTypes().size() == 1 }
        val saved = paymentTypes()[0].asJsonObject
        assertEquals(listOf("Банк Альфа", "30101810400000000225", "40817810099910004312"),
            listOf("bankName", "corrAccount", "currentAccount").map { saved.get(it).asString })
    }

    @Test
    fun removingTheLastAccountWarnsOnlyWithoutAPhoneAndTheServerLosesIt() {
        val account = """{"type":"ACCOUNT","bankName":"Банк Альфа","bankBik":"044525225","currentAccount":"4081781009991000431"""
        val main = open("500100732402", R.id.checking_accounts_layout, account + "1\"}", account + "2\"}")
        fun delete(): List<String> {
            waitFor { main.rows().count { it.findViewById<View>(R.id.iv_delete_card) != null } == paymentTypes().size() }
            val before = ShadowDialog.getLatestDialog()
            main.rows().first().findViewById<View>(R.id.iv_delete_card)!!.performClick()
            waitFor { ShadowDialog.getLatestDialog() !== before }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            return texts(dialog.window!!.decorView).also { dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        }
        // With another account left, the plain question; the last one warns that invoices can't be paid without it.
        assertTrue(delete().contains("Удалить расчётный счёт?"))
        waitFor { paymentTypes().size() == 1 }
        assertTrue(delete().contains("Это последний счёт. Без него покупатели не смогут оплачивать счета. Удалить?"))
        waitFor { paymentTypes().size() == 0 }
        assertEquals(0, paymentTypes().size())
    }

    @Test
    fun lastAccountBesideAFavoritePhoneGoesWithThePlainQuestion() {
        val main = open("500100732403", R.id.checking_accounts_layout,
            """{"type":"ACCOUNT","bankName":"Банк Альфа","bankBik":"044525225","currentAccount":"40817810099910004312"}""",
            """{"type":"PHONE","phone":"79161234567","bankName":"Банк Альфа"}""")
        waitFor { main.rows().any { it.findViewById<View>(R.id.iv_delete_card) != null } }
        assertEquals("Удалить счёт", main.rows().first().findViewById<TextView>(R.id.iv_delete_card).text.toString())
        val before = ShadowDialog.getLatestDialog()
        main.rows().first().findViewById<View>(R.id.iv_delete_card)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() !== before }
        assertTrue(texts(ShadowDialog.getLatestDialog()!!.window!!.decorView).contains("Удалить расчётный счёт?"))
    }

    @Test
    fun phoneNeedsAFullNumberAndABankOfTheList() {
        val main = open("500100732404", R.id.phones_layout)
        waitFor { main.rows().isNotEmpty() }
        main.rows().single().performClick()
        waitFor { main.shown<AddPhoneScreen>() != null }
        val add = main.shown<AddPhoneScreen>()!!.binding

        // A short number and a bank that isn't listed: both fields say so, and nothing is saved.
        add.phoneLayout.editText!!.setText("916123")
        add.tietBankName.setText("Банк Бета")
        Thread.sleep(350)
        add.btnSavePhone.performClick()
        waitFor { add.tilBankName.error != null }
        assertEquals(listOf("Слишком короткий номер", "Слишком короткое значение"), listOf(add.phoneLayout.error, add.tilBankName.error).map { it.toString() })
        assertEquals(0, paymentTypes().size())

        // The full number and the listed bank's name: the phone is saved with that bank.
        add.phoneLayout.editText!!.setText("9161234567")
        add.tietBankName.setText("Банк Альфа")
        Thread.sleep(350)
        add.btnSavePhone.performClick()
        waitFor { paymentTypes().size() == 1 }
        assertEquals(listOf("79161234567", "Банк Альфа"), listOf("phone", "bankName").map { paymentTypes()[0].asJsonObject.get(it).asString })
        // The saved phone's row: its delete button names what it deletes.
        waitFor { main.rows().any { it.findViewById<View>(R.id.iv_delete_card) != null } }
        assertEquals("Удалить номер", main.rows().first { it.findViewById<View>(R.id.iv_delete_card) != null }.findViewById<TextView>(R.id.iv_delete_card).text.toString())
    }
}
