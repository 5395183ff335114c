/*
 * Gives each screen fragment a view inflated from layoutRes and, when the model is bound, binds
 * the model's three dialog controls to themed dialogs. The message and title-plus-message dialogs
 * each have one OK button that only closes them. The progress dialog cannot be cancelled by the
 * user and closes only when the model dismisses it, for example through dismissEvents. onStart
 * calls onPresentationStart after the base class's start work.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.base.PmFragment
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.buildDialog
import unnamed.indeterminateProgress
import unnamed.positiveButton

abstract class Screen<PM : ScreenPresentationModel> : PmFragment<PM>() {

    abstract val layoutRes: Int

    /**
     * Final, so subclasses choose their view only through layoutRes; attachToRoot is false because
     * the fragment manager attaches the view.
     */
    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutRes, container, false)

    override fun onBindPresentationModel(pm: PM) {
        pm.stringDialog.bindTo { message, _ ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setMessage(message)
                positiveButton(R.string.ok_text) {
                }
            }
        }

        // The pair is destructured with the title first and the message second.
        pm.pairDialog.bindTo { (title, message), _ ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(title)
                setMessage(message)
                positiveButton(R.string.ok_text) {
                }
            }
        }

        // Each dismiss event closes only the progress dialog; the message dialogs stay open.
        pm.dismissEvents bindTo { pm.unitDialog.dismiss() }

        // Non-cancelable progress dialog
        pm.unitDialog.bindTo { _, _ ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                indeterminateProgress()
                setCancelable(false)
            }
        }
    }

    /**
     * Registers [contract] with [callback] as its result handler (the screens register while they
     * are constructed).
     */
    fun <I, O> registerForResult(callback: (O) -> Unit, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)

    /** Runs each time the screen starts, after its model is bound. */
    open fun onPresentationStart() {
    }

    override fun onStart() {
        super.onStart()
        onPresentationStart()
    }
}
