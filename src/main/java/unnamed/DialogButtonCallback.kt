package unnamed

import androidx.appcompat.app.AlertDialog

/**
 * Click callback of a dialog's OK button that only closes the dialog (the button closes it after
 * its callback). The id tells the call sites apart.
 */
class DialogButtonCallback(val id: Int) : (AlertDialog) -> Unit {

    override fun invoke(dialog: AlertDialog) {
    }
}
