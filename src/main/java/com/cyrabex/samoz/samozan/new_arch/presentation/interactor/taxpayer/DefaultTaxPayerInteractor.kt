/*
 * Serves taxpayer data and clears the signed-in user's local data. Each read wraps a suspending
 * repository call in rxSingle on the default dispatcher, so the call starts when the Single is
 * subscribed and runs again on each new subscription. getTaxPayer switches to the locally stored
 * taxpayer on any load error. clearUser subscribes to its own Completable and only logs the
 * outcome, so callers return at once and cannot wait for the clearing to finish.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.edit
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleResumeNext
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.withContext
import java.util.Date
import kotlinx.coroutines.rx2.rxCompletable
import unnamed.DataStoreSource
import unnamed.DispatcherProvider
import timber.log.Timber
import kotlinx.coroutines.rx2.rxSingle
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository.ISoftposRepository as SoftposRepository2
import unnamed.TaxPayerRepository

class DefaultTaxPayerInteractor(
    val context: Context,
    private val taxPayerRepository: TaxPayerRepository,
    private val sessionRepository: SoftposRepository2,
    private val dispatchers: DispatcherProvider
) : DataStoreSource {

    @SuppressLint("CheckResult")
    override fun clearUser() {
        // The repository cleanup runs first. If it throws, no preference is removed and the error
        // is only logged.
        rxCompletable(dispatchers.default) {
            sessionRepository.cleanup()
            withContext(dispatchers.io()) {
                val prefs = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)

                // commit = true writes to disk synchronously, which is why this block runs on the
                // io dispatcher. All removals are applied in one edit. Keys not listed here stay
                // in the "selfemployed" file.
                prefs.edit(commit = true) {
                    remove("taxPayer")
                    remove("incomesSummary")
                    remove("jobsText")
                    remove("balance")
                    remove("user_status")
                    remove("registration_date")
                    remove("initial_registration_date")
                    remove("registration_pending_state")
                    remove("photos_sent")
                    remove("registration_inn_pending_state")
                    remove("offlineKeys")
                    remove("incomes")
                    remove("name")
                    remove("fatherName")
                    remove("surname")
                    remove("token")
                    remove("refreshToken")
                    remove("tokenExpiresIn")
                    remove("refreshTokenExpiresIn")
                    remove("uriphoto")
                    remove("ACQUIRERS_CONFIG_INFO")
                    remove("total_tax_info")
                    remove("user_profile")
                    remove("remote_incomes")
                    remove("PRODUCT_CATALOG_AVAILABLE")
                    remove("rest_timeout")
                    remove("health_delay")
                    remove("summary")
                    remove("photo_ratio")
                    remove("doc_threshold")
                    remove("national_id")
                }
            }
        }.subscribeBy(
            onError = Timber.Forest::e,
            onComplete = { Timber.d("User data cleared") }
        )
    }

    override fun getStoredTaxPayer() =
        rxSingle(dispatchers.default) {
            // The stored copy is read without any network load.
            taxPayerRepository.getStoredTaxPayer()
        }

    override fun unregister(reason: String, date: Date): io.reactivex.Single<Unit> =
        rxSingle(dispatchers.default) {
            taxPayerRepository.unregister(reason, date)
        }

    // Falls back to the locally stored taxpayer when loading fails
    override fun getTaxPayer() =
        SingleResumeNext(
            rxSingle(dispatchers.default) {
                // Any Throwable from this call switches to the stored copy, whatever its type.
                taxPayerRepository.getTaxPayer()
            },
            Function { _: Throwable ->
                rxSingle(dispatchers.default) {
                    // If this fallback also fails, its error is what the returned Single emits.
                    taxPayerRepository.getStoredTaxPayer()
                }
            }
        )

    override fun getPFRRegInfo() =
        rxSingle(dispatchers.default) {
            // Like the other reads, this runs on the default dispatcher only once subscribed.
            taxPayerRepository.getPFRRegInfo()
        }
}
