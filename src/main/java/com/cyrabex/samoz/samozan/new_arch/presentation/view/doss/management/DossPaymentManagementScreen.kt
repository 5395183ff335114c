/*
 * Hosts the payment management view. It gets its presentation model from a Koin scope created per
 * instance, binds the summary texts and connection state to views, and routes clicks to the
 * model's actions. Messages from the model arrive in handleMessage. A payment specification
 * launches PaymentContract, and every other message goes to the hosting BaseRxActivity. The result
 * codes ERROR_CODE and FILL_ALIEN_CARD come back through handleMessage as MessageShown messages.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.view.main.PaymentContract
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import unnamed.AmountRangeSpec
import com.cyrabex.samoz.samozan.databinding.ControlIncomingActivityBinding
import com.jakewharton.rxbinding3.view.clicks
import unnamed.NavCommand
import unnamed.MessageHandler as PresentationBinder
import unnamed.ConnectionState
import unnamed.PaymentSummary
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import me.soldavio.rxpm.bindTo
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class DossPaymentManagementScreen : Screen<DossPaymentManagementPM>(), PresentationBinder {

    val binding by viewBinding(ControlIncomingActivityBinding::bind)

    // Scope owned by this screen, closed together with its view
    val scope =
        getKoin().createScope(
            KoinPlatformTools.generateId(),
            TypeQualifier(DossPaymentManagementScreen::class)
        )

    /**
     * Result codes other than the two listed match no branch and are ignored.
     */
    val resultLauncher = registerForResult({
        when (it) {
            PaymentResultCodes.ERROR_CODE -> {
                handleMessage(NavCommand.MessageShown(getString(R.string.error_something_went_wrong)))
            }
            PaymentResultCodes.FILL_ALIEN_CARD -> {
                handleMessage(NavCommand.MessageShown(getString(R.string.error_other_card)))
            }
        }
    }, PaymentContract())

    override val layoutRes: Int = R.layout.control_incoming_activity

    override fun onDestroyView() {
        // The scope is closed before super.onDestroyView(), so base teardown that runs afterwards
        // can no longer resolve objects from it.
        scope.close()
        super.onDestroyView()
    }

    override fun handleMessage(message: AmountRangeSpec): Boolean {
        return when (message) {
            is NavCommand.PaymentSpecificationShown -> {
                resultLauncher.launch(message.paymentSpecificationArgs)
                true
            }
            else -> {
                (requireActivity() as BaseRxActivity<*>).handleMessage(message)
            }
        }
    }

    override fun providePresentationModel(): DossPaymentManagementPM {
        return scope.get<DossPaymentManagementPM>(DossPaymentManagementPM::class, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener sets padding on one side only and zeros the other three, which replaces
        // any padding from the layout.
        binding.b.applyInsetsPadding { insetView, insets -> insetView.setPadding(0, insets.topWindowSize, 0, 0) }
        binding.j.applyInsetsPadding { insetView, insets -> insetView.setPadding(0, 0, 0, insets.bottomWindowSize) }
        binding.c.visibility = View.VISIBLE
        binding.h.visibility = View.VISIBLE
    }

    override fun onBindPresentationModel(pm: DossPaymentManagementPM) {
        super.onBindPresentationModel(pm)
        pm.paymentSummary bindTo { summary ->
            if (summary is PaymentSummary.Amounts) {
                binding.h.text = summary.amountWithOverpayment
                binding.g.text = summary.currentPremiums
            }
        }
        // A disabled view receives no clicks, so while offline the click binding of binding.h
        // never reaches payMonthlyAction.
        pm.appState bindTo { binding.h.isEnabled = it is ConnectionState.Online }
        binding.l.navigationClicks() bindTo pm.resultLazy
        val item: MenuItem = binding.l.menu.findItem(R.id.action_help)
        // AlwaysTrue marks every click on the help item as handled.
        item.clicks(AlwaysTrue) bindTo pm.helpAction
        binding.h.clicks() bindTo pm.payMonthlyAction
        binding.g.clicks() bindTo pm.payCustomAction
    }

    companion object {
        fun newInstance(): DossPaymentManagementScreen = DossPaymentManagementScreen()
    }
}
