/*
 * Drives the phone-change confirmation screen. It keeps the typed SMS code, a two-minute resend
 * countdown and the connection state as rxpm states, and turns clicks into actions. The countdown
 * starts in onCreate and starts again on each resend click. Its text alone decides when resend is
 * enabled. The send action passes the phone, the code and the challenge token to confirmCode, and
 * on success it sends a navigation message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.inputControl

import unnamed.AnalyticsTracker
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhoneScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.ResourceProvider2
import io.reactivex.schedulers.Schedulers

class ConfirmUpdatePhonePM(
    val phone: String,
    var challengeToken: String,
    val resourceProvider: ResourceProvider2,
    val appStateUseCase: GetAppStateUseCase,
    val jobsInteractor: JobsInteractor,
    val authSession: JobsInteractor,
    val useCase: GetSystemMetadata,
    val analyticsTracker: AnalyticsTracker
) : ScreenPresentationModel() {
    val smsCodeInput = inputControl()
    /**
     * Starts the label at the countdown's first value, 119 seconds shown as "01:59", so the text
     * does not jump when the first tick arrives.
     */
    val resendTimerText = state(String.format("%02d:%02d", 119L / 60, 119L % 60))
    val loading = state(false)

    val appState =
        state(null) {
            appStateUseCase.observeState(filterEnabled = true)
        }

    /**
     * Becomes true only when the countdown text equals exactly "00:00", so the user waits out the
     * full countdown before resending.
     */
    val resendButtonEnabled =
        state(true) {
            resendTimerText.observable.map { it == "00:00" }
        }

    val nextButtonEnabled =
        state(false) {
            smsCodeInput.text.observable.map { it.isNotEmpty() }
        }

    val resendAction =
        action<Unit> {
            doOnNext { startResendTimer() }
        }

    val sendAction =
        action<Unit> {
            // switchMapCompletable drops a confirmation still in flight when send is clicked
            // again. onErrorComplete, after errorConsumer, keeps the action alive so that a wrong
            // code can be retried.
            switchMapCompletable {
                authSession.confirmCode(phone, smsCodeInput.text.value, challengeToken).ignoreElement()
                    // Confirmed, the phone change closes back to the screen it was opened from
                    // (ModuleDispatcher case 11); a refused code shows the server's answer.
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { sendMessage(NavCommand.PendingMessage(UpdatePhoneScreen::class.java.name)) }
                    .doOnError(errorConsumer).onErrorComplete()
            }.toObservable<Unit>()
        }

    val backClick = action<Unit> { doOnNext { sendMessage(NavCommand.Dismissed.INSTANCE) } }

    fun startResendTimer() {
        // Emits 120 ticks, one per second with no initial delay, mapped to 119 down to 0. Tick 0
        // gives 119, shown as "01:59". Tick 119 gives 0, shown as "00:00", and that tick also sets
        // loading to false.
        val timeToWait = 120L
        // Обратный отсчёт до повторной отправки кода в формате мм:сс
        val observer =
            PresentationModel.subscribe(
                Observable
                    .interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                    .take(timeToWait)
                    .map { timeToWait - 1 - it }
                    .doOnNext { if (it == 0L) loading.consumer.accept(false) }
                    .map {
                        val minutes = it / 60
                        val seconds = it % 60
                        String.format("%02d:%02d", minutes, seconds)
                    }.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread()),
                resendTimerText,
            )
        // Adding it to disposables ties the countdown to the model's lifetime.
        disposables.add(observer)
    }

    override fun onCreate() {
        startResendTimer()
    }
}
