package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.domain.usecase.GetPaymentCards
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreenPM
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.Bounds
import unnamed.CardStore
import unnamed.NotificationApi
import unnamed.PaymentGateway

/**
 * The tax payment: its APIs, the CardStore repository, the use cases and the
 * payment screen's model. networkModule includes it.
 */
val paymentModule = module {
    single<NotificationApi> { get<Retrofit>().create(NotificationApi::class.java) }
    single<PaymentGateway> { get<Retrofit>().create(PaymentGateway::class.java) }
    single<CardStore>(definition = PaymentDefinitions.PAYMENT_REPOSITORY)
    factory(definition = PaymentDefinitions.GET_RECEIPT_FOR_PAYMENT)
    // Declared nowhere in the compiled definitions: the cards over the same store.
    factory { GetPaymentCards(get(), get()) }
    // The compiled one (AppDefinitions case 1) names classes declared nowhere: the purpose the screen
    // was opened with, then resources, app state and the two use cases.
    scope<PaymentScreen> {
        factory { (purpose: Bounds) -> PaymentScreenPM(purpose, get(), get(), get(), get()) }
    }
}
