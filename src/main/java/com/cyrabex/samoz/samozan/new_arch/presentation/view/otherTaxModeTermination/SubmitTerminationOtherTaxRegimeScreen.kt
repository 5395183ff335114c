/*
 * Shows a summary screen for ending another tax regime, with fio, inn, tax authority code and
 * termination date, and a submit button. Its presentation model comes from a Koin scope that each
 * fragment instance creates and closes in onDestroy. onViewCreated pads views for window insets.
 * onBindPresentationModel turns toolbar, curtain and button clicks into model actions, and draws
 * the model's text, state and dialog outputs into the views.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentSubmitOtherTaxModeTerminationBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import java.time.format.DateTimeFormatter
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import unnamed.AppUtils
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import androidx.core.view.WindowInsetsCompat
import unnamed.ConnectionState
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import unnamed.buildDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.positiveButton
import by.kirich1409.viewbindingdelegate.viewBinding
import me.soldavio.rxpm.bindTo as with

class SubmitTerminationOtherTaxRegimeScreen : Screen<SubmitTerminationOtherTaxRegimePM>() {

    override val layoutRes = R.layout.fragment_submit_other_tax_mode_termination

    /**
     * A generated id gives each fragment instance its own scope, so two open screens never share
     * one scoped presentation model.
     */
    private val scope = getKoin().createScope<SubmitTerminationOtherTaxRegimeScreen>(org.koin.mp.KoinPlatformTools.generateId())

    private val binding: FragmentSubmitOtherTaxModeTerminationBinding by viewBinding(FragmentSubmitOtherTaxModeTerminationBinding::bind)

    /**
     * Passes the fragment itself as a parameter when the model is resolved from this instance's
     * scope.
     */
    override fun providePresentationModel() =
        scope.get<SubmitTerminationOtherTaxRegimePM> { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Grows the toolbar's top padding by the top window inset so its content clears the status
        // area.
        binding.toolbar.applyInsetsPadding { insets, padding, _ -> updatePadding(top = padding.top + insets.topWindowSize) }
        // Adds only the left and right system bar insets here, because the toolbar and the submit
        // button already take the top and bottom.
        binding.scrollableContent.applyInsetsPadding { insets, padding, _ -> insets.getInsets(WindowInsetsCompat.Type.systemBars()).let { updatePadding(left = padding.left + it.left, right = padding.right + it.right) } }
        binding.submitBtn.applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = padding.bottom + insets.bottomWindowSize) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the scope releases what it created, including the presentation model.
        scope.close()
    }

    override fun onBindPresentationModel(pm: SubmitTerminationOtherTaxRegimePM) {
        super.onBindPresentationModel(pm)

        // The `with` alias is rxpm's bindTo, which feeds each click into the named model action.
        binding.toolbar.navigationClicks() with pm.backAction
        binding.toolbar.menu.findItem(R.id.action_help).clicks() with pm.helpAction
        binding.offlineCurtainContainer.root.clicks() with pm.showAutonomous
        binding.submitBtn.clicks() with pm.submitTerminationAction

        pm.dateText.bindTo(binding.terminationDateHolder::setText)
        pm.agreementText.bindTo(binding.refuseRadio::setText)
        pm.isSubmitEnabled.bindTo(binding.submitBtn::setEnabled)

        // Binds the loading indicator to the radio view itself rather than to one of its
        // properties.
        pm.loadingIndicator.bindTo(binding.refuseRadio)

        pm.screenState.bindTo { data ->
            binding.fioValue.text = data.fio
            binding.innValue.text = data.inn
            binding.tacValue.text = data.taxAuthorityCode
            // The pattern zero-pads day and month to two digits and prints a four-digit year,
            // separated by dots.
            binding.terminationDateValue.text = dateFormatter.format(data.date)
        }
        // The offline curtain shows while the app is not online.
        pm.appState.bindTo { state ->
            binding.offlineCurtainContainer.root.visibility = if (state is ConnectionState.Online) View.GONE else View.VISIBLE
        }

        // Non-cancelable message dialog; the OK button sends the result back to the control
        pm.confirmationHandler.bindTo { message, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setMessage(message)
                setCancelable(false)
                positiveButton(R.string.ok_text) { dialogControl.sendResult(Unit) }
            }
        }
    }

    companion object {
        /**
         * A single shared formatter is enough, since DateTimeFormatter is immutable and
         * thread-safe.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }

}
