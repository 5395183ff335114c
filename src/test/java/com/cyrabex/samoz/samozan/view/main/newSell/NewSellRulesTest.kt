package com.cyrabex.samoz.samozan.view.main.newSell

import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandInTest
import testing.pickDay
import unnamed.ThemeResolver

/** The sale form's rules: a row's cost and name, a company buyer's INN, the sale's date, the server's refusal. */
@RunWith(RobolectricTestRunner::class)
class NewSellRulesTest : StandInTest() {

    private lateinit var token: String
    private lateinit var form: ActivityController<NewSellActivity>

    private fun open(inn: String): NewSellActivity {
        server.addTaxpayer(inn, "secret", "Иван Петров", "79990001122")
        token = StandIn.signIn(inn)
        // Home, with no sale yet, shows the month's revenue; its "Новая продажа" opens the form.
        form = StandIn.newSellFromHome("Доход за месяц: 0.00 ₽")
        return form.get()
    }

    private fun fill(activity: NewSellActivity, name: String, cost: String?) {
        activity.findViewById<EditText>(R.id.service_name).setText(name)
        if (cost != null) activity.findViewById<EditText>(R.id.service_cost).setText(cost)
    }

    /** The message of the dialog shown, if one is. */
    private fun message(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps "create" (one tap per 300 ms is taken), passes the first sale's notice and returns the message then shown. */
    private fun create(activity: NewSellActivity): String? {
        Thread.sleep(350)
        activity.findViewById<View>(R.id.create).performClick()
        val notice = activity.getString(R.string.tax_will_be_calculated_automatically_message)
        StandIn.waitFor { message() == notice }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.waitFor { message() != notice && (message() != null || shadowOf(activity).peekNextStartedActivity() != null) }
        return message()
    }

    private fun incomes(): JsonArray {
        val connection = URL(server.url() + "api/v1/incomes").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return JsonParser.parseString(connection.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject.getAsJsonArray("content")
    }

    @Test
    fun aRowWithoutAValidCostOrNameShowsItsErrorAndNothingIsSent() {
        val activity = open("500100732301")
        val limit = activity.availableLimit
        fun errorShown(name: String, cost: String?): String {
            fill(activity, name, cost)
            Thread.sleep(350)
            activity.findViewById<View>(R.id.create).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The dialog asks for the required fields; after its OK the row's error stays drawn.
            assertEquals(activity.getString(R.string.fill_all_required_fields_and_repeat_error_message), message())
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Collapsed, the row's card holds only its name and sum and its error, outlined in the error colour; opened, only its fields.
            val card = activity.findViewById<MaterialCardView>(R.id.service_layout)
            fun shown(vararg ids: Int) = ids.map { card.findViewById<TextView>(it)?.takeIf(View::isShown)?.text?.toString() }
            assertEquals(listOf(name.trim().ifEmpty { activity.getString(R.string.new_sell_name) },
                cost?.let { CurrencyHelper.formatCurrency(it.toDouble(), true) } ?: activity.getString(R.string.amount_text), null),
                shown(R.id.name, R.id.cost, R.id.service_name))
            assertEquals(ThemeResolver.resolveAttribute(R.attr.colorError, activity).data, card.strokeColor)
            val error = shown(R.id.error_message)[0].toString()
            val at = IntArray(2).also(card::getLocationInWindow)
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + 20f, at[1] + 20f, 0))
            }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(listOf(null, null, true), shown(R.id.name, R.id.cost).plus(card.findViewById<View>(R.id.service_name).isShown))
            return error
        }
        // A cost never typed, a cost of nothing, a name too short, no name, neither; an excess cost wins over an empty name.
        assertEquals(activity.getString(R.string.new_sell_empty_cost_error), errorShown("Ремонт", null))
        assertEquals(activity.getString(R.string.new_sell_zero_cost_error), errorShown("Ремонт", "0"))
        assertEquals(activity.getString(R.string.new_sell_min_length_name_error), errorShown("Ре", "100"))
        assertEquals(activity.getString(R.string.new_sell_empty_name_error), errorShown(" ", "100"))
        assertEquals(activity.getString(R.string.new_sell_empty_fields_error), errorShown("", "0"))
        assertEquals(activity.getString(R.string.new_sell_too_much_service_cost, com.cyrabex.samoz.samozan.utils.main.CurrencyHelper.formatCurrency(limit, false)),
            errorShown("", (limit + 1).toLong().toString()))
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals(0, incomes().size())
        // "Выставить счёт" with a zero cost asks for the required fields as well, and after OK the row shows its
        // error; with the cost mended and the name emptied, the row reads the new error. No invoice is made out.
        fun invoiceError(name: String, cost: String): String {
            fill(activity, name, cost)
            activity.findViewById<View>(R.id.create_account).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(activity.getString(R.string.fill_all_required_fields_and_repeat_error_message), message())
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return activity.findViewById<TextView>(R.id.error_message).takeIf { it.isShown }?.text.toString()
        }
        assertEquals(activity.getString(R.string.new_sell_zero_cost_error), invoiceError("Нотариальная вычитка", "0"))
        assertEquals(activity.getString(R.string.new_sell_empty_name_error), invoiceError("", "845.20"))
        assertEquals(0, JsonParser.parseString(StandIn.post("api/v1/invoice/table", "{}")).asJsonObject.getAsJsonArray("items").size())
    }

    @Test
    fun aCompanyBuyersInnIsCheckedInTurnAndAValidOneIsSentWithTheSale() {
        val activity = open("500100732302")
        activity.findViewById<View>(R.id.client).performClick()
        // A company buyer's fields show, each by name, as do the row's adding, the receipt's creating and the invoice's.
        fun label(id: Int) = activity.findViewById<View>(id).takeIf { it.isShown }?.let { (it as? TextInputLayout)?.hint ?: (it as TextView).text }.toString()
        assertEquals(listOf("Иностранная организация", "ИНН", "Наименование покупателя", "Добавить услугу", "Сформировать чек", "Выставить счёт"),
            listOf(R.id.foreign_checked, R.id.inn_input_layout, R.id.client_name_layout, R.id.add_more_service, R.id.create, R.id.create_account).map(::label))
        fill(activity, "Аудит", "7000")
        val inn = activity.findViewById<EditText>(R.id.inn_edit)
        val name = activity.findViewById<EditText>(R.id.client_name_edit)
        assertEquals(activity.getString(R.string.new_sell_empty_inn_error), create(activity))
        inn.setText("7707083893")
        assertEquals(activity.getString(R.string.new_sell_empty_ul_error), create(activity))
        name.setText("ПАО Сбербанк")
        inn.setText("77070838a3")
        assertEquals(activity.getString(R.string.new_sell_inn_number_error_message), create(activity))
        inn.setText("77070838")
        assertEquals(activity.getString(R.string.new_sell_wrong_length_error), create(activity))
        inn.setText("7707083894")
        assertEquals(activity.getString(R.string.wrong_inn_text), create(activity))
        assertEquals(0, incomes().size())

        inn.setText("7707083893")
        assertNull(create(activity))
        val income = incomes()[0].asJsonObject
        assertEquals("FROM_LEGAL_ENTITY", income.get("incomeType").asString)
        assertEquals("7707083893", income.get("clientInn").asString)
        assertEquals("ПАО Сбербанк", income.get("clientDisplayName").asString)
    }

    @Test
    fun aForeignAgencyIsSoldToWithoutAnInn() {
        val activity = open("500100732303")
        activity.findViewById<View>(R.id.client).performClick()
        activity.findViewById<View>(R.id.foreign_checked).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.inn_container).visibility)
        activity.findViewById<EditText>(R.id.client_name_edit).setText("Acme Ltd")
        fill(activity, "Перевод", "3000")
        assertNull(create(activity))
        val income = incomes()[0].asJsonObject
        assertEquals("FROM_FOREIGN_AGENCY", income.get("incomeType").asString)
        assertEquals(true, income.get("clientInn").isJsonNull)
    }

    @Test
    fun aSaleCantBeDatedTomorrowAndOneDatedAnEarlierDayIsRegisteredAtThatDaysEnd() {
        val activity = open("500100732304")
        fun date(day: LocalDate) = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())
        // The calendar opens on today and ends there: tapping tomorrow (drawn disabled, or in a month not shown) leaves today in the form's field.
        activity.findViewById<View>(R.id.date_field).performClick()
        form.pause()
        pickDay(activity, shadowOf(activity).nextStartedActivity, date(LocalDate.now().plusDays(1)))
        form.resume()
        assertEquals(DateTimeFormatter.ofPattern("dd.MM.yyyy").format(LocalDate.now()), activity.findViewById<EditText>(R.id.date_edit).text.toString())
        // An earlier day is picked in it.
        activity.findViewById<View>(R.id.date_field).performClick()
        val day = LocalDate.now().minusDays(3)
        assertEquals("Дата продажи", pickDay(activity, shadowOf(activity).nextStartedActivity, date(day)))
        fill(activity, "Ремонт обуви", "1500")
        assertNull(create(activity))
        val time = OffsetDateTime.parse(incomes()[0].asJsonObject.get("operationTime").asString)
        assertEquals(day.atTime(LocalTime.of(23, 59, 59)), time.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime())
    }

    @Test
    fun theServersRefusalIsShownWithItsMessageAndNoReceiptOpens() {
        val activity = open("500100732305")
        // Another device registers income near the year's limit after the form has read it.
        StandIn.addIncome(token, "Строительство", 2_399_000)
        fill(activity, "Ремонт обуви", "1500")
        assertEquals("Превышен годовой лимит дохода 2 400 000 ₽", create(activity))
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals(1, incomes().size())
    }
}
