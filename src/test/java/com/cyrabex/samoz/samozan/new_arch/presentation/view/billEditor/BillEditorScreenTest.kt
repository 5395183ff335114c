/*
 * Checks the receipt template editor reached from the other tab. Once the form has loaded, a
 * profession and a text are entered, each turned on, and the preview must show the sample receipt
 * image. After saving, the server's template must hold the profession, both active flags set and
 * the text as the first description part. The server's state is read back with StandIn.get on the
 * template endpoint and parsed with Gson.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewScreen
import com.gnivts.selfemployed.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandIn
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class BillEditorScreenTest : StandInTest() {

    @Test
    fun theReceiptTemplateChangedIsPreviewedAndKeptOnTheServer() {
        server.addTaxpayer("500100732282", "secret", "Ольга Петрова", "79990001182")
        StandIn.signIn("500100732282")

        // The "other" tab's receipt template, once loaded: the profession and a text, each turned on.
        val main = StandIn.openFromOtherTab(R.id.bill_editor)
        StandIn.waitFor { main.supportFragmentManager.fragments.any { it is BillEditorScreen && it.view != null } }
        // A filled-in phone field shows the loaded template is on screen before the fields below
        // are changed.
        StandIn.waitFor { main.findViewById<TextView>(R.id.phone_number_text_view).text.isNotEmpty() }
        main.findViewById<TextView>(R.id.prof_title_edit_text).text = "Фотограф"
        // Each field's end icon is pressed to turn that part of the receipt on.
        main.findViewById<View>(R.id.prof_title_layout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        main.findViewById<View>(R.id.text_block_layout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        main.findViewById<TextView>(R.id.text_block_edit_text).text = "Спасибо за покупку"

        // Its preview: the sample receipt that the server draws, with the date, the profession and the text.
        main.findViewById<View>(R.id.look_bill_example_button).performClick()
        fun preview() = main.supportFragmentManager.fragments.filterIsInstance<BillPreviewScreen>().singleOrNull { it.view != null }?.binding?.billContainer
        // The preview is ready once its image view has a drawable.
        StandIn.waitFor { preview()?.drawable != null }
        // The cast fails unless the preview shows a bitmap, and the height check confirms which
        // image was decoded.
        assertEquals(100, (preview()!!.drawable as BitmapDrawable).bitmap.height)
        // The preview is closed so that the save button found next belongs to the editor.
        main.supportFragmentManager.fragments.filterIsInstance<BillPreviewScreen>().single().binding.closeButton.performClick()

        // Saved, the server keeps it.
        main.findViewById<View>(R.id.save_button).performClick()
        // Polls the endpoint until the saved profession appears, since the save may complete after
        // the click returns.
        StandIn.waitFor { "Фотограф" in StandIn.get("api/v1/taxpayer/receipt-template") }
        val template = JsonParser.parseString(StandIn.get("api/v1/taxpayer/receipt-template")).asJsonObject.getAsJsonObject("receiptTemplate")
        assertEquals("Фотограф", template["profession"].asString)
        assertEquals(listOf(true, true), listOf(template["professionActive"].asBoolean, template["descriptionActive"].asBoolean))
        // The description is stored as a list of parts, and the entered text must be the first
        // part's value.
        assertEquals("Спасибо за покупку", template["description"].asJsonArray[0].asJsonObject["part"].asString)
    }
}
