/*
 * Relays captcha tokens to subscribers and holds an in-memory flag for whether captcha is
 * required.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CaptchaInteractor : ICaptchaInteractor {

    /**
     * PublishSubject replays nothing, so a subscriber misses any token passed to handleToken
     * before it attached.
     */
    private val _observableToken: PublishSubject<String> = PublishSubject.create()
    /**
     * The flag is a plain var and is not persisted, so it starts false on each new instance.
     */
    private var _isCaptchaRequired: Boolean = false

    /**
     * hide() stops outside code from casting back to the subject and emitting.
     */
    override val observableToken: Observable<String> = _observableToken.hide()

    override fun handleToken(token: String) {
        _observableToken.onNext(token)
    }

    override fun setIsCaptchaRequired(isRequired: Boolean) {
        _isCaptchaRequired = isRequired
    }

    override fun isCaptchaRequired(): Boolean {
        return _isCaptchaRequired
    }

}
