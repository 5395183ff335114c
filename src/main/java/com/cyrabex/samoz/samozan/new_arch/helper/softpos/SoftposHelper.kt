/*
 * Starts a SoftPOS app through an activity intent and waits for its answer, which comes back as a
 * broadcast. checkService and acceptPayment first register one receiver for the service's two
 * result actions. Each then returns a Single that starts the app once the lifecycle has reached
 * ON_CREATE, and that resolves with the first result whose action matches. The receiver pushes
 * every accepted result into a shared relay, which all pending calls listen to. onDestroy
 * unregisters the receiver and detaches this observer.
 */
package com.cyrabex.samoz.samozan.new_arch.helper.softpos

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import com.cyrabex.samoz.samozan.new_arch.data.SoftposOperationResult
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.subjects.AsyncSubject
import java.util.UUID

class SoftposHelper(private val activity: Activity, lifecycle: Lifecycle): ISoftposHelper,
	DefaultLifecycleObserver
{
	private val eventsRelay: PublishRelay<SoftposOperationResult> = PublishRelay.create()
	// Gets ON_CREATE and then completes, so it replays that event to each later subscriber at
	// once; calls made before onCreate wait for it.
	private val lifecycleEventObservable: AsyncSubject<Event> = AsyncSubject.create()
	private val receiver = SoftposEventsBroadcastReceiver()
	private var isRegistered = false

	init
	{
		lifecycle.addObserver(this)
	}

	override fun onCreate(owner: LifecycleOwner)
	{
		super.onCreate(owner)
		lifecycleEventObservable.onNext(Event.ON_CREATE)
		lifecycleEventObservable.onComplete()
	}

	override fun getPaymentResultAction(service: SoftposService): String =
		String.format(RECEIVER_PAYMENT_ACTION, service.packageName)

	override fun getCheckResultAction(service: SoftposService): String =
		String.format(RECEIVER_CHECK_ACCOUNT_ACTION, service.packageName)

	override fun checkService(service: SoftposService): Single<SoftposOperationResult>
	{
		registerIfNeed(service)
		// With a packageName of a.b, the app is asked for a.b.checkaccount and its answer is
		// expected as a.b.checkaccount.NOTIFICATION.
		val intent = Intent(String.format(CHECK_ACCOUNT_ACTION, service.packageName))

		return callSoftposService(intent, getCheckResultAction(service))
	}

	override fun acceptPayment(
		service: SoftposService,
		amount: Double
	): Single<SoftposOperationResult>
	{
		registerIfNeed(service)
		val intent = Intent(String.format(ACCEPT_PAYMENT_ACTION, service.packageName))
		intent.putExtra(CURRENCY_KEY, RUS_CURRENCY_CODE)
		// Each payment gets a new random ExtID, so two calls with the same amount are still told
		// apart.
		intent.putExtra(CLIENT_ID_KEY, UUID.randomUUID().toString())
		intent.putExtra(AMOUNT_KEY, amount)

		return callSoftposService(intent, getPaymentResultAction(service))
	}

	override fun onDestroy(owner: LifecycleOwner)
	{
		unregister()
		// Keeps the lifecycle from holding on to this helper, and with it the activity, after
		// destroy.
		owner.lifecycle.removeObserver(this)
		super.onDestroy(owner)
	}

	private fun callSoftposService(
		intent: Intent,
		receiverAction: String
	): Single<SoftposOperationResult> =
		lifecycleEventObservable.map {
			activity.startActivityForResult(intent, REQUEST_CODE)
		}
			.flatMap { eventsRelay }
			.filter { it.action == receiverAction }
			.firstOrError()

	private fun registerIfNeed(service: SoftposService)
	{
		// A receiver kept from an earlier service hears only that service's app: it is registered again for this one.
		if (isRegistered)
			unregister()

		val filter = IntentFilter()
		filter.addAction(getPaymentResultAction(service))
		filter.addAction(getCheckResultAction(service))
		// The results come from the bank's app, another app: Android 14 takes them only to a receiver said to be exported.
		ContextCompat.registerReceiver(activity, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
		isRegistered = true
	}

	private fun unregister()
	{
		// unregisterReceiver throws for a receiver that is not registered, so the flag keeps
		// repeated calls harmless.
		if (!isRegistered)
			return

		activity.unregisterReceiver(receiver)
		isRegistered = false
	}

	// drop(4) strips the %1$s placeholder, so any package is accepted, e.g.
	// a.b.payment.NOTIFICATION ends with .payment.NOTIFICATION.
	private fun String.isSupportedYet(): Boolean =
		endsWith(RECEIVER_CHECK_ACCOUNT_ACTION.drop(4)) || endsWith(RECEIVER_PAYMENT_ACTION.drop(4))

	private inner class SoftposEventsBroadcastReceiver: BroadcastReceiver()
	{
		override fun onReceive(context: Context?, intent: Intent?)
		{
			intent?.let {
				it.action?.let { action ->
					if (action.isSupportedYet() && isRegistered)
						// isSuccess is true only when the Notification extra equals FINISHED, and
						// a missing ErrorCode reads as 0.
						eventsRelay.accept(
							SoftposOperationResult(
								action = action,
								isSuccess = it.getStringExtra(NOTIFICATION) == SUCCESS_RESULT,
								errorCode = it.getIntExtra(ERROR_CODE, 0)
							)
						)
				}
			}
		}
	}

	// These lifecycle overrides only call the defaults and add nothing.
	override fun onPause(owner: LifecycleOwner)
	{
		super.onPause(owner)
	}

	override fun onResume(owner: LifecycleOwner)
	{
		super.onResume(owner)
	}

	override fun onStart(owner: LifecycleOwner)
	{
		super.onStart(owner)
	}

	override fun onStop(owner: LifecycleOwner)
	{
		super.onStop(owner)
	}

	companion object
	{
		// Checks and payments share one request code, and this class takes their results from
		// broadcasts.
		private const val REQUEST_CODE = 500

		private const val NOTIFICATION = "Notification"
		private const val ERROR_CODE = "ErrorCode"
		private const val CLIENT_ID_KEY = "ExtID"
		private const val CURRENCY_KEY = "Currency"
		private const val AMOUNT_KEY = "Amount"

		private const val SUCCESS_RESULT = "FINISHED"
		private const val RUS_CURRENCY_CODE = 643

		// %1$s is filled with the service's packageName. The payment result action uses payment,
		// not acceptpayment.
		private const val CHECK_ACCOUNT_ACTION = "%1\$s.checkaccount"
		private const val RECEIVER_CHECK_ACCOUNT_ACTION = "%1\$s.checkaccount.NOTIFICATION"
		private const val ACCEPT_PAYMENT_ACTION = "%1\$s.acceptpayment"
		private const val RECEIVER_PAYMENT_ACTION = "%1\$s.payment.NOTIFICATION"

	}
}
