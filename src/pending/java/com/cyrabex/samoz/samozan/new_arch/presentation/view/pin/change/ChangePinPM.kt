package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change

import com.cyrabex.samoz.samozan.domain.usecase.SetPinCode
import com.cyrabex.samoz.samozan.domain.usecase.ValidatePinCode
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.widget.inputControl
import unnamed.PinState
import me.soldavio.rxpm.state

class ChangePinPM(
        val taxPayerUseCase: SetPinCode,
        val changePinUseCase: ValidatePinCode
) : ScreenPresentationModel() {
    val changeState = state<PinState>(PinState.Initial)
    val newPinInput = inputControl()
    val repeatPinInput = inputControl()
    val oldPinInput = inputControl()
    val submitEnabled = state(false)
    val inProgress = state(false)

    override fun onCreate() {
        // Only non-blank new PIN text goes to changePinUseCase. An error is printed and ends this
        // subscription, so later edits are no longer checked.
        val observer = newPinInput.text.changes()
                .doOnNext { A(changeState, PinState.Initial) }
                .filter { it.isNotBlank() }
                .flatMapSingle(changePinUseCase::invoke)
                .subscribeBy(
                        onError = Throwable::printStackTrace,
                        onNext = { A(changeState, it) }
                )
        disposables.add(observer)
        // Zip pairs the n-th repeat text with the n-th old text. A pair where either text is blank
        // is dropped. The repeat PIN, not the old one, is passed to taxPayerUseCase.
        disposables.add(
                Observables.zip(repeatPinInput.text.changes(), oldPinInput.text.changes())
                        .doOnNext { A(inProgress, true) }
                        .filter { it.first.isNotBlank() && it.second.isNotBlank() }
                        .flatMapSingle { taxPayerUseCase(it.first) }
                        .subscribeBy(
                                onError = Throwable::printStackTrace,
                                onNext = {}
                        )
        )
    }
}
