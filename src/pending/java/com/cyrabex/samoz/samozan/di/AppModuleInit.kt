package com.cyrabex.samoz.samozan.di

import android.content.ContentResolver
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
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.ITokenDecryptStateProvider
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.KeyStoreManager
import com.cyrabex.samoz.samozan.new_arch.domain.complaint.IComplaintRepository
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigurationRepository
import com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo.IDeviceInfoProvider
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
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.new_arch.storage.database.SmzDatabase
import com.cyrabex.samoz.samozan.new_arch.storage.database.dao.BillTemplateDao
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.filesStorage.IFilesStorage
import com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor.IImageCompressor
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactivePinMigrationHelper
import com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactiveTokenMigrationHelper
import com.cyrabex.samoz.samozan.new_arch.storage.operations.IOperationsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.pin.IPinCodeDao
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.push.pushReceivedHandler.IPushReceivedHandler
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
import org.koin.core.module.addDefinition
import org.koin.core.qualifier.named

// Registers the application-wide singletons and factories in the root scope.
internal object AppModuleInit : Function1<Module, Unit> {
    /**
     * Being a Function1<Module, Unit>, this object can be passed wherever a Module-receiver
     * declaration lambda is expected. Every binding lands in the module's root scope, so none of
     * them is tied to an activity or fragment lifetime.
     */
    override fun invoke(module: Module) {
        val firebaseMessagingDefinition = AppModuleDefinitions.firebaseMessaging
        // Arguments are scope, primary type, qualifier, the instance-producing lambda, kind,
        // secondary types and options. makeOptions(false, false) means no override and no eager
        // start: the single is built on the first lookup and then cached for the rest of the Koin
        // application's life.
        val beanDefinition = BeanDefinition(module.rootScope, FirebaseMessaging::class, null, firebaseMessagingDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        // A definition's key is its type, qualifier and scope. Because override is off, adding a
        // second definition with the same key makes Koin reject it instead of silently replacing
        // the first one. Any new binding of an already listed type therefore needs its own
        // qualifier.
        module.definitions.addDefinition(beanDefinition)
        val hmsInstanceIdDefinition = AppModuleDefinitions.hmsInstanceId
        val beanDefinition2 = BeanDefinition(module.rootScope, HmsInstanceId::class, null, hmsInstanceIdDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition2)
        val iPinCodeHandlerDefinition = AppModuleDefinitions.pinCodeHandler
        val beanDefinition3 = BeanDefinition(module.rootScope, IPinCodeHandler::class, null, iPinCodeHandlerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition3)
        val tokenHolderDefinition = AppModuleDefinitions.tokenHolder
        val beanDefinition4 = BeanDefinition(module.rootScope, TokenHolder::class, null, tokenHolderDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition4)
        val iDeviceIdsStorageDefinition = AppModuleDefinitions.deviceIdsStorage
        val beanDefinition5 = BeanDefinition(module.rootScope, IDeviceIdsStorage::class, null, iDeviceIdsStorageDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition5)
        val iInnProviderDefinition = AppModuleDefinitions.innProvider
        val beanDefinition6 = BeanDefinition(module.rootScope, IInnProvider::class, null, iInnProviderDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition6)
        val iHuaweiInfoProviderDefinition = AppModuleDefinitions.huaweiInfoProvider
        val beanDefinition7 = BeanDefinition(module.rootScope, IHuaweiInfoProvider::class, null, iHuaweiInfoProviderDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition7)
        val iDeviceInfoProviderDefinition = AppModuleDefinitions.deviceInfoProvider
        val beanDefinition8 = BeanDefinition(module.rootScope, IDeviceInfoProvider::class, null, iDeviceInfoProviderDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition8)
        val iPreferencesHandlerDefinition = AppModuleDefinitions.preferencesHandler
        val beanDefinition9 = BeanDefinition(module.rootScope, IPreferencesHandler::class, null, iPreferencesHandlerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition9)
        val keyStoreManagerDefinition = AppModuleDefinitions.keyStoreManager
        // Also bound by its concrete class, so consumers must request KeyStoreManager exactly.
        val beanDefinition10 = BeanDefinition(module.rootScope, KeyStoreManager::class, null, keyStoreManagerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition10)
        val cryptoManagerDefinition = AppModuleDefinitions.cryptoManager
        // Bound by the concrete CryptoManager class with no secondary types. Lookups must ask for
        // CryptoManager itself, not for any interface it might implement.
        val beanDefinition11 = BeanDefinition(module.rootScope, CryptoManager::class, null, cryptoManagerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition11)
        val pinCryptographyManagerDefinition = AppModuleDefinitions.pinCryptographyManager
        // This is the only qualified binding here. A plain get<ICryptographyManager>() will not
        // find it; the caller must pass named("cr_mngr_pin") with exactly this string. Because the
        // qualifier is part of the key, another ICryptographyManager binding can coexist under a
        // different qualifier, or under none.
        val beanDefinition12 = BeanDefinition(module.rootScope, ICryptographyManager::class, named("cr_mngr_pin"), pinCryptographyManagerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition12)
        val iPinCodeDaoDefinition = AppModuleDefinitions.pinCodeDao
        val beanDefinition13 = BeanDefinition(module.rootScope, IPinCodeDao::class, null, iPinCodeDaoDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition13)
        val iPinCodeRepositoryDefinition = AppModuleDefinitions.pinCodeRepository
        val beanDefinition14 = BeanDefinition(module.rootScope, IPinCodeRepository::class, null, iPinCodeRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition14)
        val iSessionRepositoryDefinition = AppModuleDefinitions.sessionRepository
        val beanDefinition15 = BeanDefinition(module.rootScope, ISessionRepository::class, null, iSessionRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition15)
        val iTaxPayerRepositoryDefinition = AppModuleDefinitions.taxPayerRepository
        val beanDefinition16 = BeanDefinition(module.rootScope, ITaxPayerRepository::class, null, iTaxPayerRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition16)
        val iBillTemplateRepositoryDefinition = AppModuleDefinitions.billTemplateRepository
        val beanDefinition17 = BeanDefinition(module.rootScope, IBillTemplateRepository::class, null, iBillTemplateRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition17)
        val iInnSearchRepositoryDefinition = AppModuleDefinitions.innSearchRepository
        val beanDefinition18 = BeanDefinition(module.rootScope, IInnSearchRepository::class, null, iInnSearchRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition18)
        val iStopWordsRepositoryDefinition = AppModuleDefinitions.stopWordsRepository
        val beanDefinition19 = BeanDefinition(module.rootScope, IStopWordsRepository::class, null, iStopWordsRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition19)
        val iPartnersRepositoryDefinition = AppModuleDefinitions.partnersRepository
        val beanDefinition20 = BeanDefinition(module.rootScope, IPartnersRepository::class, null, iPartnersRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition20)
        val iAccessKeyRepositoryDefinition = AppModuleDefinitions.accessKeyRepository
        val beanDefinition21 = BeanDefinition(module.rootScope, IAccessKeyRepository::class, null, iAccessKeyRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition21)
        val iCheckingAccountsRepositoryDefinition = AppModuleDefinitions.checkingAccountsRepository
        val beanDefinition22 = BeanDefinition(module.rootScope, ICheckingAccountsRepository::class, null, iCheckingAccountsRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition22)
        val iAddCheckingAccountRepositoryDefinition = AppModuleDefinitions.addCheckingAccountRepository
        val beanDefinition23 = BeanDefinition(module.rootScope, IAddCheckingAccountRepository::class, null, iAddCheckingAccountRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition23)
        val iPhonesRepositoryDefinition = AppModuleDefinitions.phonesRepository
        val beanDefinition24 = BeanDefinition(module.rootScope, IPhonesRepository::class, null, iPhonesRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition24)
        val iAddPhoneRepositoryDefinition = AppModuleDefinitions.addPhoneRepository
        val beanDefinition25 = BeanDefinition(module.rootScope, IAddPhoneRepository::class, null, iAddPhoneRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition25)
        val iOperationsStorageDefinition = AppModuleDefinitions.operationsStorage
        val beanDefinition26 = BeanDefinition(module.rootScope, IOperationsStorage::class, null, iOperationsStorageDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition26)
        val iCheckRepositoryDefinition = AppModuleDefinitions.checkRepository
        val beanDefinition27 = BeanDefinition(module.rootScope, ICheckRepository::class, null, iCheckRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition27)
        val iUserRepositoryDefinition = AppModuleDefinitions.userRepository
        val beanDefinition28 = BeanDefinition(module.rootScope, IUserRepository::class, null, iUserRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition28)
        val iConfigurationRepositoryDefinition = AppModuleDefinitions.configurationRepository
        val beanDefinition29 = BeanDefinition(module.rootScope, IConfigurationRepository::class, null, iConfigurationRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition29)
        val iBannersRepositoryDefinition = AppModuleDefinitions.bannersRepository
        val beanDefinition30 = BeanDefinition(module.rootScope, IBannersRepository::class, null, iBannersRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition30)
        val iPaymentRepositoryDefinition = AppModuleDefinitions.paymentRepository
        val beanDefinition31 = BeanDefinition(module.rootScope, IPaymentRepository::class, null, iPaymentRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition31)
        val iAcquirerRepositoryDefinition = AppModuleDefinitions.acquirerRepository
        val beanDefinition32 = BeanDefinition(module.rootScope, IAcquirerRepository::class, null, iAcquirerRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition32)
        val iAgreementRepositoryDefinition = AppModuleDefinitions.agreementRepository
        val beanDefinition33 = BeanDefinition(module.rootScope, IAgreementRepository::class, null, iAgreementRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition33)
        val iAcquirerConnectRepositoryDefinition = AppModuleDefinitions.acquirerConnectRepository
        val beanDefinition34 = BeanDefinition(module.rootScope, IAcquirerConnectRepository::class, null, iAcquirerConnectRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition34)
        val iMessagesRepositoryDefinition = AppModuleDefinitions.messagesRepository
        val beanDefinition35 = BeanDefinition(module.rootScope, IMessagesRepository::class, null, iMessagesRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition35)
        val iComplaintRepositoryDefinition = AppModuleDefinitions.complaintRepository
        val beanDefinition36 = BeanDefinition(module.rootScope, IComplaintRepository::class, null, iComplaintRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition36)
        val iAlreadyRegisteredRepositoryDefinition = AppModuleDefinitions.alreadyRegisteredRepository
        val beanDefinition37 = BeanDefinition(module.rootScope, IAlreadyRegisteredRepository::class, null, iAlreadyRegisteredRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition37)
        val iAppStateManagerDefinition = AppModuleDefinitions.appStateManager
        val beanDefinition38 = BeanDefinition(module.rootScope, IAppStateManager::class, null, iAppStateManagerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition38)
        val smzDatabaseDefinition = AppModuleDefinitions.smzDatabase
        // This is one shared SmzDatabase for the whole app. Because it is a lazy single, the
        // database object is created the first time something asks for it or for a binding whose
        // lambda requests it, not at startup.
        val beanDefinition39 = BeanDefinition(module.rootScope, SmzDatabase::class, null, smzDatabaseDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition39)
        val billTemplateDaoDefinition = AppModuleDefinitions.billTemplateDao
        // BillTemplateDao has its own single binding, so callers can inject the DAO directly
        // without reaching through SmzDatabase.
        val beanDefinition40 = BeanDefinition(module.rootScope, BillTemplateDao::class, null, billTemplateDaoDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition40)
        val iAppLifecycleDefinition = AppModuleDefinitions.appLifecycle
        val beanDefinition41 = BeanDefinition(module.rootScope, IAppLifecycle::class, null, iAppLifecycleDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition41)
        val appStatusHolderDefinition = AppModuleDefinitions.appStatusHolder
        val beanDefinition42 = BeanDefinition(module.rootScope, AppStatusHolder::class, null, appStatusHolderDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition42)
        val biometricManagerDefinition = AppModuleDefinitions.biometricManager
        // BiometricManager is a library type bound directly. Consumers request
        // androidx.biometric.BiometricManager, not a project interface.
        val beanDefinition43 = BeanDefinition(module.rootScope, BiometricManager::class, null, biometricManagerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition43)
        val resourceProviderDefinition = AppModuleDefinitions.resourceProvider
        val beanDefinition44 = BeanDefinition(module.rootScope, ResourceProvider::class, null, resourceProviderDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition44)
        val iAssetProviderDefinition = AppModuleDefinitions.assetProvider
        val beanDefinition45 = BeanDefinition(module.rootScope, IAssetProvider::class, null, iAssetProviderDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition45)
        val assetManagerDefinition = AppModuleDefinitions.assetManager
        // This platform type is bound by its concrete class. Any other AssetManager binding in a
        // loaded module would need a qualifier to avoid a key clash.
        val beanDefinition46 = BeanDefinition(module.rootScope, AssetManager::class, null, assetManagerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition46)
        val iStopWordNormalizerDefinition = AppModuleDefinitions.stopWordNormalizer
        val beanDefinition47 = BeanDefinition(module.rootScope, IStopWordNormalizer::class, null, iStopWordNormalizerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition47)
        val iTokenDecryptStateProviderDefinition = AppModuleDefinitions.tokenDecryptStateProvider
        // This is a single, so every consumer of ITokenDecryptStateProvider observes the same
        // instance and whatever state it carries.
        val beanDefinition48 = BeanDefinition(module.rootScope, ITokenDecryptStateProvider::class, null, iTokenDecryptStateProviderDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition48)
        val iReactiveTokenMigrationHelperDefinition = AppModuleDefinitions.reactiveTokenMigrationHelper
        // The two migration helpers are singles. Each is constructed at most once per Koin
        // application, whichever of them is requested first.
        val beanDefinition49 = BeanDefinition(module.rootScope, IReactiveTokenMigrationHelper::class, null, iReactiveTokenMigrationHelperDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition49)
        val iReactivePinMigrationHelperDefinition = AppModuleDefinitions.reactivePinMigrationHelper
        val beanDefinition50 = BeanDefinition(module.rootScope, IReactivePinMigrationHelper::class, null, iReactivePinMigrationHelperDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition50)
        val markwonDefinition = AppModuleDefinitions.markwon
        // There is one shared Markwon instance for all callers.
        val beanDefinition51 = BeanDefinition(module.rootScope, Markwon::class, null, markwonDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition51)
        val iVLInitStateManagerDefinition = AppModuleDefinitions.vlInitStateManager
        val beanDefinition52 = BeanDefinition(module.rootScope, IVLInitStateManager::class, null, iVLInitStateManagerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition52)
        val contentResolverDefinition = AppModuleDefinitions.contentResolver
        // ContentResolver is bound as a root-scope single under its own platform type. The same
        // key rule applies: a second unqualified ContentResolver binding would be rejected.
        val beanDefinition53 = BeanDefinition(module.rootScope, ContentResolver::class, null, contentResolverDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition53)
        val iNotificationsRepositoryDefinition = AppModuleDefinitions.notificationsRepository
        val beanDefinition54 = BeanDefinition(module.rootScope, INotificationsRepository::class, null, iNotificationsRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition54)
        val iNotificationsStoreDefinition = AppModuleDefinitions.notificationsStore
        val beanDefinition55 = BeanDefinition(module.rootScope, INotificationsStore::class, null, iNotificationsStoreDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition55)
        val iPassportIdentificationFeatureAvailabilityDefinition = AppModuleDefinitions.passportIdentificationFeatureAvailability
        // Factories are built anew on every lookup and never cached. Two callers therefore never
        // share an instance or any state it holds. makeOptions gets a single argument because
        // eager start does not apply to factories.
        val beanDefinition56 = BeanDefinition(module.rootScope, IPassportIdentificationFeatureAvailability::class, null, iPassportIdentificationFeatureAvailabilityDefinition, Kind.Factory, emptyList(), module.makeOptions(false))
        module.definitions.addDefinition(beanDefinition56)
        val iFilesStorageDefinition = AppModuleDefinitions.filesStorage
        // This is a factory like the one above, so each injection site receives its own
        // IFilesStorage instance.
        val beanDefinition57 = BeanDefinition(module.rootScope, IFilesStorage::class, null, iFilesStorageDefinition, Kind.Factory, emptyList(), module.makeOptions(false))
        module.definitions.addDefinition(beanDefinition57)
        val iImageCompressorDefinition = AppModuleDefinitions.imageCompressor
        val beanDefinition58 = BeanDefinition(module.rootScope, IImageCompressor::class, null, iImageCompressorDefinition, Kind.Factory, emptyList(), module.makeOptions(false))
        module.definitions.addDefinition(beanDefinition58)
        val iWebResolverDefinition = AppModuleDefinitions.webResolver
        val beanDefinition59 = BeanDefinition(module.rootScope, IWebResolver::class, null, iWebResolverDefinition, Kind.Factory, emptyList(), module.makeOptions(false))
        module.definitions.addDefinition(beanDefinition59)
        val iLegacySharedPrefsHelperDefinition = AppModuleDefinitions.legacySharedPrefsHelper
        // This is a single placed among factories. One ILegacySharedPrefsHelper instance is shared
        // by every caller for the whole application lifetime.
        val beanDefinition60 = BeanDefinition(module.rootScope, ILegacySharedPrefsHelper::class, null, iLegacySharedPrefsHelperDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition60)
        val iSoftposErrorMapperDefinition = AppModuleDefinitions.softposErrorMapper
        val beanDefinition61 = BeanDefinition(module.rootScope, ISoftposErrorMapper::class, null, iSoftposErrorMapperDefinition, Kind.Factory, emptyList(), module.makeOptions(false))
        module.definitions.addDefinition(beanDefinition61)
        val iPushReceivedHandlerDefinition = AppModuleDefinitions.pushReceivedHandler
        val beanDefinition62 = BeanDefinition(module.rootScope, IPushReceivedHandler::class, null, iPushReceivedHandlerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition62)
        val pushInfoProviderFactoryDefinition = AppModuleDefinitions.pushInfoProviderFactory
        // Although its type is named PushInfoProviderFactory, this binding is itself a Koin
        // factory, and each lookup yields a fresh PushInfoProviderFactory object.
        val beanDefinition63 = BeanDefinition(module.rootScope, PushInfoProviderFactory::class, null, pushInfoProviderFactoryDefinition, Kind.Factory, emptyList(), module.makeOptions(false))
        module.definitions.addDefinition(beanDefinition63)
        val iConfigManagerDefinition = AppModuleDefinitions.configManager
        // IConfigManager and IConfigurationRepository are separate bindings. Each resolves to its
        // own single, keyed by its own type.
        val beanDefinition64 = BeanDefinition(module.rootScope, IConfigManager::class, null, iConfigManagerDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition64)
        val iTaxesRepositoryDefinition = AppModuleDefinitions.taxesRepository
        val beanDefinition65 = BeanDefinition(module.rootScope, ITaxesRepository::class, null, iTaxesRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition65)
        val iPaymentsInteractorDefinition = AppModuleDefinitions.paymentsInteractor
        // An interactor is registered here as an application-wide single, so every screen that
        // injects IPaymentsInteractor receives the same instance.
        val beanDefinition66 = BeanDefinition(module.rootScope, IPaymentsInteractor::class, null, iPaymentsInteractorDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition66)
        val iReportsRepositoryDefinition = AppModuleDefinitions.reportsRepository
        val beanDefinition67 = BeanDefinition(module.rootScope, IReportsRepository::class, null, iReportsRepositoryDefinition, Kind.Single, emptyList(), module.makeOptions(false, false))
        module.definitions.addDefinition(beanDefinition67)
    }
}
