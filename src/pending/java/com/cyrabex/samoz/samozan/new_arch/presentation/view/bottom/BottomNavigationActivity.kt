/*
 * Hosts a bottom-navigation shell. On creation it clears the shared calendar date range, shows the
 * operation list, and hands the launch flag for acquirer config to the presentation model. Tapping
 * a tab other than main either routes a settings message or starts a separate activity, and
 * onResume reselects main. The presentation model comes from a per-instance Koin scope that is
 * closed in onDestroy. It drives three dialogs bound here, and its payment navigation message
 * launches an activity whose result flows back into the model's autoPayments.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.WindowCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity
import com.cyrabex.samoz.samozan.new_arch.data.RateStatus
import com.cyrabex.samoz.samozan.new_arch.extensions.openScreen
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen
import com.cyrabex.samoz.samozan.utils.main.CalendarPickedDate
import com.cyrabex.samoz.samozan.view.main.PaymentActivityContract
import com.cyrabex.samoz.samozan.view.main.operations.OperationsActivity
import com.cyrabex.samoz.samozan.view.main.taxhistory.TaxesActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import me.soldavio.rxpm.navigation.NavigationMessage
import me.soldavio.rxpm.navigation.NavigationMessageHandler
import me.soldavio.rxpm.passTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import java.util.UUID

class BottomNavigationActivity : BaseRxActivity<BottomNavigationPM>(), NavigationMessageHandler {
    /**
     * Each activity instance gets its own scope under a random UUID id, so objects held in that
     * scope are not shared between instances; onDestroy closes it.
     */
    private val scope: Scope =
        getKoin().createScope<BottomNavigationActivity>(UUID.randomUUID().toString())
    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; the callback feeds the payment result into autoPayments.
     */
    private val paymentResultLauncher = registerForActivityResult(PaymentActivityContract()) {
        it.passTo(presentationModel.autoPayments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_navigation)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        // A missing extra reads as false, and the value is passed to the action in either case.
        intent.getBooleanExtra(ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG, false)
            .passTo(presentationModel.getAcquirersConfigInfoAction)
        // These are shared fields, so a range picked on an earlier visit would otherwise carry
        // over into this screen.
        CalendarPickedDate.firstDate = null
        CalendarPickedDate.secondDate = null
        // Not adding this root screen to the back stack means Back leaves the activity instead of
        // popping to an empty container.
        supportFragmentManager.openScreen(OperationListScreen.instance(), addToBackStack = false)
        findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .setOnItemSelectedListener { onNavigationItemSelected(it) }
    }

    override fun onResume() {
        super.onResume()
        // Tabs that start other activities never stay selected, so coming back here puts the
        // highlight back on main.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_main
    }

    /**
     * Passes this activity as the parameter to the scope lookup for the presentation model.
     */
    override fun providePresentationModel(): BottomNavigationPM =
        scope.get { parametersOf(this) }

    /**
     * Returns true only for OpenPaymentScreen, which it handles by launching the payment contract
     * with the message's info; every other message goes to the base handler.
     */
    override fun handleNavigationMessage(message: NavigationMessage): Boolean =
        when (message) {
            is AppNavigationMessage.OpenPaymentScreen -> {
                paymentResultLauncher.launch(message.info)
                true
            }
            else -> super.handleNavigationMessage(message)
        }

    /**
     * Every branch returns false, which tells BottomNavigationView not to select the tapped item;
     * the actual navigation happens as a side effect.
     */
    private fun onNavigationItemSelected(it: MenuItem) = when (it.itemId) {
        R.id.navigation_main -> false
        R.id.navigation_settings -> {
            handleNavigationMessage(AppNavigationMessage.SettingsScreen)
            false
        }
        R.id.navigation_operations -> {
            startActivity(Intent(this, OperationsActivity::class.java))
            false
        }
        R.id.navigation_checks -> {
            startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.ChecksList(), null, 12))
            false
        }
        R.id.navigation_tax -> {
            startActivity(Intent(this, TaxesActivity::class.java))
            false
        }
        else -> {
            false
        }
    }

    override fun onBindPresentationModel(pm: BottomNavigationPM) {
        super.onBindPresentationModel(pm)

        // With a single positive button and cancelable(false), choosing update is the only way out
        // of this dialog.
        pm.hardUpdateDialogControl.bindTo { _, dc ->
            MaterialDialog.Builder(this)
                .title(getString(R.string.hard_update_dialog_title))
                .content(getString(R.string.hard_update_dialog_text))
                .positiveText(getString(R.string.update))
                .onPositive { _, _ -> dc.sendResult(Unit) }
                .positiveColorRes(R.color.orangeMain)
                .cancelable(false)
                .build()
        }

        // Here the negative button only dismisses the dialog, so "not now" sends no result to the
        // model.
        pm.softUpdateDialogControl.bindTo { _, dc ->
            MaterialDialog.Builder(this)
                .title(getString(R.string.soft_update_dialog_title))
                .content(getString(R.string.soft_update_dialog_text))
                .positiveText(getString(R.string.update))
                .onPositive { _, _ -> dc.sendResult(Unit) }
                .negativeText(getString(R.string.not_now))
                .onNegative { _, _ -> dc.dismiss() }
                .positiveColorRes(R.color.orangeMain)
                .negativeColorRes(R.color.orangeMain)
                .cancelable(false)
                .build()
        }

        // For example, with Suspended the negative button reads polite_decline and sends
        // RateResult.Newer, while neutral reads later and just dismisses. With Simple, negative
        // reads later and dismisses, and neutral gets 0. With None, both get 0 and a negative
        // click does nothing.
        pm.rateDialog.bindTo { data, dc ->
            val status: RateStatus = data
            MaterialDialog.Builder(this)
                .title(R.string.rate_app_proposal)
                .negativeText(
                    when (status) {
                        RateStatus.None -> 0
                        RateStatus.Simple -> R.string.later
                        RateStatus.Suspended -> R.string.polite_decline
                    }
                )
                .onNegative { _, _ ->
                    when (status) {
                        RateStatus.None -> Unit
                        RateStatus.Simple -> dc.dismiss()
                        RateStatus.Suspended -> dc.sendResult(RateResult.Newer)
                    }
                }
                .positiveText(R.string.rate)
                .onPositive { _, _ ->
                    dc.sendResult(RateResult.RateNow)
                }
                .neutralText(if (status != RateStatus.Suspended) 0 else R.string.later)
                .onNeutral { _, _ -> dc.dismiss() }
                .negativeColorRes(R.color.orangeMain)
                .positiveColorRes(R.color.orangeMain)
                .neutralColorRes(R.color.orangeMain)
                .cancelable(false)
                .build()
        }
    }

    override fun onDestroy() {
        // The scope is closed before super.onDestroy so the scoped objects are released while the
        // activity is being torn down.
        scope.close()
        super.onDestroy()
    }

    companion object {

        private const val ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG =
            "ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG"

        /**
         * Builds the launch intent carrying the flag that onCreate reads.
         */
        fun instance(startContext: Context, isNeedToRequestAcquirersConfig: Boolean) =
            Intent(startContext, BottomNavigationActivity::class.java).apply {
                putExtra(ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG, isNeedToRequestAcquirersConfig)
            }
    }
}
