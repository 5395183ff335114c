/*
 * Shows one receipt on screen, either for a sale just made (a NewSellRequest) or for an existing
 * Income, and offers sharing, saving, repeating and annulling it. The start mode, the payload and
 * the name of the calling screen arrive as intent extras; onCreate reads them, wires the buttons
 * and calls setupBill, which fills every section from whichever payload the mode selects. Sharing
 * and saving come back through the BillShareBottomSheetDialog listener callbacks. Annulling runs
 * two dialogs and then a server cancel request. A first-bill flag shows an onboarding overlay
 * until the screen is first stopped.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.bill.IFirstBillInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate.IBillTemplateInteractor
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import com.cyrabex.samoz.samozan.new_arch.utils.saveBitmap
import com.cyrabex.samoz.samozan.new_arch.utils.shareBitmap
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.main.incomes.QRCodeGenerator
import unnamed.ConnectionState
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

import io.reactivex.rxkotlin.addTo
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Date

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * Acts as the share sheet's listener, so onSendLink, onSendImage and onSaveImage run when the user
 * picks an option in BillShareBottomSheetDialog.
 */
class BillActivity : BaseActivity(), BillShareBottomSheetDialog.Listener {

    /**
     * Created once in onCreate and reused, so the send button shows the same sheet instance each
     * time.
     */
    private var shareDialog: BillShareBottomSheetDialog? = null
    private val billTemplateInteractor: IBillTemplateInteractor by inject()
    private val firstBillInteractor: IFirstBillInteractor by inject()

    // The mode is passed as the enum ordinal; a missing extra is an error
    private val startMode: BillStartMode by lazy {
        // Example: an extra of 1 maps to NEW_SELL_MODE; a missing extra gives -1, takeUnless turns
        // it into null and requireNotNull throws IllegalArgumentException. An ordinal outside the
        // enum throws ArrayIndexOutOfBoundsException.
        requireNotNull(
            intent.getIntExtra(BillStartMode::class.java.name, -1)
                .takeUnless { it == -1 }
                ?.let { BillStartMode.values()[it] },
        )
    }
    /**
     * blockingGet waits for the interactor on the calling thread; the first read happens in
     * setupTemplate during onCreate, so it runs on the main thread. A null template leaves the
     * template-driven views as the layout defines them.
     */
    private val billTemplate: BillTemplate? by lazy { billTemplateInteractor.getBillTemplate().blockingGet() }
    /**
     * Holds the sale's service lines; setupPositions attaches it to the list and feeds it from the
     * payload of the current mode.
     */
    private val positionsAdapter = BillPositionsAdapter()
    /**
     * Only one of newSell and income is assigned, chosen by startMode, so every read of either one
     * sits behind a startMode check; reading the other throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var newSell: NewSellRequest
    /**
     * Set only in income mode; it is the receipt id used in the bill number, the saved file name,
     * the share URL and the cancel request.
     */
    private var incomeId = ""
    /**
     * Read once from shared preferences on first use; a null taxpayer makes the INN and phone show
     * the "not defined" text and leaves the name views unchanged.
     */
    private val taxPayer: TaxPayer? by lazy { SharedPrefsHellper.readTaxPayer(this) }
    private lateinit var income: Income
    /**
     * Passed on to NewSellActivity when the user repeats the bill or starts a new one.
     */
    private var previousActivityName = ""


    /**
     * The ordinal of each constant is what travels in the intent, so reordering these constants
     * changes how existing intents are read.
     */
    private enum class BillStartMode {
        INCOME_MODE,
        NEW_SELL_MODE,
    }

