/*
 * Declares the new-customer operations: paged suggestions drawn from earlier checks, and creation
 * of a new check from payment, bank and client details.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.newCustomer

import com.cyrabex.samoz.samozan.new_arch.data.CheckTip
import com.cyrabex.samoz.samozan.new_arch.data.CheckType
import com.cyrabex.samoz.samozan.new_arch.data.ClientType
import com.cyrabex.samoz.samozan.new_arch.data.NewCustomerInfoType
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.server.model.ChecksListFilter
import com.cyrabex.samoz.samozan.server.model.ChecksListSort
import com.cyrabex.samoz.samozan.server.model.NewAccountService
import io.reactivex.Single
import java.math.BigDecimal

interface INewCustomerInteractor {
    /**
     * offset and limit page the underlying check list, and sort and filter may be null.
     * customerName and newCustomerInfoType narrow which earlier clients are offered as tips.
     */
    fun getChecksForTips(
        offset: Int,
        limit: Int,
        sortValues: List<ChecksListSort>?,
        filterValues: List<ChecksListFilter>?,
        customerName: String,
        newCustomerInfoType: NewCustomerInfoType
    ): Single<List<CheckTip>>

    /**
     * Payment, bank and most client fields are nullable, while type, clientType, clientName,
     * totalAmount and services must be supplied; the Single emits the created check.
     */
    fun createCheck(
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
    ): Single<CheckResponse>
}
