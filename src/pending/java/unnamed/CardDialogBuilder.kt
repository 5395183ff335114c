/*
 * Fills a Material dialog builder with one of two confirmation layouts for a payment card:
 * enabling autopayment on it, or deleting it. Both share one inflated layout from
 * BannerLayoutHolder and differ only in texts and button wiring. The click listeners get the
 * shared dialogRef holder rather than a dialog, so they act on whatever AlertDialog is stored
 * there by click time. This lets the dialog be created after this builder runs.
 */
package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cyrabex.samoz.samozan.view.main.settings.CardActionClickListener
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Ref

class CardDialogBuilder(
    val mode: Int,
    val card: PaymentCard,
    val activity: CardsActivity,
    val dialogRef: Ref.ObjectRef<AlertDialog>
) : (MaterialAlertDialogBuilder) -> Unit {
    override fun invoke(
        dialogBuilder: MaterialAlertDialogBuilder
    ) {

        // Mode 0 builds the enable dialog; any other value, not only 1, builds the delete dialog.
        when (mode) {
            0 -> {
                val dialogContent = BannerLayoutHolder.inflateConfirmationDialog(LayoutInflater.from(activity))
                val messageText = dialogContent.messageText
                dialogContent.titleText.setText(R.string.enabling_autopayment)
                // The message names the card through MaskFormatter.lastChars(4, ...) applied to
                // the masked PAN, not the raw value.
                messageText.text = activity.getString(R.string.autopayment_will_be_binded_to, MaskFormatter.lastChars(4, card.getMaskedPan()))
                dialogContent.secondaryButton.setOnClickListener(DialogDismissListener(dialogRef, 2))
                val buttonEnable = dialogContent.primaryButton

                // The action codes are crossed: the enable dialog passes 1 to
                // CardActionClickListener, while the delete dialog passes 0.
                buttonEnable.setOnClickListener(CardActionClickListener(1, card, activity, dialogRef))
                // The enable dialog keeps the layout's own button texts; only the delete dialog
                // overrides them below.
                dialogBuilder.setView(dialogContent.root)
            }
            else -> {
                val dialogContent = BannerLayoutHolder.inflateConfirmationDialog(LayoutInflater.from(activity))
                dialogContent.titleText.setText(R.string.delete_card_text)
                dialogContent.messageText.text = activity.getString(R.string.delete_card_with_binding_question, MaskFormatter.lastChars(4, card.getMaskedPan()))
                val buttonDelete = dialogContent.primaryButton
                // Only the delete dialog relabels its buttons, to yes and no.
                buttonDelete.text = activity.getString(R.string.yes_text)
                buttonDelete.setOnClickListener(CardActionClickListener(0, card, activity, dialogRef))
                val buttonNo = dialogContent.secondaryButton
                buttonNo.typeface = buttonNo.typeface
                buttonNo.setText(R.string.no_text)
                buttonNo.setOnClickListener(DialogDismissListener(dialogRef, 1))
                dialogBuilder.setView(dialogContent.root)
            }
        }
    }
}
