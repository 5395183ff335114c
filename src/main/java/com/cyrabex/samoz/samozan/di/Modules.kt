package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.AgreementsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.IAgreementsInteractor
import android.os.Build
import com.cyrabex.samoz.samozan.data.executors.FilesExecutor
import com.cyrabex.samoz.samozan.data.executors.PreQFilesExecutor
import com.cyrabex.samoz.samozan.data.storage.SmzDatabase
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile
import com.cyrabex.samoz.samozan.domain.usecase.GetFile
import com.cyrabex.samoz.samozan.domain.usecase.SaveAvatarUseCase
import com.cyrabex.samoz.samozan.new_arch.storage.database.migrations
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidApplication
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreementOfProcessingPersonalData.AgreementOfProcessingPersonalDataPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules.AppUsageRulesPM
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.dsl.bind
import org.koin.dsl.binds
import android.content.Context
import unnamed.NotificationMapper
import unnamed.NotificationsAdapter
import kotlin.jvm.internal.Reflection
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import retrofit2.Retrofit
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets.TicketsPM
import unnamed.TicketInteractor as TicketsRepository
import unnamed.ListMapper as TicketsMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints.ComplaintsPM
import unnamed.ComplaintsInteractor as ComplaintsRepository
import unnamed.ComplaintsMapper
import unnamed.ComplaintsRouter as AnalyticsTracker
import unnamed.ComplaintsAdapter as ActionPresenter
import com.cyrabex.samoz.samozan.view.main.settings.complaints.ComplaintsListItem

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
    // The app's Room database (the generated SmzDatabase_Impl) with its stop-word and bill-template DAOs.
    single { androidx.room.Room.databaseBuilder(androidContext(), SmzDatabase::class.java, "smz_database").addMigrations(*migrations).build() }
    single<unnamed.DatabaseDao> { get<SmzDatabase>().stopWordDao }
    single<unnamed.BillTemplateDao> { get<SmzDatabase>().billTemplateDao }
    // The signed-in person's data kept on the device (SharedPreferences "selfemployed"), which the
    // taxpayer's, configuration and checks repositories take as their CheckRemoteSource; no
    // compiled declaration holds it.
    single<unnamed.CheckRemoteSource> { unnamed.SelfEmployedPrefs(androidContext()) }
}

