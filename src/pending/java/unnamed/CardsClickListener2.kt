/*
 * Routes a click on a CardsActivity view by an action code fixed at construction. Code 1 shows a
 * tip, code 2 opens MainActivity in checking-accounts mode, and any other code calls the
 * activity's default handler.
 */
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

class CardsClickListener2(val activity: CardsActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            1         -> activity.navigate(
                NavCommand.TipShown(
                    activity.getString(R.string.receiving_funds_text),
                    activity.getString(
                        R.string.receiving_funds_helper_message,
                    ),
                    null,
                ),
            )

            // The CheckingAccounts flag is true only when both favoriteCheckingAccount and
            // favoritePhone are non-null. For example, a favourite account without a phone gives
            // false.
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
