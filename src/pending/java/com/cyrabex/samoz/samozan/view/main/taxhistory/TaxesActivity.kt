/*
 * Shows the user's tax summary: the initial server request fills in the totals, an optional
 * last-payment row and a collapsible list of regions, and each of these opens TaxTabActivity with
 * the data it was built from. Views are bound in onCreate, and onSuccessGetInfo later fills them
 * and sets click listeners that hold on to the response. The pay button leads into
 * startPaymentActivity, which either offers to run the stored autopayment or opens
 * PaymentNewActivity. lastTotalForPayment is the only state kept between the success callback and
 * setupOnlineStateUi, so that the online/offline switch does not show a pay button the response
 * had hidden.
 */
package com.cyrabex.samoz.samozan.view.main.taxhistory

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationActivity
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.response.PayAutoResponse
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.PaymentNewActivity
import com.cyrabex.samoz.samozan.view.main.operations.OperationsActivity
import com.cyrabex.samoz.samozan.view.main.settings.NewSettingsActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class TaxesActivity : BaseActivity() {

    private lateinit var nextFirst: RelativeLayout
    private lateinit var nextSecond: ImageView
    private lateinit var overAllTotal: TextView
    private lateinit var bottomNavigation: BottomNavigationView
    private lateinit var total: TextView
    private lateinit var bodyMore: LinearLayout
    private lateinit var arrowImage: ImageView
    private lateinit var more: LinearLayout
    private lateinit var payButton: TextView
    private lateinit var totalPaymentLast: TextView
    private lateinit var lastPaymentTextView: TextView
    private lateinit var lastPaymentLayout: RelativeLayout
    /**
     * Null until the first successful response, so setupOnlineStateUi shows the pay button until a
     * total of exactly 0.0 has arrived.
     */
    private var lastTotalForPayment: Double? = null

    /**
     * Returns a lambda instead of sending the request at once, so BaseActivity decides when it
     * runs. Results go to onSuccessGetInfo or onFailureGetInfo, and the last argument is an empty
     * lambda, so that path does nothing here.
     */
    override fun getInitialCall() = {
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getTotalInfoTaxes,
                ::onSuccessGetInfo, ::onFailureGetInfo, { })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_taxes)
        lastPaymentLayout = findViewById(R.id.last_payment_layout)
        lastPaymentTextView = findViewById(R.id.last_date)
        nextFirst = findViewById(R.id.next)
        nextSecond = findViewById(R.id.next_2)
        totalPaymentLast = findViewById(R.id.total_payment_last)
        overAllTotal = findViewById(R.id.overall_total)
        total = findViewById(R.id.total)
        bodyMore = findViewById(R.id.llInformationQAItemBody)
        more = findViewById(R.id.more)
        // onSuccessGetInfo sets the same toggle again when regions exist, so the later listener
        // replaces this one with the same action.
        more.setOnClickListener {
            toggleItemBodyVisibility()
        }
        payButton = findViewById(R.id.pay)
        arrowImage = findViewById(R.id.ivInformationQAItemIconArrow)

        findViewById<View>(R.id.help).setOnClickListener {
            val title = getString(R.string.help_dialog_header_text)
            val text = getString(R.string.taxes_info_text)
            DialogHelpFragment.newInstance(title, text).show(supportFragmentManager, "help")
        }

        bottomNavigation = findViewById(R.id.bottom_navigation)
        bottomNavigation.setOnNavigationItemSelectedListener { onNavigationItemSelected(it) }
    }

    /**
     * Returns true for every known tab, which lets the view keep it selected, and false for
     * anything else so the selection does not change.
     */
    private fun onNavigationItemSelected(it: MenuItem): Boolean {
        when (it.itemId) {
            R.id.navigation_main -> {
                startMainActivity()
            }
            R.id.navigation_checks -> {
                startChecksActivity()
            }
            R.id.navigation_operations -> {
                startOperationsActivity()
            }
            R.id.navigation_settings -> {
                startSettingsActivity()
            }
            // Tax is the current screen, so nothing is started, but the branch still returns true
            // to keep the tab highlighted.
            R.id.navigation_tax -> {

            }
            else -> return false
        }
        return true
    }

    private fun startSettingsActivity() {
        val intent = Intent(this, NewSettingsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Unlike the main and operations routes, this one does not call finish, so this screen stays
     * on the back stack, as it does for settings.
     */
    private fun startChecksActivity() {
        startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.ChecksList(), null, 12))
    }

    private fun startMainActivity() {
        // finish() removes this screen so that going back from the main screen does not return
        // here.
        startActivity(BottomNavigationActivity.instance(this, false))
        finish()
    }

    private fun startOperationsActivity() {
        val intent = Intent(this, OperationsActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The current visibility of bodyMore decides the direction, and the arrow icon is switched to
     * match, pointing up while the body is open.
     */
    private fun toggleItemBodyVisibility() {
        if (bodyMore.visibility == View.VISIBLE) {
            bodyMore.visibility = View.GONE
            arrowImage.setImageResource(R.drawable.ic_faq_down)
        } else {
            bodyMore.visibility = View.VISIBLE
            arrowImage.setImageResource(R.drawable.ic_faq_up)
        }
    }

    /**
     * total and totalForPayment are force-unwrapped, so a response missing either throws here
     * before any view is filled.
     */
    internal fun onSuccessGetInfo(resp: TotalTaxInfo) {
        total.text = CurrencyHelper.formatCurrency(resp.total!!, isNeedAddZeroes = true)
        overAllTotal.text = CurrencyHelper.formatCurrency(resp.totalForPayment!!, isNeedAddZeroes = true)
        // The last-payment row appears only when an amount is present; lastPaymentDate is then
        // force-unwrapped too. If the date does not parse, the row stays visible and clickable,
        // but its date and amount texts keep whatever the layout had.
        if (resp.lastPaymentAmount != null) {
            lastPaymentLayout.setOnClickListener {
                // The whole response goes under the "region" key with IS_PAYMENT_SELECTED set to
                // true, while the nextFirst row below sends the same object without that flag.
                // Region rows send a single region item under the same key.
                startActivity(Intent(this, TaxTabActivity::class.java)
                        .putExtra("region", resp)
                        .also { it.putExtra(TaxTabActivity.IS_PAYMENT_SELECTED, true) })
            }
            lastPaymentLayout.visibility = View.VISIBLE
            val dateString = resp.lastPaymentDate
            val date = DateHelper.parseYearMonthDay(dateString!!)
            if (date != null) {
                val formattedDate = DateHelper.formatToDayMonthYear(date)
                lastPaymentTextView.text = "Платеж от $formattedDate"
                totalPaymentLast.text = CurrencyHelper.formatCurrency(resp.lastPaymentAmount!!, isNeedAddZeroes = true)
            }
        }
        nextFirst.setOnClickListener {
            startActivity(Intent(this, TaxTabActivity::class.java)
                    .putExtra("region", resp))
        }
        val inflater = layoutInflater
        val regions = resp.regions
        // Each region row is followed by a 1dp divider, with one more divider before the first
        // row, so n regions add 2n+1 views to bodyMore. The height is converted to pixels and
        // truncated: at density 2.75, 1 × 2.75 becomes 2 px.
        if (regions != null && regions.isNotEmpty()) {
            val line = View(this)
            line.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (1 * resources.displayMetrics.density).toInt())
            bodyMore.addView(line)
            for (tax in regions) {
                // Inflated with bodyMore as parent but not attached, so the item layout's params
                // apply before addView appends it.
                val t = inflater.inflate(R.layout.tax_total_item_region, bodyMore, false) as TextView
                t.text = tax.name
                t.setOnClickListener {
                    startActivity(Intent(this, TaxTabActivity::class.java)
                            .putExtra("region", tax))
                }
                bodyMore.addView(t)

                val line2 = View(this)
                line2.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (1 * resources.displayMetrics.density).toInt())
                bodyMore.addView(line2)
            }
            more.setOnClickListener {
                toggleItemBodyVisibility()
            }
        } else {
            // With no regions the expand control is hidden entirely, so bodyMore cannot be opened.
            more.visibility = View.GONE
        }
        // The listener holds this response, and startPaymentActivity passes that same data on to
        // the payment screen.
        payButton.setOnClickListener { startPaymentActivity(resp) }

        // The button is hidden only on an exact 0.0. A later setupOnlineStateUi call keeps it
        // hidden for that amount.
        lastTotalForPayment = resp.totalForPayment
        if (resp.totalForPayment == 0.0) {
            payButton.visibility = View.GONE
        }
    }

    /**
     * The progress indicator is hidden before the error dialog is shown.
     */
    private fun onFailureGetInfo(message: String) {
        hideProgress()
        showFailWithOkButton(message)
    }

    private fun onFailureInfoStatusNoInternet(message: String) {

    }

    /**
     * Leaving through another tab selects that tab, so the tax tab is selected again on return.
     * That selection reaches the navigation_tax branch, which starts nothing.
     */
    override fun onResume() {
        super.onResume()
        bottomNavigation.selectedItemId = R.id.navigation_tax
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        // This uses the last response's total and not the current visibility, so coming back
        // online does not show a button that a zero total had hidden.
        payButton.visibility = if (lastTotalForPayment == 0.0) View.GONE else View.VISIBLE
        // The arrow and the next row are looked up by id on every state change instead of being
        // kept in fields. Enabling the row lets it take clicks again after the offline state
        // turned it off.
        val tax_sum_arrow = findViewById<ImageView>(R.id.tax_sum_arrow)
        tax_sum_arrow.visibility = View.VISIBLE
        val next = findViewById<RelativeLayout>(R.id.next)
        next.isEnabled = true
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        // While offline, both the pay action and the drill-down into tax details are blocked,
        // whatever the server returned.
        payButton.visibility = View.GONE
        val tax_sum_arrow = findViewById<ImageView>(R.id.tax_sum_arrow)
        tax_sum_arrow.visibility = View.GONE
        val next = findViewById<RelativeLayout>(R.id.next)
        next.isEnabled = false
    }

    /**
     * There are three outcomes. A stored autopayment setting that is enabled opens a confirmation
     * dialog; a disabled setting or no stored setting opens PaymentNewActivity with the totals
     * under "paydata", started for a result with its REQUEST_CODE.
     */
    private fun startPaymentActivity(totalTax: TotalTaxInfo) {
        val paymentsAutoResponse = SharedPrefsHellper.readAutoPayment(this)
        if (paymentsAutoResponse != null) {
            if(paymentsAutoResponse.enabled) {
                // The custom dialog's "submit" button only dismisses it, while the button with id
                // "close" is the one that starts the autopayment. The font is loaded from assets
                // again for each of the three labels.
                MaterialDialog.Builder(this)
                        .customView(R.layout.dialog_cofirmation, true).build().also { dialog ->
                            dialog.view.findViewById<TextView>(R.id.title).apply {
                                typeface = Typeface.createFromAsset(context.assets,
                                        "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
                                text = "Автоплатеж подключен"
                            }
                            dialog.view.findViewById<TextView>(R.id.content).apply {
                                text = getString(R.string.autopayment_enabled_text) }
                            dialog.view.findViewById<TextView>(R.id.submit).apply {
                                typeface = Typeface.createFromAsset(context.assets,
                                        "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
                                text = "Понятно"
                                setOnClickListener {
                                    dialog.dismiss()
                                }
                            }
                            dialog.view.findViewById<TextView>(R.id.close).apply {
                                typeface = Typeface.createFromAsset(context.assets,
                                        "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
                                text = "Запустить автоплатеж"
                                setOnClickListener {
                                    dialog.dismiss()
                                    showProgress()
                                    // Both failure slots point to onFailedAutoPayment, so every
                                    // error path shows the same dialog. The progress shown just
                                    // before is hidden in both the success and failure handlers.
                                    ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::payAuto,
                                            ::onSuccessAutoPayment, ::onFailedAutoPayment, ::onFailedAutoPayment) }
                            }
                            // The dialog is fully set up before it is passed to showFail for
                            // display.
                            showFail(dialog)
                        }
            } else {
                startActivityForResult(Intent(this, PaymentNewActivity::class.java)
                        .apply {
                        putExtra("paydata", totalTax)
                    }, PaymentNewActivity.REQUEST_CODE)
            }
        } else {
            startActivityForResult(Intent(this, PaymentNewActivity::class.java)
                    .apply {
                        putExtra("paydata", totalTax)
                    }, PaymentNewActivity.REQUEST_CODE)
        }
    }

    internal fun onSuccessAutoPayment(payAutoResponse: PayAutoResponse) {
        hideProgress()
        // A completed request can still report failure through success = false. In that case the
        // server's error text is shown, with a fixed fallback when it is null. A missing amount on
        // success is shown as 0.0.
        if(payAutoResponse.success) {
            showFail(MaterialDialog.Builder(this)
                    .title("Оплата налога")
                    .content("Платеж В размере ${CurrencyHelper.formatCurrency(payAutoResponse.amount ?: 0.0, isNeedAddZeroes = false)} " +
                            "руб. выполнен успешно.")
                    .positiveText("Ок")
                    .positiveColorRes(R.color.orangeMain)
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                    }
                    .build())
        } else {
            showFail(MaterialDialog.Builder(this)
                    .title("Ошибка автоплатежа")
                    .content("Автоплатеж не прошел по следующей причине: " +
                            "${payAutoResponse.error ?: "неизвестная ошибка"}")
                    .positiveText("Понятно")
                    .positiveColorRes(R.color.orangeMain)
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                    }
                    .build())
        }
    }

    /**
     * Receives the message from either failure path of the payAuto request and shows it inside the
     * same fixed wording used for a reported failure.
     */
    internal fun onFailedAutoPayment(errorMessage: String) {
        hideProgress()
        showFail(MaterialDialog.Builder(this)
                .title("Ошибка автоплатежа")
                .content("Автоплатеж не прошел по следующей причине: $errorMessage")
                .positiveText("Понятно")
                .positiveColorRes(R.color.orangeMain)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .build())
    }
}
