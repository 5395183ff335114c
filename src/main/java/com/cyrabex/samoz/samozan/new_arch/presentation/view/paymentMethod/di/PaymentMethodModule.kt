package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.di

import com.cyrabex.samoz.samozan.domain.usecase.LoadAvailableBanks
import com.cyrabex.samoz.samozan.domain.usecase.PayViaELKUseCase
import org.koin.dsl.module
import unnamed.BankGateway
import unnamed.ElkBankGateway

/**
 * The card payment (part "cardpay"): the payment method screen's scope, with the use cases its
 * model takes. App's list holds it in the place of DispatchFunction case 1.
 */
val paymentMethodModule = module {
    PaymentMethodDefinitions.SCREEN_SCOPE(this)
    factory(definition = PaymentMethodDefinitions.PAY_WITH_BANK_CARD)
    // Declared nowhere in the compiled definitions: built from their constructors.
    factory { PayViaELKUseCase(get(), get()) }
    factory { LoadAvailableBanks(get(), get(), get()) }
    single<BankGateway> { ElkBankGateway(get()) }
}
