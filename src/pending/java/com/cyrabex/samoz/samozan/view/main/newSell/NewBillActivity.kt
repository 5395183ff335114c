/*
 * Displays the receipt for a sale passed in through the intent. The sale is rendered to HTML,
 * turned into a bitmap on a background thread and shown in an image view. The new-check button and
 * the resend button both open NewSellActivity. Each first compares the stored server time with the
 * device clock and asks for confirmation when the device runs well ahead. Resend also passes the
 * copied sale fields read in onCreate, and the share action sends the same print link that is
 * given to the HTML formatter, built from the uuid resolved in onCreate.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.main.incomes.BillToHtmlFormatter
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.izettle.html2bitmap.Html2Bitmap
import com.izettle.html2bitmap.content.WebViewContent
import com.yandex.metrica.YandexMetrica
import java.util.Calendar
import timber.log.Timber

class NewBillActivity : BaseActivity() {

    private lateinit var done: TextView
    private lateinit var shareBillView: TextView
    private lateinit var noInternetText: TextView
    private lateinit var ivBack: ImageView
    private lateinit var ivNewCheck: ImageView
    /**
     * Receipt identifier used by both the rendered print link and shareBill. It starts empty and
     * is resolved in onCreate, first from the uuid extra and then from the sale itself.
     */
    private var uuid = ""

    /**
     * These copied sale fields are read from the intent in onCreate and passed back unchanged by
     * resendSale, so the next sale form opens prefilled. They are assigned only when onCreate gets
     * past the sale extra.
     */
    private lateinit var copySumString: String
    private lateinit var copyName: String
    private var copyType: Int = 0
    private lateinit var copyInnString: String
    private lateinit var copyInnName: String


    companion object {
        /**
         * Intent extra keys that callers use to pass the receipt uuid and the serialized
         * NewSellRequest to this screen.
         */
        val UUID_EXTRA = "uuidExtra"
        val NEW_SELL_EXTRA = "newSellExtra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_bill)
        ivBack = findViewById(R.id.iv_nav_back)
        ivBack.setOnClickListener { onBackPressed() }
        ivNewCheck = findViewById(R.id.iv_nav_new_check)
        // Any exception here, such as no stored time, a parse failure or a null date, skips the
        // clock check. The new sale screen then opens and this one finishes.
        ivNewCheck.setOnClickListener {
            try {
                val endDate = DateHelper.parseServerDate(SharedPrefsHellper.readTime(this)!!)
                //calendar of local time
                val calendar = Calendar.getInstance()
                var currentLocalTime = calendar.time
                // Long division truncates toward zero, so the result is whole minutes. For
                // example, -1,794,000 ms becomes -1794 s and then -29 min, which stays below the
                // warning threshold.
                var timeDiff =
                    (endDate!!.time - currentLocalTime.time).div(1000).div(60)
                Timber.tag("timecheck").d("time server " + endDate)
                Timber.tag("timecheck").d("time device $currentLocalTime")
                Timber.tag("timecheck").d("time differcence between 2 dates in MINUTES ON THIS CHECK $timeDiff")

                // The value is negative when the device clock is later than server time. If the
                // server time is 12:00 and the device shows 12:45, the result is -45 and the
                // dialog appears. If the device shows 12:20, the result is -20 and the screen
                // opens directly.
                if (timeDiff <= -30) {
                    MaterialDialog.Builder(this)
                        .title("Предупреждение")
                        .content(
                            getString(R.string.wrong_device_time_info_text)
                        )
                        .positiveText("Продолжить")
                        .positiveColorRes(R.color.orangeMain)
                        .onPositive { _, _ ->
                            startActivity(Intent(this, NewSellActivity::class.java))
                            // This activity finishes only after a confirmed warning or an
                            // exception. The plain path below leaves it on the back stack.
                            finish()
                        }
                        .negativeText("Отмена")
                        .negativeColorRes(R.color.orangeMain)
                        .onNegative { dialog, _ -> dialog.dismiss() }
                        .cancelable(false)
                        .build()
                        .show()
                } else {
                    val intent = Intent(this, NewSellActivity::class.java)
                    startActivity(intent)
                }

            } catch (e: Throwable) {
                startActivity(Intent(this, NewSellActivity::class.java))
                finish()
            }

        }
        // If the extra is missing or is not a NewSellRequest, the cast throws and onCreate returns
        // here. At that point only the back and new-check buttons are wired; the copy fields, the
        // uuid and the other views stay unset.
        val newSell = try {
            intent.getSerializableExtra(NEW_SELL_EXTRA) as NewSellRequest
        } catch (e: Throwable) {
            return
        }

        copySumString = intent.getStringExtra(NewSellActivity.COPY_SUM)
        copyName = intent.getStringExtra(NewSellActivity.COPY_NAME)
        copyType = intent.getIntExtra(NewSellActivity.COPY_TYPE, 0)
        copyInnString = intent.getStringExtra(NewSellActivity.COPY_INN)
        copyInnName = intent.getStringExtra(NewSellActivity.COPY_INN_NAME)


        done = findViewById(R.id.done)

        // The uuid extra takes priority, then the sale's ReceiptUuid, then an empty string. When
        // the sale has no uuid of its own, the resolved one is written into it, so the sale handed
        // to the HTML formatter carries it.
        uuid = intent.getStringExtra(UUID_EXTRA)
        if (uuid.isEmpty())
            uuid = newSell.ReceiptUuid ?: ""
        if (newSell.ReceiptUuid.isNullOrEmpty()) {
            if (uuid.isNotEmpty()) newSell.ReceiptUuid = uuid
        }

        done.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        done.setOnClickListener { onBackPressed() }

        this.shareBillView = findViewById(R.id.share)
        this.shareBillView.setOnClickListener {
            shareBill()
        }
        noInternetText = findViewById(R.id.no_internet_text)
        findViewById<TextView>(R.id.resend).setOnClickListener { resendSale() }

        val toolbarTitle = findViewById<TextView>(com.gnivts.selfemployed.R.id.toolbar_title)
        toolbarTitle.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        val billImage = findViewById<ImageView>(R.id.bill_image)

        // The print link is built from the application's inn and the resolved uuid. With an empty
        // uuid the link has an empty path segment, and shareBill builds the same link.
        val next = "https://lknpd.nalog.ru/api/v1/receipt/${(application as App).inn}/$uuid/print"
        val payer = SharedPrefsHellper.readTaxPayer(this)

        // Sharing is enabled and the no-internet note is hidden unconditionally; nothing here
        // checks connectivity.
        shareBillView.isEnabled = true
        noInternetText.visibility = View.GONE

        // The !! throws if no taxpayer has been stored, which aborts onCreate before the bitmap
        // task starts.
        val billHtml = BillToHtmlFormatter.newSellToHtmlString(newSell, payer!!, next)

        // HTML-to-bitmap rendering runs in doInBackground, off the main thread, at a fixed width
        // of 330. The image view is updated in onPostExecute, which runs on the main thread.
        object : AsyncTask<Void, Void, Bitmap>() {
            override fun doInBackground(vararg params: Void): Bitmap {
                val mBitmap = Html2Bitmap.Builder()
                    .setContext(this@NewBillActivity)
                    .setContent(WebViewContent.html(billHtml))
                    .setBitmapWidth(330)
                    .build()
                return mBitmap.bitmap
            }

            override fun onPostExecute(result: Bitmap?) {
                // A null bitmap leaves the image view unchanged.
                if (result != null)
                    billImage.setImageBitmap(result)
            }
        }.execute()

        findViewById<View>(com.gnivts.selfemployed.R.id.help).setOnClickListener {
            DialogHelpFragment.newInstance(
                "Формирование и отправка чека",
                "Сформированный чек необходимо направить покупателю любым из следующих способов: на мобильный телефон, электронную почту, распечатать и передать или предоставить для считывания по QR-коду с помощью телефона покупателя."
            ).show(supportFragmentManager, "help")
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after onCreate.
        showRateIfNeeded()
    }

    /**
     * Reports an analytics event, then offers the receipt's print link as plain text through the
     * system chooser with an empty subject.
     */
    private fun shareBill() {
        YandexMetrica.reportEvent("event_ShareIncome")
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://lknpd.nalog.ru/api/v1/receipt/${(application as App).inn}/$uuid/print"
        )
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Uses the same clock check and threshold as the new-check button, but the intent carries
     * IS_COPY and the five copied fields. As before, this screen finishes only on a confirmed
     * warning or an exception.
     */
    private fun resendSale() {
        try {
            val endDate = DateHelper.parseServerDate(SharedPrefsHellper.readTime(this)!!)
            //calendar of local time
            val calendar = Calendar.getInstance()
            var currentLocalTime = calendar.time
            var timeDiff =
                (endDate!!.time - currentLocalTime.time).div(1000).div(60)
            Timber.tag("timecheck").d("time server " + endDate)
            Timber.tag("timecheck").d("time device $currentLocalTime")
            Timber.tag("timecheck").d("time differcence between 2 dates in MINUTES ON THIS CHECK $timeDiff")

            if (timeDiff <= -30) {
                MaterialDialog.Builder(this)
                    .title("Предупреждение")
                    .content(
                        "На Вашем устройстве неверно установлено время. Если Вы продолжите работу в приложении, это может послужить причиной ошибок при регистрации дохода. Рекомендуется установить корректное значение времени для продолжения работы"
                    )
                    .positiveText("Продолжить")
                    .positiveColorRes(R.color.orangeMain)
                    .onPositive { _, _ ->
                        val intent = Intent(this, NewSellActivity::class.java)
                        // NewSellActivity reads these extras under the same keys that onCreate
                        // used to fill the copy fields, so the values make a round trip unchanged.
                        intent.putExtra(NewSellActivity.IS_COPY, true)
                        intent.putExtra(NewSellActivity.COPY_NAME, copyName)
                        intent.putExtra(NewSellActivity.COPY_SUM, copySumString)
                        intent.putExtra(NewSellActivity.COPY_TYPE, copyType)
                        intent.putExtra(NewSellActivity.COPY_INN, copyInnString)
                        intent.putExtra(NewSellActivity.COPY_INN_NAME, copyInnName)
                        startActivity(intent)
                        finish()
                    }
                    .negativeText("Отмена")
                    .negativeColorRes(R.color.orangeMain)
                    .onNegative { dialog, _ -> dialog.dismiss() }
                    .cancelable(false)
                    .build()
                    .show()
            } else {
                val intent = Intent(this, NewSellActivity::class.java)
                // Without a warning, the copy opens on top of this screen, and back returns to the
                // receipt.
                intent.putExtra(NewSellActivity.IS_COPY, true)
                intent.putExtra(NewSellActivity.COPY_NAME, copyName)
                intent.putExtra(NewSellActivity.COPY_SUM, copySumString)
                intent.putExtra(NewSellActivity.COPY_TYPE, copyType)
                intent.putExtra(NewSellActivity.COPY_INN, copyInnString)
                intent.putExtra(NewSellActivity.COPY_INN_NAME, copyInnName)
                startActivity(intent)
            }
        } catch (e: Throwable) {
            // The fallback still sends the copy fields, so the prefill works even when the time
            // check cannot run.
            val intent = Intent(this, NewSellActivity::class.java)
            intent.putExtra(NewSellActivity.IS_COPY, true)
            intent.putExtra(NewSellActivity.COPY_NAME, copyName)
            intent.putExtra(NewSellActivity.COPY_SUM, copySumString)
            intent.putExtra(NewSellActivity.COPY_TYPE, copyType)
            intent.putExtra(NewSellActivity.COPY_INN, copyInnString)
            intent.putExtra(NewSellActivity.COPY_INN_NAME, copyInnName)
            startActivity(intent)
            finish()
        }
    }
}
