package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan

import com.gnivts.selfemployed.R
import unnamed.ActionRelay
import unnamed.DialogFactory
import unnamed.MaterialDialogBuilder
import io.reactivex.Observable

/**
 * Fills in the camera permission dialog: title, message, a go button and a cancel button, each
 * with a handler on the relay.
 */
class PermissionDialogBuilder(val relay: ActionRelay<Unit, Observable>) :
    (MaterialDialogBuilder) -> Unit {
    override fun invoke(builder: MaterialDialogBuilder) =
        with(builder) {
            setTitleResource(R.string.need_camera_permission_title)
            setMessageResource(R.string.need_camera_permission_message)
            DialogFactory.setPositiveButton(
                builder,
                R.string.go,
                PositiveResultHandler(relay)
            )
            DialogFactory.setNegativeButton(builder, R.string.cancellation_text,
                NegativeResultHandler(relay)
            )
            // Not cancelable, so only a button or a programmatic dismiss closes it.
            params.cancelable = false
            Unit
        }
}
