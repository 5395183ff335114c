/*
 * Receives Softpos partner-app broadcasts, turns each intent that passes the action filter into a
 * SoftposOperationResult, and hands it to one attached observer. A caller attaches an observer
 * before events arrive and detaches it when done. An intent that arrives while no observer is
 * attached is read and then discarded. The companion builds, from a service's package name, the
 * action strings a caller registers for.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cyrabex.samoz.samozan.new_arch.data.responses.SoftposServiceItemResponse
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.eventsObserver.ISoftposEventsObserver

/**
 * Принимает события Softpos и передаёт их наблюдателю
 *
 * События проверки счета (check account) без признака оплаты пропускаются
 */

class SoftposEventsBroadcastReceiver : BroadcastReceiver() {


    /**
     * Holds at most one observer; attachObserver replaces any earlier one.
     */
    private var softposEventsObserver: ISoftposEventsObserver? = null

    fun attachObserver(observer: ISoftposEventsObserver) {
        softposEventsObserver = observer
    }

    fun detachObserver() {
        softposEventsObserver = null
    }


    override fun onReceive(context: Context?, intent: Intent?) {

        val input = intent ?: return
        val action = input.action ?: return

        // Returns only for check-account notification actions not ending in ACCEPT_PAYMENT; other
        // actions still reach the observer.
        if (!action.endsWith(ACCEPT_PAYMENT) && action.endsWith("$CHECK_ACCOUNT.NOTIFICATION")) {
            return
        }

        val result = input.getStringExtra(NOTIFICATION)
        // Defaults to 0 when the extra is absent.
        val errorCode = input.getIntExtra(ERROR_CODE, 0)

        // Only the value "FINISHED" counts as success; "ERROR", any other value, or a missing
        // extra (null) gives false.
        val isSoftpotIsSuccess = result == SUCCESS_RESULT
        softposEventsObserver?.onEvent(SoftposOperationResult(action, isSoftpotIsSuccess, errorCode))
    }

    companion object {
        const val NOTIFICATION = "Notification"
        const val ERROR_CODE = "ErrorCode"
        const val SUCCESS_RESULT = "FINISHED"
        const val ERROR_RESULT = "ERROR"

        const val ACCEPT_PAYMENT = ".acceptpayment"
        const val CHECK_ACCOUNT = ".checkaccount"

        fun getPaymentActionNotification(service: SoftposServiceItemResponse): String {
            val packageName = service.packageName
            // For package "a.b" this yields "a.b.payment.NOTIFICATION", which does not match the
            // check-account filter in onReceive and so is delivered.
            return "$packageName.payment.NOTIFICATION"
        }

        fun getCheckAccountActionNotification(service: SoftposServiceItemResponse): String {
            val packageName = service.packageName
            return "$packageName.checkaccount.NOTIFICATION"
        }
    }
}