val appModule = module {
    // The compiled declarations first, so the Kotlin singles below take their keys.
    AppModuleInit(this)
    // Screens take the app's resources as ResourceProvider2: unnamed.ResourceProvider in the app theme, as ServiceFactory 16 builds it.
    single<unnamed.ResourceProvider2> { unnamed.ResourceProvider(androidx.appcompat.view.ContextThemeWrapper(get<android.content.Context>(), com.gnivts.selfemployed.R.style.AppTheme_M2_NoActionBar)) }
    // The coroutine dispatchers and the analytics tracker that repositories, use cases and PMs take.
    single { unnamed.DispatcherProvider() }
    single { unnamed.AnalyticsTracker() }
    // The sale screen (NewSellActivity): its use cases and interactor; the INN search it names a
    // client by (ServiceDefinitionLambda case 25); the SoftPOS observers as singles, as the
    // service sheet and the SoftPOS setup hand their result to the screen through them. The
    // connection and services checks every BaseActivity screen runs (KoinDefinitionFactory case 21).
    factory { com.cyrabex.samoz.samozan.domain.usecase.TrackingUseCase(androidContext(), get()) }
    factory { com.cyrabex.samoz.samozan.domain.usecase.CheckIsSellNameInStopWords(get(), get()) }
    factory { unnamed.IncomeInteractor(get()) }
    factory { com.cyrabex.samoz.samozan.domain.usecase.SearchNameByInn(get(), get()) }
    single<unnamed.InnSearchRepository> { com.cyrabex.samoz.samozan.data.repository.InnSearchRepository(get(), get()) }
    single(definition = SoftposSelectServiceObserverDefinition)
    single(definition = SoftposCheckAccountObserverDefinition)
    // The payments screen's SoftPOS block (SoftposPaymentFragment): whether it shows (the first
    // commit's singleton, KoinModuleLambda), its settings and its switch and setup check.
    single<unnamed.SoftposState> { unnamed.DefaultStateHolder() }
    factory { unnamed.SoftposInteractor(get(), get()) }
    factory { unnamed.SoftposSetupHandler(get(), get()) }
    factory { unnamed.SyncUseCase(get(), get()) }
    factory { com.cyrabex.samoz.samozan.domain.usecase.CheckServicesStatus(get(), get()) }
    // The files on the device: Android 10 (API 29) and later store them through FilesExecutor.
    factory<unnamed.FileStore> { if (Build.VERSION.SDK_INT < 29) PreQFilesExecutor(get(), get()) else FilesExecutor(get(), get()) }
    factory { CreateFile(get(), get()) }
    // The picked photo's compression (the image pickers' ChooseImageFlow takes CompressBitmap); nothing held them.
    factory { com.cyrabex.samoz.samozan.domain.usecase.CompressBitmap(get(), get()) }
    factory<unnamed.ImageCompressor> { com.cyrabex.samoz.samozan.data.executors.ImageCompressorExecutor(get(), get()) }
    // Whether DOSS is offered (the "other" tab): DOSS's configuration from its repository; nothing held it.
    factory { com.cyrabex.samoz.samozan.domain.usecase.IsDossAvailable(get<com.cyrabex.samoz.samozan.data.repository.DossRepositoryImpl>(), get()) }
    factory { GetFile(get(), get()) }
    factory { SaveAvatarUseCase(get(), get(), get()) }
    // The main screen maps a remote navigation key to its command (ModuleFactory case 11).
    factory<unnamed.Mapper2> { unnamed.RemoteNavigationResolver() }
    // Each activity's navigation messages go to the NavigationRouter built for it; BaseRxActivity
    // passes itself as the parameter.
    factory<unnamed.NavigationHandler>(definition = NavigationRouterDefinition())
    // The remote configuration the router reads (its redesign flag); no compiled declaration holds it.
    factory { com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration(get(), get()) }
    // Each provider returns a (Scope, DefinitionParameters) lambda; single runs it once, on first
    // request, and reuses the result.
    single(definition = FirebaseMessagingProvider())
    single(definition = KeyStoreManagerProvider())
    single(definition = CryptoManagerProvider())
    single(definition = CryptographyManagerProvider())
    single(definition = PinCodeDaoProvider())
    // MainActivity's start: the app state repository with what it reads (its lifecycle store and
    // the server's health check), the use case the screens watch it through (offline states retry
    // after the health poll delay), and the handle MainActivityPm keeps a notification's screen in.
    // It follows the process lifecycle too: AppStartObserver hands the process's events to every
    // DefaultLifecycleObserver (AppLifecycle's onAppStarted/onAppStopped).
    single<unnamed.ViewModelHost>(definition = LaunchDefinitions.APP_STATE_REPOSITORY) binds arrayOf(androidx.lifecycle.DefaultLifecycleObserver::class)
    single { unnamed.LifecycleStore(get()) }
    single<unnamed.HealthApi> { get<Retrofit>().create(unnamed.HealthApi::class.java) }
    single { GetAppStateUseCase(get(), get(), get<Int>(named("health_check_delay")).toLong()) }
    single(definition = LaunchDefinitions.SCOPED_REPOSITORY_HANDLE)
    single(definition = LaunchDefinitions.DISPLAY_ENABLED_VPN)
    // The PIN's settings (ScopedRepositoryHandle and the PIN use cases take them): its storage in the
    // PIN code DAO, the key store's cipher and the device's biometric status.
    single(definition = LaunchDefinitions.PIN_CODE_REPOSITORY)
    single(definition = LaunchDefinitions.KEY_STORE_CIPHER_PROVIDER)
    single { unnamed.PinStorage(get()) }
    single { unnamed.BiometricStatusChecker(get()) }
    // The remote configuration entries' repositories by entry class, which the resolver looks each
    // entry's repository up in (LaunchDefinitions, from AppDefinitions case 21), and the repositories
    // it maps: the redesign's (DefinitionFactory2, case 2), DOSS's (case 3) with its server API and
    // registration info storage, and the single tax account's, which reads the server's ENS flag.
    single<Map<Class<unnamed.BaseEntity>, unnamed.Collector2<unnamed.BaseEntity>>>(definition = LaunchDefinitions.REMOTE_CONFIGURATION_REPOSITORIES as org.koin.core.definition.Definition<Map<Class<unnamed.BaseEntity>, unnamed.Collector2<unnamed.BaseEntity>>>)
    single<unnamed.SuspendDataSource> {
                val aScope = this
                com.cyrabex.samoz.samozan.data.repository.RedesignConfigurationRepository(aScope.get(Reflection.getOrCreateKotlinClass(unnamed.PartnerApi::class.java), null, null) as unnamed.PartnerApi,
                                                       aScope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.data.storage.features.FeaturesService::class.java), null, null) as com.cyrabex.samoz.samozan.data.storage.features.FeaturesService,
                                                       aScope.get(Reflection.getOrCreateKotlinClass(unnamed.DispatcherProvider::class.java), null, null) as unnamed.DispatcherProvider)
    }
    single { params ->
                val scope2 = this
                val remoteSource = scope2.get(unnamed.DefinitionChecks.checkedClass(scope2, "\$this\$single", params, "it", unnamed.DossRemoteSource::class.java), null, null) as unnamed.DossRemoteSource
                val registrationStorage = scope2.get(Reflection.getOrCreateKotlinClass(unnamed.RegistrationInfoStorage::class.java), null, null) as unnamed.RegistrationInfoStorage
                val localDataSource = scope2.get(Reflection.getOrCreateKotlinClass(unnamed.DossMapper::class.java), null, null) as unnamed.DossMapper
                val dispatcherProvider = scope2.get(Reflection.getOrCreateKotlinClass(unnamed.DispatcherProvider::class.java), null, null) as unnamed.DispatcherProvider
                // localDataSource is passed before registrationStorage, which is the reverse of the lookup
                // order.
                com.cyrabex.samoz.samozan.data.repository.DossRepositoryImpl(remoteSource, localDataSource, registrationStorage, dispatcherProvider)
    } bind unnamed.OperationRemote::class
    single<unnamed.DossRemoteSource> { get<Retrofit>().create(unnamed.DossRemoteSource::class.java) }
    single<unnamed.RegistrationInfoStorage>(definition = LaunchDefinitions.DOSS_REGISTRATION_STORAGE)
    single<com.cyrabex.samoz.samozan.data.repository.RemoteSource> {
        val features = get<com.cyrabex.samoz.samozan.data.storage.features.FeaturesService>()
        object : com.cyrabex.samoz.samozan.data.repository.RemoteSource {
            override suspend fun isEnabled() = features.isEnsAvailable()
        }
    }
    single<com.cyrabex.samoz.samozan.data.repository.EnsRepositoryConfiguration> { com.cyrabex.samoz.samozan.data.repository.EnsRepositoryConfigurationImpl(get(), get()) }
    factory { com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver(get()) }
    // part products: the product catalog, whose repository answers the catalog's switch (EnabledState) above.
    includes(productCatalogModule)
    // part paybridge: the payment page's links (WebPaymentActivity's Subscriptions).
    includes(unnamed.IntegrationQualifiers.scope)
}

