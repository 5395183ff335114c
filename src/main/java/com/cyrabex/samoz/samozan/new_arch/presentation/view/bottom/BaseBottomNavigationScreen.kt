package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.WindowCompat
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import unnamed.DialogFactory
import unnamed.DialogResult
import java.util.UUID

/**
 * The bottom menu's activity, whose layouts the subclasses set. It creates the presentation model
 * in its own Koin scope and shows the update and app-rate dialogs that the model asks for.
 */
abstract class BaseBottomNavigationScreen : BaseRxActivity<BottomNavigationPM>() {

    /**
     * One scope per activity instance, under the BaseBottomNavigationScreen qualifier that the
     * module's definitions are keyed to; it is closed in onDestroy.
     */
    private val scope: Scope =
        getKoin().createScope<BaseBottomNavigationScreen>(UUID.randomUUID().toString())

    /**
     * ScreenValueSupplier's case 20: this activity, the tab from START_MODE_EXTRA and the
     * acquirers-config flag are the model's parameters.
     */
    override fun providePresentationModel(): BottomNavigationPM =
        scope.get {
            val extras = requireNotNull(intent.extras)
            val tab = requireNotNull(extras.getParcelable<Parcelable>(START_MODE_EXTRA) as? BottomTab)
            parametersOf(this, tab, extras.getBoolean(ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onBindPresentationModel(pm: BottomNavigationPM) {
        super.onBindPresentationModel(pm)

        // Not cancelable, with only the update button, so it closes only by sending the result.
        pm.hardUpdateDialog.bindTo { _, dc ->
            DialogFactory.create(this) {
                setTitle(R.string.hard_update_dialog_title)
                setMessage(R.string.hard_update_dialog_text)
                DialogFactory.positiveButton(this, R.string.update, DialogPositiveAction(dc))
                setCancelable(false)
            }
        }

        pm.softUpdateDialog.bindTo { _, dc ->
            DialogFactory.create(this) {
                setTitle(R.string.soft_update_dialog_title)
                setMessage(R.string.soft_update_dialog_text)
                DialogFactory.positiveButton(this, R.string.update, DialogNeutralAction(dc))
                DialogFactory.negativeButton(this, R.string.not_now, DialogDismissAction(dc))
                setCancelable(false)
            }
        }

        // The positive button asks to rate now; the negative one does what the state says
        // (StateDispatchAction); only a Declined state has the neutral "later", which closes.
        pm.appRateDialog.bindTo { state, dc ->
            DialogFactory.create(this) {
                setTitle(R.string.rate_app_proposal)
                DialogFactory.positiveButton(this, R.string.rate, DialogSelectAction(dc))
                when (state) {
                    is DialogResult.Confirmed ->
                        DialogFactory.negativeButton(this, R.string.later, StateDispatchAction(state, dc))
                    is DialogResult.Declined -> {
                        DialogFactory.negativeButton(this, R.string.polite_decline, StateDispatchAction(state, dc))
                        setNeutralButton(R.string.later) { _, _ -> dc.dismiss() }
                    }
                    else -> {}
                }
                setCancelable(false)
            }
        }
    }

    override fun onDestroy() {
        scope.close()
        super.onDestroy()
    }

    companion object {
        const val START_MODE_EXTRA = "START_MODE_EXTRA"
        const val ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG = "ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG"

        /**
         * The tab that a bottom menu item stands for, in both menus (the redesigned menu's checks
         * and incomes item opens the receipts).
         */
        fun mapBottomMenuIdToTab(menuId: Int): BottomTab = when (menuId) {
            R.id.navigation_tax -> BottomTab.Taxes.INSTANCE
            R.id.navigation_settings -> BottomTab.Other.INSTANCE
            R.id.navigation_checks -> BottomTab.Invoices(InvoiceStatusFilter.ALL, null)
            R.id.navigation_operations, R.id.navigation_checks_and_incomes -> BottomTab.Receipts.INSTANCE
            R.id.navigation_new_sell -> BottomTab.NewSell.INSTANCE
            else -> BottomTab.Home.INSTANCE
        }
    }
}
