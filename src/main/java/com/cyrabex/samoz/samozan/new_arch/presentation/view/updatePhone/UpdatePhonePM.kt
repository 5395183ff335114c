/*
 * Holds the phone-change form: a masked input, a continue button enabled by the length of the
 * number, and a state that follows the app's connectivity. Continuing sends the unmasked number to
 * changePhone and shows the resulting PhoneChallenge.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import ru.tinkoff.decoro.slots.PredefinedSlots
import unnamed.AuthSession
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import com.cyrabex.samoz.samozan.new_arch.utils.DecoratedTextInputControl
import me.soldavio.rxpm.action as pmAction
import me.soldavio.rxpm.state as pmStatePlain
import unnamed.AuthState
import com.cyrabex.samoz.samozan.new_arch.extensions.toUnformattedPhoneString

/**
 * Презентационная модель смены номера телефона
 */
class UpdatePhonePM(
    val router: JobsInteractor,
    val appStateUseCase: GetAppStateUseCase,
    val navigator: AuthSession
) : ScreenPresentationModel() {

    val phoneInput = DecoratedTextInputControl(PredefinedSlots.RUS_PHONE_NUMBER, "").apply { attachToParent(this@UpdatePhonePM) }

    val phoneValue = pmStatePlain(
        null,
        stateSource = { appStateUseCase.observeState(filterEnabled = true) }
    )

    /**
     * The button is enabled only when the mask-free number has exactly 11 characters, so partial
     * input keeps it off.
     */
    val buttonEnabled = pmStatePlain(false, stateSource = { phoneInput.text.observable.map { it.toUnformattedPhoneString().length == 11 } })

    val continueAction = pmAction<Unit> {
        // switchMap drops an unfinished request when the button is tapped again. Errors go to
        // errorConsumer and end only that request, so later taps still work.
        map { phoneInput.text.value.toUnformattedPhoneString() }
            .switchMap { phone -> router.changePhone(phone, "").map { AuthState.PhoneChallenge(phone, it) }.toObservable().doOnError(errorConsumer).onErrorResumeNext(io.reactivex.Observable.empty()) }
            .doOnNext(this@UpdatePhonePM::showMessage)
    }
}