val networkModule = module {
    NetworkModuleDefinitions()
    // payment: the tax payment's APIs, repository, use cases and screen model.
    includes(paymentModule)
    single<unnamed.PartnerApi> { get<Retrofit>().create(unnamed.PartnerApi::class.java) }
    single<unnamed.IdentApi> { get<Retrofit>().create(unnamed.IdentApi::class.java) }
    // The repositories behind LoadPartnersPermissions, CacheBanks, the features' and regions' use
    // cases and LoadBillTemplate, with the APIs and stores they take (RepositoryDefinitions).
    single<unnamed.CatalogApi> { get<Retrofit>().create(unnamed.CatalogApi::class.java) }
    single(definition = RepositoryDefinitions.BANK_API)
    single<unnamed.ItemStore2>(definition = RepositoryDefinitions.PARTNERS_STORE)
    single<unnamed.DataSource4>(definition = RepositoryDefinitions.PARTNERS_REPOSITORY)
    single<unnamed.ItemSource>(definition = RepositoryDefinitions.BANK_REPOSITORY)
    // The server's configuration (DossRepository), and the features it stores (AvailableFeaturesDao: DefinitionFactory2, case 13), bound as the
    // DossMapper it also answers.
    single(definition = RepositoryDefinitions.CONFIGURATION_REPOSITORY) binds arrayOf(unnamed.DossRepository::class, unnamed.ConfigurationRepository::class)
    single<unnamed.ConfigApi> { get<Retrofit>().create(unnamed.ConfigApi::class.java) }
    single<com.cyrabex.samoz.samozan.data.storage.features.FeaturesService> {
                val aScope = this
                com.cyrabex.samoz.samozan.data.storage.features.AvailableFeaturesDao(aScope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context)
    } bind unnamed.DossMapper::class
    // The receipt template that LoadBillTemplate updates from the server.
    single<unnamed.CheckApiService> { get<Retrofit>().create(unnamed.CheckApiService::class.java) }
    single<unnamed.RequestApi>(definition = RepositoryDefinitions.BILL_TEMPLATE_REPOSITORY)
    // The messages API (ModuleFactory's case 4), the messages repository
    // (TicketsDefinitions 0) as the sources of tickets, complaints and notifications, and the
    // tickets' and complaints' interactors over it (TicketsDefinitions 1 and 4).
    single<unnamed.PaymentApi> { get<Retrofit>().create(unnamed.PaymentApi::class.java) }
    single<com.cyrabex.samoz.samozan.new_arch.domain.messages.MessagesRepository> { TicketsDefinitions(0).invoke(this, it) as com.cyrabex.samoz.samozan.new_arch.domain.messages.MessagesRepository } binds arrayOf(unnamed.TicketsSource::class, unnamed.MessagesSource::class, unnamed.NotificationsSource::class)
    factory<unnamed.TicketInteractor> { TicketsDefinitions(1).invoke(this, it) as unnamed.TicketInteractor }
    factory<unnamed.ComplaintsInteractor> { TicketsDefinitions(4).invoke(this, it) as unnamed.ComplaintsInteractor }
}

