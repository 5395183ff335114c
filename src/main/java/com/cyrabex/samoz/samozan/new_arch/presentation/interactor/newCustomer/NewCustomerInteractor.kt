/*
 * Builds new-customer suggestions from previously issued checks and creates new checks through a
 * check repository. Suggestions are fetched on the io scheduler, then filtered and mapped on the
 * computation scheduler. neededInfoType is the shared test for whether a check carries the
 * requested email or phone. Phones go through toFormattedPhoneString only in that test, and
 * through toUnformattedPhoneString before a new check is sent.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.newCustomer

import com.cyrabex.samoz.samozan.new_arch.data.CheckTip
import com.cyrabex.samoz.samozan.new_arch.data.CheckType
import com.cyrabex.samoz.samozan.new_arch.data.ClientType
import com.cyrabex.samoz.samozan.new_arch.data.NewCustomerInfoType
import com.cyrabex.samoz.samozan.new_arch.data.NewCustomerInfoType.EMAIL
import com.cyrabex.samoz.samozan.new_arch.data.NewCustomerInfoType.PHONE
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString
import com.cyrabex.samoz.samozan.new_arch.extensions.toUnformattedPhoneString
import com.cyrabex.samoz.samozan.server.model.ChecksListFilter
import com.cyrabex.samoz.samozan.server.model.ChecksListSort
import com.cyrabex.samoz.samozan.server.model.NewAccountService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class NewCustomerInteractor(private val repository: ICheckRepository) : INewCustomerInteractor {
    override fun getChecksForTips(
        offset: Int,
        limit: Int,
        sortValues: List<ChecksListSort>?,
        filterValues: List<ChecksListFilter>?,
        customerName: String,
        newCustomerInfoType: NewCustomerInfoType
    ): Single<List<CheckTip>> {
        // Null sort or filter lists become empty lists before the repository call. subscribeOn io
        // runs the fetch there, and observeOn computation moves the list processing below off the
        // io threads.
        return repository
            .getChecksList(offset, limit, sortValues.orEmpty(), filterValues.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { checksListResponse ->
                val checksWithNeededFields = checksListResponse
                    .items
                    .filter { it.clientType == ClientType.FROM_INDIVIDUAL }
                    .filter { it.clientName.contains(customerName, ignoreCase = true) }

                // Only individual clients whose name contains customerName, ignoring case, reach
                // here; an empty customerName matches every name. This search only decides whether
                // any of them carries the requested info.
                val firstWithNeededInfo =
                    checksWithNeededFields.firstOrNull {
                        neededInfoType(
                            newCustomerInfoType,
                            it
                        ) != null
                    }

                // If no check has the info, every name match passes this filter; otherwise only
                // checks with it pass. Example: customerName "ann" and PHONE, with individual Anna
                // having a phone, individual Joanne without one, and a non-individual Ann LLC. The
                // type filter drops Ann LLC, and both others match "ann". Anna is found first, so
                // only Anna continues and yields one tip.
                checksWithNeededFields
                    .filter { firstWithNeededInfo == null || neededInfoType(newCustomerInfoType, it) != null }
                    .map { CheckTip(it.clientName, it.clientPhone, it.clientEmail) }
                    .filter {
                        // Drops tips whose chosen field is null or blank, whatever the fallback
                        // above allowed. After tagging with infoType, distinct collapses tips that
                        // are equal under CheckTip's equals, keeping first occurrences, and
                        // take(5) caps the result at five.
                        when (newCustomerInfoType) {
                            EMAIL -> it.customerEmail?.isNotBlank() == true
                            PHONE -> it.customerPhone?.isNotBlank() == true
                        }
                    }
                    .onEach { it.infoType = newCustomerInfoType }
                    .distinct()
                    .take(5)
            }
    }

    /**
     * Returns the requested field, or null when the check lacks it. For PHONE, the raw phone is
     * passed through toFormattedPhoneString before the null test.
     */
    private fun neededInfoType(newCustomerInfoType: NewCustomerInfoType, checkResponse: CheckResponse): String? {
        return when (newCustomerInfoType) {
            EMAIL -> checkResponse.clientEmail
            PHONE -> checkResponse.clientPhone?.toFormattedPhoneString()
        }
    }

    override fun createCheck(
        type: CheckType,
        acquirerId: String?,
        paymentType: PaymentType?,
        bankName: String?,
        bankPhone: String?,
        bankBik: String?,
        corrAccount: String?,
        currentAccount: String?,
        clientType: ClientType,
        clientName: String,
        clientInn: String?,
        clientPhone: String?,
        clientEmail: String?,
        totalAmount: BigDecimal,
        services: List<NewAccountService>
    ): Single<CheckResponse> {
        // Passes every argument through unchanged except clientPhone, which is stripped of
        // formatting when present, and subscribes on io.
        return repository
            .createCheck(
                type = type,
                acquirerId = acquirerId,
                paymentType = paymentType,
                bankName = bankName,
                bankPhone = bankPhone,
                bankBik = bankBik,
                corrAccount = corrAccount,
                currentAccount = currentAccount,
                clientType = clientType,
                clientName = clientName,
                clientInn = clientInn,
                clientPhone = clientPhone?.toUnformattedPhoneString(),
                clientEmail = clientEmail,
                totalAmount = totalAmount,
                services = services
            )
            .subscribeOn(Schedulers.io())
    }
}
