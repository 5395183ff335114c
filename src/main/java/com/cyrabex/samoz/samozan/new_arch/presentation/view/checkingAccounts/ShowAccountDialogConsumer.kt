/*
 * Consumes DialogControl display events for account deletion. Displayed builds a
 * DeleteAccountDialog themed with AppTheme_M2_Dialog, stores it in the shared reference, attaches
 * a dismiss listener and shows it. Absent calls the onDismiss function, which closes and clears
 * whatever the reference holds.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts

import android.app.Dialog
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.widget.DialogControl
import io.reactivex.functions.Consumer
import unnamed.buildDialog

class ShowAccountDialogConsumer<T>(
    val relay: DialogControl<String, CheckingAccountsPM.DialogResult>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val onDismiss: () -> Unit,
    private val screen: CheckingAccountsScreen
) : Consumer<T> {

    override fun accept(value: T) {
        // The cast throws ClassCastException if the stream emits anything that is not an
        // DialogControl.Display.
        val event = value as DialogControl.Display

        when (event) {
            is DialogControl.Display.Displayed<*> -> {
                dialogRef.element = screen.buildDialog(
                    R.style.AppTheme_M2_Dialog,
                    DeleteAccountDialog(relay, event.data as String)
                )
                // The listener receives this consumer. Here relay is public, unlike the other
                // fields.
                dialogRef.element?.setOnDismissListener(
                    CheckingAccountsDismissListener(this)
                )
                dialogRef.element?.show()
            }
            // onDismiss does nothing if no dialog is held, so an Absent without a prior Displayed
            // is harmless.
            DialogControl.Display.Absent -> onDismiss()
        }
    }
}