val handlerModule = module {
    HandlerModuleBlock(this)
}

val pmModule = module {
    factory(definition = AcquirerConnectConfirmPmFactory)
    factory(definition = AcquirerPMFactory)
    factory(definition = AcquirerPhonePaymentPickerPMFactory)
    factory(definition = AcquirersListPMFactory)
    // The acquirer's connect confirmation sheet (DefinitionFactory3's case 14): the acquirer it opens with, and the connect interactor.
    factory { params -> unnamed.AcquirerPresentationModel(params[0], get()) }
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
    // The notifications page's model (DefinitionFactory3's case 13) and its mapper (DefinitionFactory4's case 10).
    factory(definition = NotificationsPmDefinition())
    // the notifications list, with the screen's tap handler as its parameter
    factory { params -> NotificationsAdapter(params[0]) }
    factory {
                val this_ = this
                val context = this_.get<Context>(Context::class, null, null)
                NotificationMapper(context)
    }
    factory(definition = NewCustomerPMFactory)
    factory(definition = OnlineBannerScreenPmDefinition)
    // The redesign offer's model (DefinitionFactory3's case 28), the use cases its button runs and
    // the application they restart.
    factory(definition = RedesignOfferDefinitions.ONLINE_BANNER_SCREEN_PRESENTER)
    factory { com.cyrabex.samoz.samozan.domain.usecase.SaveRemoteConfigurationUseCase(get(), get()) }
    factory { com.cyrabex.samoz.samozan.domain.usecase.RestartApplicationUseCase(get(), get()) }
    single { unnamed.ApplicationRepository(androidContext()) }
    factory(definition = PFRBannerScreenPMFactory)
    // The home's DOSS and other-regime banners' models (SwitchProvider 26, ScreenDataSupplier 8), each with its banner.
    factory { (banner: com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner.Doss) -> unnamed.DossBannerScreenPM(banner, get(), get()) }
    factory { (banner: com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner.OtherTaxModeTermination) ->
        com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OtherTaxModeTerminationBannerScreenPM(banner)
    }
    factory(definition = PaidAcquirerBannerPMFactory)
    factory(definition = PartnersBannerPMFactory)
    factory(definition = PaymentTypePMFactory)
    factory(definition = PersonInfoNotFoundPmFactory)
    factory(definition = PhonesPMFactory)
    factory(definition = PinAuthPmFactory)
    // The router PinAuthPm leaves its screen by; it follows the activities from the start.
    single(createdAtStart = true) { unnamed.FragmentsRouter(androidApplication()) }
    factory(definition = PinLoginPmDefinition)
    // The PIN change in its screen's scope (PresentationModelFactory case 10): the PIN repository checks the old PIN and stores the new one.
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change.ChangePinScreen> {
        factory { com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change.ChangePinPM(get(), get()) }
    }
    // The date picker in its activity's scope (KoinDefinitionFactory case 13): the DatePickerArgs at position 0.
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerActivity> {
        factory { params -> com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerPM(params.get(), get()) }
    }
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
    // The DOSS screens' models, each in its screen's scope (ModuleDefinitionLambda's
    // DOSS module: ScreenDefinitions 12, 13 and 10).
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen> {
        factory(definition = DossDefinitions.MAIN_SCREEN_PM)
    }
    factory { com.cyrabex.samoz.samozan.domain.usecase.GetDossRegistrationInfo(get(), get()) }
    factory { com.cyrabex.samoz.samozan.domain.usecase.RequestDossRegistrationInfoUseCase(get(), get()) }
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountScreen> {
        // The account page's links.
        factory<unnamed.WebLinkProcessor<com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.AccountTarget>> {
            com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.AccountLinkProcessor(get(), get())
        }
        factory(definition = DossDefinitions.ACCOUNT_PM)
    }
    // The DOSS connect screen's page links and its model (ScreenDefinitions 14), in the screen's
    // scope.
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectScreen> {
        factory { com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectLinkProcessor(get(), get()) }
        factory(definition = DossDefinitions.CONNECT_PM)
    }
    // The connect screen's outcome: the application's number and date, in its screen's scope.
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectScreen> {
        factory { (number: String, date: java.time.OffsetDateTime) -> com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectPM(number, date, get()) }
    }
    factory { com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentHistory(get(), get()) }
    // The payment history's rows.
    factory { unnamed.DossStateStore(get()) }
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsScreen> {
        factory { unnamed.PfrHistoryAdapter() }
        factory(definition = DossDefinitions.PAYMENTS_PM)
    }
    // Payment management and the payment of a chosen amount, each model in its screen's scope
    // (ModuleDefinitionLambda's DOSS module: ScreenDefinitions 11; the chosen amount's model with the
    // bounds its screen passes).
    factory(definition = DossDefinitions.GET_PAYMENT_SUMMARY)
    factory { com.cyrabex.samoz.samozan.domain.usecase.PayDossUseCase(get(), get()) }
    factory { unnamed.ClickRelay() } binds arrayOf(unnamed.Resettable::class, unnamed.PaymentSettings::class)
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementScreen> {
        factory(definition = DossDefinitions.PAYMENT_MANAGEMENT_PM)
    }
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountScreen> {
        factory { params -> com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountPM(params[0], params[1], get<unnamed.ResourceProvider2>() as unnamed.ResourceProvider, get(), get(), get()) }
    }
    // The region of activity's screens (compiled: ModuleInvoker case 7 with
    // ServiceDefinitionLambda cases 11, 13 and 14; UseCaseFactory case 23), each in its screen's scope.
    factory { com.cyrabex.samoz.samozan.domain.usecase.ChangeRegionOfActivity(get(), get()) }
    factory { com.cyrabex.samoz.samozan.domain.usecase.GetRegionsOfActivity(get(), get()) }
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityScreen> {
        factory { com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityPM(get<unnamed.ResourceProvider2>() as unnamed.ResourceProvider, get(), get(), get()) }
    }
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history.RegionsOfActivityHistoryScreen> {
        factory { unnamed.RegionsOfActivityMapper() }
        factory { com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history.RegionsOfActivityHistoryPM(get(), get(), get(), get()) }
        factory { unnamed.PairItemAdapter() }
    }
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change.ChangeRegionOfActivityScreen> {
        factory { com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change.ChangeRegionOfActivityPM(get(), get(), get(), get(), get()) }
        factory { params -> unnamed.RegionAdapter(params.get()) }
    }
    // The tickets page's mapper, model and adapter, one set per TicketsScreen
    // (KoinModuleLambda's tickets scope: TicketsDefinitions 14, DefinitionFactory4's case 12,
    // TicketsDefinitions 15 with the screen's tap handler as its parameter).
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets.TicketsScreen> {
        scoped<unnamed.ListMapper> { TicketsDefinitions(2).invoke(this, it) as unnamed.ListMapper }
        factory {
                val this_ = this
                TicketsPM(
                    this_.get<TicketsRepository>(TicketsRepository::class, null, null),
                    this_.get<TicketsMapper>(TicketsMapper::class, null, null)
                )
        }
        factory<unnamed.TicketAdapter> { TicketsDefinitions(3).invoke(this, it) as unnamed.TicketAdapter }
    }
    // The complaints page's mapper, model and adapter, one set per ComplaintsScreen
    // (KoinModuleLambda's complaints scope: TicketsDefinitions 5, DefinitionFactory4's cases 8 and 9).
    // A ticket's chat, one set per TicketScreen (DispatchFunction's case 21):
    // its model and chat adapter (TicketChatDefinitions 0 and 1), the permission helper over the
    // screen and the picked files' adapter (DefinitionFactory2's cases 23 and 24), the rows' mapper.
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketScreen> {
        factory<com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketPM> { TicketChatDefinitions(0).invoke(this, it) as com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketPM }
        scoped<com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper> { params ->
                val scope2 = this
                run {
                    val argument1 = params.elementAt(0, unnamed.DefinitionChecks.checkedClass(scope2, "\$this\$scoped", params, "<destruct>", com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketScreen::class.java)) as com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketScreen

                    unnamed.PermissionRequestAdapter(argument1)
                }
        }
        factory<unnamed.ChatMessageAdapter> { TicketChatDefinitions(1).invoke(this, it) as unnamed.ChatMessageAdapter }
        factory<unnamed.ItemAdapter> { params ->
                val scope2 = this
                run {
                    val argument1 = params.elementAt(0, unnamed.DefinitionChecks.checkedClass(scope2, "\$this\$factory", params, "<destruct>", kotlin.jvm.functions.Function1::class.java)) as (Long) -> Unit

                    unnamed.ItemAdapter(argument1)
                }
        }
        factory { unnamed.AttachmentMapper() }
    }
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints.ComplaintsScreen> {
        scoped<unnamed.ComplaintsMapper> { TicketsDefinitions(5).invoke(this, it) as unnamed.ComplaintsMapper }
        factory {
                val this_ = this
                val repository = this_.get<ComplaintsRepository>(ComplaintsRepository::class, null, null)
                val mapper = this_.get<ComplaintsMapper>(ComplaintsMapper::class, null, null)
                val analyticsTracker = this_.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)

                ComplaintsPM(
                    repository,
                    mapper,
                    analyticsTracker
                )
        }
        factory {
                val this_ = this
                // The ActionFunction must be passed as the first parameter when resolving; without
                // it this call fails.
                val actionFunction = it.component1<(ComplaintsListItem) -> Unit>()
                ActionPresenter(actionFunction)
        }
    }
    // Where a tapped complaint leads (the complaints page's model takes it).
    single { unnamed.ComplaintsRouter() }
    // The registration's approval (ModuleInvoker case 11 with AppDefinitions case
    // 20) and the other tax regime's termination (ServiceDefinitionFactory case 3,
    // ServiceDefinitionLambda case 18, UseCaseFactory cases 21 and 22, ServiceFactories case 11),
    // each model in its screen's scope.
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen> {
        factory { params -> com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationPM(params.get(), get(), get(), get(), get(), get()) }
    }
    single<unnamed.SpecialTaxModeApi> { get<Retrofit>().create(unnamed.SpecialTaxModeApi::class.java) }
    single<unnamed.TaxRegimeStore> { com.cyrabex.samoz.samozan.data.repository.OtherTaxRegimeRepository(get(), get()) }
    factory { com.cyrabex.samoz.samozan.domain.usecase.GetOtherTaxRegimeOrder(get(), get()) }
    factory { com.cyrabex.samoz.samozan.domain.usecase.SubmitOtherTaxRegimeOrder(get(), get(), get()) }
    scope<com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.SubmitTerminationOtherTaxRegimeScreen> {
        // The screen hands itself over; the regime is its "regime_args" (ArgumentsProvider case 8).
        factory { params ->
            val screen = params.get<com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.SubmitTerminationOtherTaxRegimeScreen>()
            val args = requireNotNull(screen.requireArguments().getParcelable<com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.TerminationArgs>("regime_args"))
            com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.SubmitTerminationOtherTaxRegimePM(args.regime, get<unnamed.ResourceProvider2>() as unnamed.ResourceProvider, get(), get(), get())
        }
    }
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
    factory(definition = PartnersInteractorFactory)
    factory(definition = PendingRegInteractorFactory)
    factory(definition = PhonesInteractorFactory)
    factory(definition = PinCodeInteractorFactory)
    factory(definition = UserInteractorFactory)
    // SplashPM and the device info provider take it.
    factory(definition = PreferredPushTokenProviderHolderFactory)
    factory(definition = RateAppInteractorFactory)
    factory(definition = ReportsInteractorFactory)
    factory(definition = SaveBillTemplateInteractorFactory)
    factory(definition = SplashInteractorFactory)
    factory(definition = TaxPayerInteractorFactory)
    factory(definition = TaxesInteractorFactory)
    factory(definition = UpdateAppInteractorFactory)
    factory(definition = UpdateStopWordsInteractorFactory)
    // The use cases the PIN screens take (UseCaseFactory and KoinDefinitionFactory cases, which no
    // module registered, and the two that no definition held).
    factory(definition = UseCaseDefinitions.GET_AVAILABLE_FEATURES)
    factory(definition = UseCaseDefinitions.LOAD_BILL_TEMPLATE)
    factory(definition = UseCaseDefinitions.LOAD_AVATAR)
    factory(definition = UseCaseDefinitions.GET_REGIONS_WITH_ACCRUALS)
    factory(definition = UseCaseDefinitions.LOAD_STOP_WORDS)
    factory(definition = UseCaseDefinitions.LOAD_PARTNERS_PERMISSIONS)
    factory(definition = UseCaseDefinitions.CACHE_BANKS)
    // The device's metadata (its id, push provider and token) that GetSystemMetadata runs.
    single<unnamed.Suspendable>(definition = UseCaseDefinitions.METADATA_REPOSITORY)
    factory { com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata(get(), get()) }
    // The taxpayer of the screens built on ITaxPayerInteractor, over its repository (the server's
    // taxpayer, bonus, PFR registration and unregistration, kept in the legacy preferences).
    single<com.cyrabex.samoz.samozan.new_arch.domain.taxpayer.ITaxPayerRepository> { com.cyrabex.samoz.samozan.new_arch.domain.DefaultTaxPayerRepository(get(), get()) }
    factory<com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor> { com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.TaxPayerInteractor(get(), get(), get(), get(), get()) }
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
