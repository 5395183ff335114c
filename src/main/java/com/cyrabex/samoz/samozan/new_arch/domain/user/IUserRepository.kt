/*
 * Declares the contract for user data: profile, status, registration dates, job lists, authority
 * history and passport data. Most of these are RxJava Singles that deliver one value per
 * subscription, while updateEvent is an Observable for repeated change signals. saveEmail,
 * confirmCode, changePhone and saveUserJobs return nullable Singles of nullable values, so callers
 * handle both a null stream and a null result.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.user

import com.cyrabex.samoz.samozan.server.model.PassportDataForInn
import com.cyrabex.samoz.samozan.server.model.Profile
import com.cyrabex.samoz.samozan.server.response.HistoryStatus
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.LocalDate

interface IUserRepository {

    val updateEvent: Observable<Unit>

    /**
     * Registration dates appear twice here as plain Strings and again as a nullable LocalDate
     * below.
     */
    val userRegDate: String
    val userInitRegDate: String

    val userRegistrationDate: Single<LocalDate?>

    val user: Single<Profile>
    val profileStatus: Single<TokenHelper.UserStatus>

    val jobs: Single<List<JobInfo?>>
    /**
     * Unlike jobs, the list itself may be null here, not only its items.
     */
    val storedJobs: Single<List<JobInfo?>?>

    val authorityHistoryStatus: Single<List<HistoryStatus>>

    /**
     * Read synchronously with no Single around it, and nullable.
     */
    val storedUserPassportData: PassportDataForInn?

    fun notifyUserChanges()

    fun saveEmail(email: String): Single<Unit?>?
    fun confirmCode(phone: String?, code: String?, token: String?): Single<Unit?>?
    fun changePhone(newPhone: String?, captchaToken: String?): Single<String?>?
    fun saveUserPassportData(data: PassportDataForInn)
    fun saveUserJobs(jobIds: List<Long>): Single<Unit?>?
}