    companion object {
        private const val INCOME_EXTRA_KEY = "INCOME_EXTRA_KEY"
        private const val NEW_SELL_EXTRA_KEY = "NEW_SELL_EXTRA_KEY"

        private const val PREVIOUS_ACTIVITY_NAME_KEY = "PREVIOUS_ACTIVITY_NAME_KEY"
        /**
         * Passed as the single size argument to QRCodeGenerator.generateQRCodeImage.
         */
        private const val QR_CODE_WIDTH_HEIGHT = 170
        /**
         * Request code handed to requestPermissions when write access to storage is missing.
         */
        private const val STORAGE_PERMISSION_CODE = 1

        /**
         * Example: called with previousActivityName "" from an activity named FooActivity, the
         * extra becomes "FooActivity"; a non-empty argument is stored unchanged.
         */
        fun startNewSell(from: Activity, newSellRequest: NewSellRequest, previousActivityName: String = "") {
            val intent =
                Intent(from, BillActivity::class.java).apply {
                    putExtra(NEW_SELL_EXTRA_KEY, newSellRequest)
                    putExtra(
                        PREVIOUS_ACTIVITY_NAME_KEY,
                        if (previousActivityName.isNotEmpty()) previousActivityName else from::class.java.simpleName,
                    )
                    // The mode extra is keyed by the enum's class name and read back by startMode.
                    putExtra(BillStartMode::class.java.name, BillStartMode.NEW_SELL_MODE.ordinal)
                }
            from.startActivity(intent)
        }

        /**
         * Opens an existing income; the previous-screen name is always the caller's class name.
         */
        fun startIncome(from: Activity, income: Income) {
            val intent =
                Intent(from, BillActivity::class.java).apply {
                    putExtra(INCOME_EXTRA_KEY, income)
                    putExtra(PREVIOUS_ACTIVITY_NAME_KEY, from::class.java.simpleName)
                    putExtra(BillStartMode::class.java.name, BillStartMode.INCOME_MODE.ordinal)
                }
            from.startActivity(intent)
        }
    }

    /**
     * The layout must be set before any findViewById call, and the payload fields must be filled
     * before setupBill, which reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill)

        when (startMode) {
            BillStartMode.NEW_SELL_MODE -> {
                newSell = intent.getSerializableExtra(
                    NEW_SELL_EXTRA_KEY,
                ) as NewSellRequest
            }

            BillStartMode.INCOME_MODE -> {
                income = intent.getSerializableExtra(INCOME_EXTRA_KEY) as Income
                // Example: an approvedReceiptUuid of "" makes incomeId fall back to receiptId; any
                // non-empty approved uuid wins.
                incomeId =
                    if (income.approvedReceiptUuid.isNotEmpty()) income.approvedReceiptUuid else income.receiptId

                val checkId = income.checkId
                // The linked-check request runs only when the income carries a checkId; otherwise
                // the check section keeps its layout visibility.
                if (checkId != null) {
                    getCheckInfo(checkId)
                }
            }
        }

        // A missing extra becomes an empty string rather than null.
        previousActivityName = intent.getStringExtra(PREVIOUS_ACTIVITY_NAME_KEY) ?: ""

        shareDialog = BillShareBottomSheetDialog()

        findViewById<TextView>(R.id.tv_check_link).paintFlags = Paint.UNDERLINE_TEXT_FLAG

        findViewById<LinearLayout>(R.id.back_button_container).setOnClickListener { onBackPressed() }
        findViewById<LinearLayout>(R.id.new_bill_container).setOnClickListener { navigateToCreateNewBill() }
        findViewById<ImageView>(R.id.bill_help_image_view).setOnClickListener { showHelpDialog() }

        findViewById<FrameLayout>(R.id.bill_circle_button).setOnClickListener { onBillOptionsClick() }

        findViewById<LinearLayout>(R.id.bill_close_button).setOnClickListener { onBackPressed() }

        // The isAdded test keeps a second tap from showing the already visible sheet again.
        findViewById<LinearLayout>(R.id.bill_send_button).setOnClickListener {
            shareDialog?.run {
                if (!isAdded) show(supportFragmentManager, "")
            }
        }

        // The options menu is closed first, then the repeat runs.
        findViewById<LinearLayout>(R.id.repeat_option_container).setOnClickListener {
            onBillOptionsClick()
            repeatBill()
        }

        // Closes the options menu before the annul confirmation appears.
        findViewById<LinearLayout>(R.id.annul_option_container).setOnClickListener {
            onBillOptionsClick()
            askCancelQuestion()
        }

        findViewById<FrameLayout>(R.id.exit_onboarding_view).setOnClickListener { closeOnboarding() }

        // Runs last, once the payload, the share dialog and the click handlers are in place.
        setupBill()
    }

    /**
     * Each step fills one section from the payload of the current mode; annul and partner data
     * exist only on an Income, so those steps run only in income mode.
     */
    private fun setupBill() {
        setupUUID()
        setupBillDate()
        setupTaxPayerName()
        setupPositions()
        setupSum()
        setupTaxPayerInfo()
        setupCustomerInfo()
        setupQR()

        if (startMode == BillStartMode.INCOME_MODE) {
            setupAnnul()
            setupPartnerInfo()
        }

        // Template, options and onboarding come after the content, so their visibility choices are
        // applied last.
        setupTemplate()
        setupOptions()
        setupOnboarding()
    }

