/*
 * Starts a verification whose result reaches a Listener callback rather than a return value.
 */
package com.cyrabex.samoz.samozan.scanFace.api

import com.cyrabex.samoz.samozan.scanFace.models.Person

interface VerifyApiInterface {

    fun verifyPerson()

    interface Listener {
        fun onVerificationSuccess(person: Person)
        fun onVerificationFail(throwable: Throwable)
    }
}
