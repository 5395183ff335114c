/*
 * Shows the taxpayer's passport and registration details, read-only, from a record kept in shared
 * preferences. onCreate loads the record once, and each onStart copies its fields into the text
 * views and wires the back button and the help icon. Because onStart runs again whenever the
 * screen returns to the foreground, the views are refilled each time, but always from the record
 * read at creation. If the record is null, every field gets null text and shows empty.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

class NewPassportDetailsActivity : BaseActivity() {

    /**
     * Null until onCreate assigns it, and it may stay null, so every read below goes through safe
     * calls.
     */
    private var taxPayerData: TaxPayer? = null

    companion object {
        val EXTRA_DATA = "EXTRA_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_passport_details_activity)
        // Read here and not in onStart, so changes to the stored record appear only after the
        // activity is recreated.
        taxPayerData = SharedPrefsHellper.readTaxPayer(this)
    }

    override fun onStart() {
        super.onStart()

        val serial: TextView = findViewById(R.id.serial)
        serial.text = taxPayerData?.passportSeries
        val num: TextView = findViewById(R.id.num)
        num.text = taxPayerData?.passportNumber
        val states: TextView = findViewById(R.id.state)
        states.text = taxPayerData?.passportIssuer
        val data_get: TextView = findViewById(R.id.date_get)
        // The stored date is parsed as year-month-day and shown as day-month-year. A null date, or
        // a null parse result, ends the chain and leaves the field empty.
        data_get.text = taxPayerData?.passportIssuedDate
            ?.let { DateHelper.parseYearMonthDay(it) }
            ?.let { DateHelper.formatToDayMonthYear(it) }
        val data_birth: TextView = findViewById(R.id.date_birth)
        data_birth.text = taxPayerData?.birthday
            ?.let { DateHelper.parseYearMonthDay(it) }
            ?.let { DateHelper.formatToDayMonthYear(it) }
        val place_brith: TextView = findViewById(R.id.place_birth)
        place_brith.text = taxPayerData?.birthdayAddress
        val address: TextView = findViewById(R.id.reg_address)
        address.text = taxPayerData?.address

        val backButton: ImageView = findViewById(R.id.backButton)
        backButton.setOnClickListener({
            onBackPressed()
        })

        val informer: ImageView = findViewById(R.id.informer)
        informer.setOnClickListener({
            showInformer()
        })
    }

    /**
     * Title and text come from string resources, and the tag names the fragment in
     * supportFragmentManager.
     */
    private fun showInformer(){
        val title = getString(R.string.passport_data_title)
        val text = getString(R.string.passport_data_informer_text)
        val dialog = DialogHelpFragment.newInstance(title, text)
        dialog.show(supportFragmentManager, "DialogHelpFragment")
    }
}
