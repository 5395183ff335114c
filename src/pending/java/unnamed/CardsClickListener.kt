package unnamed

import android.content.Intent
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentActivity
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

/**
 * Click handler of the cards screen; [mode] selects which action is performed.
 */
class CardsClickListener(
    val activity: CardsActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(activity) {
            when (mode) {
                0 -> {
                    val sp = getSharedPreferences("selfemployed", 0)
                    val autoPaymentJson = sp.getString("auto_payment", "")
                    val autoPayment: PaymentsAutoResponse? =
                        if (autoPaymentJson != null && autoPaymentJson.isEmpty()) {
                            null
                        } else {
                            GsonUtils.fromJsonWithType(PaymentsAutoResponse::class.java, Gson(), autoPaymentJson)
                        }

                    // An auto payment with a partner name takes priority over the card bindings
                    // and shows its own dialog.
                    if (autoPayment?.taxPayment?.partnerName != null) {
                        showDialog(DialogFactory.create(this, AutoPaymentDialogBuilder(autoPayment, 0)))
                    } else {
                        val paymentsBindings = SharedPrefsStorage.getPaymentBindings(this)
                        if (paymentsBindings != null && paymentsBindings.bindings.isNotEmpty()) {
                            // Exactly one binding opens its card dialog directly. Several bindings
                            // open the picker activity instead.
                            if (paymentsBindings.bindings.size == 1) {
                                val binding = paymentsBindings.bindings[0] as PaymentBinding

                                // The builder receives a reference that is filled with the dialog once it is created
                                val dialogRef = Ref.ObjectRef<androidx.appcompat.app.AlertDialog>()
                                val dialog = DialogFactory.create(this, CardDialogBuilder(0, binding, this, dialogRef))
                                dialogRef.element = dialog
                                showDialog(dialog)
                            } else {
                                val intent = Intent(this, AutoPaymentActivity::class.java)
                                // The result comes back tagged with request code 321, which the
                                // result handler has to match.
                                startActivityForResult(intent, 321)
                            }
                        } else {
                            // This path is taken when the bindings are null or the list is empty.
                            showDialog(DialogFactory.create(this, IndexedFunction(27)))
                        }
                    }
                }
                1 -> {
                    c().d()
                }
                2 -> {
                    startActivity(
                        MainActivity.StartIntentFactory.createIntent(
                            this,
                            MainActivity.StartMode.Acquirers,
                            null,
                            12
                        )
                    )
                }
                else -> {
                    startActivity(
                        MainActivity.StartIntentFactory.createIntent(
                            this,
                            MainActivity.StartMode.Phones(favoriteCheckingAccount != null && favoritePhone != null),
                            null,
                            12
                        )
                    )
                }
            }
        }
    }
}
