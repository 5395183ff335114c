package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentActivity
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity
import com.gnivts.selfemployed.R
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

/**
 * One listener type serves several buttons. The action picks the branch: 0 opens the card or
 * autopayment flow, 1 shows a tip, 2 opens checking accounts, and any other value runs the default
 * action.
 */
class CardsClickListener2(val activity: CardsActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0         -> {
                val activity = activity
                val pref = activity.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
                val paymentBindingsJson = pref.getString("payment_bindings", "")
                // Only an empty stored string becomes null here. A null string is still handed to
                // JsonUtils.
                val paymentBindingsList = if (paymentBindingsJson != null && paymentBindingsJson.isEmpty()) {
                    null
                } else {
                    JsonUtils.fromJson(PaymentBindingList::class.java, Gson(), paymentBindingsJson) as PaymentBindingList?
                }

                // No stored bindings and an empty binding list are handled alike, with the
                // empty-cards dialog.
                if (paymentBindingsList == null || paymentBindingsList.bindings.isEmpty()) {
                    activity.showDialog(
                        DialogFactory.create(activity, EmptyCardsDialogContent(0)),
                    )

                } else if (paymentBindingsList.bindings.size == 1) {
                    val binding = paymentBindingsList.bindings[0]
                    // The dialog content needs the dialog itself, so it gets it through a reference
                    val dialogRef = Ref.ObjectRef<androidx.appcompat.app.AlertDialog>()
                    val dialog = DialogFactory.create(
                        activity,
                        CardActionsDialogContent(activity, binding, dialogRef, 0),
                    )
                    // The reference is filled before showDialog, so the content already holds the
                    // dialog when it is shown.
                    dialogRef.element = dialog
                    activity.showDialog(dialog)

                } else {
                    // With two or more bindings the autopayment screen opens. The current card id
                    // goes along only when a card is set, and it is narrowed to Int.
                    val card = activity.autoPaymentCard
                    val currentCard: Number? = if (card != null) {
                        card.id
                    } else {
                        null
                    }
                    val i: Intent = Intent(activity, AutoPaymentActivity::class.java)
                    if (currentCard != null) {
                        i.putExtra("currentAutoPaymentCard", currentCard.toInt())
                    }

                    activity.startActivity(i)
                }
            }

            1         -> activity.navigate(
                NavCommand.TipShown(
                    activity.getString(R.string.receiving_funds_text),
                    activity.getString(
                        R.string.receiving_funds_helper_message,
                    ),
                    null,
                ),
            )

            2         -> activity.startActivity(
                MainActivity.StartIntentFactory.createIntent(
                    activity,
                    MainActivity.StartMode.CheckingAccounts(activity.favoriteCheckingAccount != null && activity.favoritePhone != null),
                ),
            )

            else      -> activity.handleDefaultAction()
        }
    }
}
