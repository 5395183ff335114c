package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.AgreementsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.IAgreementsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreementOfProcessingPersonalData.AgreementOfProcessingPersonalDataPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules.AppUsageRulesPM
import org.koin.dsl.module

private const val COMMON_OKHTTP_NAME = "auth_okhttp"
const val GLIDE_OKHTTP_NAME = "glide_okhttp"
private const val INN_SEARCH_OKHTTP_NAME = "inn_search_okhttp"
private const val OK_HTTP_TIMEOUT = "okhttp_timeout"
const val PFR_OKHTTP_NAME = "pfr_okhttp"
private const val PIN_CRYPTO_MANAGER = "cr_mngr_pin"
private const val PRELOAD_OKHTTP_NAME = "preload_okhttp"
private const val REFRESH_RETROFIT_NAME = "refresh_retrofit"
private const val REFRESH_TOKEN_API_NAME = "refresh_token_api"

val vlModule = module {
    VlModuleDefinition()
}

val storageModule = module {
    StorageModuleDefinition()
}

val appModule = module {
    // The compiled declarations first, so the Kotlin singles below take their keys.
    AppModuleInit(this)
    // App plants this logger in Timber at start; no compiled declaration registers its definition.
    single<unnamed.AbstractLogger> { unnamed.KoinDefinitionFactory(9).invoke(this, it) as unnamed.AbstractLogger }
    // App registers this observer in the process lifecycle (the Lifecycle its lookup passes) at start.
    single<unnamed.AppStartObserver> { unnamed.DefinitionFactory(16).invoke(this, it) as unnamed.AppStartObserver }
    // Screens take the app's resources as ResourceProvider2: unnamed.ResourceProvider in the app theme, as ServiceFactory 16 builds it.
    single<unnamed.ResourceProvider2> { unnamed.ResourceProvider(androidx.appcompat.view.ContextThemeWrapper(get<android.content.Context>(), com.gnivts.selfemployed.R.style.AppTheme_M2_NoActionBar)) }
    // The coroutine dispatchers and the analytics tracker that repositories, use cases and PMs take.
    single { unnamed.DispatcherProvider() }
    single { unnamed.AnalyticsTracker() }
    // Each provider returns a (Scope, DefinitionParameters) lambda; single runs it once, on first
    // request, and reuses the result.
    single(definition = FirebaseMessagingProvider())
    single(definition = KeyStoreManagerProvider())
    single(definition = CryptoManagerProvider())
    single(definition = CryptographyManagerProvider())
    single(definition = PinCodeDaoProvider())
}

val networkModule = module {
    NetworkModuleDefinitions()
}

val handlerModule = module {
    HandlerModuleBlock(this)
}

