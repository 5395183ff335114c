/*
 * Declares two boolean checks of pending registration state, general and Inn.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.reg

interface IPendingRegInteractor {

    fun isPendingRegistration(): Boolean

    fun isPendingInnRegistration(): Boolean

}
