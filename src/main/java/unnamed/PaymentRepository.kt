package unnamed

import io.reactivex.Single
import retrofit2.http.GET

/**
 * The server's list of the payments made to the single tax account (ENS), shown on the payments
 * tab of the ENS details.
 */
interface PaymentRepository {

    @GET("/api/v1/taxes/ens/payments")
    fun fetchPayments(): Single<EnsPaymentHistoryListResponse>
}

/** The payments alone, as the payments tab maps them to its rows. */
fun PaymentRepository.loadPayments(): Single<List<PaymentHistoryItem>> = fetchPayments().map { it.payments }
