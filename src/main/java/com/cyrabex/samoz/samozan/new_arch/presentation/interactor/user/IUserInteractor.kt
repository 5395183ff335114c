package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user

import com.cyrabex.samoz.samozan.server.model.PassportDataForInn
import com.cyrabex.samoz.samozan.server.model.Profile
import com.cyrabex.samoz.samozan.server.response.HistoryStatus
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.LocalDate

interface IUserInteractor {

    /**
     * Meaning, that user should continue registration process
     * (current state on server is not equal to user registration state on local device)
     * */
    fun shouldUserContinueRegistration(): Single<UserRegistrationState>

    /**
     * Add/replace the user's email.
     * The email NOT nullable meaning that if u want eliminate the email
     * just pass the EMPTY string as a first argument
     * */
    @Throws(IllegalArgumentException::class)
    fun saveEmail(email: String): Single<Unit>

    fun getUserName(): String

    fun getUserInitRegDate(): String

    fun readStoredUserPassportData(): PassportDataForInn

    fun saveUserPassportData(data: PassportDataForInn)

    fun getAuthorityHistoryStatus(): Single<List<HistoryStatus>>

    /**
     * Of the three registration-date getters, this is the only one that returns a LocalDate and
     * runs asynchronously. getUserRegDate and getUserInitRegDate return strings at once.
     */
    fun getUserRegistrationDate(): Single<LocalDate>

    fun getUser(): Single<Profile>

    fun getUserRegDate(): String

    fun getJobs(): Single<List<JobInfo>>

    fun getStoredJobs(): Single<List<JobInfo>>

    /**
     * Jobs are saved by their Long ids, not as the JobInfo objects that getJobs returns.
     */
    fun saveUserJobs(list: List<Long>): Single<Unit>

    fun getProfileStatus(): Single<TokenHelper.UserStatus>

    /**
     * Use it to send new phone number to server
     * */
    fun changePhone(newPhone: String, captchaToken: String): Single<String>

    /**
     * Use it to send the confirmation code after sending new phone to server
     * */
    fun confirmCode(phone: String, code: String, token: String): Single<Unit>

    @Deprecated(
        message = "Left for compatibility with the old architecture. don't use it with a new one",
        level = DeprecationLevel.WARNING
    )
    fun notifyUserChanges()

    /**
     * Unit carries no data, so subscribers must re-read whatever they need after each emission.
     */
    fun getUpdateEvent(): Observable<Unit>

}
