package unnamed

import com.gnivts.selfemployed.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.soldavio.rxpm.widget.DialogControl

/** Fills the dialog of a failed automatic payment: its reason and a button that closes it. */
class MessageViewConfigurer(
    private val message: String,
    private val dc: DialogControl<String, Unit>
) : (MaterialAlertDialogBuilder) -> Unit {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setTitle(R.string.tax_payment)
        builder.setFormattedMessage(R.string.autopayment_error_message, message)
        builder.positiveButton(R.string.understood_text) { dc.dismiss() }
    }
}
