/*
 * Contract for starting a person registration and hearing its success or failure through a
 * listener.
 */
package com.cyrabex.samoz.samozan.scanFace.api

interface RegisterApiInterface {
    fun registerPerson()

    interface Listener {
        fun onRegistrationSuccess()
        fun onRegistrationFail(e: Throwable?)
    }
}
