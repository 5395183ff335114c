/*
 * Base bottom-sheet fragment that inflates a layout chosen by the subclass and, once its
 * presentation model is bound, turns that model's close command, enabled state and two dialog
 * controls into dismissal, cancelability and dialogs with one shared theme.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.base.PmBottomSheetDialogFragment
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.buildDialog
import unnamed.positiveButton
import unnamed.indeterminateProgress

abstract class BottomSheetScreen<PM : BottomScreenPresentationModel> : PmBottomSheetDialogFragment<PM>() {

    @get:LayoutRes
    abstract val layoutResId: Int

    /**
     * Final, so subclasses only choose the layout; attachToRoot is false because the fragment
     * framework attaches the returned view itself.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutResId, container, false)

    override fun onBindPresentationModel(pm: PM) {
        pm.closeAction.bindTo { dismiss() }

        // While the enabled state is false, the sheet cannot be dismissed by back press or an
        // outside touch.
        pm.enabledState.bindTo(::setCancelable)

        // Message dialog with optional title and text and a single OK button
        pm.messageDialogs bindTo { (title, message), dc ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                if (title != null) setTitle(title)
                if (message != null) setMessage(message)
                // Tapping OK sends Unit back through dc as the dialog result.
                positiveButton(R.string.ok_text) { dc.sendResult(Unit) }
            }
        }

        // Non-cancelable dialog without buttons
        pm.confirmDialogs bindTo { _, _ ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                indeterminateProgress()
                setCancelable(false)
            }
        }
    }
}
