/*
 * Builds a create-key request from a contractor name and an optional day count, then sends it
 * through the repository. A null day count gives a request with no expiry. Any other value sets
 * the expiry to the current time plus that many days, formatted with the zone offset.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys

import com.cyrabex.samoz.samozan.new_arch.domain.accesskeys.IAccessKeyRepository
import com.cyrabex.samoz.samozan.server.model.AccessKey
import com.cyrabex.samoz.samozan.server.request.CreateAccessKeyRequest

import io.reactivex.Single

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class CreateAccessKeyInteractor(private val accessKeyRepository: IAccessKeyRepository) : ICreateAccessKeyInteractor {

    override fun createKey(contractorName: String, daysToExpire: Long?): Single<AccessKey> {
        val request = createRequest(contractorName, daysToExpire)
        return accessKeyRepository.createKey(request)
    }

    /**
     * Uses the device's default time zone through ZonedDateTime.now. A value of 0 gives the
     * current moment, and a negative value gives a time in the past.
     */
    private fun formatDate(days: Long): String{
        return ZonedDateTime.now().plusDays(days).format(formatter)
    }

    private fun createRequest(contractorName: String, daysToExpire: Long?): CreateAccessKeyRequest{
        return if (daysToExpire == null){
            CreateAccessKeyRequest(contractorName, null)
        }else{
            CreateAccessKeyRequest(contractorName, formatDate(daysToExpire))
        }
    }

    companion object {
        /**
         * ZZZZZ prints the offset with a colon, such as +03:00, or the letter Z when the offset is
         * zero.
         */
        private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
    }
}
