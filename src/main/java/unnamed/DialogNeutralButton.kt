package unnamed

import androidx.appcompat.app.AlertDialog

/**
 * The neutral button of a dialog, as [positiveButton] and [negativeButton] are the other two.
 */
fun AlertDialog.Builder.neutralButton(textResId: Int, onClick: (AlertDialog) -> Any? = {}): AlertDialog.Builder =
    setNeutralButton(textResId) { dialog, _ -> onClick(dialog as AlertDialog) }
