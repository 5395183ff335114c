package com.cyrabex.samoz.samozan.new_arch.domain.user

import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.server.model.PassportDataForInn
import com.cyrabex.samoz.samozan.server.model.Profile
import com.cyrabex.samoz.samozan.server.request.PutTaxPayerRequest
import com.cyrabex.samoz.samozan.server.request.SmsStartRequest
import com.cyrabex.samoz.samozan.server.request.UpdateSmsRequest
import com.cyrabex.samoz.samozan.server.response.HistoryStatus
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import retrofit2.HttpException

/**
 * The user and the taxpayer's data on the server (GET /api/v1/user, PUT /api/v1/taxpayer, the
 * activities of GET /api/v1/job/info, the status history, the phone change), kept in the
 * preferences for the offline screens, and the event that tells the screens showing them to
 * reload. (UserRepositoryImpl is another version's coroutine repository of the same calls.)
 */
class UserServerRepository(
    private val serverApi: ServerApiService,
    private val service: RxApiService,
    private val prefsHelper: ILegacySharedPrefsHelper
) : IUserRepository {

    private val updates = PublishRelay.create<Unit>()

    override val updateEvent: Observable<Unit> = updates

    override val userRegDate: String get() = prefsHelper.getUserRegDate().orEmpty()

    override val userInitRegDate: String get() = prefsHelper.getUserInitRegDate().orEmpty()

    // The registration date stored with the user; before any was stored, the start of 2018.
    override val userRegistrationDate: Single<LocalDate?> = Single.fromCallable {
        val stored = prefsHelper.getUserRegDate() ?: prefsHelper.getUserInitRegDate() ?: "2018-01-01T00:00:00.000Z"
        OffsetDateTime.parse(stored).toLocalDate()
    }

    // A failed answer reaches the subscriber as the HttpException the Rx calls give.
    override val user: Single<Profile> = Single.fromCallable {
        val response = serverApi.getUser().execute()
        response.body()?.takeIf { response.isSuccessful } ?: throw HttpException(response)
    }.doOnSuccess(prefsHelper::saveUser)

    // No stored status counts as active.
    override val profileStatus: Single<TokenHelper.UserStatus> = Single.fromCallable {
        prefsHelper.readUserStatus() ?: TokenHelper.UserStatus.ACTIVE
    }

    override val jobs: Single<List<JobInfo?>> = service.getJobInfo().doOnSuccess(prefsHelper::saveJobs).map { it }

    override val storedJobs: Single<List<JobInfo?>?> = Single.fromCallable { prefsHelper.readJobsInfo() ?: emptyList() }

    override val authorityHistoryStatus: Single<List<HistoryStatus>> = service.getStatusHistory()

    override val storedUserPassportData: PassportDataForInn? get() = prefsHelper.readUserPassportData()

    override fun notifyUserChanges() = updates.accept(Unit)

    override fun saveEmail(email: String): Single<Unit?>? =
        service.putTaxPayerInfo(PutTaxPayerRequest().apply { this.email = email }).doOnSuccess { notifyUserChanges() }.map { it }

    override fun confirmCode(phone: String?, code: String?, token: String?): Single<Unit?>? =
        service.updatePhoneVerifySms(UpdateSmsRequest(token.orEmpty(), code.orEmpty(), phone.orEmpty()))
            .doOnSuccess { notifyUserChanges() }.map { it }

    // Answers the challenge token that the code sent to the new phone confirms.
    override fun changePhone(newPhone: String?, captchaToken: String?): Single<String?>? =
        service.updatePhoneChallengeSmsStart(SmsStartRequest(newPhone.orEmpty(), captchaToken)).map { it.challengeToken }

    override fun saveUserPassportData(data: PassportDataForInn) = prefsHelper.saveUserPassportData(data)

    override fun saveUserJobs(jobIds: List<Long>): Single<Unit?>? =
        service.putTaxPayerInfo(PutTaxPayerRequest().apply { this.jobIds = jobIds }).doOnSuccess { notifyUserChanges() }.map { it }
}
