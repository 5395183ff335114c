package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change

import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.widget.inputControl
import unnamed.PinState
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.domain.pin.PinValidationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class ChangePinPM(
        val taxPayerUseCase: IPinCodeRepository,
        val changePinUseCase: IPinCodeRepository
) : ScreenPresentationModel() {
    val changeState = state<PinState>(PinState.Input)
    val newPin = inputControl()
    val repeatNewPin = inputControl()
    val oldPin = inputControl()
    val submitEnabled = state(false)
    val inProgress = state(false)
    /** The old PIN entered is not the stored one. */
    val alert1State = state(false)
    /** The new PIN and its repetition differ. */
    val alert2State = state(false)
    val closeAction = action<Unit> { doOnNext { sendMessage(NavCommand.Dismissed.INSTANCE) } }

    override fun onCreate() {
        // Each full old PIN goes to changePinUseCase; a wrong one shows alert 1. An error is
        // printed and counts as a wrong PIN, and later edits are still checked.
        val observer = oldPin.text.observable
                .doOnNext { A(alert1State, false) }
                .filter { it.length == PIN_LENGTH }
                .flatMapSingle {
                    changePinUseCase.validatePin(it)
                            .map { result -> result != PinValidationResult.SUCCESS }
                            .onErrorReturn { e ->
                                e.printStackTrace()
                                true
                            }
                }
                .subscribeBy(
                        onError = Throwable::printStackTrace,
                        onNext = { A(alert1State, it) }
                )
        disposables.add(observer)
        // Once the old PIN is right and both new PIN fields are full, equal new PINs are saved and
        // the screen shows its success; different ones show alert 2.
        disposables.add(
                Observables.combineLatest(newPin.text.observable, repeatNewPin.text.observable, oldPin.text.observable)
                        .doOnNext { A(alert2State, false) }
                        .filter { it.first.length == PIN_LENGTH && it.second.length == PIN_LENGTH }
                        .filter { oldPin.text.value.length == PIN_LENGTH && !alert1State.value }
                        .doOnNext { A(alert2State, it.first != it.second) }
                        .filter { it.first == it.second }
                        .doOnNext { A(inProgress, true) }
                        .flatMapMaybe {
                            taxPayerUseCase.storePin(it.first)
                                    .toMaybe()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError { e ->
                                        e.printStackTrace()
                                        A(inProgress, false)
                                    }
                                    .onErrorComplete()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = Throwable::printStackTrace,
                                onNext = {
                                    A(inProgress, false)
                                    A(changeState, PinState.Success)
                                }
                        )
        )
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
