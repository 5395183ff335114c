/*
 * Answers whether a registration, or its Inn variant, is pending by reading stored flags through
 * SharedPrefsHellper with the context given at construction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.reg

import android.content.Context
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper

class DefaultPendingRegInteractor(private val context: Context) : IPendingRegInteractor {

    override fun isPendingRegistration(): Boolean {
        return SharedPrefsHellper.readRegistrationPendingState(context)
    }

    override fun isPendingInnRegistration(): Boolean {
        return SharedPrefsHellper.readRegistrationInnPendingState(context)
    }

}
