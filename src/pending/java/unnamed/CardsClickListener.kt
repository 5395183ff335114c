/*
 * Handles a click on the cards screen by running one of three actions chosen by the mode given at
 * construction. Mode 1 calls d() on the result of the activity's c(). Mode 2 starts the main
 * screen in the Acquirers start mode. Every other mode, including 0 and negative values, starts it
 * in the Phones mode. Both start calls pass null and 12 as their last two arguments.
 */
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
        // with makes the activity the receiver, so c(), startActivity and the favorite fields all
        // resolve on it, and this is the activity passed as the context.
        with(activity) {
            when (mode) {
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
                    // The Phones flag is true only when the activity holds both a favorite
                    // checking account and a favorite phone; if either is null it is false.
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
