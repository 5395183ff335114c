/*
 * Wraps remote profile, job, contact and phone calls and reads from local storage, running each
 * call on the IO dispatcher. Fetches of the profile and job info also write the result to storage,
 * so later stored reads can use it. Calls that change contacts or confirm a phone emit into a
 * shared flow after the remote call returns, and observers use that as a "reload" signal. A call
 * that throws emits nothing.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.user

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.cyrabex.samoz.samozan.data.server.response.HistoryStatusResponse
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.UserStatus as ProfileStatusResponse
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import unnamed.PartnerApi
import unnamed.UserApi

internal class UserRepositoryImpl(
    private val authApi: PartnerApi,
    private val profileApi: UserApi,
    private val userApi: UserApi,
    private val storage: unnamed.CheckRemoteSource,
    private val dispatchers: unnamed.DispatcherProvider
) : unnamed.ReceiptDataSource {

    // Signals that the stored user data has changed
    private val updates = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND)

    init {
        // With replay set to 1, this tryEmit fills the replay slot even with no subscribers, so
        // the first collector gets a signal immediately.
        updates.tryEmit(Unit)
    }

    /**
     * Callers receive the mutable flow itself, so they can emit into it as well as collect it.
     */
    override fun observeChanges(): MutableSharedFlow<Unit> = updates

    override suspend fun changePhone(link: String): String {
        val request = unnamed.PhoneAttachRequest(link)
        val response = withContext(dispatchers.io()) {
            this@UserRepositoryImpl.userApi.startAttachPhone(request)
        }
        // The returned token is meant to go back in confirmCode once the user has the code.
        return response.challengeToken
    }

    override suspend fun saveUserJobs(list: List<String>) {
        withContext(dispatchers.io()) {
            // The list goes into emailsToAdd, and nothing is deleted.
            authApi.updateContacts(unnamed.ContactRequest(emailsToDelete = null, phonesToDelete = null, emailsToAdd = list))
        }
        updates.emit(Unit)
    }

    override suspend fun getStoredEmail(): String {
        val response = withContext(dispatchers.io()) {
            storage.storedTaxPayer()
        }
        // A missing stored record and a missing email both produce an empty string.
        return response?.email ?: ""
    }

    /**
     * Uses the stored date first, then the profile date, then a fixed fallback string; parsing
     * drops the zone offset, and malformed text throws DateTimeParseException.
     */
    override suspend fun getUserRegistrationDateTime(): LocalDateTime {
        val response = withContext(dispatchers.io()) {
            val time = storage.storedRegistrationDate()
            if (time != null)
                LocalDateTime.parse(time, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            else
                LocalDateTime.parse(storage.profileRegistrationDate() ?: "2018-01-01T00:00:00.000Z", DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
        return response
    }

    override suspend fun getStoredJobs(): List<unnamed.JobInfo> {
        val response = withContext(dispatchers.io()) {
            storage.storedJobs()
        }
        return response
    }

    override suspend fun saveEmail(link: String) {
        withContext(dispatchers.io()) {
            authApi.updateContacts(unnamed.ContactRequest(emailsToDelete = link, phonesToDelete = null, emailsToAdd = null))
        }
        updates.emit(Unit)
    }

    override suspend fun getUser(): unnamed.ProfileResponse {
        val response = withContext(dispatchers.io()) {
            val data = profileApi.getUser()
            // The profile is saved before it is returned; if saving fails, the caller gets the
            // exception instead of the data.
            storage.saveProfile(data)
            data
        }
        return response
    }

    override suspend fun getJobs(): List<unnamed.JobInfo> {
        val response = withContext(dispatchers.io()) {
            val info = userApi.getJobInfo()
            storage.saveJobs(info)
            info
        }
        return response
    }

    override suspend fun confirmCode(key: String, car: String, second: String) {
        withContext(dispatchers.io()) {
            // The arguments are passed in reverse of this method's parameter order.
            userApi.finishAttachPhone(unnamed.PhoneFinishRequest(second, car, key))
        }
        updates.emit(Unit)
    }

    override suspend fun getProfileStatus(): ProfileStatusResponse {
        val response = withContext(dispatchers.io()) {
            val status = storage.profileStatus()
            status
        }
        // A missing stored status is reported as ACTIVE.
        return response ?: ProfileStatusResponse.ACTIVE
    }

    override suspend fun getAuthorityHistoryStatus(): List<HistoryStatusResponse> {
        val response = withContext(dispatchers.io()) {
            authApi.getAuthorityHistoryStatus()
        }
        return response
    }
}
