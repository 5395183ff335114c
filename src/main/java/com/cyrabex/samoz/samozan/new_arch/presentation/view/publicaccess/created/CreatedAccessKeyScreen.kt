/*
 * Fragment that shows CreatedAccessKeyPM. It reads an AccessKeyArg from its arguments and gets the
 * model from a Koin scope owned by this fragment, with that argument as a parameter. Once the view
 * exists, it routes system back to the model, pads the bars for system insets and binds states,
 * clicks and the confirmation dialog. Create it through newInstance, because
 * providePresentationModel throws when the argument is missing.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.FragmentShareAceessKeyBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.buildDialog
import unnamed.negativeButton
import unnamed.positiveButton
import by.kirich1409.viewbindingdelegate.viewBinding

class CreatedAccessKeyScreen :
    Screen<CreatedAccessKeyPM>() {

    companion object {
        fun newInstance(args: AccessKeyArg) = CreatedAccessKeyScreen().apply {
            // This key must match the one read in providePresentationModel.
            arguments = bundleOf("created_access_key.argument" to args)
        }
    }

    val binding: FragmentShareAceessKeyBinding
            by viewBinding(FragmentShareAceessKeyBinding::bind)
    /**
     * The scope is created with the fragment instance and closed in onDestroyView.
     */
    private val scope = getKoin().createScope<CreatedAccessKeyScreen>()

    override val layoutRes: Int = R.layout.fragment_share_aceess_key

    override fun onDestroyView() {
        scope.close()
        super.onDestroyView()
    }

    override fun providePresentationModel(): CreatedAccessKeyPM {
        // This throws if the argument is absent or is not an AccessKeyArg.
        val arg = requireNotNull(
            requireArguments().getParcelable<Parcelable>("created_access_key.argument") as? AccessKeyArg
        )
        return scope.get<CreatedAccessKeyPM> { parametersOf(arg) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to this fragment's view lifecycle, so the system back button goes through backAction
        // instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Registered with viewLifecycleOwner, so the callback is removed when the view is
            // destroyed.
            presentationModel.backAction.consumer.accept(Unit)
        }

        // The top system-bar inset is added to the bar's padding: for example, 8 px of padding
        // plus a 24 px status bar gives 32 px.
        binding.appBarLayout.applyInsetsPadding { insets, paddings, _ ->
            updatePadding(top = paddings.top + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }

        // The bottom system-bar inset is added in the same way, so the buttons stay clear of the
        // navigation bar.
        binding.buttonGroup.applyInsetsPadding { insets, paddings, _ ->
            updatePadding(bottom = paddings.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }
    }

    override fun onBindPresentationModel(pm: CreatedAccessKeyPM) {
        super.onBindPresentationModel(pm)

        with(binding) {
            pm.title bindTo keyCreatedTextView::setText
            pm.expiration bindTo accessKeyExpirationTextView::setText

            // bind actions
            shareAccessKeyButton.clicks() bindTo pm.shareAction
            // The close button, toolbar navigation and system back all feed the same backAction.
            closeButton.clicks() bindTo pm.backAction
            toolbar.navigationClicks() bindTo pm.backAction
            // findItem expects the inflated toolbar menu to contain action_help.
            toolbar.menu.findItem(R.id.action_help).clicks() bindTo pm.helpAction

            // share confirmation dialog
            pm.dialogRelay bindTo { _, dc ->
                buildDialog(R.style.AppTheme_M2_Dialog) {
                    setTitle(R.string.warning_exclamation_text)
                    setMessage(R.string.share_access_key_dialog_text)

                    positiveButton(R.string.confirm_text) {
                        // Only this button sends a result, and that result lets shareAction
                        // continue to tracking and sharing.
                        dc.sendResult(Unit)
                    }

                    // No result is sent here, so the share flow stops without sharing.
                    negativeButton(R.string.cancellation_text) {}

                    // Back and outside taps cannot dismiss the dialog, so one of its two buttons
                    // must close it.
                    setCancelable(false)
                }
            }
        }
    }
}
