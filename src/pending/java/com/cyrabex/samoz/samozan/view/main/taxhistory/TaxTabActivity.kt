/*
 * Shows a tax summary received as a TotalTaxInfo intent extra, with a spinner to pick a region and
 * three tabs (balance, accruals, payments), each shown as a fragment built for the chosen region.
 * The spinner listener and the tab listener both replace the content container with the fragment
 * for the current tab and region. Both look the region up by spinner position in
 * dataTotal.regions, so the spinner list and that list must stay index-aligned. The pay button
 * opens PaymentNewActivity for the current region and is enabled or disabled by the online and
 * offline callbacks, while the bottom bar switches to other screens.
 */
package com.cyrabex.samoz.samozan.view.main.taxhistory

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.PaymentHistoryScreen
import com.cyrabex.samoz.samozan.server.response.RegionTax
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.PaymentNewActivity
import com.cyrabex.samoz.samozan.view.main.operations.OperationsActivity
import com.cyrabex.samoz.samozan.view.main.settings.NewSettingsActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

@Suppress("DEPRECATION")
@Deprecated("ReWrite to a new architecture")
class TaxTabActivity : BaseActivity() {

    /**
     * Read from the "region" extra; when an aggregate entry is added, it is inserted into this
     * object's own regions list, so later lookups see it at index 0.
     */
    private lateinit var dataTotal: TotalTaxInfo
    private lateinit var fm: FragmentManager
    private lateinit var tabLayout: TabLayout
    private lateinit var pay: TextView
    private lateinit var bottomNavigation: BottomNavigationView

    companion object {

        /**
         * Intent extra key; when the extra is true, the payments tab at index 2 is selected during
         * onCreate.
         */
        var IS_PAYMENT_SELECTED = "IsPaymentSelected"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tax_tab)

        // The cast throws if the extra is absent or of another type, so callers must always supply
        // it.
        dataTotal = intent.getSerializableExtra("region") as TotalTaxInfo

        val regionsSpinnerData = arrayListOf<String>()

        val regionsList = dataTotal.regions.map { it.name.orEmpty() }
        regionsSpinnerData.addAll(regionsList)

        // With zero or two or more regions, an "all regions" entry carrying the overall totals is
        // prepended; e.g. regions [A, B] become spinner ["all", A, B] and regions [all, A, B], so
        // position 1 still maps to A.
        if(dataTotal.regions.size != 1) {

            val allRegions = RegionTax().apply {
                debt = dataTotal.debt
                total = dataTotal.total
                tax = dataTotal.tax
                penalty = dataTotal.penalty
                totalForPayment = dataTotal.totalForPayment
                overpayment = dataTotal.overpayment
                nominalTax = dataTotal.nominalTax
                nominalOverpayment = dataTotal.nominalOverpayment
                lastPaymentAmount = dataTotal.lastPaymentAmount
                oktmo = null
                name = getString(R.string.all_regions)
            }

            regionsSpinnerData.add(0, allRegions.name ?: throw IllegalArgumentException("Required value was null."))

            // Inserting at index 0 in both lists keeps spinner positions equal to regions indices,
            // which getSelectedRegion depends on.
            dataTotal.regions.add(0, allRegions)
        }

        val regionsAdapter = ArrayAdapter<String>(this, R.layout.tax_tab_spinner_item, regionsSpinnerData)
        regionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        findViewById<Spinner>(R.id.regions).adapter = regionsAdapter

        // With one entry or none there is nothing to choose, so the spinner is shown flat and
        // cannot be opened.
        if(regionsSpinnerData.size <= 1) {
            findViewById<Spinner>(R.id.regions).apply {
                background = null
                isEnabled = false
            }
        }

