/*
 * Tests the rules CreateAccessKeyScreen keeps for new access keys, checked both on the screen and
 * in the key list the server returns. `createScreen` registers and signs in a taxpayer, creates
 * its keys straight through the API and deactivates those named as annulled. It then opens
 * MainActivity in the AccessScreen mode, waits for the expected summary and opens key creation.
 * The `create` extension types a name and taps create after a pause. `serverKeys` reads every key
 * the server holds, annulled ones included, with the token the app keeps. The cases are a name
 * clash with an active key, missing or zero days, ten days and an endless key.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create

import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyScreen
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.texts
import testing.StandIn.waitFor
import testing.StandInTest

/** The rules of a new access key: the count of the active keys, a name no active key has, the days it lasts. */
@RunWith(RobolectricTestRunner::class)
class AccessKeyRulesTest : StandInTest() {

    /** Signs in with the keys named (the [annulled] ones annulled), opens the access screen and, once it counts [shown], its key creation. */
    private fun createScreen(inn: String, shown: String, keys: List<String>, annulled: List<String> = emptyList()): CreateAccessKeyScreen {
        server.addTaxpayer(inn, "secret", "Анна Смирнова", "79990001171")
        StandIn.signIn(inn)
        (keys + annulled).forEach { name ->
            val key = JsonParser.parseString(StandIn.post("api/v1/public-access/create", """{"name":"$name"}""")).asJsonObject
            // The deactivation body is the bare id string taken from the creation reply.
            if (name in annulled) StandIn.post("api/v1/public-access/deactivate", key.get("id").asString)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.AccessScreen.INSTANCE, null, 12)).setup().get()
        fun summary() = (main.findViewById<View>(R.id.access_key_summary_text_view) as? TextView)?.text?.toString()
        // For example, with Бухгалтер active and Юрист annulled the summary must read "Действующих
        // ключей: 1", so the annulled key isn't counted.
        waitFor { summary() == shown }
        assertEquals(shown, summary())
        // The `!!` fails at once if the access screen has no create button.
        main.findViewById<View>(R.id.create_access_key_button)!!.performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is CreateAccessKeyScreen && it.view != null } }
        // `single()` fails if there is no CreateAccessKeyScreen or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<CreateAccessKeyScreen>().single()
    }

    /** Taps create, past the 300 ms in which a second tap is dropped. */
    private fun CreateAccessKeyScreen.create(name: String) {
        // The name goes into the title field's EditText before the pause, so the tap sends it.
        binding.contractorTitleLayout.editText!!.setText(name)
        Thread.sleep(350)
        binding.createAccessKeyButton.performClick()
    }

    /**
     * Reads the list by a plain HTTP GET outside the app, with the token from TokenHolder as a
     * Bearer header, and keeps each element of publicAccessList as a JSON object.
     */
    private fun serverKeys(): List<JsonObject> = (URL(server.url() + "api/v1/public-access/list").openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<TokenHolder>().getAccessToken())
        JsonParser.parseString(inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject.getAsJsonArray("publicAccessList").map { it.asJsonObject }
    }

    @Test
    fun onlyActiveKeysCountAndKeepTheirName() {
        val create = createScreen("500100732411", "Действующих ключей: 1", listOf("Бухгалтер"), annulled = listOf("Юрист"))

        // The active key's name, in other letters' case and with spaces: refused, and no key is made.
        create.create(" бухгалтер ")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog()!!.window!!.decorView).contains("Такое название уже есть"))
        ShadowDialog.getLatestDialog()!!.dismiss()
        // Still two, the active key and the annulled one; the refused name added nothing.
        assertEquals(2, serverKeys().size)

        // The annulled key's name is free again.
        create.create("Юрист")
        waitFor { serverKeys().size == 3 }
        // The server keeps the annulled Юрист, so the list holds two Юрист entries after the
        // active Бухгалтер.
        assertEquals(listOf("Бухгалтер", "Юрист", "Юрист"), serverKeys().map { it.get("accessName").asString })
    }

    @Test
    fun keyLastsTheDaysTypedAndNeedsSome() {
        // No keys are created, so the summary says there are none.
        val create = createScreen("500100732412", "Ключей доступа нет", emptyList())
        val days = create.binding.accessKeyExpireLayout

        // No days, or 0 of them: the days are asked for, and no key is made.
        days.editText!!.setText("")
        create.create("Бухгалтер")
        waitFor { days.error != null }
        assertEquals("Проверьте срок действия ключа.", days.error.toString())
        days.editText!!.setText("0")
        create.create("Бухгалтер")
        // 0 days gets the same error text.
        assertEquals("Проверьте срок действия ключа.", days.error.toString())
        // Neither try reached the server.
        assertEquals(0, serverKeys().size)

        // 10 days: the key expires ten days ahead.
        days.editText!!.setText("10")
        create.create("Бухгалтер")
        waitFor { serverKeys().isNotEmpty() }
        // `availableTo` is parsed with its offset; with 10 days typed today, its date must be
        // today plus 10.
        val expiry = java.time.OffsetDateTime.parse(serverKeys()[0].get("availableTo").asString)
        assertEquals(java.time.LocalDate.now().plusDays(10), expiry.toLocalDate())
    }

    @Test
    fun endlessKeyNeedsNoDaysAndNeverExpires() {
        val create = createScreen("500100732413", "Ключей доступа нет", emptyList())
        // The endless switch empties the days field, which is awaited next, so no days are sent.
        create.binding.endlessKeySwitch.performClick()
        waitFor { create.binding.accessKeyExpireLayout.editText!!.text.isEmpty() }
        create.create("Бухгалтер")
        waitFor { serverKeys().isNotEmpty() }
        // An endless key's `availableTo` is JSON null rather than a date.
        assertTrue(serverKeys()[0].get("availableTo").isJsonNull)
        val activity = create.requireActivity()
        // After creation, MainActivity goes on to show CreatedAccessKeyScreen.
        waitFor { activity is MainActivity && activity.supportFragmentManager.fragments.any { it is CreatedAccessKeyScreen } }
    }
}
