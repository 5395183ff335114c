package com.cyrabex.samoz.samozan.di

import org.koin.dsl.module

// The definitions of Modules.kt whose classes are still pending. Each statement goes back
// into Modules.kt, where it stood, once its classes compile; then this file is deleted.
private val modulesWaiting: org.koin.core.module.Module.() -> Unit = {
    // appModule:
    // App plants this logger in Timber at start; no compiled declaration registers its definition.
    single<unnamed.AbstractLogger> { unnamed.KoinDefinitionFactory(9).invoke(this, it) as unnamed.AbstractLogger }
    // App registers this observer in the process lifecycle (the Lifecycle its lookup passes) at start.
    single<unnamed.AppStartObserver> { unnamed.DefinitionFactory(16).invoke(this, it) as unnamed.AppStartObserver }
    // pmModule:
    factory(definition = AcquirerPMFactory)
    factory(definition = AcquirerPhonePaymentPickerPMFactory)
    factory(definition = AcquirersListPMFactory)
    factory(definition = AlreadyRegisteredPmFactory)
    factory(definition = CheckPMFactory)
    factory(definition = ChooseAcquirerPmFactory)
    factory(definition = ComplaintBannerPMFactory)
    factory(definition = ComplaintPmFactory)
    factory(definition = FAQBannerPMFactory)
    factory(definition = LoginPmFactory)
    factory(definition = MessagesPmFactory)
    factory(definition = NewCustomerPMFactory)
    factory(definition = PFRBannerScreenPMFactory)
    factory(definition = PaidAcquirerBannerPMFactory)
    factory(definition = PartnersBannerPMFactory)
    factory(definition = PaymentTypePMFactory)
    factory(definition = PinAuthPmFactory)
    factory(definition = PinLoginPmDefinition)
    factory(definition = SelectCommonPaymentTypePmFactory)
    factory(definition = SoftposOperationFailedPmDefinition)
    factory(definition = SoftposSelectDefaultServicePmDefinition)
    factory(definition = SoftposSelectServicePmDefinition)
    factory(definition = SoftposSetupCheckingPmDefinition)
    factory(definition = TaxBannerScreenPmDefinition)
    factory(definition = WelcomeScreenPmFactory)
    // interactorModule:
    factory(definition = ChooseAcquirerInteractorFactory)
    factory(definition = ContactsInteractorFactory)
    factory(definition = NewCustomerInteractorFactory)
    factory(definition = ObtainStopWordsInteractorFactory)
    factory(definition = SaveBillTemplateInteractorFactory)
}
