/*
 * Fills a Material alert builder with the camera permission dialog: a title, a message, and a
 * confirm and a cancel button. Both button handlers report to the same dialog control. It returns
 * Unit so it matches the builder callback the dialog factory takes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import unnamed.DialogFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.Observable
import unnamed.ScanDialogResult

class PermissionDialogBuilder(val relay: DialogControl<Unit, ScanDialogResult>) :
    (MaterialAlertDialogBuilder) -> Unit {
    override fun invoke(builder: MaterialAlertDialogBuilder) =
        with(builder) {
            setTitle(R.string.need_camera_permission_title)
            setMessage(R.string.need_camera_permission_message)
            DialogFactory.positiveButton(
                builder,
                R.string.go,
                PositiveResultHandler(relay)
            )
            DialogFactory.negativeButton(builder, R.string.cancellation_text,
                NegativeResultHandler(relay)
            )
            // Back presses and outside taps don't close it, so the user has to pick one of the two
            // buttons.
            setCancelable(false)
            Unit
        }
}
