/*
 * Registers a person on the device alone: reads the face descriptor bytes the PhotoProcessor
 * already holds, Base64-encodes them and stores that text under the registration login. The
 * outcome goes to the listener. Each registerPerson call ends in exactly one of onSuccess or
 * onFail, so the listener hears once per call.
 */
package com.cyrabex.samoz.samozan.scanFace.api

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import com.cyrabex.samoz.samozan.scanFace.Storage
import com.cyrabex.samoz.samozan.scanFace.register.RegistrationModel
import ru.velririo.faceenginemobile.PhotoProcessor

class RegisterApiImplLocal(private val context: Context,
                           private val registrationModel: RegistrationModel,
                           private val photoProcessor: PhotoProcessor,
                           private val listener: RegisterApiInterface.Listener,
                           private val bitmap: Bitmap
) : RegisterApiInterface {
    override fun registerPerson() {
        Log.i(TAG, "Login is" + registrationModel.login)
        val description = photoProcessor.faceDescriptorByteArray
        // A null or zero-length descriptor counts as a failed extraction, and nothing is stored.
        if (description != null && description.isNotEmpty()) {
            // Base64.DEFAULT inserts line breaks into long output, so the stored text keeps them.
            onSuccess(android.util.Base64.encodeToString(description, android.util.Base64.DEFAULT))
        } else {
            onFail(DescriptorNotExtractedException("FAILED to register: could not extract descriptor "))
        }
    }

    private fun onFail(throwable: Throwable) {
        listener.onRegistrationFail(throwable)
    }

    // Stores the Base64-encoded face descriptor locally under the user's login
    private fun onSuccess(descr: String) {
        Log.i(TAG, "Desctiptor has been saved")
        Storage.addToStorageLunaLocal(registrationModel.login, descr)
        // Success is reported only after the storage call has returned.
        listener.onRegistrationSuccess()
    }

    /**
     * Handed to the listener when no descriptor bytes could be read.
     */
    class DescriptorNotExtractedException(detailMessage: String) : RuntimeException(detailMessage)

    companion object {
        private const val TAG = "RegisterLocal"
    }

}
