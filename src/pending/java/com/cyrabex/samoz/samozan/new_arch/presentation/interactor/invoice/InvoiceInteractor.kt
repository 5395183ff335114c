/*
 * Wraps invoice repository calls in RxJava Singles and Completables so that Rx-based callers can
 * drive suspending repository code. Each method runs its repository call on the default dispatcher
 * from DispatcherProvider, through rxSingle or a completable factory, and any exception thrown
 * there reaches the subscriber as an error. The only shared state is one observable built from the
 * repository's source flow at construction. createReceiptForInvoice is the one method with its own
 * logic: it picks a timestamp, fetches data, and registers a month-and-client filter with
 * IncomeRepository before emitting.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.invoice

import android.util.Patterns
import com.cyrabex.samoz.samozan.data.server.response.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.data.CheckType as CheckTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.ClientType as ClientTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.single.SingleCreate
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import io.reactivex.Completable
import unnamed.CompletableError
import unnamed.CompletableFactory
import unnamed.DateTimeUtils
import unnamed.DispatcherProvider
import unnamed.IncomeRepository
import unnamed.InvoiceInteractorApi
import unnamed.InvoiceRepository
import kotlinx.coroutines.rx2.rxSingle
import unnamed.asObservable
import unnamed.toUnformattedPhone

class InvoiceInteractor(
    private val invoiceRepository: InvoiceRepository,
    private val presenter: IncomeRepository,
    private val dispatcherProvider: DispatcherProvider
) : InvoiceInteractorApi {

    /**
     * Built once when the interactor is created, so every observeState call returns this same
     * observable instead of converting the flow again.
     */
    private val stateObservable: io.reactivex.Observable<*> =
        invoiceRepository.sourceFlow.asObservable(dispatcherProvider.default)

    override fun observeState() = stateObservable

    override fun getMonthInfo(status: InvoiceStatusFilter?, period: DateRange): io.reactivex.Single<*> {
        return rxSingle(dispatcherProvider.default) {
            invoiceRepository.countInvoices(status, period)
        }
    }

    override fun createReceiptForInvoice(
        invoiceId: String,
        paymentDate: LocalDate
    ): io.reactivex.Single<CheckResponse> {
        return rxSingle<CheckResponse>(dispatcherProvider.default) {
            val currentDate = LocalDate.now()
            // When the payment date is today, the current time of day is used. For any other date
            // the end of that day from DateTimeUtils.toEndOfDay is used, so a payment dated
            // yesterday is stamped at the close of yesterday.
            val time = if (currentDate == paymentDate)
                paymentDate.atTime(
                    LocalTime.now()
                )
            else
                DateTimeUtils.toEndOfDay(paymentDate)
            val now = LocalDateTime.now()
            val fetchInvoices =
                invoiceRepository.fetchInvoicesByPeriod(invoiceId, time, now)
            // This runs before the result is emitted. The filter's month comes from createdAt, so
            // a record created on any day of a month registers that whole month together with its
            // client type. If this call throws, the Single fails and the fetched value is never
            // delivered.
            presenter.registerCheck(
                CheckFilter.MonthClientFilter(
                    YearMonth.from(fetchInvoices.createdAt),
                    fetchInvoices.clientType
                )
            )
            // The block's last expression, the fetched value, is what the Single emits.
            fetchInvoices
        }
    }

    override fun makeInvoiceAsPaid(invoiceId: String): io.reactivex.Single<*> {
        return rxSingle(dispatcherProvider.default) {
            invoiceRepository.cancelInvoice(invoiceId)
        }
    }

    override fun loadInvoices(
        page: Int,
        size: Int,
        status: InvoiceStatusFilter?,
        dateRange: DateRange?,
        searchText: String?
    ): io.reactivex.Single<*> {
        return rxSingle(dispatcherProvider.default) {
            invoiceRepository.fetchInvoicePageFiltered(
                page,
                size,
                status,
                dateRange,
                searchText
            )
        }
    }

    override fun sendToEmail(email: String, period: DateRange): Completable {
        // Rejects only a non-empty address that fails the Android email pattern. An empty string
        // skips validation and goes to the repository call just as a valid address does.
        return if (email.isEmpty().not() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                .not()
        ) {
            // Returned without touching the repository, so the subscriber receives the
            // IllegalArgumentException at once.
            CompletableError(0, IllegalArgumentException("email is invalid"))
        } else {
            CompletableFactory.createCompletable(dispatcherProvider.default) {
                invoiceRepository.observeInvoices(email, period)
            }
        }
    }

    override fun createInvoice(
        type: CheckTypeResponse,
        sellerInn: String?,
        paymentType: PaymentTypeModeResponse?,
        buyerPhone: String?,
        buyerEmail: String?,
        buyerAddress: String?,
        sellerInn2: String?,
        sellerName: String?,
        clientType: ClientTypeResponse,
        clientName: String,
        clientInn: String?,
        totalAmount: BigDecimal,
        services: List<SellServiceResponse>
    ): io.reactivex.Single<*> {
        return rxSingle(dispatcherProvider.default) {
            invoiceRepository.saveInvoiceDraft(
                type,
                sellerInn,
                paymentType,
                buyerPhone,
                buyerEmail,
                buyerAddress,
                sellerInn2,
                sellerName,
                clientType,
                clientName,
                clientInn,
                null,
                null,
                totalAmount,
                services
            )
        }
    }

    override fun cancelInvoice(invoiceId: String): io.reactivex.Single<*> {
        return rxSingle(dispatcherProvider.default) {
            invoiceRepository.fetchInvoiceById(invoiceId)
        }
    }

    override fun changePaymentType(
        invoiceId: String,
        operatorInn: String?,
        paymentType: PaymentTypeModeResponse?,
        buyerPhone: String?,
        buyerEmail: String?,
        buyerAddress: String?,
        sellerInn: String?,
        sbp: String?
    ): io.reactivex.Single<*> {
        return rxSingle(dispatcherProvider.default) {
            // Only a non-null sbp value is converted with toUnformattedPhone; a null value passes
            // on as null.
            val sbpPhone = sbp?.toUnformattedPhone()
            invoiceRepository.createInvoice(
                invoiceId,
                operatorInn,
                paymentType,
                buyerPhone,
                buyerEmail,
                buyerAddress,
                sellerInn,
                sbpPhone
            )
        }
    }
}
