/*
 * Shows passport fields for the user to check before registration continues. The fields are filled
 * either from a fresh document scan or from data saved earlier in shared preferences. onCreate
 * fills and masks the fields, marks scanned values that fail checks and wires the buttons. The
 * approve button reads the fields back into two models and saves them, then either sends the
 * passport to the server or moves straight to face scanning. The server reply drives
 * onSuccessStartWorkflow, which may ask the user about a phone mismatch and resend the same data
 * kept in passportData.
 */
package com.cyrabex.samoz.samozan.view.scanDocument

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.text.InputFilter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.extensions.getHtmlStyledText
import com.cyrabex.samoz.samozan.new_arch.extensions.setHighlightedText
import com.cyrabex.samoz.samozan.scanFace.Storage
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.PassportData
import com.cyrabex.samoz.samozan.server.model.PassportDataForInn
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.FailedSilentInstallationActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.scanFace.ScanFaceIntroActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.cyrabex.samoz.samozan.view.scanDocument.PassportScanResult.StringFieldType
import java.text.SimpleDateFormat
import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class PassportDataActivity : BaseActivity() {
    /**
     * Links each EditText to the scanned field that fills it. Only the fresh-scan branch of
     * onCreate walks this map, so a new passport field needs an entry here to get scan text and
     * checks.
     */
    private val idToEnums = mapOf(
        R.id.passport_series            to StringFieldType.SERIES,
        R.id.passport_number            to StringFieldType.NUMBER,
        R.id.passport_issue_date        to StringFieldType.ISSUE_DATE,
        R.id.passport_issuer_code       to StringFieldType.ISSUER_CODE,
        R.id.passport_name              to StringFieldType.NAME,
        R.id.passport_surname           to StringFieldType.SURNAME,
        R.id.passport_father_name       to StringFieldType.FATHER_NAME,
        R.id.passport_birth_date        to StringFieldType.BIRTH_DATE,
        R.id.passport_birth_place       to StringFieldType.BIRTH_PLACE
    )

    /**
     * Set in onCreate when any scanned field fails its check, and decides which info text is shown
     * under the form. It stays false when the data comes from preferences.
     */
    private var containsNotAcceptedData = false

    /**
     * Kept from the last approve press so the phone retry dialog can resend the same object after
     * changing its retry flag.
     */
    private var passportData: PassportData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.passport_data_activity_1)

        // Each underscore in DATE_SLOTS becomes a digit slot, so the two date fields take input
        // shaped like 01.02.2003. The terminated mask stops accepting characters once all slots
        // are filled.
        val slots    = UnderscoreDigitSlotsParser().parseSlots(DATE_SLOTS)
        val dateMask = MaskImpl.createTerminated(slots)
        MaskFormatWatcher(dateMask).installOn(findViewById(R.id.passport_issue_date))
        MaskFormatWatcher(dateMask).installOn(findViewById(R.id.passport_birth_date))

        // Saved data means an earlier approve press stored the passport; otherwise the fields come
        // from the shared PassportScanResult.
        val passportDataFromPrefs = SharedPrefsHellper.readRegistrationPassportData(this)
        if (passportDataFromPrefs == null) {
            idToEnums.entries.forEach { entry ->
                val field = findViewById<EditText>(entry.key)
                val data  = PassportScanResult.stringFields[entry.value]

                // A field the scanner did not return shows as a hyphen, which fails the name
                // checks below and gets highlighted.
                var value = data?.value ?: "-"
                // Dates drop hyphens and spaces, and a missing date becomes empty instead of a
                // hyphen, so the mask sees only digits and dots.
                value = when(entry.value) {
                    StringFieldType.BIRTH_DATE, StringFieldType.ISSUE_DATE ->
                        (data?.value ?: "").replace(STRING_HYPHEN, "")
                                .replace(STRING_WHITESPACE, "")
                    else -> value
                }
                val isAccepted = when(entry.value) {
                    StringFieldType.BIRTH_DATE, StringFieldType.ISSUE_DATE -> {
                        // A date is accepted only if it parses strictly as day.month.year and lies
                        // before today. For example, 01.02.2003 passes. A scan of 01-02.2003
                        // becomes 0102.2003, fails to parse, and runCatching turns that into not
                        // accepted.
                        value.isNotEmpty()
                                && runCatching { LocalDate.parse(value, DateTimeFormatter.ofPattern("dd.MM.yyyy")).isBefore(LocalDate.now()) }.getOrDefault(false)
                    }
                    StringFieldType.NAME, StringFieldType.SURNAME, StringFieldType.FATHER_NAME -> {
                        // Names are rejected if they still hold a hyphen or a space, even when the
                        // scanner marked them accepted, so a hyphenated surname always needs the
                        // user to look at it.
                        !value.contains(STRING_HYPHEN) && !value.contains(STRING_WHITESPACE) && (data?.isAccepted ?: false)
                    }
                    else -> data?.isAccepted ?: false
                }
                field.setText(value)

                when (entry.value) {
                    // Name fields upper-case what the user types. The filter is set after setText,
                    // so it only shapes later edits, not the scanned text.
                    StringFieldType.NAME, StringFieldType.SURNAME, StringFieldType.FATHER_NAME ->
                        field.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
                    else -> {}
                }

                // Failed fields stay editable with hyphens and spaces highlighted. Accepted fields
                // are locked, so the user can only change the doubtful ones.
                if (!isAccepted) {
                    containsNotAcceptedData = true
                    field.setHighlightedText(listOf(STRING_HYPHEN, STRING_WHITESPACE))
                } else {
                    field.isEnabled = false
                }
            }
        } else {
            val descriptor = SharedPrefsHellper.readRegistrationPassportPhotoDescriptor(this)
            // Saved passport data without a face descriptor cannot continue. Registration is
            // treated as failed and the rest of setup is skipped.
            if (descriptor == null) { // sanity check
                onSilentRegisrtationFailed()
                return
            }
            Storage.addToStorageLunaLocal("login_123", descriptor)
            findViewById<EditText>(R.id.passport_series).setText(passportDataFromPrefs.passportSeries)
            findViewById<EditText>(R.id.passport_number).setText(passportDataFromPrefs.passportNumber)
            findViewById<EditText>(R.id.passport_name).setText(passportDataFromPrefs.firstName)
            findViewById<EditText>(R.id.passport_surname).setText(passportDataFromPrefs.lastName)
            findViewById<EditText>(R.id.passport_father_name).setText(passportDataFromPrefs.patronymic)
            findViewById<EditText>(R.id.passport_issuer_code).setText(passportDataFromPrefs.passportIssuer)

            // Saved dates are in year-month-day form and are shown as day-month-year. If parsing
            // returns null, the field stays empty.
            val birthdayDate = DateHelper.parseYearMonthDay(passportDataFromPrefs.birthday)
            birthdayDate?.let {
                findViewById<EditText>(R.id.passport_birth_date).setText(DateHelper.formatToDayMonthYear(it))
            }

            val issuedDate = DateHelper.parseYearMonthDay(passportDataFromPrefs.passportIssuedDate)
            issuedDate?.let {
                findViewById<EditText>(R.id.passport_issue_date).setText(DateHelper.formatToDayMonthYear(it))
            }
        }

        // The not-accepted text is built from HTML styling; the normal text is plain.
        findViewById<TextView>(R.id.comment).text = if (containsNotAcceptedData) {
            getHtmlStyledText(R.string.passport_data_info_not_accepted)
        } else {
            getString(R.string.passport_data_info)
        }

        findViewById<TextView>(R.id.passport_repeat).setOnClickListener {
            // Clears saved registration data first, so the next visit to this screen reads the
            // fresh scan instead of preferences.
            SharedPrefsHellper.clearRegistrationInfo(this)
            startScanDocumentActivity()
        }

        findViewById<TextView>(R.id.passport_next).setOnClickListener {
            processApproveButton()
        }

        val photoFileNameFromPrefs = SharedPrefsHellper.readRegistrationPassportPhotoName(this)
        // Without a saved file name, the photo comes from the scan result in memory. Otherwise it
        // is decoded from the app's Downloads folder and also stored on App.
        if (photoFileNameFromPrefs == null) {
            findViewById<ImageView>(R.id.passport_photo).setImageBitmap(PassportScanResult.photo)
        } else {
            val options = BitmapFactory.Options()
            val bitmap = BitmapFactory.decodeFile("${this@PassportDataActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path}/$photoFileNameFromPrefs", options)
            findViewById<ImageView>(R.id.passport_photo).setImageBitmap(bitmap)
            (application as App).passportPhotoField = bitmap
        }

        findViewById<ImageView>(R.id.help).setOnClickListener {
            val title = getString(R.string.passport_data_informer_title)
            val message = getString(R.string.passport_data_informer_message)
            DialogHelpFragment.newInstance(title, message).show(supportFragmentManager, "help")
        }
    }

    private fun processApproveButton() {
        // Runs before the full model is built; it saves the INN data and copies the names onto
        // App.
        collectPassportDataForInn()

        passportData = collectPassportData()
        // Saved before any network call, so reopening this screen restores the form from
        // preferences even if the request fails.
        SharedPrefsHellper.saveRegistrationPassportData(this, passportData!!)

        // When this flag is off, the passport is not sent and the flow goes straight to the face
        // scan intro.
        if (WorkflowStatusCheckHelper.savePassport) {
            showProgress()

            // The same onFailure handles both error callbacks, showing the message with an OK
            // button.
            ServerHelper.sendRequestWithTokenCheckRefresh(passportData!!,
                    serverApiService::workflowPassport,
                    this::onSuccessStartWorkflow,
                    this@PassportDataActivity::onFailure,
                    this@PassportDataActivity::onFailure
            )
        } else {
            startScanFaceIntroActivity()
        }
    }

    private fun collectPassportDataForInn() {
        val passportDataForInn = PassportDataForInn()

        passportDataForInn.passportNumber = findViewById<EditText>(R.id.passport_number).text.toString()
        passportDataForInn.passportSeries = findViewById<EditText>(R.id.passport_series).text.toString()

        passportDataForInn.firstName = findViewById<EditText>(R.id.passport_name).text.toString()
        passportDataForInn.lastName = findViewById<EditText>(R.id.passport_surname).text.toString()
        passportDataForInn.patronymic = findViewById<EditText>(R.id.passport_father_name).text.toString()

        // Only birthday is converted here. With the two-digit year pattern, SimpleDateFormat takes
        // a year written with more than two digits as given, so 15.03.1990 becomes 1990-03-15.
        // Unparseable text leaves birthday unset by this code.
        val sdf = SimpleDateFormat("dd.MM.yy")
        var v: Date? = null
        try {
            v = sdf.parse(findViewById<EditText>(R.id.passport_birth_date).text.toString())
        } catch (e: Throwable) {
            // do nothing
        }
        @SuppressLint("SimpleDateFormat")
        val df = SimpleDateFormat("yyyy-MM-dd")
        v?.let { passportDataForInn.birthday = df.format(it) }

        SharedPrefsHellper.savePassportDataForInn(this, passportDataForInn)

        // Names are copied to App exactly as typed.
        val app = application as App
        app.name = passportDataForInn.firstName
        app.surname = passportDataForInn.lastName
        app.fatherName = passportDataForInn.patronymic
    }

    /**
     * Builds the model sent to the server and saved in preferences. Dates are converted from the
     * displayed day-month-year form to year-month-day, and a date that does not parse is left
     * unset.
     */
    private fun collectPassportData(): PassportData {
        val passportData = PassportData()

        passportData.passportNumber = findViewById<EditText>(R.id.passport_number).text.toString()
        passportData.passportSeries = findViewById<EditText>(R.id.passport_series).text.toString()
        passportData.firstName = findViewById<EditText>(R.id.passport_name).text.toString()
        passportData.lastName = findViewById<EditText>(R.id.passport_surname).text.toString()
        passportData.patronymic = findViewById<EditText>(R.id.passport_father_name).text.toString()
        passportData.passportIssuer = findViewById<EditText>(R.id.passport_issuer_code).text.toString()

        val birthdayDateStr = findViewById<EditText>(R.id.passport_birth_date).text.toString()
        val birthdayDate = DateHelper.parseDayMonthYear(birthdayDateStr)
        birthdayDate?.let {
            passportData.birthday = DateHelper.formatToYearMonthDay(it)
        }

        val issuedDateStr = findViewById<EditText>(R.id.passport_issue_date).text.toString()
        val issuedDate = DateHelper.parseDayMonthYear(issuedDateStr)
        issuedDate?.let {
            passportData.passportIssuedDate = DateHelper.formatToYearMonthDay(it)
        }

        return passportData
    }

    /**
     * Handles the server reply to the passport step. A reply not in a retry loop, without a
     * message, or arriving when passportData is null goes to checkWorkflowStatus. A retry reply
     * with one of the two phone codes asks the user whether to continue with another phone.
     * Confirming clears retryStepOnPossibleChangePhone on the stored data and resends it, and this
     * method handles that answer too. Other retry codes also go to checkWorkflowStatus.
     */
    fun onSuccessStartWorkflow(resp: WorkflowStatus) {
        hideProgress()
        if (!resp.inRetryLoop || resp.message.isNullOrEmpty() || passportData == null) {
            checkWorkflowStatus() // go to the next step which will check status
        } else when(resp.resultCode) {
            "wf.retry.registration.phone.inuse", "wf.retry.registration.phone.notmatch" -> {
                hideFail()
                hideProgress()
                // The dialog is built only when isActive() returns true, so nothing is shown for a
                // screen that is no longer active.
                synchronized(isActive()) {
                    if(isActive()) {
                        failDialog = MaterialDialog.Builder(this)
                                    .content(getString(R.string.passport_data_another_phone_alert_title))
                                    .negativeText(getString(R.string.passport_data_another_phone_alert_negative))
                                    .onNegative { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .positiveText(getString(R.string.passport_data_another_phone_alert_positive))
                                    .onPositive { _, _ ->
                                        passportData!!.retryStepOnPossibleChangePhone = false
                                        // The reply to this resend comes back to this method, so a
                                        // repeated phone retry code shows the dialog again.
                                        ServerHelper.sendRequestWithTokenCheckRefresh(passportData!!,
                                                serverApiService::workflowPassport,
                                                this::onSuccessStartWorkflow,
                                                this@PassportDataActivity::onFailure,
                                                this@PassportDataActivity::onFailure)
                                    }
                                    .negativeColorRes(R.color.orangeMain)
                                    .positiveColorRes(R.color.orangeMain)
                                    .onNegative { _, _ ->
                                        interruptRegistration()
                                    }
                                    // to disable closing popup on clicking outside of popup as well by back button
                                    .cancelable(false)
                                    .build()
                        failDialog?.show()
                    }
                }
            }
            else -> { // else just go to the next step which will check status
                checkWorkflowStatus()
            }
        }

        return
    }

    /**
     * Shared by both error callbacks of each request; it clears the progress indicator before
     * showing the error.
     */
    fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * Reached from the phone dialog's negative button. The dialog cannot be cancelled, so OK is
     * its only exit, and that exit returns to registration.
     */
    private fun interruptRegistration() {
        hideProgress()
        hideFail()
        synchronized(isActive()) {
            if(isActive()) {
                failDialog = MaterialDialog.Builder(this)
                        .content(getString(R.string.passport_data_interrupt_registration_title))
                        .positiveText(getString(android.R.string.ok))
                        .onPositive { dialog, _ ->
                            dialog.dismiss()
                            startLoginActivity()
                        }
                        .positiveColorRes(R.color.orangeMain)
                        // to disable closing popup on clicking outside of popup as well by back button
                        .cancelable(false)
                        .build()
                failDialog?.show()
            }
        }
        return
    }

    private fun startScanDocumentActivity() {
        startActivity(Intent(this, ScanDocumentActivity::class.java))
        // Finishing here removes this screen from the back stack, so back does not return to the
        // old form.
        finish()
    }

    private fun startScanFaceIntroActivity() {
        startActivity(Intent(this, ScanFaceIntroActivity::class.java))
        finish()
    }

    private fun startLoginActivity() {
        val intent = Intent(this, RegistrationActivity::class.java)
        // Clearing the task leaves RegistrationActivity as the only activity, so back does not
        // lead to the passport screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Resets the pending state along with the saved data, so the stored data no longer marks
     * registration as pending.
     */
    private fun onSilentRegisrtationFailed() {
        SharedPrefsHellper.clearRegistrationInfo(this)
        SharedPrefsHellper.saveRegistrationPendingState(this, false)

        startActivity(Intent(this, FailedSilentInstallationActivity::class.java))
        this.finish()
    }

    companion object {
        /**
         * Characters the scanner leaves in uncertain text. They are stripped from dates, cause
         * names to be rejected, and are highlighted in failed fields.
         */
        private const val STRING_WHITESPACE     = " "
        private const val STRING_HYPHEN         = "-"
        private const val DATE_SLOTS            = "__.__.____"
    }
}
