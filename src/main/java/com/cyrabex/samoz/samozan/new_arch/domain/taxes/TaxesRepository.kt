package com.cyrabex.samoz.samozan.new_arch.domain.taxes

import com.cyrabex.samoz.samozan.new_arch.data.AccrualType
import com.cyrabex.samoz.samozan.new_arch.data.PaymentRecord
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.request.OktmoStPay
import com.cyrabex.samoz.samozan.server.mapper.DomainObjectMapper
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import io.reactivex.Single
import com.cyrabex.samoz.samozan.server.OktmoSt
import com.cyrabex.samoz.samozan.server.RecordTax
import java.time.LocalDate
import java.time.YearMonth
import unnamed.AccrualRecord
import unnamed.TaxInfo

/**
 * The taxes of the server's GET /api/v1/taxes, kept in the preferences for the offline screens,
 * and the payment history of one region. (TaxesRepositoryImpl is another version's coroutine
 * repository of the accruals and ENS payments.)
 */
class TaxesRepository(
    private val service: RxApiService,
    private val prefsHelper: ILegacySharedPrefsHelper
) : ITaxesRepository {

    override fun getTotalTaxes(): Single<TotalTaxInfo> =
        service.getTotalInfoTaxes().doOnSuccess(prefsHelper::saveTotalTaxInfo)

    // Fails when no taxes were ever loaded.
    override fun getStoredTotalTaxes(): Single<TotalTaxInfo> =
        Single.fromCallable { prefsHelper.readTotalTaxInfo() }

    override fun getPaymentHistory(oktmo: String, isAll: Boolean): Single<List<PaymentRecord>> =
        service.getPaymentHistory(OktmoStPay(oktmo, onlyPaid = !isAll))
            .map { response -> response.items.map(DomainObjectMapper::map) }

    override fun getAccrualsHistory(oktmo: String): Single<List<AccrualRecord>> =
        service.getHistoryTax(OktmoSt().apply { this.oktmo = oktmo })
            .map { response -> response.items.map(::toAccrualRecord) }

    // The period is yyyyMM; the dates start with yyyy-MM-dd; a row's receipts are counted in its
    // serial number (a row with none opens no receipts).
    private fun toAccrualRecord(record: RecordTax) = AccrualRecord(
        record.krsbId,
        AccrualType.valueOf(record.type),
        YearMonth.of(record.taxPeriodId / 100, record.taxPeriodId % 100),
        TaxInfo(record.oktmo, record.regionName),
        record.receiptCount.toLong(),
        record.taxBaseAmount?.toBigDecimal(),
        record.taxAmount.toBigDecimal(),
        record.bonusAmount.toBigDecimal(),
        LocalDate.parse(record.chargeDate.take(10)),
        LocalDate.parse(record.dueDate.take(10))
    )
}