    /**
     * Clears the first-bill flag whenever the screen stops, so the onboarding overlay appears only
     * until the first stop.
     */
    override fun onStop() {
        super.onStop()

        firstBillInteractor.setNotFirstBill()
    }

    /**
     * In income mode the annul option is hidden once the income is already cancelled, and the
     * new-bill button is both hidden and disabled; in new-sell mode all three are shown and
     * enabled.
     */
    private fun setupOptions() {
        if (startMode == BillStartMode.INCOME_MODE) {
            val isAnnulInvisible = income.cancellationInfo != null
            findViewById<View>(R.id.annul_option_container).visibility =
                if (isAnnulInvisible) View.GONE else View.VISIBLE
            // INVISIBLE keeps the button's space in the layout while hiding it.
            findViewById<LinearLayout>(R.id.new_bill_container).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.new_bill_container).isEnabled = false
        } else {
            findViewById<View>(R.id.annul_option_container).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.new_bill_container).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.new_bill_container).isEnabled = true
        }
    }

    /**
     * Each template block is shown only when its switch is on and it has content; the phone block
     * needs only its switch and falls back to the "not defined" text.
     */
    private fun setupTemplate() {
        val billTemplate = billTemplate
        // Copies the lazy property into a local so the null check smart-casts.
        if (billTemplate != null) {
            val email = taxPayer?.email
            // The email lines show only when the template enables email and the taxpayer has a
            // non-blank address.
            if (billTemplate.emailActive && !email.isNullOrBlank()) {
                findViewById<TextView>(R.id.taxpayer_email_text_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.bill_email_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.taxpayer_email_text_view).text = email
            } else {
                findViewById<TextView>(R.id.taxpayer_email_text_view).visibility = View.GONE
                findViewById<TextView>(R.id.bill_email_title).visibility = View.GONE
            }

            if (billTemplate.textBlockActive && !billTemplate.text.isNullOrBlank()) {
                findViewById<TextView>(R.id.description_text_view).visibility = View.VISIBLE
                findViewById<View>(R.id.horizontal_description_divider).visibility = View.VISIBLE
                findViewById<TextView>(R.id.description_text_view).text = billTemplate.text
            } else {
                findViewById<TextView>(R.id.description_text_view).visibility = View.GONE
                findViewById<View>(R.id.horizontal_description_divider).visibility = View.GONE
            }

            if (billTemplate.professionActive && !billTemplate.profession.isNullOrBlank()) {
                findViewById<TextView>(R.id.profession_title_text_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.profession_title_text_view).text = billTemplate.profession
            } else {
                findViewById<TextView>(R.id.profession_title_text_view).visibility = View.GONE
            }

            if (billTemplate.phoneActive) {
                findViewById<LinearLayout>(R.id.taxpayer_phone_container).visibility = View.VISIBLE
                // A null taxpayer or phone shows the "not defined" string instead of a formatted
                // number.
                val phone = taxPayer?.phone?.toFormattedPhoneString() ?: getString(R.string.not_defined_text)
                findViewById<TextView>(R.id.taxpayer_phone_text_view).text = phone
            } else {
                findViewById<LinearLayout>(R.id.taxpayer_phone_container).visibility = View.GONE
            }
        }
    }

    private fun setupTaxPayerInfo() {
        // Shows the taxpayer INN, or the "not defined" text when either the taxpayer or its INN is
        // null.
        findViewById<TextView>(R.id.taxpayer_inn_text_view).text = taxPayer?.inn ?: getString(R.string.not_defined_text)
    }

    /**
     * The customer section follows the income type: for an individual the type and header are
     * hidden, for a legal entity the INN label and client INN are shown, and for a foreign agency
     * the INN line is hidden. Any other type, or a null client in new-sell mode, leaves the
     * section untouched.
     */
    private fun setupCustomerInfo() {
        if (startMode == BillStartMode.NEW_SELL_MODE) {
            when (newSell.client?.incomeType) {
                IncomeType.FROM_INDIVIDUAL -> {
                    findViewById<TextView>(R.id.customer_type_text_view).visibility = View.GONE
                    findViewById<TextView>(R.id.customer_inn_text_view).isCursorVisible = false
                    findViewById<TextView>(R.id.customer_header_text_view).visibility = View.GONE
                }
                IncomeType.FROM_LEGAL_ENTITY -> {
                    findViewById<TextView>(R.id.customer_type_text_view).text = getString(R.string.inn_text)
                    findViewById<TextView>(R.id.customer_inn_text_view).text =
                        newSell.client?.inn ?: getString(R.string.not_defined_text)
                }
                IncomeType.FROM_FOREIGN_AGENCY -> {
                    findViewById<TextView>(R.id.customer_type_text_view).text = getString(R.string.foreign_agency)
                    findViewById<TextView>(R.id.customer_inn_text_view).visibility = View.GONE
                }
                else -> {
                }
            }
        } else {
            // Income mode reads the same three types from the income itself, taking the INN from
            // clientInn.
            when (income.incomeType) {
                IncomeType.FROM_INDIVIDUAL -> {
                    findViewById<TextView>(R.id.customer_type_text_view).visibility = View.GONE
                    findViewById<TextView>(R.id.customer_inn_text_view).isCursorVisible = false
                    findViewById<TextView>(R.id.customer_header_text_view).visibility = View.GONE
                }
                IncomeType.FROM_LEGAL_ENTITY -> {
                    findViewById<TextView>(R.id.customer_type_text_view).text = getString(R.string.inn_text)
                    findViewById<TextView>(R.id.customer_inn_text_view).text = income.clientInn
                }
                IncomeType.FROM_FOREIGN_AGENCY -> {
                    findViewById<TextView>(R.id.customer_type_text_view).text = getString(R.string.foreign_agency)
                    findViewById<TextView>(R.id.customer_inn_text_view).visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    /**
     * The partner block and its divider appear only when both the partner name and the partner INN
     * are present.
     */
    private fun setupPartnerInfo() {
        if (income.partnerDisplayName != null && income.partnerInn != null) {
            findViewById<View>(R.id.partner_inn_container).visibility = View.VISIBLE
            findViewById<TextView>(R.id.partner_inn_text_view).text = income.partnerInn
            findViewById<View>(R.id.partner_name_container).visibility = View.VISIBLE
            findViewById<TextView>(R.id.partner_name_text_view).text = income.partnerDisplayName
            findViewById<View>(R.id.horizontal_partner_section_divider).visibility = View.VISIBLE
        }
    }

    /**
     * Runs only for a cancelled income, showing the annul time and the annul comment.
     */
    private fun setupAnnul() {
        if (income.cancellationInfo != null) {
            val annulInfo = income.cancellationInfo!!
            // An unparseable operation time falls back to the current moment for the
            // day-month-year part.
            val annulDate = DateHelper.parseServerDate(annulInfo.operationTime) ?: Date()
            val formattedDate = DateHelper.formatToDayMonthYear(annulDate)
            // Time and UTC offset are formatted from the raw server string, while the date comes
            // from the parsed Date.
            val formattedTime = DateHelper.formatToHourMunuteSecondsOrigTimeZone(annulInfo.operationTime)
            val formattedMinutesFromUTC = DateHelper.formatTimeZoneOrigTimeZone(annulInfo.operationTime)
            val result =
                String.format(getString(R.string.bill_annul_date_formatted), formattedDate, formattedTime, formattedMinutesFromUTC)
            findViewById<View>(R.id.bill_annul_time_container).visibility = View.VISIBLE
            findViewById<View>(R.id.bill_annul_reason_text_view).visibility = View.VISIBLE
            findViewById<View>(R.id.horizontal_annul_divider).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bill_annul_date_text_view).text = result
            findViewById<TextView>(R.id.bill_annul_reason_text_view).text = annulInfo.comment
        }
    }

    /**
     * The bill number format gets the new sale's receiptUuid or, in income mode, incomeId.
     */
    private fun setupUUID() {
        val uuidText = getString(R.string.bill_uuid_formatted)

        findViewById<TextView>(R.id.bill_number_text_view).text =
            when (startMode) {
                BillStartMode.NEW_SELL_MODE -> {
                    String.format(uuidText, newSell.receiptUuid)
                }
                BillStartMode.INCOME_MODE -> {
                    String.format(uuidText, incomeId)
                }
            }
    }

    /**
     * Builds the bill date from three parts of one operation time: day-month-year from the parsed
     * Date, then time and UTC offset from the raw string.
     */
    private fun setupBillDate() {
        val billDate =
            when (startMode) {
                BillStartMode.NEW_SELL_MODE -> {
                    // If the server time cannot be parsed, the date shows today.
                    DateHelper.parseServerDate(newSell.operationTime) ?: Date()
                }
                BillStartMode.INCOME_MODE -> {
                    DateHelper.parseServerDate(income.operationTime) ?: Date()
                }
            }

        val billDateTimeInCorrectTz =
            when (startMode) {
                BillStartMode.NEW_SELL_MODE -> {
                    newSell.operationTime
                }
                BillStartMode.INCOME_MODE -> {
                    income.operationTime
                }
            }

        val formattedDate = DateHelper.formatToDayMonthYear(billDate)
        val formattedTime = DateHelper.formatToHourMunuteSecondsOrigTimeZone(billDateTimeInCorrectTz)
        val formattedMinutesFromUTC = DateHelper.formatTimeZoneOrigTimeZone(billDateTimeInCorrectTz)
        val string = getString(R.string.bill_date_formatted)
        val billDateTime = String.format(string, formattedDate, formattedTime, formattedMinutesFromUTC)
        findViewById<TextView>(R.id.bill_date_text_view).text = billDateTime
    }

    /**
     * Splits the display name at single spaces. Example: "A B C" gives surname "A" and "B C" on
     * the second line; a one-word name gives an empty second line. A null name leaves both views
     * as the layout set them.
     */
    private fun setupTaxPayerName() {
        taxPayer?.displayName?.let {
            try {
                val parsedName = it.split(" ")
                val surname = parsedName[0]
                val firstNameAndPatronymic = parsedName.drop(1).joinToString(" ")
                findViewById<TextView>(R.id.surname_text_view).text = surname
                findViewById<TextView>(R.id.name_patronymic_text_view).text = firstNameAndPatronymic
            } catch (e: Exception) {
                Timber.e("Taxpayer name parsing error ${taxPayer?.displayName}")
            }
        }
    }

    /**
     * Attaches the adapter, a vertical layout manager and the item decoration, then loads the
     * services of the current mode.
     */
    private fun setupPositions() {
        with(findViewById<RecyclerView>(R.id.bill_positions_recycler_view)) {
            adapter = positionsAdapter
            layoutManager = LinearLayoutManager(this@BillActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(BillPositionItemDecoration())
        }

        when (startMode) {
            BillStartMode.NEW_SELL_MODE -> {
                positionsAdapter.setupPositions(newSell.services)
            }
            BillStartMode.INCOME_MODE -> {
                positionsAdapter.setupPositions(income.services)
            }
        }
    }

    /**
     * The new-sale total is converted to Double so both modes go through the same currency
     * formatter.
     */
    private fun setupSum() {
        findViewById<TextView>(R.id.total_sum_text_view).text =
            when (startMode) {
                BillStartMode.NEW_SELL_MODE -> {
                    CurrencyHelper.formatCurrency(newSell.totalAmount.toDouble(), true)
                }
                BillStartMode.INCOME_MODE -> {
                    CurrencyHelper.formatCurrency(income.totalAmount, true)
                }
            }
    }

    /**
     * The QR code encodes the same receipt URL that is shared as a link; if generation or loading
     * throws, the image view keeps its layout content.
     */
    private fun setupQR() {
        try {
            val url = formBillUrl()
            // Glide loads the generated bitmap into the QR image view.
            val bitmap = QRCodeGenerator.generateQRCodeImage(url, QR_CODE_WIDTH_HEIGHT)
            Glide
                .with(this)
                .load(bitmap)
                .into(findViewById<ImageView>(R.id.qr_code_image_view))
        } catch (e: Exception) {
        }
    }

    /**
     * Logs the analytics event and sends the receipt URL as plain text.
     */
    override fun onSendLink() {
        Analytics.Bill.shareIncomeLink()
        shareBillLink()
    }

    /**
     * Draws the whole bill container into a bitmap and shares it; the view must already be laid
     * out, which it is by the time the sheet is tapped.
     */
    override fun onSendImage() {
        Analytics.Bill.shareIncomeImg()
        val bitmap = findViewById<ConstraintLayout>(R.id.bill_container).drawToBitmap()
        shareBitmap(bitmap, this)
    }

    /**
     * Saves the rendered bill named after the receipt id of the current mode and shows a toast;
     * without permission it saves nothing.
     */
    override fun onSaveImage() {
        Analytics.Bill.saveIncomeImg()
        if (isStoragePermissionGranted()) {
            val receiptUuid =
                when (startMode) {
                    BillStartMode.NEW_SELL_MODE -> {
                        newSell.receiptUuid
                    }
                    BillStartMode.INCOME_MODE -> {
                        incomeId
                    }
                }
            val bitmap = findViewById<ConstraintLayout>(R.id.bill_container).drawToBitmap()
            saveBitmap(bitmap, this, receiptUuid)
            Toast.makeText(this, getString(R.string.save_check_toast_text), Toast.LENGTH_SHORT).show()
        }
    }

    // The write permission is only requested on API levels between M and TIRAMISU
    private fun isStoragePermissionGranted(): Boolean {
        // Below M there are no runtime permissions, and from TIRAMISU on this permission is not
        // requested, so both ranges count as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            // Asks for the permission and returns false, so this tap does not save.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_PERMISSION_CODE)
            false
        }
    }

    /**
     * Sends the receipt URL as plain text through the system chooser, with an empty subject.
     */
    private fun shareBillLink() {
        val shareIntent =
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, formBillUrl())
            }
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Opens NewSellActivity prefilled from the current sale or income, passing the previous screen
     * name on, and closes this screen.
     */
    private fun repeatBill() {
        when (startMode) {
            BillStartMode.NEW_SELL_MODE -> {
                NewSellActivity.startRepeatNewSell(this, newSell, previousActivityName)
                finish()
            }
            BillStartMode.INCOME_MODE -> {
                NewSellActivity.startRepeatIncome(this, income, previousActivityName)
                finish()
            }
        }
    }

    /**
     * First step of annulling: a non-cancelable warning whose positive button leads to the reason
     * choice.
     */
    private fun askCancelQuestion() {
        MaterialDialog
            .Builder(this)
            .title(getString(R.string.warning_text))
            .content(getString(R.string.check_annul_warning_text))
            .positiveText(getString(R.string.annul))
            .positiveColorRes(R.color.orangeMain)
            .onPositive { _, _ ->
                askCancelReason()
            }
            .negativeText(getString(R.string.cancel_text))
            .negativeColorRes(R.color.orangeMain)
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .cancelable(false)
            .build()
            .show()
    }

    /**
     * Second step: a single-choice list with the first reason preselected; the chosen reason's
     * text becomes the cancel description.
     */
    private fun askCancelReason() {
        MaterialDialog
            .Builder(this)
            .title(getString(R.string.choose_annul_reason))
            .items(
                arrayListOf(
                    getString(R.string.annul_reason_by_mistake),
                    getString(R.string.annul_reason_return),
                ),
            )
            .itemsCallbackSingleChoice(
                0,
            ) { _, _, _, text ->
                cancelBill(text.toString())
                // Returning true accepts the choice in the dialog.
                true
            }
            .positiveText(getString(R.string.annul))
            .positiveColorRes(R.color.orangeMain)
            .negativeText(getString(R.string.cancel_text))
            .negativeColorRes(R.color.orangeMain)
            .onNegative { dialog, _ -> dialog.dismiss() }
            .cancelable(false)
            .build()
            .show()
    }

    /**
     * Sends the cancel request only when the app state is Online; otherwise it shows the
     * no-connection error and no request is made.
     */
    private fun cancelBill(description: String) {
        val appState = appStateUseCase.repository.getSettings()
        if (appState is ConnectionState.Online) {
            showProgress()
            // In new-sell mode a null receiptUuid is sent as an empty string; in income mode
            // incomeId is sent.
            checkInteractor
                .cancelReceipt(
                    if (startMode == BillStartMode.NEW_SELL_MODE) newSell.receiptUuid ?: "" else incomeId,
                    description,
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // On success the progress is hidden and the screen closes; errors go to
                    // errorConsumer.
                    hideProgress()
                    finish()
                }, errorConsumer)
                .addTo(compositeStop)
        } else {
            onFailureNoInternet()
        }
    }

    /**
     * Failure callback for the check request: hides the progress and shows the message with an OK
     * button.
     */
    internal fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    private fun onFailureNoInternet() {
        hideProgress()
        val errorText = getString(R.string.no_connection_error_text)
        showFailWithOkButton(errorText)
    }

    /**
     * Asks the server for the linked check by its id; the result goes to onCheckInfoSuccess and
     * errors to onFailure.
     */
    private fun getCheckInfo(checkId: String) {
        ServerHelper.sendRequestWithTokenBody0AndPathCheckRefresh(
            checkId,
            serverApiService::getCheckInfo,
            this::onCheckInfoSuccess,
            this::onFailure,
        )
    }

    /**
     * Reveals the check section, labels its link with the invoice id and makes a tap open
     * MainActivity in ShowCheck mode for this check.
     */
    internal fun onCheckInfoSuccess(check: CheckResponse) {
        findViewById<View>(R.id.check_info_container).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.check_info_container).setOnClickListener {
            val intent = MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.ShowCheck(check, false, ""), null, 12)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_check_link).text =
            getString(
                R.string.income_screen_check_link,
                check.invoiceId,
            )
    }

    /**
     * Builds the receipt print URL from the taxpayer INN and the receipt id of the current mode.
     */
    private fun formBillUrl(): String {
        val url =
            when (startMode) {
                BillStartMode.NEW_SELL_MODE -> {
                    "https://lknpd.nalog.ru/api/v1/receipt/${taxPayer?.inn}/${newSell.receiptUuid}/print"
                }
                BillStartMode.INCOME_MODE -> {
                    "https://lknpd.nalog.ru/api/v1/receipt/${taxPayer?.inn}/${incomeId}/print"
                }
            }
        return url
    }

    /**
     * Toggles the options menu; the icon's opened state and the card's visibility always change
     * together.
     */
    private fun onBillOptionsClick() {
        if (findViewById<BillOptionsImageView>(R.id.blue_circle_icon_image_view).isOptionsOpened) {
            findViewById<BillOptionsImageView>(R.id.blue_circle_icon_image_view).setOptionsClosed()
            findViewById<CardView>(R.id.bill_options_container).visibility = View.GONE
        } else {
            findViewById<BillOptionsImageView>(R.id.blue_circle_icon_image_view).setOptionsOpened()
            findViewById<CardView>(R.id.bill_options_container).visibility = View.VISIBLE
        }
    }

    /**
     * Shows the help text in a dialog fragment tagged "help".
     */
    private fun showHelpDialog() {
        val text = getString(R.string.bill_help_dialog_text)
        DialogHelpFragment
            .newInstance("", text)
            .show(supportFragmentManager, "help")
    }

    /**
     * Starts a blank new sale, passing the previous screen name on, and closes this screen; its
     * button is active only in new-sell mode.
     */
    private fun navigateToCreateNewBill() {
        NewSellActivity.startBlank(this, previousActivityName)
        finish()
    }

    /**
     * The overlay is shown only while the first-bill flag is still set, which onStop clears.
     */
    private fun setupOnboarding() {
        if (firstBillInteractor.isFirstBill()) showOnboarding()
    }

    /**
     * Shows the dim mask, the hint text, its arrow and the exit area that closes them.
     */
    private fun showOnboarding() {
        findViewById<FrameLayout>(R.id.exit_onboarding_view).visibility = View.VISIBLE
        findViewById<View>(R.id.bill_onboarding_mask).visibility = View.VISIBLE
        findViewById<TextView>(R.id.onboarding_options_text).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.onboarding_options_arrow).visibility = View.VISIBLE
    }

    /**
     * Hides all four onboarding views; the first-bill flag itself is cleared only in onStop.
     */
    private fun closeOnboarding() {
        findViewById<FrameLayout>(R.id.exit_onboarding_view).visibility = View.GONE
        findViewById<View>(R.id.bill_onboarding_mask).visibility = View.GONE
        findViewById<TextView>(R.id.onboarding_options_text).visibility = View.GONE
        findViewById<ImageView>(R.id.onboarding_options_arrow).visibility = View.GONE
    }
}
