/*
 * Hosts the PIN change form, whose presentation model comes from a Koin scope created along with
 * the screen. On view creation, insets place the toolbar below the status bar and lift the done
 * button above the navigation bar. The old PIN field then takes focus with the soft keyboard
 * shown. After that, every changeState emission goes through showState, which decides which blocks
 * are visible, and both the toolbar navigation and the done button feed closeAction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.bindTo
import unnamed.ActivityChangePinBinding
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import unnamed.PinState
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility
import unnamed.ViewInsetsKt.applyInsetsPadding
import me.soldavio.rxpm.bindTo
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.qualifier.TypeQualifier
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import android.view.inputmethod.InputMethodManager
import org.koin.mp.KoinPlatformTools

class ChangePinScreen : Screen<ChangePinPM>() {

    val binding: ActivityChangePinBinding by viewBinding(ActivityChangePinBinding::bind)

    // Scope owned by this screen; it provides the presentation model and is closed in onDestroyView
    val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(ChangePinScreen::class))

    override val layoutRes = R.layout.activity_change_pin

    override fun onDestroyView() {
        scope.close()
        super.onDestroyView()
    }

    override fun providePresentationModel(): ChangePinPM {
        // The scope carries a TypeQualifier of ChangePinScreen, so the model is resolved from the
        // definitions Koin declares for that scope type, with no qualifier and no parameters.
        return scope.get(ChangePinPM::class, null, null) as ChangePinPM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the toolbar's top margin is set, to the top window inset; the app bar's own padding
        // is left as it is because the lambda ignores it.
        applyInsetsPadding(binding.appBarLayout) { _, insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        // The bottom margin is the navigation bar inset plus the button's bottom margin, e.g. a 48
        // px bar and a 16 px margin give 64 px.
        applyInsetsPadding(binding.done) { done, insets, _, margin -> done.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = unnamed.ViewInsetsKt.getNavigationBarBottomInset(insets) + margin.bottom } }
        // Focus goes to the old PIN first; if the input method service comes back null, the
        // keyboard request is skipped.
        binding.oldPinInput.run { requestFocus(); context.getSystemService(InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
    }

    override fun onBindPresentationModel(pm: ChangePinPM) {
        super.onBindPresentationModel(pm)

        pm.oldPin bindTo binding.oldPinInput
        pm.alert1State bindTo binding.alert1.visibility()
        pm.newPin bindTo binding.newPinInput
        pm.repeatNewPin bindTo binding.repeatNewPinInput
        pm.alert2State bindTo binding.alert2.visibility()
        // showState runs again on each new state, so visibility always follows the latest state.
        pm.changeState bindTo { showState(it) }
        // Both the toolbar and the done button lead to the same action
        binding.toolbar.navigationClicks() bindTo pm.closeAction
        binding.done.clicks() bindTo pm.closeAction
    }

    // Each state shows its own views: the description in every state but Success, the reset view
    // only in Reset, the bottom bar only in Input (focused on the PIN) and the success layout only
    // in Success, which hides the keyboard.
    private fun showState(pinState: PinState) {
        val isSuccess = pinState is PinState.Success
        val isInput = pinState is PinState.Input
        binding.changePinDescription.visibility = if (!isSuccess) View.VISIBLE else View.GONE
        binding.relative1.visibility = if (pinState is PinState.Reset) View.VISIBLE else View.GONE
        if (isInput) binding.pinInput.requestFocus()
        // If no view has focus, currentFocus is null and the keyboard is left as it is.
        if (isSuccess) requireActivity().currentFocus?.let { unnamed.KeyboardHelper.hideKeyboard(it) }
        binding.linearBottom.visibility = if (isInput) View.VISIBLE else View.GONE
        binding.successLayout.visibility = if (isSuccess) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance() = ChangePinScreen()
    }
}
