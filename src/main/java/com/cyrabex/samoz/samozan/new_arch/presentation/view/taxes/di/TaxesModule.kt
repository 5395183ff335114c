package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.mapper.IPaymentHistoryMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.mapper.PaymentHistoryMapperImpl
import com.cyrabex.samoz.samozan.server.response.RegionTax
import org.koin.dsl.module

val taxesModule = module {
}
