/*
 * Click listener that dismisses the dialog held in the shared reference at click time, or does
 * nothing if the reference is null; every kind behaves alike.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class DialogDismissListener(val ref: Ref.ObjectRef<AlertDialog?>, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> ref.element?.dismiss()
            1 -> ref.element?.dismiss()
            else -> ref.element?.dismiss()
        }
    }

}
