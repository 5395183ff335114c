/*
 * Shows the user's payment documents that are not yet paid and lets them either pay them or open
 * one as a PDF. Loading is a chain: onCreate requests saved card bindings,
 * onSuccessGetPaymentBindings then requests the payments, and onSuccessGetPayments builds the list
 * and wires the two mode buttons. The isPaying flag, shared by those buttons, pay and Pay, decides
 * whether a tapped row starts a payment or downloads a document. A payment goes through an
 * optional card-choice dialog to processPayment, and its success opens WebActivity for a result;
 * when that result comes back under REQUEST_CODE, this screen passes REQUEST_CODE to its caller
 * and finishes.
 */
package com.cyrabex.samoz.samozan.view.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.model.PaymentBinding
import com.cyrabex.samoz.samozan.server.model.PaymentBindings
import com.cyrabex.samoz.samozan.server.model.PaymentDocument
import com.cyrabex.samoz.samozan.server.request.GetPaymentsResponse
import com.cyrabex.samoz.samozan.server.request.ProcessMultiplePaymentRequest
import com.cyrabex.samoz.samozan.server.response.ProcessMultiplePaymentResponse
import com.cyrabex.samoz.samozan.server.response.SyncPaymentStatusResponse
import androidx.core.content.FileProvider
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.google.gson.GsonBuilder

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements both adapter listener interfaces, so rows in the card dialog call onCardChoosen and
 * rows in the payment list call Pay.
 */
