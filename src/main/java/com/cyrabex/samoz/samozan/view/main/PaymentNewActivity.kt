/*
 * Shows a tax payment summary built from one of three Intent extras and lets the user either pay
 * by card or download a PDF payment document. The initial call loads the saved card bindings, and
 * only then is the pay button wired up. The pay button's action depends on the label text that the
 * two option rows set. The card path runs through the card dialog, onCardChoosen, processPayment
 * and onSuccess into WebActivity, whose result closes this screen. The document path runs
 * showSendDocument, then writeResponseBodyToDisk, then opens a PDF viewer through FileProvider,
 * and the online and offline hooks toggle all three controls.
 */
package com.cyrabex.samoz.samozan.view.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.PayData
import com.cyrabex.samoz.samozan.server.PayDataNew
import com.cyrabex.samoz.samozan.server.PaymentResp
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.model.PaymentBinding
import com.cyrabex.samoz.samozan.server.model.PaymentBindings
import com.cyrabex.samoz.samozan.server.request.GetPaymentsResponse
import com.cyrabex.samoz.samozan.server.response.RegionTax
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import androidx.core.content.FileProvider
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentNewActivity : BaseActivity(), ChooseCardNewAdapter.ChooseCardListener {
    /**
     * These getters call findViewById on every access and cache nothing, so they work only after
     * setContentView in onCreate.
     */
    private val back_button: Button get() = findViewById(R.id.back_button)
    private val question: TextView get() = findViewById(R.id.question)
    private val title_text: TextView get() = findViewById(R.id.title_text)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)


    /**
     * Only this source is read by the pay and document handlers; localTaxInfo and localTaxInfoHist
     * affect only what is displayed.
     */
    private var dataTotalTaxInfo: TotalTaxInfo? = null
    private lateinit var sumToPay: TextView
    private lateinit var paymentsResp: GetPaymentsResponse
    private var localTaxInfo : RegionTax? = null
    private var localTaxInfoHist : RegionTax? = null
    /**
     * Read from the PENY_SWITCH and TAX_SWITCH extras, and used only when the screen is filled
     * from localTaxInfo.
     */
    private var isPenySwith : Boolean = false
    private var isTaxSwitch : Boolean = false
    private lateinit var tax: TextView
    private lateinit var penalty: TextView
    private lateinit var dateText: TextView
    private lateinit var debt: TextView
    private lateinit var penaltyText: TextView
    private lateinit var debtText: TextView
    private lateinit var withNewCard: RelativeLayout
    private lateinit var sendDocument: RelativeLayout
    private lateinit var payView: TextView
    /**
     * Assigned in onSuccessGetPaymentBindings and read only by the pay listener, which is created
     * in that same method, so it is set before any read.
     */
    private lateinit var bindings: ArrayList<PaymentBinding>
    /**
     * Kept so an open card dialog can be dismissed before a new one replaces it, and so
     * onCardChoosen can close it.
     */
    private var chooseCardDialog: MaterialDialog? = null

    /**
     * The lambda requests the payment bindings with the token. Success goes to
     * onSuccessGetPaymentBindings and failure to onFailedGetPaymentBindings.
     */
    override fun getInitialCall(): (() -> Unit)? =
        {
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getPaymentBindings,
                ::onSuccessGetPaymentBindings,
                ::onFailedGetPaymentBindings
            )
        }

    /**
     * REQUEST_CODE does two jobs: it is the request code for WebActivity and the result code
     * handed back to this screen's caller.
     */
    companion object {
        val PENY_SWITCH = "PENY_SWITCH"
        val TAX_SWITCH = "TAX_SWITCH"
        val REQUEST_CODE = 122
        val PAY_DATA_KEY = "paydata"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_new)

        setSupportActionBar(toolbar)
        title_text.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        back_button.setOnClickListener { onBackPressed() }

        // The as? casts give null when an extra is absent or of another type, which lets the
        // source chain below fall through to the next extra.
        dataTotalTaxInfo = intent.getSerializableExtra(PAY_DATA_KEY) as? TotalTaxInfo
        localTaxInfo = intent.getSerializableExtra("localtaxinfo") as? RegionTax
        localTaxInfoHist = intent.getSerializableExtra("localtaxinfohist") as? RegionTax
        isPenySwith = intent.getBooleanExtra(PENY_SWITCH, false)
        isTaxSwitch = intent.getBooleanExtra(TAX_SWITCH, false)
        withNewCard = findViewById(R.id.with_new_card)
        sendDocument = findViewById(R.id.send_document)
        penaltyText = findViewById(R.id.penalty_text)
        debtText = findViewById(R.id.debt_text)

        // Opens a static help dialog that explains the payment options.
        question.setOnClickListener() {
            DialogHelpFragment
                .newInstance("Выбор способа оплаты", "Оплатить налог можно непосредственно из " +
                    "мобильного приложения “Мой налог” с использованием банковской карты и в " +
                    "отделениях банков по платежной квитанции с QR-кодом. Также Вы можете дать " +
                    "поручение на оплату налогов от своего имени выбранному партнеру в Вашем " +
                    "профиле (при наличии соответствующих с ним договоренностей).")
                .show(supportFragmentManager, "help")
        }

        withNewCard = findViewById(R.id.with_new_card)
        sendDocument = findViewById(R.id.send_document)
        sumToPay = findViewById(R.id.sum_to_pay)
        payView = findViewById(R.id.pay)
        debt = findViewById(R.id.debt)
        penalty = findViewById(R.id.penalty)
        dateText = findViewById(R.id.date)
        // This screen expects a TotalTaxInfo under PAY_DATA_KEY. Without it, the date line is
        // left as is and the branches below run.
        if (dataTotalTaxInfo != null) dateText.text =
                "Налог за " + DateHelper.getPaymentPeriodMonthYearWithFirstUpperCasePay(
                    dataTotalTaxInfo!!.taxPeriodId.toString()
                )
        tax = findViewById(R.id.tax)
        // The sources are checked in order: dataTotalTaxInfo first, then localTaxInfo, then
        // localTaxInfoHist. For this first source, an amount of exactly 0.0 hides its value, its
        // label and its divider line. For example, tax 0.0, debt 250.0 and penalty 12.5 leave only
        // the debt and penalty rows. A zero tax also hides the period line.
        if (dataTotalTaxInfo != null) {
            sumToPay.text =
                "Итого к оплате: " + CurrencyHelper.formatCurrency(
                    dataTotalTaxInfo!!.totalForPayment!!,
                    true
                )
            if (dataTotalTaxInfo?.tax == 0.0) {
                tax.visibility = View.GONE
                dateText.visibility = View.GONE
                findViewById<View>(R.id.tax_line).visibility = View.GONE
            }
            else tax.text = CurrencyHelper.formatCurrency(dataTotalTaxInfo!!.tax, true)
            if (dataTotalTaxInfo?.debt == 0.0) {
                debt.visibility = View.GONE
                debtText.visibility = View.GONE
                findViewById<View>(R.id.debt_line).visibility = View.GONE
            }
            else debt.text = CurrencyHelper.formatCurrency(dataTotalTaxInfo!!.debt, true)
            if (dataTotalTaxInfo?.penalty == 0.0) {
                penalty.visibility = View.GONE
                penaltyText.visibility = View.GONE
                findViewById<View>(R.id.penalty_line).visibility = View.GONE
            }
            else penalty.text = CurrencyHelper.formatCurrency(dataTotalTaxInfo!!.penalty, true)
            sumToPay.text = "Итого к оплате: " + CurrencyHelper.formatCurrency(dataTotalTaxInfo!!.totalForPayment!!, true)
            if (dataTotalTaxInfo?.total == 0.0) {
            }
        } else if (localTaxInfo != null) {
            // All four switch combinations are covered. Here, with both switches on, a zero amount
            // hides only its value view, not its label or line.
            if (isPenySwith && isTaxSwitch) {
                if (localTaxInfo?.tax == 0.0) {
                    tax.visibility = View.GONE
                } else tax.text = CurrencyHelper.formatCurrency(localTaxInfo!!.tax!!,true)

                if (localTaxInfo?.debt == 0.0) {
                    debt.visibility = View.GONE
                } else debt.text = CurrencyHelper.formatCurrency(localTaxInfo!!.debt!!,true)

                if (localTaxInfo?.penalty == 0.0) {
                    penalty.visibility = View.GONE
                } else penalty.text = CurrencyHelper.formatCurrency(localTaxInfo!!.penalty!!,true)
                sumToPay.text =
                    "Итого к оплате: " + CurrencyHelper.formatCurrency(localTaxInfo!!.totalForPayment!!, true)
                if (localTaxInfo?.total == 0.0) {
                }
            }
            else if (isPenySwith && !isTaxSwitch) {
                // With penalties on and tax off, tax shows a literal 0 plus the rouble sign, while
                // the total is still totalForPayment.
                tax.text = 0.toString()+CurrencyHelper.roubleSign
                debt.text = CurrencyHelper.formatCurrency(localTaxInfo!!.debt!!,true)
                penalty.text = CurrencyHelper.formatCurrency(localTaxInfo!!.penalty!!,true)
                sumToPay.text =
                    "Итого к оплате: " + CurrencyHelper.formatCurrency(
                        localTaxInfo!!.totalForPayment!!,
                        true
                    )
                if (localTaxInfo?.total == 0.0) {
                }
            }
            else if (!isPenySwith && isTaxSwitch) {
                // With tax on and penalties off, tax is shown unformatted and debt is shown as
                // zero. The total is total minus debt, also unformatted: a total of 1500.0 and a
                // debt of 300.0 give 1200.0 plus the rouble sign.
                tax.text = localTaxInfo?.tax.toString()+CurrencyHelper.roubleSign
                debt.text = CurrencyHelper.formatCurrency(0.0,true)
                penalty.text = CurrencyHelper.formatCurrency(localTaxInfo!!.penalty!!,true)
                sumToPay.text = "Итого к оплате: "+ (localTaxInfo!!.total!! - localTaxInfo!!.debt!!)+CurrencyHelper.roubleSign
                if ((localTaxInfo!!.total!! - localTaxInfo!!.debt!!) == 0.0 ) {
                }
            } else {
                // With both switches off, every amount and the total show zero.
                tax.text = CurrencyHelper.formatCurrency(0.0,true)
                debt.text = CurrencyHelper.formatCurrency(0.0,true)
                penalty.text = CurrencyHelper.formatCurrency(0.0,true)
                sumToPay.text = "Итого к оплате: " + CurrencyHelper.formatCurrency(0.0,true)
            }
        } else if (localTaxInfoHist != null) {
            // History data uses the same zero-hiding as the first branch, but only the value views
            // are hidden.
            if (localTaxInfoHist?.tax == 0.0) {
                tax.visibility = View.GONE
            } else tax.text = CurrencyHelper.formatCurrency(localTaxInfoHist!!.tax!!,true)
            if (localTaxInfoHist?.debt == 0.0) {
                debt.visibility = View.GONE
            } else debt.text = CurrencyHelper.formatCurrency(localTaxInfoHist!!.debt!!,true)
            if (localTaxInfoHist?.penalty == 0.0) {
                penalty.visibility = View.GONE
            } else penalty.text = CurrencyHelper.formatCurrency(localTaxInfoHist!!.penalty!!,true)
            sumToPay.text = "Итого к оплате: " + CurrencyHelper.formatCurrency(localTaxInfoHist!!.totalForPayment!!, true)
            if (localTaxInfoHist?.total == 0.0) {
            }
        }

            // Selects card mode. The pay button label set here is the text the pay listener
            // compares against to choose the card dialog.
            withNewCard.setOnClickListener {
                payView.text = "ОПЛАТИТЬ"
                withNewCard.setBackgroundResource(R.drawable.rounded_rect_orange_stroke_10dp)
                sendDocument.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_10dp)
            }

            // Tapping this row fetches the document at once. It checks totalForPayment, then
            // penalty, then debt, and the first nonzero amount triggers the same steps. When all
            // three are 0.0, nothing changes and the pay label keeps its previous text.
            sendDocument.setOnClickListener {
                if (dataTotalTaxInfo!!.totalForPayment!! != 0.0) {
                    payView.text = "ПОЛУЧИТЬ"
                    val data = PayData()
                    data.cardId = 0.toString()
                    data.returnUrl = "https://lkfl/sales/payment/success"
                    showSendDocument(data)
                    sendDocument.setBackgroundResource(R.drawable.rounded_rect_orange_stroke_10dp)
                    withNewCard.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_10dp)
                } else {
                    if (dataTotalTaxInfo!!.penalty != 0.0) {
                        payView.text = "ПОЛУЧИТЬ"
                        val data = PayData()
                        data.cardId = 0.toString()
                        data.returnUrl = "https://lkfl/sales/payment/success"
                        showSendDocument(data)
                        sendDocument.setBackgroundResource(R.drawable.rounded_rect_orange_stroke_10dp)
                        withNewCard.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_10dp)
                    } else {
                        if (dataTotalTaxInfo!!.debt != 0.0) {
                            payView.text = "ПОЛУЧИТЬ"
                            val data = PayData()
                            data.cardId = 0.toString()
                            data.returnUrl = "https://lkfl/sales/payment/success"
                            showSendDocument(data)
                            sendDocument.setBackgroundResource(R.drawable.rounded_rect_orange_stroke_10dp)
                            withNewCard.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_10dp)
                        }
                    }
                }
            }

    }

    /**
     * Re-enables the pay button and both option rows when the connection returns.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        payView.isEnabled = true
        sendDocument.isEnabled = true
        withNewCard.isEnabled = true
    }

    /**
     * Disables the same three controls offline, so neither a payment nor a document request can
     * start.
     */
    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        payView.isEnabled = false
        sendDocument.isEnabled = false
        withNewCard.isEnabled = false
    }

    /**
     * Stores the bindings and keeps the first card's id for the document path, or an empty string
     * when there are none. The pay listener branches on the current label text. The card label
     * leads to the amount check and the card dialog, and any other text leads to the document
     * request when an amount is positive.
     */
    fun onSuccessGetPaymentBindings(paymentBindings: PaymentBindings) {
        bindings = paymentBindings.bindings
        var cardId = ""
        if (paymentBindings.bindings != null && paymentBindings.bindings.size > 0) {
            cardId = paymentBindings.bindings[0].id.toString()
        }

        payView.setOnClickListener {
            if (payView.text.toString() == "ОПЛАТИТЬ") {
                // Amounts strictly between 0 and 1 only get an explanatory dialog. For example,
                // 0.5 shows it, while 1.0 opens the card list.
                if (dataTotalTaxInfo!!.totalForPayment!! > 0.0 && dataTotalTaxInfo!!.totalForPayment!! < 1) {
                    MaterialDialog.Builder(this)
                        .title("Оплата налога")
                        .content("Начисление до 1 рубля можно оплатить через квитанцию")
                        .positiveText("Закрыть")
                        .onPositive { dialog, which ->
                            dialog.dismiss()
                        }
                        .positiveColorRes(R.color.orangeMain)
                        .cancelable(false)
                        .build()
                        .show()
                } else {
                    // Dismisses any earlier card dialog first, so that only one dialog is tracked
                    // and shown.
                    chooseCardDialog?.dismiss()
                    chooseCardDialog = MaterialDialog.Builder(this)
                        .customView(R.layout.choose_card_dialog, true)
                        .build()

                    chooseCardDialog!!.view.findViewById<TextView>(R.id.dialog_text).typeface =
                        Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
                    // The list starts with a null entry followed by the saved cards. A null id
                    // reaching processPayment becomes the string "null" through toString.
                    val listBindings = ArrayList<PaymentBinding?>()
                    listBindings.add(null)
                    listBindings.addAll(bindings)
                    val list =
                        chooseCardDialog!!.view.findViewById<RecyclerView>(R.id.recycler_view)
                    // The adapter reports the chosen card back through onCardChoosen, because this
                    // activity is passed as the listener.
                    val adapter = ChooseCardNewAdapter(listBindings, this, this)
                    list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    list.adapter = adapter
                    chooseCardDialog!!.show()
                }

            } else if (dataTotalTaxInfo != null && ((dataTotalTaxInfo!!.totalForPayment!! > 0.0) ||
                (dataTotalTaxInfo!!.penalty > 0.0) || (dataTotalTaxInfo!!.debt > 0.0))) {
                // Non-card mode: requests the document with the first binding's id, provided at
                // least one of the three amounts is positive.
                showProgress()
                val data = PayData()
                data.cardId = cardId
                data.returnUrl = "https://lkfl/sales/payment/success"
                showSendDocument(data)
            }
        }
    }

    /**
     * Hides the progress indicator and shows a fixed payment error text.
     */
    fun onFailedGetPaymentBindings(msg: String) {
        hideProgress()
        showFailWithOkButton("Ошибка оплаты")
    }

    /**
     * A non-null response opens its formUrl in WebActivity for a result. A null response shows the
     * payment error.
     */
    fun onSuccess(paymentResp: PaymentResp?) {
        hideProgress()
        if (paymentResp != null) {
            var i = Intent(this, WebActivity::class.java)
            i.putExtra(WebActivity.URL_EXTRA, paymentResp.formUrl)
            startActivityForResult(i, REQUEST_CODE)
        } else {
            showFailWithOkButton("Ошибка оплаты")
        }
    }

    /**
     * Any result from WebActivity, whatever its resultCode, closes this screen and passes
     * REQUEST_CODE to the caller as the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            setResult(REQUEST_CODE, Intent())
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends a PayDataNew with oktmo and selected set to null to the pdf endpoint asynchronously. A
     * 200 response with a body is saved and opened, and every other outcome ends in hideProgress
     * and an error dialog.
     */
    private fun showSendDocument(request: PayData) {
        val payDataNew = PayDataNew()
        payDataNew.oktmo = null
        payDataNew.selected = null

        val call = serverApiService.pdf(payDataNew)
        showProgress()
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val message: String

                if (response.body() != null && response.code() == 200) {
                    // The millisecond timestamp keeps each download's file name distinct.
                    val pdfName = "payment_info_" + Date().time + ".pdf"

                    val result = writeResponseBodyToDisk(response.body()!!, pdfName)
                    if (result) {
                        // The file is rebuilt from externalCacheDir and the same name, so it must
                        // match the path that writeResponseBodyToDisk wrote. The FileProvider
                        // authority is the package name, so a provider with that authority must be
                        // declared.
                        val file = File(externalCacheDir, pdfName)
                        val uri =
                            FileProvider.getUriForFile(this@PaymentNewActivity, applicationContext.packageName, file)
                        val target = Intent(Intent.ACTION_VIEW)
                        target.setDataAndType(uri, "application/pdf")
                        // The read grant lets the external viewer open the content URI. Progress
                        // is hidden before starting it, so the indicator also clears when no
                        // viewer exists.
                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                        try {
                            hideProgress()
                            startActivity(target)
                        } catch (e: ActivityNotFoundException) {
                            showFailWithOkButton("Установить приложение для чтения PDF")
                        }

                    } else {
                        hideProgress()
                        showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
                    }
                } else {
                    // Non-5xx responses that have an error body show the server's message. The
                    // others show the generic text.
                    if (response.errorBody() != null && !(response.code() in 500..599)) {
                        // Parses the error body as a BusinessErrorResponse. A null message or any
                        // exception while reading or parsing falls back to the generic text.
                        message = try {
                            val gson: Gson = GsonBuilder().create()
                            val msg = gson.fromJson(
                                response.errorBody()?.string(),
                                BusinessErrorResponse::class.java
                            )
                            msg.message ?: "Ошибка взаимодействия с сервером, попробуйте ещё раз"
                        } catch (e: Throwable) {
                            "Ошибка взаимодействия с сервером, попробуйте ещё раз"
                        }
                    } else {
                        message = "Ошибка взаимодействия с сервером, попробуйте ещё раз"
                    }

                    hideProgress()
                    showFailWithOkButton(message)
                }
            }

            // Network or conversion failures show the generic server error.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideProgress()
                showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
            }
        })
    }

    /**
     * Copies the body stream into externalCacheDir under fileName and returns true on success or
     * false on an IOException. The finally block closes both streams whenever they were opened,
     * and the outer catch turns an IOException from a close into false.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, fileName: String): Boolean {
        try {
            val path = externalCacheDir
            val futureStudioIconFile = File(path.toString() + File.separator + fileName)
            println("file name  $futureStudioIconFile")

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)

                body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)

                // read returns -1 at end of stream, and only numBytes are written because the last
                // chunk can be partial. For example, 10000 bytes are written as 4096, 4096 and
                // 1808.
                while (true) {
                    val numBytes = inputStream!!.read(fileReader)
                    if (numBytes == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, numBytes)
                }
                outputStream.flush()

                return true
            } catch (e: IOException) {
                return false
            } finally {
                if (inputStream != null) {
                    inputStream.close()
                }

                if (outputStream != null) {
                    outputStream.close()
                }
            }
        } catch (e: IOException) {
            return false
        }

    }

    /**
     * Starts the payment before closing the dialog. processPayment shows its own progress
     * indicator.
     */
    override fun onCardChoosen(id: Long?) {
        processPayment(id)
        chooseCardDialog?.dismiss()
    }

    /**
     * Only a screen opened with dataTotalTaxInfo can pay by card; otherwise this returns without
     * any request. The PayData carries the card id and the return URL, and the response goes to
     * onSuccess or onPayFailed.
     */
    private fun processPayment(id: Long?) {
        if (dataTotalTaxInfo == null) {
            return
        }

        showProgress()

        val data = PayData()
        data.cardId = id.toString()
        data.returnUrl = "https://lkfl/sales/payment/success"
        ServerHelper.sendRequestWithTokenCheckRefresh(
            data,
            serverApiService::pay,
            ::onSuccess,
            ::onPayFailed
        )

    }
    /**
     * Unlike onFailedGetPaymentBindings, this shows the message it receives.
     */
    fun onPayFailed(msg: String) {
        hideProgress()
        showFailWithOkButton(msg)
    }
}
