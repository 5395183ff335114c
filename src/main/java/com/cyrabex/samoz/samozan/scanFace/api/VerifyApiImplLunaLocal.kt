/*
 * Verifies a face on the device by comparing a descriptor stored for a login with one taken from
 * the current photo processor. verifyPerson reads the Base64 text from Storage, so
 * addToStorageLunaLocal must have run for that login first. It then extracts the live descriptor,
 * matches the two, and wraps the similarity and best shot in a Person. Each outcome goes to the
 * listener during the same call.
 */
package com.cyrabex.samoz.samozan.scanFace.api

import android.util.Base64
import com.cyrabex.samoz.samozan.scanFace.Storage
import com.cyrabex.samoz.samozan.scanFace.models.Person
import ru.velririo.faceenginemobile.PhotoProcessor
import timber.log.Timber

class VerifyApiImplLunaLocal(
    private val photoProcessor: PhotoProcessor?,
    private val login: String,
    private val listener: VerifyApiInterface.Listener
): VerifyApiInterface {
    override fun verifyPerson() {
        val descr = Storage.getDescriptorLocal(login)
        if (descr.isNullOrEmpty()) {
            onFail(RuntimeException("FAILED to verify. null verif data or invalid descriptor"))
            return
        }
        // A null photo processor gives a null array here, which is reported as a failed
        // extraction.
        val descrByteArray = photoProcessor?.getFaceDescriptorByteArray()
        if (descrByteArray==null || descrByteArray.isEmpty()) {
            onFail(DescriptorNotExtractedException("FAILED to register: could not extract descriptor "))
        }
        else {
            // The stored text is decoded back to raw bytes so it can be matched against the selfie
            // descriptor.
            val savedDescriptor = Base64.decode(descr, Base64.DEFAULT)
            Timber.d("saved: ${savedDescriptor.joinToString()}")
            Timber.d("selfie: ${descrByteArray.joinToString()}")
            val result = photoProcessor?.matchDescriptors(descrByteArray, savedDescriptor)
            Timber.d("Similarity is :  $result")
            // a missing similarity is reported as 0.0
            val person = Person("", photoProcessor?.getBestShot(), result?.toDouble() ?: 0.0)
            onSuccess(person)
        }
    }

    class DescriptorNotExtractedException(detailMessage: String): RuntimeException(detailMessage)

    private fun onFail(throwable: Throwable) {
        listener.onVerificationFail(throwable)
    }

    private fun onSuccess(person: Person) {
        listener.onVerificationSuccess(person)
    }
}
