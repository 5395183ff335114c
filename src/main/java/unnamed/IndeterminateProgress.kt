package unnamed

import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/** Shows a spinning progress bar as the dialog's content (Screen's progress dialog). */
fun AlertDialog.Builder.indeterminateProgress(): AlertDialog.Builder =
    setView(ProgressBar(context).apply { isIndeterminate = true })