        // The spinner reports its initial selection after layout, once onCreate has finished, so
        // tabLayout is already assigned here and this first call fills the content area.
        findViewById<Spinner>(R.id.regions).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                getSelectedRegion(position)?.let { region ->
                    when(tabLayout.selectedTabPosition) {
                        // Each tab's fragment is added under its own tag, "1" to "3" in tab order.
                        0 -> {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.content, BalanceFragment.newInstance(region), "1")
                                .commitAllowingStateLoss()
                        }
                        1 -> {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.content, HistoryTaxFragment.newInstance(region), "2")
                                .commitAllowingStateLoss()
                        }
                        2 -> {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.content, PaymentHistoryScreen.newInstance(region), "3")
                                .commitAllowingStateLoss()
                        }
                    }
                }
            }
        }

        fm = supportFragmentManager
        pay = findViewById<TextView>(R.id.pay)

        pay.setOnClickListener {

            // An invalid position such as -1 on an empty list makes getOrNull return null, and the
            // click then does nothing.
            val currentRegion = getSelectedRegion(findViewById<Spinner>(R.id.regions).selectedItemPosition) ?: return@setOnClickListener

            when (tabLayout.selectedTabPosition) {
                // Assumes the content container holds a BalanceFragment whenever tab 0 is
                // selected, and passes its two switch states on to the payment screen.
                0 -> //balance
                    startActivityForResult(
                            Intent(this, PaymentNewActivity::class.java)
                                    .putExtra(PaymentNewActivity.TAX_SWITCH, (fm.findFragmentById(R.id.content) as BalanceFragment).isTaxSwitch)
                                    .putExtra(PaymentNewActivity.PENY_SWITCH, (fm.findFragmentById(R.id.content) as BalanceFragment).isPenySwitch)
                                    .putExtra("localtaxinfo", currentRegion),
                        PaymentNewActivity.REQUEST_CODE)
                // The history and payment tabs pass only the region, under the same
                // "localtaxinfohist" key.
                1 -> // history
                    startActivityForResult(
                            Intent(this, PaymentNewActivity::class.java)
                                    .putExtra("localtaxinfohist", currentRegion),
                        PaymentNewActivity.REQUEST_CODE)
                2 -> //payment
                    startActivityForResult(
                            Intent(this, PaymentNewActivity::class.java)
                                    .putExtra("localtaxinfohist", currentRegion),
                        PaymentNewActivity.REQUEST_CODE)
            }
        }

        // Uses the overall total, not the selected region's, and hides the button only on exactly
        // 0.0.
        if (dataTotal.totalForPayment == 0.0) {
            pay.visibility = View.GONE
        }

        // Both listeners above read tabLayout, so it must be assigned before any of their
        // callbacks can run.
        tabLayout = findViewById<TabLayout>(R.id.sliding_tabs)

        // The first added tab becomes selected before the listener below is attached, so no
        // transaction happens here.
        tabLayout.addTab(tabLayout.newTab().setText("Баланс"))
        tabLayout.addTab(tabLayout.newTab().setText("Начисления"))
        tabLayout.addTab(tabLayout.newTab().setText("Платежи"))

        // Selecting a tab rebuilds its fragment for the current spinner region; reselecting the
        // same tab changes nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                getSelectedRegion(findViewById<Spinner>(R.id.regions).selectedItemPosition)?.let { region ->
                    when(tabLayout.selectedTabPosition){
                        0 -> {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.content, BalanceFragment.newInstance(region), "1")
                                .commitAllowingStateLoss()
                        }
                        1 -> {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.content, HistoryTaxFragment.newInstance(region), "2")
                                .commitAllowingStateLoss()
                        }
                        2 -> {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.content, PaymentHistoryScreen.newInstance(region), "3")
                                .commitAllowingStateLoss()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Selecting tab 2 fires the listener with spinner position 0, and the spinner's later
        // initial callback replaces the payments fragment again with the same tab.
        if(intent.getBooleanExtra(IS_PAYMENT_SELECTED, false)) {
            tabLayout.getTabAt(2)?.select()
        }

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)

        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Shows the help text for whichever tab is selected and returns true to consume the click.
        toolbar.menu.findItem(R.id.action_help).setOnMenuItemClickListener {
            if (tabLayout.selectedTabPosition == 0) {
                DialogHelpFragment.newInstance(getString(R.string.balance_info_title),
                        getString(R.string.balance_info_text))
                        .show(supportFragmentManager, "help")
            }
            if(tabLayout.selectedTabPosition == 1) {
                DialogHelpFragment.newInstance(getString(R.string.taxhisotry_page_title),
                        getString(R.string.tax_page_info_text))
                        .show(supportFragmentManager, "help")
            }
            if(tabLayout.selectedTabPosition == 2){
                DialogHelpFragment.newInstance(getString(R.string.payment_page_title),
                        getString(R.string.payment_tab_info_text))
                        .show(supportFragmentManager, "help")
            }
            true
        }

        bottomNavigation = findViewById(R.id.bottom_navigation)
        // Without this the bottom bar would switch only its highlighted item and open nothing.
        bottomNavigation.setOnNavigationItemSelectedListener { onNavigationItemSelected(it) }
    }

    override fun onResume() {
        super.onResume()
        // Re-marks this screen in the bottom bar on return; the listener answers navigation_tax
        // with true and starts nothing.
        bottomNavigation.selectedItemId = R.id.navigation_tax
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        // Payments are allowed only while online.
        pay.isEnabled = true
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        pay.isEnabled = false
    }

    /**
     * Returns true for handled items so the bar shows them as selected; unknown ids return false.
     */
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.navigation_checks -> {
                startChecksActivity()
                true
            }
            R.id.navigation_main -> {
                startMainActivity()
                true
            }
            R.id.navigation_operations -> {
                startOperationsActivity()
                true
            }
            R.id.navigation_settings -> {
                startSettingsActivity()
                true
            }
            // Already on this screen, so nothing is started.
            R.id.navigation_tax -> true
            else -> false
        }
    }

    private fun startSettingsActivity() {
        val intent = Intent(this, NewSettingsActivity::class.java)
        // This activity stays on the back stack, unlike the main and operations targets.
        startActivity(intent)
    }

    private fun startChecksActivity() {
        val intent = MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.ChecksList(), null, 12)
        startActivity(intent)
    }

    private fun startMainActivity() {
        val intent = BottomNavigationActivity.instance(this, false)
        startActivity(intent)
        // Finishing removes this screen so going back does not return to it.
        finish()
    }

    private fun startOperationsActivity() {
        val intent = Intent(this, OperationsActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Returns null for any position outside the list, including -1 for no selection.
     */
    private fun getSelectedRegion(position: Int) = dataTotal.regions.getOrNull(position)

}
