/*
 * Turns display-state events into the annul-reason dialog. On Displayed it builds the dialog with
 * two localized reason strings, stores it in the shared ref and shows it. On Absent it runs the
 * dismiss action.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.app.Dialog
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.widget.DialogControl
import unnamed.DialogFactory
import kotlin.Unit
import io.reactivex.functions.Consumer

class AnnulReasonConsumer<T>(
    private val relay: DialogControl<Unit, String>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val dismissAction: DismissDialog10,
    private val screen: CheckScreen
) :
    Consumer<Any?> {
    override fun accept(value: Any?) {
        // Any value that is not a Display throws a ClassCastException here.
        value as DialogControl.Display
        when (value) {
            is DialogControl.Display.Displayed<*> -> {
                // This cast only checks that the payload is Unit; its result is not used.
                value.data as Unit
                dialogRef.element = DialogFactory.create(
                    host = screen,
                    theme = R.style.AppTheme_M2_Dialog,
                    factory = AnnulReasonDialog(
                        relay = relay,
                        annullReasons = arrayOf(
                            screen.getString(R.string.annul_reason_by_mistake),
                            screen.getString(R.string.annul_reason_return)
                        )
                    )
                )
                // The listener is attached before show() so that no dismissal goes unobserved.
                dialogRef.element!!.setOnDismissListener(DismissHandlerForScreenD(this))
                dialogRef.element?.show()
            }
            DialogControl.Display.Absent -> dismissAction()
        }
    }
}
