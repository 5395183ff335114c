/*
 * Shows the details of a single tax charge. The Tax arrives serialized in the launching Intent
 * under TAX_EXTRA, and onCreate does all the work once. It turns the period into a Russian month
 * name and year, and fills in the amount and the charge codes. It shows the pay button only for an
 * unpaid document in certain states. It then maps the charge's total status string to a label,
 * icon and background. Tapping pay hands control to PaymentActivity and closes this screen.
 */
package com.cyrabex.samoz.samozan.view.main.taxhistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.PaymentDocument
import com.cyrabex.samoz.samozan.server.model.Tax
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.PaymentActivity

class TaxInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tax_info)

        // The toolbar arrow runs the same back handling as the system back key.
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            onBackPressed()
        }

        // The cast is to a non-null Tax, so starting this screen without the extra, or with a
        // different type under the key, throws here before anything is shown.
        val tax = intent.getSerializableExtra(TAX_EXTRA) as Tax
        // The period's string form is read as a four-character year followed by the month, so
        // 202103 gives year "2021" and month "03". A string shorter than four characters makes
        // substring throw.
        val month = tax.taxPeriod.toString().substring(4)
        val year = tax.taxPeriod.toString().substring(0, 4)
        // Only exact two-digit strings from "01" to "11" are matched. Anything else falls to else
        // and displays as December, including an unpadded "3" or a longer remainder.
        findViewById<TextView>(R.id.period).text =
            when (month) {
                "01" -> "Январь $year"
                "02" -> "Февраль $year"
                "03" -> "Март $year"
                "04" -> "Апрель $year"
                "05" -> "Май $year"
                "06" -> "Июнь $year"
                "07" -> "Июль $year"
                "08" -> "Август $year"
                "09" -> "Сентябрь $year"
                "10" -> "Октябрь $year"
                "11" -> "Ноябрь $year"
                else -> "Декабрь $year"
            }
        findViewById<TextView>(com.gnivts.selfemployed.R.id.sum).text =
            CurrencyHelper.formatCurrency(tax.taxChargeAmount, true)
        // The type label is fixed to the Russian word for tax, whatever the data says.
        findViewById<TextView>(R.id.type).text = "Налог"
        findViewById<TextView>(com.gnivts.selfemployed.R.id.region).text = tax.krsbTaxChargeOktmo
        findViewById<TextView>(R.id.kbk).text = tax.krsbTaxChargeKbk

        // The listener is attached unconditionally. The visibility checks below decide whether the
        // button can be tapped at all.
        findViewById<TextView>(R.id.pay).setOnClickListener {
            startPaymentActivity()
        }

        // The button is visible only when an unpaid document exists and its status is REGISTERED,
        // CREATED or FAILED. With no document, or any other status, it is hidden. The repeated !!
        // reads assume unpaidDoc keeps the same value between checks.
        if (tax.unpaidDoc != null) {
            if (tax.unpaidDoc!!.status == PaymentDocument.Status.REGISTERED
                || tax.unpaidDoc!!.status == PaymentDocument.Status.CREATED
            ) {
                findViewById<TextView>(R.id.pay).visibility = View.VISIBLE
            } else if (tax.unpaidDoc!!.status == PaymentDocument.Status.FAILED) {
                findViewById<TextView>(R.id.pay).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.pay).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.pay).visibility = View.GONE
        }

        // The statuses fall into four visual groups. DONE, PAYED and RECEIVED show as paid with
        // the success drawables. PAYMENT_DOC_CREATED shows as accrued. CREATED, SENT_TO_AIS_MS,
        // REJECTED_SEND_TO_AIS_MS, ACCRUED, PAYMENT_DOC_SENT and Processing use the wait
        // drawables. REJECTED, CANCELLED, FAILED_SEND_TO_AIS_MS, KRSB_ERROR and PAYMENT_DOC_FAILED
        // use the error drawables. Matching is exact and case-sensitive, so a status outside this
        // list is handled by the empty else and leaves whatever the layout defines.
        when (tax.taxChargeTotalStatus) {
            "DONE" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Оплачено"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_success)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_success)
            }
            "PAYED" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Оплачено"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_success)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_success)
            }
            "RECEIVED" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Оплачено"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_success)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_success)
            }
            "PAYMENT_DOC_CREATED" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Начислено"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_cr)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_cr)
            }
            "CREATED" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Налоговые начисления в процессе формирования"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_wait)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_wait)
            }
            "REJECTED" -> {
                // REJECTED and CANCELLED show a short generic error. The other error statuses get
                // the longer message about the charge failing to form.
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Ошибка"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_failed)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_error)
            }
            "SENT_TO_AIS_MS" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Налоговые начисления в процессе формирования"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_wait)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_wait)
            }
            "FAILED_SEND_TO_AIS_MS" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Ошибка формирования налогового начисления"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_failed)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_error)
            }
            "KRSB_ERROR" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Ошибка формирования налогового начисления"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_failed)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_error)
            }
            "REJECTED_SEND_TO_AIS_MS" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Налоговые начисления в процессе формирования"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_wait)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_wait)
            }
            "ACCRUED" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Налоговые начисления в процессе формирования"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_wait)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_wait)
            }
            "PAYMENT_DOC_SENT" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Налоговые начисления в процессе формирования"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_wait)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_wait)
            }
            "CANCELLED" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Ошибка"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_failed)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_error)
            }
            "PAYMENT_DOC_FAILED" -> {
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "Ошибка формирования налогового начисления"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_failed)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_error)
            }
            "Processing" -> {
                // Processing is the only status written in mixed case. It gets its own label but
                // shares the wait icon and background.
                findViewById<TextView>(com.gnivts.selfemployed.R.id.status).text = "В обработке"
                findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ic_tax_wait)
                findViewById<LinearLayout>(R.id.status_linear).setBackgroundResource(R.drawable.tax_drawable_wait)
            }
            else -> {

            }
        }
    }

    companion object {
        /**
         * Callers must put the Tax under this key. onCreate reads it back and casts it without a
         * fallback.
         */
        const val TAX_EXTRA = "TaxExtra"
    }

    /**
     * PaymentActivity is started with no extras, so nothing about this tax is passed along.
     * Calling finish removes this screen, so returning from payment skips back past it.
     */
    private fun startPaymentActivity() {
        startActivity(Intent(this, PaymentActivity::class.java))
        finish()
    }
}
