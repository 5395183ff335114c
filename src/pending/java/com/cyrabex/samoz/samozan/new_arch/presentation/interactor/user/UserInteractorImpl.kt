/*
 * Wraps a receipt data source, an encrypted stored value and a parser as RxJava Singles plus one
 * Observable for the presentation layer. Most methods run a single suspending repository call
 * inside rxSingle on the default dispatcher, so the work starts on subscription and failures
 * arrive as Single errors. A few methods add logic of their own: the registration check maps the
 * pending profile's status and login to a UserIntent, email saving validates first, the name
 * lookup decrypts and parses stored data, and the jobs fetch falls back to stored values on
 * retryable errors.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import android.util.Patterns
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.UserStatus as ProfileStatusResponse
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.single.SingleCreate
import unnamed.AnalyticsTracker2
import unnamed.TaxPayerRepository
import unnamed.BytesCipher
import io.reactivex.Single
import unnamed.DispatcherProvider
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.ProfileResponse
import unnamed.ReceiptDataSource
import unnamed.UserFullName
import unnamed.asObservable
import unnamed.isRetryable
import kotlinx.coroutines.rx2.rxSingle
import unnamed.toUnformattedPhone
import unnamed.withContext

class UserInteractorImpl(
    private val repository: ReceiptDataSource,
    private val storage: TaxPayerRepository,
    private val cipher: BytesCipher,
    private val nameParser: AnalyticsTracker2,
    private val dispatchers: DispatcherProvider
) : JobsInteractor {


    /**
     * Built once per instance from the repository's change stream, so every caller of observable()
     * gets the same Observable.
     */
    private val observable = repository.observeChanges().asObservable(dispatchers.default)

    override fun observable(): io.reactivex.Observable<Any> = observable

    override fun confirmCode(phone: String, code: String, token: String): Single<kotlin.Unit> =
        rxSingle(dispatchers.default) {
            // The phone is passed through toUnformattedPhone before it reaches the repository.
            repository.searchReceipts(phone = phone.toUnformattedPhone(), code = code, sessionToken = token)
        }


    override fun shouldContinueRegistration(): Single<UserIntent> = rxSingle(dispatchers.default) {
        // Any exception thrown while fetching or checking is caught and yields Initial, so this
        // Single does not fail because of the fetch.
        runCatching {
            repository.fetchPending().run {
                if (status in listOf(ProfileStatusResponse.UNREGISTERED, ProfileStatusResponse.READY_FOR_REGISTRATION,
                        ProfileStatusResponse.IN_REGISTRATION)) {
                    // a digits-only login whose length is not 12 is passed on
                    if (login?.let { it.length != 12 && it.all { symbol -> symbol.isDigit() } } == true) {
                        // For example, the login "12345" gives a Failure carrying that login. A
                        // 12-digit login, a login containing a non-digit, or a null login falls
                        // through to Initial.
                        return@runCatching UserIntent.Failure(data = login)
                    }

                    return@runCatching UserIntent.Initial
                }

                if (status in listOf(ProfileStatusResponse.ACTIVE, ProfileStatusResponse.BLOCKED)) {
                    // The labelled return leaves the whole rxSingle block, so this result bypasses
                    // the getOrElse fallback.
                    return@rxSingle UserIntent.Refresh
                }

                // Any status not in either list maps to Initial.
                UserIntent.Initial
            }
        }.getOrElse {
            return@getOrElse UserIntent.Initial
        }
    }

    override fun saveEmail(email: String): Single<kotlin.Unit> {
        return when {
            // An empty email skips validation and is passed on. A non-empty invalid one such as
            // "abc" fails at once without reaching the repository.
            email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                Single.error(IllegalArgumentException("email is invalid"))
            else ->  {
                rxSingle(dispatchers.default) {
                    repository.deleteReceipt(email = email)
                }
            }
        }
    }

    override fun userName(): Single<String> {
        return rxSingle(dispatchers.default) {
            // A null at any step, such as missing stored info or a null parse result, ends in an
            // empty string. Otherwise the parts are joined in the order last, first, middle, with
            // single spaces.
            storage.getPassportInfo()
                ?.let { encodedJson ->
                    cipher.decrypt(encodedJson.toByteArray()).let { decodedJson ->
                        String(decodedJson)
                    }
                }
                ?.let { json ->
                    nameParser.parse<UserFullName>(json)
                }
                ?.let { parsedName ->
                    "${parsedName.lastName.value} ${parsedName.firstName.value} ${parsedName.middleName.value}"
                } ?: ""
        }
    }

    override fun registrationDateTime(): Single<Any> {
        return rxSingle(dispatchers.default) {
            repository.refresh()
        }
    }

    override fun user(): Single<ProfileResponse> = rxSingle(dispatchers.default) {
        repository.fetchPending()
    }

    override fun storedJobs(): Single<List<Long>> = rxSingle(dispatchers.default) {
        repository.fetchAll()
    }

    override fun jobs(): Single<List<Long>> = rxSingle(dispatchers.default) {
        runCatching {
            repository.fetchMonths()
        }.getOrElse {
            // on a retryable error the stored jobs are returned instead
            if (it.isRetryable()) {
                // Retryable failures fall back to the stored list, which is read on the io
                // dispatcher. Other errors are rethrown and become the Single's error.
                withContext(dispatchers.io()) {
                    repository.fetchAll()
                }
            } else {
                throw it
            }
        }
    }

    override fun authorityHistoryStatus(): Single<Any> = rxSingle(dispatchers.default) {
        repository.fetchHistory()
    }

    override fun profileStatus(): Single<Any>
            = rxSingle(dispatchers.default) { repository.currentStatus() }

    override fun saveUserJobs(list: List<Long>): Single<kotlin.Unit> {
        return rxSingle(dispatchers.default) {
            repository.saveReceipts(jobs = list)
        }
    }

    override fun changePhone(newPhone: String): Single<Any> {
        return rxSingle(dispatchers.default) {
            // As in confirmCode, the new phone is unformatted before the call.
            repository.loadReceipt(phone = newPhone.toUnformattedPhone())
        }
    }

    override fun storedEmail(): Single<Any> = rxSingle(dispatchers.default) {
        repository.clearCache()
    }
}
