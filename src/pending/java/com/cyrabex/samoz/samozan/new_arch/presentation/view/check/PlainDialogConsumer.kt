package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.app.Dialog
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Ref
import unnamed.ActionRelay
import unnamed.DialogFactory
import unnamed.Unit
import io.reactivex.functions.Consumer

/**
 * Opens a DeniedCancelReceiptDialog on Value and closes it through dismissAction on Done.
 */
class PlainDialogConsumer<T>(
    private val relay: ActionRelay,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val dismissAction: DismissDialog13,
    private val screen: CheckScreen
) :
    Consumer {
    override fun accept(value: Any?) {
        value as ActionRelay.Result
        when (value) {
            is ActionRelay.Result.Value<*> -> {
                // Payload must be Unit; anything else throws ClassCastException.
                value.value as Unit
                dialogRef.element = DialogFactory.create(
                    screen,
                    R.style.AppTheme_M2_Dialog,
                    DeniedCancelReceiptDialog(relay)
                )
                // Attached before show, so no later dismissal is missed.
                dialogRef.element!!.setOnDismissListener(DismissHandlerForScreenF(this))
                dialogRef.element?.show()
            }
            ActionRelay.Result.Done -> dismissAction()
        }
    }
}
