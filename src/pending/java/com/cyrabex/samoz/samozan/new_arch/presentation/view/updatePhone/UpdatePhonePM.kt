package com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import ru.tinkoff.decoro.slots.PredefinedSlots
import unnamed.AuthSession
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.MaskConfig
import unnamed.pmAction
import unnamed.pmStatePlain

/**
 * Презентационная модель смены номера телефона
 */
class UpdatePhonePM(
    val router: JobsInteractor,
    val appStateUseCase: GetAppStateUseCase,
    val navigator: AuthSession
) : ScreenPresentationModel() {

    /**
     * Russian phone-number mask that starts with empty text. Its validity drives buttonEnabled.
     */
    val phoneInput = MaskConfig(PredefinedSlots.RUS_PHONE_NUMBER, "").apply { attach(this@UpdatePhonePM) }

    /**
     * Starts from the current app state, then follows its changes.
     */
    val phoneValue = pmStatePlain(
        appStateUseCase.stateHolder.current(),
        stateSource = { appStateUseCase.stateHolder.changes() }
    )

    /**
     * Stays disabled until the mask reports valid input.
     */
    val buttonEnabled = pmStatePlain(false, stateSource = { phoneInput.validChanges() })

    val continueAction = pmAction<Unit> {
        // Only unmasked text is sent. switchMap drops an earlier pending result if the button is
        // pressed again.
        map { phoneInput.unmaskedText() }
            .switchMap { phone -> router.changePhone(phone) }
            .doOnNext(this@UpdatePhonePM::showMessage)
    }
}
