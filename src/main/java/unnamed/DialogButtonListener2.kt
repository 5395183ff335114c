/*
 * Turns a lambda that takes an AlertDialog into a button click listener; the pressed button index
 * is never read.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class DialogButtonListener2(val kind: Int, val action: (AlertDialog) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                // Every kind casts and calls action the same way; a null or non-AlertDialog dialog
                // throws.
                dialog as AlertDialog
                action.invoke(dialog)
            }
            else -> {
                dialog as AlertDialog
                action.invoke(dialog)
            }
        }
    }
}
