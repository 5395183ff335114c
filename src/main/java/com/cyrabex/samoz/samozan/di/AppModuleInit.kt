/*
 * Fills a Koin Module with the app's root-scope definitions without creating any object. Each
 * block builds a BeanDefinition from the scope qualifier, a key class, an optional qualifier, a
 * definition function and a kind, wraps it in SingleInstanceFactory or FactoryInstanceFactory, and
 * indexes it into the module under that class. Singleton entries build one instance on first
 * lookup and return it afterwards; factory entries run their definition on every lookup. One entry
 * is also indexed under a second class, and one uses the single DSL to expose another entry's
 * instance under a further type. The suppression and opt-in allow calls to Koin's internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.di

import android.content.ContentResolver
import com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo.IDeviceInfoProvider
import com.cyrabex.samoz.samozan.new_arch.domain.complaint.IComplaintRepository
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import android.content.res.AssetManager

import androidx.biometric.BiometricManager

import com.cyrabex.samoz.samozan.new_arch.domain.accesskeys.IAccessKeyRepository
import com.cyrabex.samoz.samozan.new_arch.domain.acquirer.IAcquirerRepository
import com.cyrabex.samoz.samozan.new_arch.domain.acquirerConnect.IAcquirerConnectRepository
import com.cyrabex.samoz.samozan.new_arch.domain.addCheckingAccount.IAddCheckingAccountRepository
import com.cyrabex.samoz.samozan.new_arch.domain.addPhone.IAddPhoneRepository
import com.cyrabex.samoz.samozan.new_arch.domain.agreement.IAgreementRepository
import com.cyrabex.samoz.samozan.new_arch.domain.alreadyRegistered.IAlreadyRegisteredRepository
import com.cyrabex.samoz.samozan.new_arch.domain.bannersControl.IBannersRepository
import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.IBillTemplateRepository
import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts.ICheckingAccountsRepository
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.CryptoManager
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.ICryptographyManager
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.KeyStoreManager
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.ITokenDecryptStateProvider
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigurationRepository
import com.cyrabex.samoz.samozan.new_arch.domain.huaweiInfo.IHuaweiInfoProvider
import com.cyrabex.samoz.samozan.new_arch.domain.innsearch.IInnSearchRepository
import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.AppStatusHolder
import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.IAppLifecycle
import com.cyrabex.samoz.samozan.new_arch.domain.messages.IMessagesRepository
import com.cyrabex.samoz.samozan.new_arch.domain.notifications.INotificationsRepository
import com.cyrabex.samoz.samozan.new_arch.domain.notificationsStore.INotificationsStore
import com.cyrabex.samoz.samozan.new_arch.domain.partners.IPartnersRepository
import com.cyrabex.samoz.samozan.new_arch.domain.passportIdentification.IPassportIdentificationFeatureAvailability
import com.cyrabex.samoz.samozan.new_arch.domain.payment.IPaymentRepository
import com.cyrabex.samoz.samozan.new_arch.domain.phones.IPhonesRepository
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeHandler
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.domain.pushInfo.PushInfoProviderFactory
import com.cyrabex.samoz.samozan.new_arch.domain.reports.IReportsRepository
import com.cyrabex.samoz.samozan.new_arch.domain.session.ISessionRepository
import com.cyrabex.samoz.samozan.new_arch.domain.softposErrorMapper.ISoftposErrorMapper
import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.IStopWordNormalizer
import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.IStopWordsRepository
import com.cyrabex.samoz.samozan.new_arch.domain.taxes.ITaxesRepository
import com.cyrabex.samoz.samozan.new_arch.domain.taxpayer.ITaxPayerRepository
import com.cyrabex.samoz.samozan.new_arch.domain.user.IUserRepository
import com.cyrabex.samoz.samozan.new_arch.domain.vl.IVLInitStateManager
import com.cyrabex.samoz.samozan.new_arch.domain.webResolver.IWebResolver
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment.IPaymentsInteractor
import com.cyrabex.samoz.samozan.data.storage.SmzDatabase
import unnamed.BillTemplateDao
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.filesStorage.IFilesStorage
import com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor.IImageCompressor
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import com.cyrabex.samoz.samozan.new_arch.storage.operations.IOperationsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactivePinMigrationHelper
import com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactiveTokenMigrationHelper
import com.cyrabex.samoz.samozan.new_arch.storage.pin.IPinCodeDao
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import com.cyrabex.samoz.samozan.utils.pm.assetProvider.IAssetProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId

import io.noties.markwon.Markwon

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.qualifier.named
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.instance.FactoryInstanceFactory

// Registers the application-wide singletons and factories in the root scope.
internal object AppModuleInit : Function1<Module, Unit> {
    /**
     * Only records definitions in the module's maps; no definition function runs here. Lookups
     * later build each singleton on demand, so the order of the blocks below does not set the
     * order in which objects are constructed, and an entry may depend on one registered after it.
     * Each key combines the class, the qualifier (null means unqualified) and the root scope
     * qualifier, so entries must differ in at least one of these to stay apart.
     */
    override fun invoke(module: Module) {
        // The value handed to BeanDefinition is the function Koin runs, with the resolving scope
        // as receiver, whenever it has to produce a FirebaseMessaging instance.
        val firebaseMessagingDefinition = FirebaseMessagingProvider()
        // Arguments in order: scope qualifier, the class used as lookup key, qualifier,
        // definition, kind, and the extra classes to index. The kind and the wrapper must agree:
        // Kind.Singleton goes with SingleInstanceFactory and Kind.Factory with
        // FactoryInstanceFactory, as every BeanDefinition in this method does.
        val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, FirebaseMessaging::class, null, firebaseMessagingDefinition, Kind.Singleton, emptyList())
        // SingleInstanceFactory caches the first object its definition returns, and
        // indexPrimaryType stores that factory under the FirebaseMessaging key, so two
        // get<FirebaseMessaging>() calls yield one object and the definition runs once.
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition))
        val hmsInstanceIdDefinition = HmsInstanceIdDefinition
        // Registered unconditionally next to FirebaseMessaging; since nothing is built at
        // registration, the HmsInstanceId definition runs only if some code resolves this type.
        val beanDefinition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, HmsInstanceId::class, null, hmsInstanceIdDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition2))
        val tokenHolderDefinition = TokenHolderDefinition
        // As a singleton, the TokenHolder is one shared object, so whatever one consumer stores in
        // it is what every other consumer reads for the lifetime of the Koin container.
        val beanDefinition4 = BeanDefinition(ScopeRegistry.rootScopeQualifier, TokenHolder::class, null, tokenHolderDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition4))
        val iPinCodeHandlerDefinition = PinCodeHandlerDefinition
        val beanDefinition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IPinCodeHandler::class, null, iPinCodeHandlerDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition3))
        val iDeviceIdsStorageDefinition = DeviceIdsStorageProvider
        // The device id store is also the IDeviceIdsStorage that the device info and the scans read.
        val beanDefinition5 = BeanDefinition(ScopeRegistry.rootScopeQualifier, unnamed.SuspendStep::class, null, iDeviceIdsStorageDefinition, Kind.Singleton, listOf(com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage::class))
        // Kept in one variable because the same factory object must go to both index calls. That
        // factory owns the cached instance, so get<unnamed.SuspendStep>() and
        // get<IDeviceIdsStorage>() return one object; two separate factories would each build and
        // keep their own copy.
        val deviceIdsStorageFactory = SingleInstanceFactory(beanDefinition5)
        module.indexPrimaryType(deviceIdsStorageFactory)
        // indexSecondaryTypes walks the secondaryTypes list of the definition, here just
        // IDeviceIdsStorage. The list and this call must change together, because without this
        // call the IDeviceIdsStorage key is not filled by this entry.
        module.indexSecondaryTypes(deviceIdsStorageFactory)
        val iInnProviderDefinition = InnProviderDefinition
        val beanDefinition6 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IInnProvider::class, null, iInnProviderDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition6))
        val iHuaweiInfoProviderDefinition = HuaweiInfoProviderDefinition
        val beanDefinition7 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IHuaweiInfoProvider::class, null, iHuaweiInfoProviderDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition7))
        val iDeviceInfoProviderDefinition = DeviceInfoProviderDefinition
        val beanDefinition8 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IDeviceInfoProvider::class, null, iDeviceInfoProviderDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition8))
        val iPreferencesHandlerDefinition = PreferencesHandlerDefinition
        val beanDefinition9 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IPreferencesHandler::class, null, iPreferencesHandlerDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition9))
        val keyStoreManagerDefinition = KeyStoreManagerProvider()
        // KeyStoreManager, and CryptoManager below, are keyed by their concrete classes with no
        // extra types, so a lookup must ask for exactly these classes; asking for an interface
        // they implement does not find them.
        val beanDefinition10 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KeyStoreManager::class, null, keyStoreManagerDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition10))
        val cryptoManagerDefinition = CryptoManagerProvider()
        val beanDefinition11 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CryptoManager::class, null, cryptoManagerDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition11))
        val pinCryptographyManagerDefinition = CryptographyManagerProvider()
        // The qualifier makes the key distinct: only
        // get<ICryptographyManager>(named("cr_mngr_pin")) matches this entry, and an unqualified
        // lookup of ICryptographyManager does not. The string must match the one used at each
        // lookup character for character.
        val beanDefinition12 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ICryptographyManager::class, named("cr_mngr_pin"), pinCryptographyManagerDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition12))
        val iPinCodeDaoDefinition = PinCodeDaoProvider()
        // The PIN DAO, the PIN repository, the PIN handler above and the qualified cryptography
        // manager are separate entries, each built independently on the first lookup of its own
        // key.
        val beanDefinition13 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IPinCodeDao::class, null, iPinCodeDaoDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition13))
        val iPinCodeRepositoryDefinition = PinCodeRepositoryDefinition
        val beanDefinition14 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IPinCodeRepository::class, null, iPinCodeRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition14))
        val iSessionRepositoryDefinition = SessionRepositoryDefinition
        // Every caller that resolves ISessionRepository reaches the same repository object,
        // because the singleton factory hands back its cached instance.
        val beanDefinition15 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ISessionRepository::class, null, iSessionRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition15))
        val iTaxPayerRepositoryDefinition = TaxPayerRepositoryDefinition
        // Keyed by unnamed.TaxPayerRepository itself with no extra types, so lookups must name
        // that class. The single entry after the bill template block resolves this same key inside
        // its lambda and casts the result, so TaxPayerDataSource lookups share this cached
        // instance. That get and cast run on the first such lookup and throw ClassCastException
        // there if the instance is not a TaxPayerDataSource.
        val beanDefinition16 = BeanDefinition(ScopeRegistry.rootScopeQualifier, unnamed.TaxPayerRepository::class, null, iTaxPayerRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition16))
        val iBillTemplateRepositoryDefinition = BillTemplateRepositoryDefinition
        val beanDefinition17 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IBillTemplateRepository::class, null, iBillTemplateRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition17))
        // The same repository uploads the avatar (TaxPayerDataSource).
        module.single<unnamed.TaxPayerDataSource> { get<unnamed.TaxPayerRepository>() as unnamed.TaxPayerDataSource }
        val iInnSearchRepositoryDefinition = InnSearchRepositoryDefinition
        // Like the other repository singletons here, the instance is held by its factory for the
        // container's lifetime, so anything a repository keeps in memory survives across screens
        // until the container is closed.
        val beanDefinition18 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IInnSearchRepository::class, null, iInnSearchRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition18))
        val iStopWordsRepositoryDefinition = StopWordsRepositoryDefinition
        val beanDefinition19 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IStopWordsRepository::class, null, iStopWordsRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition19))
        val iPartnersRepositoryDefinition = PartnersRepositoryDefinition
        val beanDefinition20 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IPartnersRepository::class, null, iPartnersRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition20))
        val iAccessKeyRepositoryDefinition = AccessKeyRepositoryDefinition
        val beanDefinition21 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IAccessKeyRepository::class, null, iAccessKeyRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition21))
        val iCheckingAccountsRepositoryDefinition = CheckingAccountsRepositoryDefinition
        val beanDefinition22 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ICheckingAccountsRepository::class, null, iCheckingAccountsRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition22))
        val iAddCheckingAccountRepositoryDefinition = AddCheckingAccountRepositoryDefinition
        val beanDefinition23 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IAddCheckingAccountRepository::class, null, iAddCheckingAccountRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition23))
        val iPhonesRepositoryDefinition = PhonesRepositoryDefinition
        val beanDefinition24 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IPhonesRepository::class, null, iPhonesRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition24))
        val iAddPhoneRepositoryDefinition = AddPhoneRepositoryDefinition
        val beanDefinition25 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IAddPhoneRepository::class, null, iAddPhoneRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition25))
        val iOperationsStorageDefinition = OperationsStorageDefinition
        val beanDefinition26 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IOperationsStorage::class, null, iOperationsStorageDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition26))
        val iCheckRepositoryDefinition = CheckRepositoryDefinition
        val beanDefinition27 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ICheckRepository::class, null, iCheckRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition27))
        val iUserRepositoryDefinition = UserRepositoryDefinition
        val beanDefinition28 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IUserRepository::class, null, iUserRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition28))
        val iConfigurationRepositoryDefinition = ConfigurationRepositoryDefinition
        val beanDefinition29 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IConfigurationRepository::class, null, iConfigurationRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition29))
        val iBannersRepositoryDefinition = BannersRepositoryDefinition
        val beanDefinition30 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IBannersRepository::class, null, iBannersRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition30))
        val iPaymentRepositoryDefinition = PaymentRepositoryDefinition
        val beanDefinition31 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IPaymentRepository::class, null, iPaymentRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition31))
        val iAcquirerRepositoryDefinition = AcquirerRepositoryDefinition
        val beanDefinition32 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IAcquirerRepository::class, null, iAcquirerRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition32))
        val iAgreementRepositoryDefinition = AgreementRepositoryDefinition
        val beanDefinition33 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IAgreementRepository::class, null, iAgreementRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition33))
        val iAcquirerConnectRepositoryDefinition = AcquirerConnectRepositoryDefinition
        val beanDefinition34 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IAcquirerConnectRepository::class, null, iAcquirerConnectRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition34))
        val iMessagesRepositoryDefinition = MessagesRepositoryDefinition
        val beanDefinition35 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IMessagesRepository::class, null, iMessagesRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition35))
        val iComplaintRepositoryDefinition = ComplaintRepositoryDefinition
        val beanDefinition36 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IComplaintRepository::class, null, iComplaintRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition36))
        val iAlreadyRegisteredRepositoryDefinition = AlreadyRegisteredRepositoryDefinition
        val beanDefinition37 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IAlreadyRegisteredRepository::class, null, iAlreadyRegisteredRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition37))
        val iAppStateManagerDefinition = AppStateManagerDefinition
        val beanDefinition38 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IAppStateManager::class, null, iAppStateManagerDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition38))
        val smzDatabaseDefinition = SmzDatabaseDefinition
        // SmzDatabase and BillTemplateDao are two keys with two factories; each definition runs
        // once, on the first lookup of its own type, and the order between the two is set by
        // whichever is requested first.
        val beanDefinition39 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SmzDatabase::class, null, smzDatabaseDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition39))
        val billTemplateDaoDefinition = BillTemplateDaoProvider
        val beanDefinition40 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BillTemplateDao::class, null, billTemplateDaoDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition40))
        val iAppLifecycleDefinition = AppLifecycleProvider
        // Also bound as a DefaultLifecycleObserver, so that AppStartObserver hands it the process
        // lifecycle's events.
        val beanDefinition41 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IAppLifecycle::class, null, iAppLifecycleDefinition, Kind.Singleton, listOf(androidx.lifecycle.DefaultLifecycleObserver::class))
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition41))
        val appStatusHolderDefinition = AppStatusHolderProvider
        val beanDefinition42 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AppStatusHolder::class, null, appStatusHolderDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition42))
        val biometricManagerDefinition = BiometricManagerProvider
        // Framework and library objects such as BiometricManager, AssetManager and ContentResolver
        // are registered like app types; their definitions decide where each object comes from,
        // and the singleton factory keeps the first one returned.
        val beanDefinition43 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BiometricManager::class, null, biometricManagerDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition43))
        val resourceProviderDefinition = ResourceProviderFactory
        val beanDefinition44 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ResourceProvider::class, null, resourceProviderDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition44))
        val iAssetProviderDefinition = AssetProviderFactory
        val beanDefinition45 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IAssetProvider::class, null, iAssetProviderDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition45))
        val assetManagerDefinition = AssetManagerProvider
        val beanDefinition46 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AssetManager::class, null, assetManagerDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition46))
        val iStopWordNormalizerDefinition = StopWordNormalizerProvider
        val beanDefinition47 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IStopWordNormalizer::class, null, iStopWordNormalizerDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition47))
        val iTokenDecryptStateProviderDefinition = TokenDecryptStateProviderFactory
        // ITokenDecryptStateProvider and the two migration helpers below are singletons, so any
        // state they track exists as a single copy for the whole app.
        val beanDefinition48 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ITokenDecryptStateProvider::class, null, iTokenDecryptStateProviderDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition48))
        val iReactiveTokenMigrationHelperDefinition = ReactiveTokenMigrationHelperProvider
        val beanDefinition49 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IReactiveTokenMigrationHelper::class, null, iReactiveTokenMigrationHelperDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition49))
        val iReactivePinMigrationHelperDefinition = ReactivePinMigrationHelperProvider
        val beanDefinition50 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IReactivePinMigrationHelper::class, null, iReactivePinMigrationHelperDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition50))
        val markwonDefinition = MarkwonProvider
        // One Markwon instance is shared by every caller that renders Markdown through this key,
        // so whatever its definition configures applies to all of them.
        val beanDefinition51 = BeanDefinition(ScopeRegistry.rootScopeQualifier, Markwon::class, null, markwonDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition51))
        val iVLInitStateManagerDefinition = VLInitStateManagerProvider
        val beanDefinition52 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IVLInitStateManager::class, null, iVLInitStateManagerDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition52))
        val contentResolverDefinition = ContentResolverProvider
        val beanDefinition53 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ContentResolver::class, null, contentResolverDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition53))
        val iNotificationsRepositoryDefinition = NotificationsRepositoryProvider
        val beanDefinition54 = BeanDefinition(ScopeRegistry.rootScopeQualifier, INotificationsRepository::class, null, iNotificationsRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition54))
        val iNotificationsStoreDefinition = NotificationsStoreDefinition
        val beanDefinition55 = BeanDefinition(ScopeRegistry.rootScopeQualifier, INotificationsStore::class, null, iNotificationsStoreDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition55))
        val iPassportIdentificationFeatureAvailabilityDefinition = PassportIdentificationFeatureAvailabilityDefinition
        // From here several entries use Kind.Factory: each lookup runs the definition again and
        // returns a new object the container does not keep. Two
        // get<IPassportIdentificationFeatureAvailability>() calls therefore give two distinct
        // objects, and no state carries between them.
        val beanDefinition56 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IPassportIdentificationFeatureAvailability::class, null, iPassportIdentificationFeatureAvailabilityDefinition, Kind.Factory, emptyList())
        // FactoryInstanceFactory has no cache, so the definition's cost is paid on every lookup
        // rather than once.
        module.indexPrimaryType(FactoryInstanceFactory(beanDefinition56))
        val iFilesStorageDefinition = FilesStorageDefinition
        val beanDefinition57 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IFilesStorage::class, null, iFilesStorageDefinition, Kind.Factory, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(beanDefinition57))
        val iImageCompressorDefinition = ImageCompressorDefinition
        // IImageCompressor, like IFilesStorage above, is a factory entry, so each caller that
        // holds one keeps its own instance and no compressor object is shared between callers.
        val beanDefinition58 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IImageCompressor::class, null, iImageCompressorDefinition, Kind.Factory, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(beanDefinition58))
        val iWebResolverDefinition = WebResolverDefinition
        val beanDefinition59 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IWebResolver::class, null, iWebResolverDefinition, Kind.Factory, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(beanDefinition59))
        val iLegacySharedPrefsHelperDefinition = LegacySharedPrefsHelperDefinition
        val beanDefinition60 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ILegacySharedPrefsHelper::class, null, iLegacySharedPrefsHelperDefinition, Kind.Singleton, emptyList())
        // A singleton between factory entries: the kind is chosen per block, so
        // ILegacySharedPrefsHelper is one shared object while its neighbours are rebuilt on each
        // lookup.
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition60))
        val iSoftposErrorMapperDefinition = SoftposErrorMapperDefinition
        val beanDefinition61 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ISoftposErrorMapper::class, null, iSoftposErrorMapperDefinition, Kind.Factory, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(beanDefinition61))
        val pushInfoProviderFactoryDefinition = PushInfoProviderFactoryDefinition
        // PushInfoProviderFactory is itself a factory-kind entry, so each caller receives its own
        // PushInfoProviderFactory object.
        val beanDefinition63 = BeanDefinition(ScopeRegistry.rootScopeQualifier, PushInfoProviderFactory::class, null, pushInfoProviderFactoryDefinition, Kind.Factory, emptyList())
        module.indexPrimaryType(FactoryInstanceFactory(beanDefinition63))
        val iConfigManagerDefinition = ConfigManagerDefinition
        // The remaining blocks are all singletons again.
        val beanDefinition64 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IConfigManager::class, null, iConfigManagerDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition64))
        val iTaxesRepositoryDefinition = TaxesRepositoryDefinition
        val beanDefinition65 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ITaxesRepository::class, null, iTaxesRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition65))
        val iPaymentsInteractorDefinition = PaymentsInteractorDefinition
        // IPaymentsInteractor, from the presentation package, is a root-scope singleton, so one
        // instance outlives any screen that uses it and is shared by all of them.
        val beanDefinition66 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IPaymentsInteractor::class, null, iPaymentsInteractorDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition66))
        val iReportsRepositoryDefinition = ReportsRepositoryDefinition
        // Last entry. A new definition needs its own BeanDefinition, a factory matching its kind
        // and an indexPrimaryType call, plus indexSecondaryTypes with the same factory object when
        // extra classes are listed.
        val beanDefinition67 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IReportsRepository::class, null, iReportsRepositoryDefinition, Kind.Singleton, emptyList())
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition67))
    }
}
