package unnamed

import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse
import com.cyrabex.samoz.samozan.new_arch.data.CheckType
import com.cyrabex.samoz.samozan.new_arch.data.ClientType
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.NewAccountService
import com.cyrabex.samoz.samozan.server.model.NewCheckRequest
import io.reactivex.Single
import java.math.BigDecimal

/**
 * Registers an income for a legal-entity or foreign-agency client as a new check (the form on
 * NewSellActivity); the payment details come from the chosen payment info, services go with
 * quantity 1.
 */
class IncomeInteractor(private val api: RxApiService) {

    fun createIncome(
        type: CheckType,
        acquirerId: String?,
        paymentType: PaymentType?,
        bankName: String?,
        bankPhone: String?,
        currentAccount: String?,
        bankBik: String?,
        corrAccount: String?,
        clientType: ClientType,
        clientName: String?,
        clientInn: String?,
        totalAmount: BigDecimal,
        services: List<SellServiceResponse>,
    ): Single<CheckResponse> = api.createNewCheck(
        NewCheckRequest(
            type, acquirerId, paymentType, bankName, bankPhone, bankBik, corrAccount, currentAccount,
            clientType, clientName.orEmpty(), clientInn, null, null, totalAmount,
            services.map { NewAccountService(it.name.orEmpty(), 1, BigDecimal(it.amount.toString()), it.serviceNumber) },
        ),
    )
}
