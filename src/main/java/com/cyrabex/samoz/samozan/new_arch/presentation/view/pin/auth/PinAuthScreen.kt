/*
 * Fragment for PIN entry, bound to a PinAuthPm obtained from Koin. When the view is created, it
 * pads the app bar and keyboard by the window insets, hides the keyboard's exit key and shows the
 * user's three names from App. Binding wires the model's loading, pinInput, title and taxPayer
 * states to the views, and sends keyboard actions, indicator fill events and help taps back to the
 * model. The loading dialog lives in a field, so showing it twice creates only one dialog, and it
 * is dismissed with the view.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import com.jakewharton.rxbinding3.view.clicks
import unnamed.PinScreenBinding
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.getKoin
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obdetec.pinview.data.PinIndicatorAction
import android.app.Dialog
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

class PinAuthScreen : Screen<PinAuthPm>() {

    override val layoutRes: Int
        get() = R.layout.fragment_pin

    /**
     * Backed by the fragment's view, so it is usable only between view creation and destruction.
     */
    val binding by viewBinding(PinScreenBinding::bind)


    /**
     * Resolved from Koin by class, with no qualifier and no parameters.
     */
    override fun providePresentationModel(): PinAuthPm = getKoin().get(PinAuthPm::class, null, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.applyInsetsPadding { target, insets ->
            target.setPadding(target.paddingLeft, insets.topWindowSize, target.paddingRight, target.paddingBottom)
        }
        binding.pinKeyboard.applyInsetsPadding { target, insets ->
            target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, insets.bottomWindowSize)
        }
        // Exit is not offered on this keyboard, although the model still handles PinAction.Exit.
        binding.pinKeyboard.setExitAvailable(false)
        // The first name, father name and surname fill the three slots of three_strings_mask in
        // that order.
        binding.nameView.text = getString(
                R.string.three_strings_mask,
                (requireActivity().application as App).firstName,
                (requireActivity().application as App).fatherName,
                (requireActivity().application as App).surname
        )
    }

    override fun onBindPresentationModel(pm: PinAuthPm) {
        super.onBindPresentationModel(pm)
        pm.loading.bindTo {
            if (it) showLoadingDialog() else hideLoadingDialog()
        }
        // The fingerprint button appears only while nothing is entered, and the indicator gets the
        // length, for example "12" gives Update(2).
        pm.pinInput.bindTo { binding.pinKeyboard.shouldShowFingerprint.accept(it.isEmpty()); binding.pinIndicator.updatePinLengthConsumer.accept(PinIndicatorAction.Update(it.length)) }
        binding.pinKeyboard.actionObservable.bindTo(pm.keyboardActions)
        // The PIN is read from pinInput.value when the Filled event fires, not taken from the
        // event itself.
        binding.pinIndicator.pinFilledObservable.filter { it is PinIndicatorAction.Filled }.map { pm.pinInput.value }.bindTo(pm.pinFilledAction)
        pm.title.bindTo(binding.pinHintView::setText)
        pm.taxPayer.bindTo {
            // The tax payer's data is not used; its arrival only makes the name fully opaque.
            binding.nameView.alpha = 1.0f
        }
        binding.toolbar.menu.also {
            // AlwaysTrue marks each help click as handled before it is forwarded to helpAction.
            it.findItem(R.id.action_help).clicks(AlwaysTrue).bindTo(pm.helpAction)
        }
    }

    private var loadingDialog: Dialog? = null

    // A progress dialog that the user can't cancel, shown while the PIN is being saved.
    private fun showLoadingDialog() {
        // Without this check, a second true from loading would open a second dialog over the
        // first.
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).setCancelable(false).show()
        }
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        // Cleared so that the next showLoadingDialog builds a new dialog.
        loadingDialog = null
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view it was shown for.
        hideLoadingDialog()
        super.onDestroyView()
    }
}
