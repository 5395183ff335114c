package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user

import android.util.Patterns
import com.cyrabex.samoz.samozan.new_arch.domain.user.IUserRepository
import com.cyrabex.samoz.samozan.new_arch.extensions.toUnformattedPhoneString
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.server.model.PassportDataForInn
import com.cyrabex.samoz.samozan.server.model.Profile
import com.cyrabex.samoz.samozan.server.response.HistoryStatus
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.LocalDate
import java.io.IOException

/**
 * The user's profile, activities, e-mail and phone, through IUserRepository.
 * (UserInteractorImpl is another version's interactor over the coroutine repository.)
 */
class UserInteractor(
    private val repository: IUserRepository
) : IUserInteractor {

    /**
     * A user still registering (or whose profile can't be read) starts over from the beginning;
     * an active or blocked one is registered.
     */
    override fun shouldUserContinueRegistration(): Single<UserRegistrationState> =
        repository.user.map { profile ->
            when (profile.status) {
                TokenHelper.UserStatus.ACTIVE, TokenHelper.UserStatus.BLOCKED -> UserRegistrationState.Registered
                else -> UserRegistrationState.Default
            } as UserRegistrationState
        }.onErrorReturnItem(UserRegistrationState.Default)

    // An empty e-mail removes it; any other must be an e-mail address.
    override fun saveEmail(email: String): Single<Unit> =
        if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Single.error(IllegalArgumentException("email is invalid"))
        } else {
            repository.saveEmail(email)!!.map { }
        }

    // "Last first patronymic" from the stored passport data, empty when there is none.
    override fun getUserName(): String =
        repository.storedUserPassportData?.let { "${it.lastName} ${it.firstName} ${it.patronymic}" } ?: ""

    override fun getUserInitRegDate(): String = repository.userInitRegDate

    override fun readStoredUserPassportData(): PassportDataForInn =
        repository.storedUserPassportData ?: PassportDataForInn()

    override fun saveUserPassportData(data: PassportDataForInn) = repository.saveUserPassportData(data)

    override fun getAuthorityHistoryStatus(): Single<List<HistoryStatus>> = repository.authorityHistoryStatus

    override fun getUserRegistrationDate(): Single<LocalDate> = repository.userRegistrationDate.map { it!! }

    override fun getUser(): Single<Profile> = repository.user

    override fun getUserRegDate(): String = repository.userRegDate

    // Without a connection the activities stored last time are given.
    override fun getJobs(): Single<List<JobInfo>> =
        repository.jobs.map { it.filterNotNull() }
            .onErrorResumeNext { error: Throwable ->
                if (error is IOException) getStoredJobs() else Single.error(error)
            }

    override fun getStoredJobs(): Single<List<JobInfo>> = repository.storedJobs.map { it.orEmpty().filterNotNull() }

    override fun saveUserJobs(list: List<Long>): Single<Unit> = repository.saveUserJobs(list)!!.map { }

    override fun getProfileStatus(): Single<TokenHelper.UserStatus> = repository.profileStatus

    override fun changePhone(newPhone: String, captchaToken: String): Single<String> =
        repository.changePhone(newPhone.toUnformattedPhoneString(), captchaToken)!!.map { it!! }

    override fun confirmCode(phone: String, code: String, token: String): Single<Unit> =
        repository.confirmCode(phone.toUnformattedPhoneString(), code, token)!!.map { }

    @Deprecated(
        message = "Left for compatibility with the old architecture. don't use it with a new one",
        level = DeprecationLevel.WARNING
    )
    override fun notifyUserChanges() = repository.notifyUserChanges()

    override fun getUpdateEvent(): Observable<Unit> = repository.updateEvent
}
