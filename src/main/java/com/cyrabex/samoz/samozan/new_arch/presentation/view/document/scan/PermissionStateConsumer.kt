/*
 * Drives the permission dialog from the dialog control's display states. A displayed state builds
 * and shows a new dialog and stores it in the shared reference, so the dismissal action can close
 * it later. The absent state runs that dismissal.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan

import android.app.Dialog
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.widget.DialogControl
import io.reactivex.functions.Consumer
import unnamed.DialogFactory
import io.reactivex.Observable
import unnamed.ScanDialogResult

class PermissionStateConsumer<T>(
    val relay: DialogControl<Unit, ScanDialogResult>,
    val dialogRef: Ref.ObjectRef<Dialog?>,
    val dismissAction: DismissDialogAction,
    val screen: ScanDocumentScreen
) : Consumer<T> {

    override fun accept(state: T) {
        // Any state other than displayed or absent is ignored.
        if (state is DialogControl.Display.Displayed<*>) {
            val dialog =
                DialogFactory.buildDialog(screen, R.style.AppTheme_M2_Dialog,
                    PermissionDialogBuilder(relay)
                )
            // The dialog is stored before it is shown, so a later absent state or the end of the
            // stream can close this exact dialog.
            dialogRef.element = dialog
            dialog.setOnDismissListener(ScanScreenDismissListener(this))
            dialogRef.element?.show()
        }
        else if (state === DialogControl.Display.Absent) {
            dismissAction()
        }
    }
}
