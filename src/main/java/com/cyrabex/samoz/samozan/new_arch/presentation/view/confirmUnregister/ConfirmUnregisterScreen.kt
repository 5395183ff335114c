/*
 * Fragment that hosts ConfirmUnregisterPM in its own Koin scope. newInstance stores the reason and
 * date as arguments, and providePresentationModel reads them back as injection parameters.
 * onViewCreated adjusts margins for window insets. onBindPresentationModel binds the text states
 * and turns dismissAction into a back press. It also renders confirmRelay as a dialog and routes
 * clicks: approve goes to confirmAction, while the toolbar navigation and cancel go to resultLazy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import org.koin.core.qualifier.TypeQualifier
import me.soldavio.rxpm.widget.DialogControl
import unnamed.FragmentConfirmUnregisterBinding
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import unnamed.buildDialog
import androidx.core.os.bundleOf as bundle
import com.jakewharton.rxbinding3.view.clicks
import unnamed.getArg
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.mp.KoinPlatformTools
import org.koin.core.parameter.parametersOf
import unnamed.positiveButton
import by.kirich1409.viewbindingdelegate.viewBinding

class ConfirmUnregisterScreen : Screen<ConfirmUnregisterPM>() {

    /**
     * Created once per fragment instance with a freshly generated id, so each screen has a
     * separate scope.
     */
    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(ConfirmUnregisterScreen::class)
    )

    val binding by viewBinding(FragmentConfirmUnregisterBinding::bind)

    override val layoutRes = R.layout.fragment_confirm_unregister

    override fun onDestroyView() {
        // Ends the scope opened at construction so its instances are released together with the
        // view.
        scope.close()
        super.onDestroyView()
    }
    override fun providePresentationModel() =
        scope.get<ConfirmUnregisterPM>(ConfirmUnregisterPM::class, null) {
            // Passes the reason first and the date second; the keys must match the ones written in
            // newInstance.
            parametersOf(
                getArg<String>("REASON_ARGS_KEY"),
                getArg<Date>("DATE_ARGS_KEY")
            )
        }

    companion object {
        fun newInstance(
            reason: String,
            date: Date
        ) = ConfirmUnregisterScreen().apply {
            // bundleOf stores the Date as a Serializable; providePresentationModel reads both keys
            // back.
            arguments = bundle(
                "REASON_ARGS_KEY" to reason,
                "DATE_ARGS_KEY" to date,
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the toolbar's top margin to the top window inset, so the toolbar sits below the
        // status bar while the listener stays on the app bar.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize }
        }
        // The bottom margin is the bottom inset plus margin.bottom; for example, an inset of 48
        // and a margin of 16 give 64.
        binding.unregisterCancel.applyInsetsPadding { insets, _, margin ->
            updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = insets.bottomWindowSize + margin.bottom }
        }
    }

    override fun onBindPresentationModel(pm: ConfirmUnregisterPM) {
        super.onBindPresentationModel(pm)

        pm.name bindTo binding.name::setText
        pm.innNumber bindTo binding.innNumber::setText
        pm.message bindTo binding.message::setText

        // Closes the screen the same way a system back press would.
        pm.dismissAction bindTo { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Shows the confirmation dialog while the control is displayed and closes it when hidden or unbound
        val dialogControl = pm.confirmRelay
        var dialog: Dialog? = null
        // The dismiss listener is removed first, so closing the dialog from code does not report a
        // dismissal back to the control.
        val closeDialog = {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
        }
        // doFinally also closes the dialog when the stream ends, such as on unbind.
        dialogControl.displayed.observable
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { closeDialog() }
            .subscribe {
                if (it is DialogControl.Display.Displayed<*>) {
                    dialog = buildDialog(R.style.AppTheme_M2_Dialog) {
                        setMessage(R.string.unregister_dialog_text)
                        positiveButton(R.string.ok_text) {
                            dialogControl.sendResult(Unit)
                        }
                        // Back presses and outside touches cannot close the dialog, so the OK
                        // button is the way out.
                        setCancelable(false)
                    }
                    // Reports any other dismissal of the dialog to the control.
                    dialog?.setOnDismissListener { dialogControl.dismiss() }
                    dialog?.show()
                } else if (it === DialogControl.Display.Absent) {
                    closeDialog()
                }
            }
            .let { with(dialogControl) { it.untilUnbind() } }

        // Toolbar navigation and cancel both feed resultLazy, while approve goes to confirmAction.
        binding.toolbar.navigationClicks() bindTo pm.resultLazy
        binding.unregisterApprove.clicks() bindTo pm.confirmAction
        binding.unregisterCancel.clicks() bindTo pm.resultLazy
    }
}
