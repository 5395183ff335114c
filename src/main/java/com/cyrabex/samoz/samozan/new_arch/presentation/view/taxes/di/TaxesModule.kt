package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.PaymentHistoryPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.PaymentHistoryScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.adapter.PaymentHistoryAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.mapper.IPaymentHistoryMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.mapper.PaymentHistoryMapperImpl
import com.cyrabex.samoz.samozan.server.response.RegionTax
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreen
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance.TaxBalancePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance.TaxBalanceScreen
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.HistoryTaxAdapter
import unnamed.ListCopier
import unnamed.TaxHistoryItemMapper

val taxesModule = module {
    // These definitions resolve only through the PaymentHistoryScreen scope.
    scope<PaymentHistoryScreen> {
        factory {
            // The cast registers this factory under IPaymentHistoryMapper, so requests for the
            // interface match it.
            PaymentHistoryMapperImpl(context = get()) as IPaymentHistoryMapper
        }
        factory {
            PaymentHistoryAdapter()
        }
        // The region must be passed as a parameter on each request, and every request builds a new
        // model.
        factory { (region: RegionTax) ->
            PaymentHistoryPM(taxesInteractor = get(), mapper = get(), region = region)
        }
    }
    // The taxes screen's model (as the compiled ServiceFactories 16 builds it: resources, automatic
    // payment, taxes, app state, remote configuration).
    scope<TaxesScreen> {
        factory { TaxesScreenPM(get(), get(), get(), get(), get()) }
    }
    // The tax details' model (compiled: ModuleInvoker case 25 with TaxModuleFactories 12, a class
    // declared nowhere): the tax info the screen was opened with, then resources, app state and the
    // regions with their accruals.
    scope<TaxDetailScreen> {
        factory { (info: TotalTaxInfo) -> TaxDetailScreePM(info, get(), get(), get()) }
    }
    // The accruals tab (compiled: ModuleInvoker case 25 with TaxTabFactories 17 and 18, that is
    // DefinitionFactory2's cases, and TaxModuleFactories 13): the model gets the region's OKTMO code,
    // the rows' adapter the screen's click handler, the mapper the period formatter of DateModule.
    scope<HistoryTaxScreen> {
        factory { (id: String) -> HistoryTaxScreenPM(id, get(), get()) }
        factory { params -> HistoryTaxAdapter(params[0]) }
        factory<ListCopier> { TaxHistoryItemMapper(get(), get(named("periodYearMonthFormatter"))) }
    }
    // The balance tab (compiled: ModuleInvoker case 25 with TaxModuleFactories 14): the region's
    // balance and the resources.
    scope<TaxBalanceScreen> {
        factory { (region: RegionTax) -> TaxBalancePM(region, get()) }
    }
}