val pmModule = module {
    factory(definition = AcquirerConnectConfirmPmFactory)
    factory(definition = AcquirerPMFactory)
    factory(definition = AcquirerPhonePaymentPickerPMFactory)
    factory(definition = AcquirersListPMFactory)
    factory(definition = AddCheckingAccountPMFactory)
    factory(definition = AddPhonePMFactory)
    factory(definition = AgreementPmFactory)
    factory(definition = AlreadyRegisteredPmFactory)
    factory(definition = AuthInnPmFactory)
    factory(definition = BankTransferPmDefinition)
    factory(definition = BannerScreenPmDefinition)
    factory(definition = BannersControlPMFactory)
    factory(definition = BottomSheetActivityPmFactory)
    factory(definition = CaptchaPmDefinition)
    factory(definition = CheckPMFactory)
    factory(definition = CheckingAccountsPMFactory)
    factory(definition = ChecksListPMFactory)
    factory(definition = ChooseAcquirerPmFactory)
    factory(definition = ComplaintBannerPMFactory)
    factory(definition = ComplaintPmFactory)
    factory(definition = FAQBannerPMFactory)
    factory(definition = FNSNotificationBannerPMFactory)
    factory(definition = HelpDialogPMFactory)
    factory(definition = LoginPmFactory)
    factory(definition = MainActivityPmDefinition)
    factory(definition = MessagesPmFactory)
    factory(definition = NewCustomerPMFactory)
    factory(definition = OnlineBannerScreenPmDefinition)
    factory(definition = PFRBannerScreenPMFactory)
    factory(definition = PaidAcquirerBannerPMFactory)
    factory(definition = PartnersBannerPMFactory)
    factory(definition = PaymentTypePMFactory)
    factory(definition = PersonInfoNotFoundPmFactory)
    factory(definition = PhonesPMFactory)
    factory(definition = PinAuthPmFactory)
    factory(definition = PinLoginPmDefinition)
    factory(definition = SelectCommonPaymentTypePmFactory)
    factory(definition = SoftposOperationFailedPmDefinition)
    factory(definition = SoftposSelectDefaultServicePmDefinition)
    factory(definition = SoftposSelectServicePmDefinition)
    factory(definition = SoftposSetupCheckingPmDefinition)
    factory(definition = SplashPMFactory)
    factory(definition = TaxBannerScreenPmDefinition)
    factory(definition = UnpaidBannerPMFactory)
    factory(definition = UnregisteredBannerPMFactory)
    factory(definition = WebViewPmFactory)
    factory(definition = WelcomeScreenPmFactory)
}

val executorModule = module {
    ExecutorModule(this)
}

val interactorModule = module {
    factory(definition = AccessKeyInteractorFactory)
    factory(definition = AcquirerConnectInteractorFactory)
    factory(definition = AcquirerInteractorFactory)
    factory(definition = AcquirersListInteractorFactory)
    factory(definition = AddCheckingAccountInteractorFactory)
    factory(definition = AddPhoneInteractorFactory)
    factory(definition = AgreementInteractorFactory)
    factory(definition = AlreadyRegisteredInteractorFactory)
    factory(definition = AvatarInteractorFactory)
    factory(definition = BannersInteractorFactory)
    factory(definition = BillTemplateInteractorFactory)
    factory(definition = CheckInteractorFactory)
    factory(definition = CheckingAccountsInteractorFactory)
    factory(definition = ChecksListInteractorFactory)
    factory(definition = ChooseAcquirerInteractorFactory)
    factory(definition = ComplaintInteractorFactory)
    factory(definition = ConfigurationInteractorFactory)
    factory(definition = ContactsInteractorFactory)
    factory(definition = FirstBillInteractorFactory)
    factory(definition = InnSearchInteractorFactory)
    factory(definition = MessagesInteractorFactory)
    factory(definition = NewCustomerInteractorFactory)
    factory(definition = ObtainStopWordsInteractorFactory)
    factory(definition = PartnersInteractorFactory)
    factory(definition = PendingRegInteractorFactory)
    factory(definition = PhonesInteractorFactory)
    factory(definition = PinCodeInteractorFactory)
    factory(definition = RateAppInteractorFactory)
    factory(definition = ReportsInteractorFactory)
    factory(definition = SplashInteractorFactory)
    factory(definition = TaxPayerInteractorFactory)
    factory(definition = TaxesInteractorFactory)
    factory(definition = UpdateAppInteractorFactory)
    factory(definition = UpdateStopWordsInteractorFactory)
    factory(definition = UserInteractorFactory)
}

val enterSmsModule = module {
    EnterSmsModule(this)
}

val agreementsModule = module {
    // These definitions resolve only inside an AgreementsScreen scope. The interactor is shared
    // within one scope, while every request creates a new PM.
    scope<AgreementsScreen> {
        scoped<IAgreementsInteractor> { AgreementsInteractor() }
        factory { AgreementsPM(get()) }
        factory { AgreementOfProcessingPersonalDataPM(get()) }
        factory { AppUsageRulesPM(get(), get()) }
    }
}

val connectAcquirerModule = module {
    AcquirerConnectModule(this)
}