class PaymentActivity : BaseActivity(), ChooseCardAdapter.ChooseCardListener,
    PaymentsAdapter.PaymentsAdapterListener {
    private lateinit var recyclerView: RecyclerView
    private lateinit var paymentsAdapter: PaymentsAdapter
    private lateinit var withNewCard: RelativeLayout
    private lateinit var sendDocument: RelativeLayout
    private lateinit var sumToPay: TextView
    private lateinit var payView: TextView

    /**
     * Set only in onSuccessGetPayments.
     */
    private var paymentsResp: GetPaymentsResponse? = null
    /**
     * Assigned in onSuccessGetPaymentBindings and read by pay; the failure handler checks
     * isInitialized because a failed first request leaves it unset.
     */
    private lateinit var bindings: ArrayList<PaymentBinding>
    /**
     * Kept so onStop and onCardChoosen can dismiss the open card dialog.
     */
    private var chooseCardDialog: MaterialDialog? = null

    /**
     * True means payment mode, the default; false means document mode. The withNewCard and
     * sendDocument buttons switch it.
     */
    private var isPaying = true

    companion object {
        /**
         * Used both as the request code for WebActivity and as the result code handed back to this
         * activity's caller.
         */
        const val REQUEST_CODE = 123
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        findViewById<TextView>(R.id.title_text).typeface =
            Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        findViewById<ImageView>(R.id.back_button).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.question).setOnClickListener {
            DialogHelpFragment.newInstance(
                "Выбор способа оплаты",
                "Оплата начисленных налогов должна быть произведена до 25 числа месяца, следующего за расчетным периодом. Оплатить налог можно непосредственно из мобильного приложения \"Мой налог\" с использованием банковской карты и в отделениях банков по платежной квитанции с QR-кодом. Также Вы можете дать поручение на уплату налогов от своего имени выбранному партнеру в Вашем профиле (при наличии соответствующих с ним договоренностей)."
            ).show(supportFragmentManager, "help")
        }

        recyclerView = findViewById(R.id.recycler_view)
        withNewCard = findViewById(R.id.with_new_card)
        sendDocument = findViewById(R.id.send_document)
        sumToPay = findViewById(R.id.sum_to_pay)
        payView = findViewById(R.id.pay)

        // The progress started here is hidden by onSuccessGetPayments or by a failure handler. The
        // payments request is sent only after the bindings arrive.
        showProgress()
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getPaymentBindings,
            this::onSuccessGetPaymentBindings,
            this::onFailedGetPaymentBindings, this::onFailedGetPaymentBindings
        )
    }

    /**
     * Keeps the card dialog from staying open while the activity is stopped.
     */
    override fun onStop() {
        super.onStop()
        chooseCardDialog?.dismiss()
    }

    /**
     * Any result for REQUEST_CODE closes this screen, whatever its resultCode, and reports
     * REQUEST_CODE upward.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            setResult(REQUEST_CODE, Intent())
            finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Bindings are stored before the payments are requested, so they are set by the time the pay
     * button is wired.
     */
    fun onSuccessGetPaymentBindings(resp: PaymentBindings) {
        bindings = resp.bindings
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getPayments,
            this::onSuccessGetPayments,
            this::onFailure, this::onFailure
        )
    }

    /**
     * PAID documents are skipped. Every other document becomes a row, but only CREATED, FAILED and
     * REGISTERED ones join the "pay all" list. For example, documents that are CREATED, PAID and
     * of some other status give two rows and one payable index.
     */
    fun onSuccessGetPayments(resp: GetPaymentsResponse) {
        hideProgress()
        paymentsResp = resp
        val documents = arrayListOf<String>()
        val items = arrayListOf<PaymentItem>()
        paymentsResp!!.paymentDocuments.forEach {
            if (it.status != PaymentDocument.Status.PAID) {
                items.add(PaymentItem(it))
                if (it.status == PaymentDocument.Status.CREATED ||
                    it.status == PaymentDocument.Status.FAILED ||
                    it.status == PaymentDocument.Status.REGISTERED
                ) {
                    documents.add(it.documentIndex)
                }
            }
        }

        paymentsAdapter = PaymentsAdapter(this, items, this, true)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = paymentsAdapter
        // A null totalUnpaid is shown as a zero amount.
        val sum = CurrencyHelper.formatCurrency(paymentsResp!!.totalUnpaid?.toDouble() ?: 0.0, true)
        sumToPay.text = "Итого к оплате: $sum"
        // The click captures the payable list built above, so "pay all" always uses the indexes
        // from the latest load.
        payView.setOnClickListener { pay(documents) }
        // With nothing payable the button is disabled; neither mode button enables it again.
        if (documents.isEmpty())
            payView.isEnabled = false

        // Document mode hides the pay button and the total and takes the adapter out of payment
        // mode; notifyDataSetChanged redraws every row for the new mode.
        sendDocument.setOnClickListener {
            isPaying = false
            sendDocument.setBackgroundResource(R.drawable.rounded_rect_orange_stroke_10dp)
            withNewCard.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_10dp)
            payView.visibility = View.GONE
            sumToPay.visibility = View.GONE
            paymentsAdapter.inPaymentMode = false
            paymentsAdapter.notifyDataSetChanged()
        }
        // Payment mode restores the button, its label, the total and the adapter mode.
        withNewCard.setOnClickListener {
            isPaying = true
            withNewCard.setBackgroundResource(R.drawable.rounded_rect_orange_stroke_10dp)
            sendDocument.setBackgroundResource(R.drawable.rounded_rect_gray_stroke_10dp)
            payView.text = "Оплатить всё"
            payView.visibility = View.VISIBLE
            sumToPay.visibility = View.VISIBLE
            paymentsAdapter.inPaymentMode = true
            paymentsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears any stored bindings so that pay falls back to paying without a saved card.
     */
    fun onFailedGetPaymentBindings(error: String) {
        hideProgress()
        showFailWithOkButton(error)
        if (this::bindings.isInitialized)
            bindings.clear()
    }

    /**
     * Does nothing in document mode. With no saved cards it pays at once with a null card id;
     * otherwise it opens a dialog to choose a card.
     */
    private fun pay(documents: ArrayList<String>) {
        if (!isPaying)
            return

        if (bindings.isEmpty()) {
            processPayment(null, documents)
            return
        }

        // Only one card dialog is open at a time, and `chooseCardDialog` always points at the
        // latest one for onStop and onCardChoosen.
        chooseCardDialog?.dismiss()
        val dialog = MaterialDialog.Builder(this)
            .customView(R.layout.choose_card_dialog, true)
            .build()
        chooseCardDialog = dialog

        dialog.view.findViewById<TextView>(R.id.dialog_text).typeface =
            Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        // The list starts with a null entry ahead of the saved cards, so two bindings give the
        // adapter three items.
        val list = arrayListOf<PaymentBinding?>(null)
        list.addAll(bindings)
        val rv = dialog.view.findViewById<RecyclerView>(R.id.recycler_view)
        // The documents are handed to the adapter so the chosen card comes back with the same list
        // through onCardChoosen.
        val adapter = ChooseCardAdapter(list, this, this, documents)
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv.adapter = adapter

        dialog.show()
    }

    /**
     * An empty document list shows a dialog that cannot be cancelled, asking the user to re-enter
     * the screen; pressing OK finishes the activity.
     */
    private fun processPayment(cardId: Long?, documentIds: ArrayList<String>) {
        if (documentIds.isEmpty()) {
            MaterialDialog.Builder(this)
                .title("Ошибка")
                .content("Перезайдите на экран оплаты.")
                .positiveText("ОК")
                .positiveColorRes(R.color.orangeMain)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .cancelable(false)
                .build()
                .show()
            return
        }

        val req = ProcessMultiplePaymentRequest()
        // The return and fail URLs are built from the first document index only, even when several
        // documents are paid together.
        req.returnUrl = "https://lkfl/sales/payment/${documentIds[0]}/success"
        req.failUrl = "https://lkfl/sales/payment/${documentIds[0]}/fail"
        req.documentIndexes = documentIds
        // Null when no saved card is used.
        req.cardId = cardId

        showProgress()
        ServerHelper.sendRequestWithTokenCheckRefresh(
            req, serverApiService::processMultiplePayments,
            this::onSuccessProcessPayments, this::onFailure, this::onFailure
        )
    }

    /**
     * Downloads the printable document, writes it into the external cache under a timestamped
     * name, and opens it through a FileProvider content URI with a read grant for the viewer app.
     */
    private fun showSendDocument(documentIndex: String) {
        val resp = serverApiService.printPaymentDocument(documentIndex)
        showProgress()
        resp.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                var errStr = "Ошибка взаимодействия с сервером, попробуйте ещё раз"

                // Only code 200 with a body counts as success. Any other response tries to read a
                // BusinessErrorResponse message from the error body, and keeps the generic text if
                // parsing throws or the message is null.
                if (response.body() != null && response.code() == 200) {
                    // The millisecond timestamp keeps repeated downloads from overwriting each
                    // other.
                    val name = "payment_info_" + Date().time + ".pdf"
                    if (writeResponseBodyToDisk(response.body()!!, name)) {
                        // Rebuilds the same path that writeResponseBodyToDisk wrote to, from
                        // externalCacheDir and the name.
                        val path = File(externalCacheDir, name)
                        val contentUri = FileProvider.getUriForFile(
                            this@PaymentActivity,
                            applicationContext.packageName,
                            path
                        )

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(contentUri, "application/pdf")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                        try {
                            // Progress is hidden before startActivity, so the catch below only
                            // needs to show the message.
                            hideProgress()
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // The message asks the user to install an app that reads PDFs.
                            showFailWithOkButton("Установить приложение для чтения PDF")
                        }
                    } else {
                        hideProgress()
                        showFailWithOkButton(errStr)
                    }
                } else {
                    try {
                        val gson = GsonBuilder().create()
                        if (response.errorBody() != null) {
                            val errResp = gson.fromJson(
                                response.errorBody()?.string(),
                                BusinessErrorResponse::class.java
                            )
                            errStr = errResp?.message ?: errStr
                        }
                    } catch (e: Throwable) {
                    }

                    hideProgress()
                    showFailWithOkButton(errStr)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideProgress()
                showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
            }
        })
    }

    /**
     * Shared failure handler for both failure paths of the payments list and of payment
     * processing.
     */
    fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * On success, opens the payment form URL in WebActivity for a result. Otherwise it shows the
     * server's message, or a default payment error when that is null.
     */
    fun onSuccessProcessPayments(resp: ProcessMultiplePaymentResponse) {
        hideProgress()
        if (resp.success) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra(WebActivity.URL_EXTRA, resp.formUrl)
            startActivityForResult(intent, REQUEST_CODE)
        } else {
            showFailWithOkButton(resp.errorMessage ?: "Ошибка оплаты")
        }
    }

    /**
     * REGISTERED_NOT_PAYED and DEPOSITED_SUCCESFULLY both close the screen with REQUEST_CODE; any
     * other status shows its message only when one is present.
     */
    private fun onSuccessSyncStatus(resp: SyncPaymentStatusResponse) {
        hideProgress()
        if (resp.extStatus == PaymentDocument.ExtStatus.REGISTERED_NOT_PAYED ||
            resp.extStatus == PaymentDocument.ExtStatus.DEPOSITED_SUCCESFULLY
        ) {
            setResult(REQUEST_CODE, Intent())
            finish()
        } else {
            if (resp.extStatusMsg != null)
                showFailWithOkButton(resp.extStatusMsg!!)
        }
    }

    /**
     * Dismisses the dialog before starting the payment, so it is not left open behind the progress
     * indicator.
     */
    override fun onCardChoosen(id: Long?, documents: ArrayList<String>) {
        chooseCardDialog?.dismiss()
        processPayment(id, documents)
    }

    /**
     * The cast holds because every adapter item is built as a PaymentItem in onSuccessGetPayments.
     * In payment mode one document goes through the same card flow as "pay all"; in document mode
     * it is downloaded.
     */
    override fun Pay(position: Int) {
        val documentIndex = (paymentsAdapter.data[position] as PaymentItem).document.documentIndex

        if (isPaying) {
            pay(arrayListOf(documentIndex))
        } else {
            showSendDocument(documentIndex)
        }
    }

    /**
     * Copies the body stream into the cache file in 4096-byte chunks until read returns -1, then
     * flushes. An IOException gives false, and both streams are closed in finally whether or not
     * the copy succeeded.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, name: String): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            val futureStudioIconFile: File = File(externalCacheDir.toString() + File.separator + name)
            // Prints the target path to standard output.
            println("file name  $futureStudioIconFile")
            val fileReader = ByteArray(4096)

            body.contentLength()
            inputStream = body.byteStream()
            outputStream = FileOutputStream(futureStudioIconFile)
            while (true) {

                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)
            }

            outputStream.flush()
            return true
        } catch (e: IOException) {
            return false
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }
}
