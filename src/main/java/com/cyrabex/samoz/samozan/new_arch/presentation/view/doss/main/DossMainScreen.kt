/*
 * Main screen of the DOSS section. It resolves DossMainScreenPM from a Koin scope it owns, applies
 * window insets, and wires toolbar and button clicks into the model's actions. Three outputs come
 * back from the model: launchEvents starts an activity-result request whose Boolean result goes to
 * newTicketResult, actionRelay shows a non-cancelable confirmation dialog, and appState shows or
 * hides the no-connection view. The scope is closed in onDestroy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main
import com.jakewharton.rxbinding3.appcompat.navigationClicks

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.databinding.ActivityMainPfrBinding
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import unnamed.AppUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.CommonUtils
import unnamed.IntentContract
import me.soldavio.rxpm.passTo
import com.jakewharton.rxbinding3.view.clicks
import androidx.activity.result.ActivityResultLauncher
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import unnamed.ConnectionState
import io.reactivex.Observable
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.widget.bindTo
import me.soldavio.rxpm.bindTo
import unnamed.buildDialog
import unnamed.negativeButton
import unnamed.positiveButton
import org.koin.android.ext.android.getKoin

class DossMainScreen : Screen<DossMainScreenPM>() {

    override val layoutRes: Int = R.layout.activity_main_pfr
    val binding by viewBinding(ActivityMainPfrBinding::bind)

    // Dependency scope owned by this screen, closed in onDestroy
    val presentationModelProvider =
        getKoin().createScope(
            org.koin.mp.KoinPlatformTools.generateId(),
            TypeQualifier(DossMainScreen::class)
        )

    /**
     * Registered in a field initializer, so it runs during construction, before the fragment is
     * created, as registerForActivityResult needs. The contract's result is cast to Boolean and
     * passed to newTicketResult.
     */
    val resultLauncher =
        registerForActivityResult(IntentContract(2)) { result -> (result as Boolean) passTo presentationModel.newTicketResult } as ActivityResultLauncher<Unit>

    /**
     * Resolved with no qualifier and no parameters, so the model is built from the scope's
     * dependencies alone.
     */
    override fun providePresentationModel(): DossMainScreenPM =
        presentationModelProvider.get(DossMainScreenPM::class, null, null) as DossMainScreenPM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        binding.scrollableContent.applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = insets.bottomWindowSize + padding.bottom) }

        binding.toolbar.setTitle(R.string.doss_text)
        // The pensionCalc view is hidden every time the view is created.
        binding.pensionCalc.visibility = View.GONE
    }

    override fun onBindPresentationModel(pm: DossMainScreenPM) {
        super.onBindPresentationModel(pm)
        // Every launch event starts the result request; the event's value is ignored and the
        // launcher always receives Unit.
        pm.launchEvents bindTo { resultLauncher.launch(Unit) }
        // Confirmation dialog shown before opening the requests help
        pm.actionRelay.bindTo { _, control ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pfr_requests_help_title)
                setMessage(R.string.pfr_requests_help_content)
                // Only the positive button sends a result back to the model. The negative button
                // just closes the dialog, and setCancelable(false) blocks closing it with back or
                // an outside tap.
                positiveButton(R.string.continue_button_text) { control.sendResult(Unit) }
                negativeButton(R.string.cancellation_text) {}
                setCancelable(false)
            }
        }
        // Any state other than ConnectionState.Online makes the noConnection view visible.
        pm.appState.bindTo { state -> binding.noConnection.root.visibility = if (state is ConnectionState.Online) View.GONE else View.VISIBLE }

        bindTo(
            binding.toolbar.navigationClicks(),
            pm.resultLazy
        )

        // AlwaysTrue makes every help item click count as handled while it is forwarded to
        // helpAction.
        bindTo(
            binding.toolbar.menu.findItem(R.id.action_help).clicks(AlwaysTrue),
            pm.helpAction
        )

        bindTo(
            binding.faq.clicks(),
            pm.faqAction
        )

        bindTo(
            binding.support.clicks(),
            pm.supportAction
        )

        bindTo(
            binding.inputCount.clicks(),
            pm.personalAccountAction
        )

        bindTo(
            binding.historyPfr.clicks(),
            pm.paymentHistoryAction
        )
        bindTo(
            binding.controlIncoming.clicks(),
            pm.controlIncomingAction
        )
    }

    // The view's events feed the model's actions while it is bound.
    private fun <T> bindTo(events: Observable<T>, action: Action<T>) = events bindTo action

    /**
     * Closes the scope that only this screen owns, releasing the presentation model resolved from
     * it.
     */
    override fun onDestroy() {
        presentationModelProvider.close()
        super.onDestroy()
    }

    companion object
}
