/*
 * Contract pairing a stream of captcha tokens with a settable captcha-required flag.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha

import io.reactivex.Observable

interface ICaptchaInteractor {

    val observableToken: Observable<String>
    fun handleToken(token: String)
    fun setIsCaptchaRequired(isRequired: Boolean)
    fun isCaptchaRequired(): Boolean
}
