package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreementOfProcessingPersonalData.AgreementOfProcessingPersonalDataPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules.AppUsageRulesPM
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.AgreementsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.IAgreementsInteractor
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
    factory(definition = BannersControlPMFactory)
    factory(definition = CheckPMFactory)
    factory(definition = CheckingAccountsPMFactory)
    factory(definition = ChooseAcquirerPmFactory)
    factory(definition = ComplaintBannerPMFactory)
    factory(definition = ComplaintPmFactory)
    factory(definition = FAQBannerPMFactory)
    factory(definition = LoginPmFactory)
    factory(definition = MainActivityPmDefinition)
    factory(definition = MessagesPmFactory)
    factory(definition = NewCustomerPMFactory)
    factory(definition = PFRBannerScreenPMFactory)
    factory(definition = PaidAcquirerBannerPMFactory)
    factory(definition = PartnersBannerPMFactory)
    factory(definition = PaymentTypePMFactory)
    factory(definition = PhonesPMFactory)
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
    factory(definition = AcquirerInteractorFactory)
    factory(definition = AcquirersListInteractorFactory)
    factory(definition = AddPhoneInteractorFactory)
    factory(definition = ChooseAcquirerInteractorFactory)
    factory(definition = ContactsInteractorFactory)
    factory(definition = NewCustomerInteractorFactory)
    factory(definition = ObtainStopWordsInteractorFactory)
    factory(definition = SaveBillTemplateInteractorFactory)
    factory(definition = UserInteractorFactory)
    // agreementsModule:
    // These definitions resolve only inside an AgreementsScreen scope. The interactor is shared
    // within one scope, while every request creates a new PM.
    scope<AgreementsScreen> {
        scoped<IAgreementsInteractor> { AgreementsInteractor() }
        factory { AgreementsPM(get()) }
        factory { AgreementOfProcessingPersonalDataPM(get()) }
        factory { AppUsageRulesPM(get(), get()) }
    }
}
