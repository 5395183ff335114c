/*
 * Registers one singleton Koin definition for IPushReceivedHandler by building the bean definition
 * and its instance factory by hand and indexing them into the given module, instead of going
 * through the usual module DSL. The file-wide suppression and the KoinInternalApi opt-in are both
 * needed for this: the BeanDefinition constructor, SingleInstanceFactory and indexPrimaryType are
 * internal to Koin. The steps must run in this order: the definition value feeds the
 * BeanDefinition, the BeanDefinition feeds the factory, and the factory is indexed into the
 * module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.cipher.CryptoManager
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.KeyStoreManager
import com.cyrabex.samoz.samozan.new_arch.domain.complaint.IComplaintRepository
import com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo.IDeviceInfoProvider
import com.cyrabex.samoz.samozan.new_arch.domain.pushInfo.PushInfoProviderFactory
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.push.pushReceivedHandler.IPushReceivedHandler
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
import com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts.ICheckingAccountsRepository
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.ICryptographyManager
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
import unnamed.BillTemplateDao
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.filesStorage.IFilesStorage
import com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor.IImageCompressor
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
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

// The definitions of AppModuleInit.kt whose classes are still pending. Each statement goes back
// into AppModuleInit.kt, where it stood, once its classes compile; then this file is deleted.
private fun appModuleInitWaiting(module: org.koin.core.module.Module) {
        // PushReceivedHandlerDefinition becomes the definition that Koin invokes to create the
        // handler whenever the factory needs a new instance.
        val iPushReceivedHandlerDefinition = PushReceivedHandlerDefinition
        // The bean lives in the root scope and has a null qualifier, so it is resolved by its type
        // alone. The empty list means no secondary types are bound, so only a request for
        // IPushReceivedHandler itself finds this bean.
        val beanDefinition62 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IPushReceivedHandler::class, null, iPushReceivedHandlerDefinition, Kind.Singleton, emptyList())
        // SingleInstanceFactory matches Kind.Singleton. It builds the instance once, on the first
        // resolution, and hands back that same instance after that. indexPrimaryType records the
        // factory under the key formed from the primary type, the qualifier and the scope.
        module.indexPrimaryType(SingleInstanceFactory(beanDefinition62))
}
