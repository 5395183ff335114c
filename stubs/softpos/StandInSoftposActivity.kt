/*
 * Stand-in for a bank's SoftPOS app on the phone (a device service that can't run here). The
 * app is started with "<its package>.checkaccount" or "<its package>.acceptpayment" and answers
 * by the broadcast "<package>.checkaccount.NOTIFICATION" or "<package>.payment.NOTIFICATION" that
 * SoftposHelper listens for. This one answers as the app's own package (the manifest's filter):
 * its account is always set up, and it takes a payment of a positive amount in roubles (currency
 * 643); any other payment ends with an error (9025, the limit exceeded).
 */
package softpos

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class StandInSoftposActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action.orEmpty()
        val answer = when {
            action.endsWith(".checkaccount") -> Intent("$action.NOTIFICATION").putExtra("Notification", "FINISHED")
            action.endsWith(".acceptpayment") -> {
                val paid = intent.getDoubleExtra("Amount", 0.0) > 0 && intent.getIntExtra("Currency", 0) == 643
                Intent(action.removeSuffix(".acceptpayment") + ".payment.NOTIFICATION")
                    .putExtra("Notification", if (paid) "FINISHED" else "ERROR")
                    .putExtra("ErrorCode", if (paid) 0 else 9025)
            }
            else -> null
        }
        answer?.let(::sendBroadcast)
        finish()
    }
}
