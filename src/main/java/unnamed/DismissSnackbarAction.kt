/*
 * Dismisses the snackbar held in the shared reference, if any, then clears the reference so that
 * calling it again does nothing.
 */
package unnamed

import com.google.android.material.snackbar.BaseTransientBottomBar
import kotlin.jvm.internal.Ref

class DismissSnackbarAction(
    private val snackbarRef: Ref.ObjectRef<BaseTransientBottomBar<out BaseTransientBottomBar<*>>>
) : () -> Unit {

    override fun invoke() {
        snackbarRef.element?.dismiss()
        snackbarRef.element = null
    }
}
