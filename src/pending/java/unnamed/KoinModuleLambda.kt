/*
 * Packs many small one-argument functions into a single Function1 class. The constructor fixes
 * switchIndex, invoke picks its branch from that value, and each branch casts the untyped argument
 * to the one type it expects. Several branches are Koin module bodies that take a Module and
 * register bean definitions, each pairing a type, an optional string qualifier and a scope with a
 * numbered factory object; the largest of these, the network graph, sits in registerNetworkModule
 * and is reached through index 19. Other branches configure a MaterialAlertDialogBuilder, map or
 * test paging state, turn a banner into popup content, or log a Throwable. The file-level Suppress
 * and OptIn let this code call Koin members such as indexPrimaryType that are not public API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import android.content.ContentResolver
import com.cyrabex.samoz.samozan.data.chiper.KeyStoreManager
import com.cyrabex.samoz.samozan.data.server.authentificator.SessionAuthenticator
import com.cyrabex.samoz.samozan.data.server.interceptor.HeadersInterceptor
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.MainActivityPm
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.AcquirersListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.BannerScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OtherTaxModeTerminationBannerScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PaidAcquirerBannerPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.TaxBannerScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnpaidBannerPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints.ComplaintsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints.ComplaintsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets.TicketsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets.TicketsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.bankTransfer.BankTransferPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType.PaymentTypePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.PhonesPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth.PinAuthPm
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login.PinLoginPm
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.SoftposSelectDefaultServicePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService.SoftposSelectServicePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupCheckingPm
import com.cyrabex.samoz.samozan.new_arch.presentation.view.splash.SplashPM
import com.cyrabex.samoz.samozan.paging.Paging
import com.gnivts.selfemployed.R
import com.google.gson.Gson
import kotlin.reflect.KClass
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.ScopeRegistry
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.binds
import retrofit2.Retrofit

/**
 * switchIndex is the only instance state invoke reads, so two instances built with the same index
 * behave the same. It is a public JVM field, so other code can read which behavior an instance
 * carries.
 */
class KoinModuleLambda(@JvmField val switchIndex: Int) : Function1<Any?, Any?> {

/**
 * Root-scope network graph. HttpClient variants are registered as Factory, so every lookup builds
 * a new client. Retrofit, NetworkClientProvider and ApiHostProvider variants are Singleton, so
 * each is built once per Koin context.
 */
private fun registerNetworkModule(it: Any?): Any? {
    // Smart-casts the argument so the calls below can use Module members. Any other argument
    // throws ClassCastException before a single definition is registered.
    it as Module
    // This is the unqualified NetworkClientProvider. The next call registers a second one under a
    // qualifier, and the two coexist because Koin keys each definition by type, qualifier and
    // scope together.
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NetworkClientProvider::class, null, ModuleFactory(11), Kind.Singleton, emptyList())))
    // Only a lookup that names exactly "without_auth_and_network_state" reaches this variant. The
    // same string also marks one HttpClient and one Retrofit below, so a differently spelled
    // string at a call site finds none of them.
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NetworkClientProvider::class, StringQualifier("without_auth_and_network_state"), ModuleFactory(2), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NetworkConfig::class, null, ModuleFactory(8), Kind.Singleton, emptyList())))
    // ApiHostProvider is registered twice: here under "without_auth", and again further down with
    // no qualifier. Which of the two separate singletons a caller gets depends only on whether it
    // passes that qualifier.
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiHostProvider::class, StringQualifier("without_auth"), ModuleFactory(14), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AuthTokenStore::class, null, NetworkDefinitionFactory(10), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiHostProvider::class, null, ModuleFactory(15), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiErrorHandler::class, null, NetworkDefinitionFactory(11), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RequestHeadersProvider::class, null, ModuleFactory(16), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NetworkStateProvider::class, null, ModuleFactory(17), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TokenRefresher::class, null, NetworkDefinitionFactory(13), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeviceInfoProvider::class, null, NetworkDefinitionFactory(12), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ServerTimeProvider::class, null, ModuleFactory(18), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConnectivityChecker::class, null, NetworkDefinitionFactory(14), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CertificateStore::class, null, ModuleFactory(19), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionStore::class, null, NetworkDefinitionFactory(15), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResponseParser::class, null, ModuleFactory(20), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionManager::class, null, NetworkDefinitionFactory(16), Kind.Singleton, emptyList())))
    // From here to TicketApi, the API and service types are singletons. Each factory runs once per
    // Koin context, and its result is handed to every later lookup of that type.
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileApi::class, null, ServiceFactory(27), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileService::class, null, ModuleFactory(1), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, IncomeApi::class, null, ServiceFactory(28), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ReceiptApi::class, null, ServiceFactory(29), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TaxApi::class, null, ModuleFactory(3), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DictionaryApi::class, null, NetworkDefinitionFactory(0), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TicketApi::class, null, ModuleFactory(4), Kind.Singleton, emptyList())))
    // Five HttpClient definitions follow: this unqualified one and four qualified ones. Three of
    // the qualifier strings also name a Retrofit singleton below, but "pfr_okhttp" has no Retrofit
    // counterpart in this method.
    it.indexPrimaryType(
        FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HttpClient::class, null, NetworkDefinitionFactory(1), Kind.Factory, emptyList())))
    it.indexPrimaryType(
        FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HttpClient::class, StringQualifier("without_auth_and_network_state"), ModuleFactory(5), Kind.Factory, emptyList())))
    it.indexPrimaryType(
        FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HttpClient::class, StringQualifier("health_service_only"), ModuleFactory(6), Kind.Factory, emptyList())))
    it.indexPrimaryType(
        FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HttpClient::class, StringQualifier("without_auth"), NetworkDefinitionFactory(2), Kind.Factory, emptyList())))
    it.indexPrimaryType(
        FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HttpClient::class, StringQualifier("pfr_okhttp"), ModuleFactory(7), Kind.Factory, emptyList())))
    // There are four Retrofit singletons, three qualified and one default. Any HttpClient built
    // during the first creation of one of them stays with that single Retrofit instance, while
    // other HttpClient lookups keep producing new clients.
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Retrofit::class, StringQualifier("without_auth_and_network_state"), NetworkDefinitionFactory(3), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Retrofit::class, StringQualifier("without_auth"), NetworkDefinitionFactory(4), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Retrofit::class, StringQualifier("health_service_only"), ModuleFactory(9), Kind.Singleton, emptyList())))
    // Default Retrofit, resolved when no qualifier is given. It sits alongside the qualified
    // Retrofit singletons of the same type.
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Retrofit::class, null, NetworkDefinitionFactory(5), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LoggingInterceptor::class, null, ModuleFactory(10), Kind.Singleton, emptyList())))
    // AuthInterceptor and HeadersInterceptor are singletons. One instance of each serves every
    // definition that resolves them.
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AuthInterceptor::class, null, NetworkDefinitionFactory(6), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HeadersInterceptor::class, null, NetworkDefinitionFactory(7), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UserAgentProvider::class, null, ModuleFactory(12), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionAuthenticator::class, null, NetworkDefinitionFactory(8), Kind.Singleton, emptyList())))
    // A single Gson instance is built and shared for the life of the Koin context.
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Gson::class, null, ModuleFactory(13), Kind.Singleton, emptyList())))
    it.indexPrimaryType(
        SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CallAdapters.Factory::class, null, NetworkDefinitionFactory(9), Kind.Singleton, emptyList())))
    // Returns Unit to fit the Any? result that invoke hands back, like the registration branches
    // written inline.
    return Unit
}

/**
 * Dispatches on switchIndex. Any index not listed, including a negative one, falls to the else
 * branch, which casts the argument to MaterialAlertDialogBuilder. An unknown index with a different argument
 * type fails there instead of being ignored.
 */
override fun invoke(it: Any?): Any? {
    // Each branch returns a value of its own type, such as Unit, a Paging.Action, a Boolean, an
    // InvoiceListState, a List or a Pair. A caller must cast the result to what its index
    // produces.
    return when (switchIndex) {
        // Narrows the third element of a Triple to SelectionResult and ignores the first two. A
        // null or differently typed third element throws at the cast.
        0 -> (it as Triple<*, *, *>).third as SelectionResult
        // Indexes 1, 2, 14, 15, 22, 23 and 25 ignore their argument and return Unit, so they act
        // as no-op callbacks.
        1 -> Unit
        2 -> Unit
        // 3 (the payment page's links, IntegrationQualifiers.scope) moved into unnamed/PaymentLinksModule.kt.
        // Its PaymentMethodsProvider definition waits in PaymentLinksModuleWaiting.kt.
        // Ignores the argument and always yields REFRESH.
        4 -> Paging.Action.REFRESH
        // Ignores the argument, as index 8 does, and returns FORCE_REFRESH. Index 4 returns
        // REFRESH instead.
        5 -> Paging.Action.FORCE_REFRESH
        // Returns the argument itself. A null or non-Boolean argument throws at the cast; it is
        // not read as false.
        6 -> it as Boolean
        // Unwraps the value of a successful load. Any other LoadState subtype throws at the cast.
        7 -> (it as LoadState.Success).value
        8 -> Paging.Action.FORCE_REFRESH
        9 -> {
            // Maps a position to an invoice filter. Position 2 gives InvoiceListState.Paid.
            // Position 4 or -1 reaches error() and throws IllegalStateException with the message
            // shown.
            val position = it as Int
            when (position) {
                0 -> InvoiceListState.All
                1 -> InvoiceListState.Created
                2 -> InvoiceListState.Paid
                3 -> InvoiceListState.Cancelled
                else -> error("Another position is not supported yet")
            }
        }
        10 -> {
            // Whether the paging action may start in the current paging state
            val (action, paginator) = it as Pair<Paging.Action, Paging.State>
            // The branches go by the enum's ordinal, so reordering the constants of Paging.Action
            // changes which rule applies to which action. An ordinal of 3 or more throws
            // NoWhenBranchMatchedException.
            when (action.ordinal) {
                // Ordinal 0 may start unless a refresh is already running, even while more items
                // are loading.
                0 -> !paginator.isRefreshing
                // Ordinal 1 is allowed in any paging state.
                1 -> true
                // Ordinal 2 needs an idle paginator. With isRefreshing false, isLoadingMore false
                // and pendingRequest null, the elvis gives false and the result is true. The same
                // state with a running pending request gives false.
                2 -> !(paginator.isRefreshing || paginator.isLoadingMore) && !(paginator.pendingRequest?.isRunning() ?: false)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        11 -> {
            // This branch only sets fields on the builder; it never calls create or show.
            // setCancelable(false) stops a back press or an outside tap from dismissing the
            // dialog, which leaves the positive button to close it.
            it as MaterialAlertDialogBuilder
            it.setTitle(R.string.passport_registration_text)
            it.setMessage(R.string.vl_init_fail_dialog_text)
            // The click handler is DialogButtonAction(13). Each dialog branch in this class passes
            // that same handler.
            DialogFactory.positiveButton(it, R.string.understood_text, DialogButtonAction(13))
            it.setCancelable(false)
            Unit
        }
        12 -> {
            it as Module
            // Document types sit in the root scope. DocumentCache is the only singleton here, so
            // it alone is shared; formatter, validator, sender and builder are built anew on each
            // lookup.
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DocumentFormatter::class, null, DefinitionFactory3(7), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DocumentValidator::class, null, DefinitionFactory4(6), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DocumentSender::class, null, DefinitionFactory3(8), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DocumentCache::class, null, DefinitionFactory4(7), Kind.Singleton, emptyList())))
            it.indexPrimaryType(FactoryInstanceFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, DocumentBuilder::class, null, DefinitionFactory3(9), Kind.Factory, emptyList())))
            Unit
        }
        13 -> {
            // Releases the given resource and returns Unit. A non-ReleasableResource argument
            // throws at the cast, so nothing is released in that case.
            it as ReleasableResource
            it.release()
            Unit
        }
        14 -> Unit
        15 -> Unit
        16 -> {
            // Unlike the other registration branches, this one places its definitions in screen
            // scopes instead of the root scope.
            it as Module
            // Each screen gets its own scope, named by a TypeQualifier of the screen class.
            // Definitions registered under it resolve only through a scope created with that
            // qualifier.
            val messagesScope = TypeQualifier(MessagesScreen::class)
            // The messages scope holds only factories, so nothing in it is cached per scope
            // instance.
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(messagesScope, MessagesPM::class, null, DefinitionFactory3(11), Kind.Factory, emptyList())))
            it.indexPrimaryType(FactoryInstanceFactory(
                BeanDefinition(messagesScope, MessagesCounter::class, null, DefinitionFactory3(12), Kind.Factory, emptyList())))
            // Adds the qualifier to the module's declared scopes once its definitions are indexed.
            // The same step closes each of the four scope blocks in this branch.
            it.scopes.add(messagesScope)
            val notificationsScope = TypeQualifier(NotificationsScreen::class)
            // NotificationsRepository is Scoped: each notifications scope instance gets one, which
            // serves every lookup through that scope and is dropped when the scope is closed. The
            // PM and paging source registered next are built anew on each lookup.
            it.indexPrimaryType(
                ScopedInstanceFactory(BeanDefinition(notificationsScope, NotificationsRepository::class, null, DefinitionFactory4(10), Kind.Scoped, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(notificationsScope, NotificationsPM::class, null, DefinitionFactory3(13), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(notificationsScope, NotificationsPagingSource::class, null, DefinitionFactory4(11), Kind.Factory, emptyList())))
            it.scopes.add(notificationsScope)
            val ticketsScope = TypeQualifier(TicketsScreen::class)
            // The tickets and complaints scopes follow the notifications pattern: one scoped
            // repository, one factory PM and one factory paging source.
            it.indexPrimaryType(
                ScopedInstanceFactory(BeanDefinition(ticketsScope, TicketsRepository::class, null, DefinitionFactory3(14), Kind.Scoped, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ticketsScope, TicketsPM::class, null, DefinitionFactory4(12), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ticketsScope, TicketsPagingSource::class, null, DefinitionFactory3(15), Kind.Factory, emptyList())))
            it.scopes.add(ticketsScope)
            val complaintsScope = TypeQualifier(ComplaintsScreen::class)
            it.indexPrimaryType(
                ScopedInstanceFactory(BeanDefinition(complaintsScope, ComplaintsRepository::class, null, DefinitionFactory3(10), Kind.Scoped, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(complaintsScope, ComplaintsPM::class, null, DefinitionFactory4(8), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(complaintsScope, ComplaintsPagingSource::class, null, DefinitionFactory4(9), Kind.Factory, emptyList())))
            it.scopes.add(complaintsScope)
            Unit
        }
        17 -> {
            // Registers shared root-scope services. All are singletons that live as long as the
            // Koin context, except the three factories DateFormatter, ShareHelper and
            // QrCodeGenerator.
            it as Module
            it.e.addAll(arrayOf(SharedModules.baseModule))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GeneralPreferences::class, StringQualifier("general"), DefinitionFactory2(10), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResourceProvider::class, null, DefinitionFactory2(16), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DateFormatter::class, null, ServiceFactory(20), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UserRepository::class, null, ServiceFactory(21), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DatabaseProvider::class, null, DefinitionFactory2(24), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PreferencesStorage::class, null, ServiceFactory(22), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, KeyStoreManager::class, null, DefinitionFactory2(25), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CryptoHelper::class, null, ServiceFactory(23), Kind.Singleton, emptyList())))
            // The factory is kept in a local so it can be indexed under SecureStorageImpl and then
            // bound to SecureStorage. A lookup by either type returns the same singleton.
            val secureStorageFactory = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SecureStorageImpl::class, null, DefinitionFactory2(26), Kind.Singleton, emptyList()))
            it.indexPrimaryType(secureStorageFactory)
            KoinDefinition(it, secureStorageFactory).binds(arrayOf<KClass<*>>(SecureStorage::class))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeviceRepository::class, null, ServiceFactory(24), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsTracker::class, null, ServiceFactory(8), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PushTokenRepository::class, null, ServiceFactory(9), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppInfoProvider::class, null, DefinitionFactory2(12), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocaleProvider::class, null, ServiceFactory(10), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CurrencyFormatter::class, null, DefinitionFactory2(13), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FeatureFlags::class, null, ServiceFactory(11), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UpdateChecker::class, null, DefinitionFactory2(14), Kind.Singleton, emptyList())))
            val tokenStorageFactory = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TokenStorageImpl::class, null, ServiceFactory(12), Kind.Singleton, emptyList()))
            it.indexPrimaryType(tokenStorageFactory)
            // TokenStorage is bound the same way, so the interface and TokenStorageImpl share one
            // instance.
            KoinDefinition(it, tokenStorageFactory).binds(arrayOf<KClass<*>>(TokenStorage::class))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NotificationHelper::class, null, DefinitionFactory2(15), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ClipboardHelper::class, null, ServiceFactory(13), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FileHelper::class, null, DefinitionFactory2(17), Kind.Singleton, emptyList())))
            val appSettingsFactory = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppSettings::class, null, ServiceFactory(15), Kind.Singleton, emptyList()))
            it.indexPrimaryType(appSettingsFactory)
            // One AppSettings singleton answers lookups for AppSettings and for each of the three
            // settings types listed. A type added to this array would resolve to that shared
            // instance as well.
            KoinDefinition(it, appSettingsFactory).binds(arrayOf<KClass<*>>(AuthSettings::class, ProfileSettings::class, UiSettings::class))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BiometricHelper::class, null, DefinitionFactory2(18), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SyncManager::class, null, ServiceFactory(16), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ImageLoader::class, null, DefinitionFactory2(19), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ContentResolver::class, null, ServiceFactory(17), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ShareHelper::class, null, DefinitionFactory2(20), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, QrCodeGenerator::class, null, ServiceFactory(18), Kind.Factory, emptyList()))
            )
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CacheManager::class, null, DefinitionFactory2(21), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfigRepository::class, null, ServiceFactory(19), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BannerRepository::class, null, DefinitionFactory2(23), Kind.Singleton, emptyList())))
            Unit
        }
        18 -> {
            it as Module
            // Presentation models for screens and dialogs. All are Factory except SoftposState and
            // SoftposSettings, so each request for a PM gets a new instance.
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SplashPM::class, null, DefinitionFactory2(11), Kind.Factory, emptyList()))
            )
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PinAuthPm::class, null, DefinitionFactory3(19), Kind.Factory, emptyList())
                    ))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PinLoginPm::class, null, DefinitionFactory3(24), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MainActivityPm::class, null, DefinitionFactory2(0), Kind.Factory, emptyList())))
            it.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckingAccountsPM::class, null, ServiceFactory(2), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountPM::class, null, DefinitionFactory2(5), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PhonesPM::class, null, DefinitionFactory2(6), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressPM::class, null, ServiceFactory(4), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentTypePM::class, null, DefinitionFactory2(7), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NewCustomerPM::class, null, ServiceFactory(5), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckPM::class, null, ServiceFactory(14), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BannersControlPM::class, null, DefinitionFactory2(22), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AcquirersListPM::class, null, ServiceFactory(25), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AcquirerPM::class, null, ModuleFactory(0), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AboutPM::class, null, DefinitionFactory3(16), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AgreementPM::class, null, DefinitionFactory4(13), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ActivationPM::class, null, DefinitionFactory3(17), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UserInfoPM::class, null, DefinitionFactory4(14), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CustomerPM::class, null, DefinitionFactory3(18), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ComplaintPM::class, null, DefinitionFactory4(15), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileInfoPM::class, null, DefinitionFactory4(16), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, IncomeListPM::class, null, DefinitionFactory3(20), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppealPM::class, null, DefinitionFactory4(17), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UserSettingsPM::class, null, DefinitionFactory4(18), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ReceiptPM::class, null, DefinitionFactory3(21), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BankTransferPM::class, null, DefinitionFactory4(19), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CurrencyPM::class, null, DefinitionFactory3(22), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ServicesPM::class, null, DefinitionFactory4(20), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SoftposSetupCheckingPm::class, null, DefinitionFactory3(23), Kind.Factory, emptyList())

                )
            )
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SoftposPM::class, null, DefinitionFactory4(21), Kind.Factory, emptyList())))
            // SoftposState and SoftposSettings are the only singletons in this branch. Unlike the
            // PMs around them, each keeps one instance for the Koin context.
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SoftposState::class, null, DefinitionFactory4(22), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SoftposSettings::class, null, DefinitionFactory3(25), Kind.Singleton, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SoftposSelectDefaultServicePM::class, null, DefinitionFactory3(26), Kind.Factory, emptyList()))
            )
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SoftposSelectServicePM::class, null, DefinitionFactory4(23), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BannerScreenPM::class, null, DefinitionFactory3(27), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OnlineBannerScreenPM::class, null, DefinitionFactory4(24), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NewsBannerPM::class, null, DefinitionFactory3(28), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TaxBannerScreenPM::class, null, DefinitionFactory4(25), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OtherTaxModeTerminationBannerScreenPM::class, null, DefinitionFactory3(29), Kind.Factory, emptyList())

                    ))
            it.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentBannerPM::class, null, DefinitionFactory4(26), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DebtBannerPM::class, null, DefinitionFactory4(27), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PromoBannerPM::class, null, DefinitionFactory4(28), Kind.Factory, emptyList())))
            it.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UpdateBannerPM::class, null, DefinitionFactory2(1), Kind.Factory, emptyList())))
            it.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FeedbackPM::class, null, DefinitionFactory4(29), Kind.Factory, emptyList())))
            it.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FeedbackDialogPM::class, null, DefinitionFactory2(2), Kind.Factory, emptyList())))
            it.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UnpaidBannerPM::class, null, ServiceFactory(0), Kind.Factory, emptyList())))
            it.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaidAcquirerBannerPM::class, null, DefinitionFactory2(3), Kind.Factory, emptyList())))
            it.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConsentPM::class, null, ServiceFactory(1), Kind.Factory, emptyList())))
            it.indexPrimaryType(FactoryInstanceFactory(
                BeanDefinition(ScopeRegistry.rootScopeQualifier, HelpDialogPM::class, null, DefinitionFactory2(4), Kind.Factory, emptyList())))
            Unit
        }
        // Hands the argument to registerNetworkModule, which casts and fills the Module just as
        // the inline branches do.
        19 -> registerNetworkModule(it)
        // Ignores the argument and returns an empty list.
        20 -> emptyList<Any>()
        21 -> {
            // Expects a Pair of a placement and an interactive banner. The placement passes
            // through unchanged, and the banner becomes popup content.
            val (placement, banner) = it as Pair<BannerPlacement, OnlineBanner.Interactive>
            // Only a banner whose interaction type is DisplayPopup is accepted; any other
            // interaction type throws ClassCastException here.
            val popup = banner.interactionType as BannerInteractionType.DisplayPopup
            // Copies just the popup's title and message into PopupContent and drops the rest of
            // the banner.
            Pair(placement, PopupContent(popup.title, popup.message))
        }
        22 -> Unit
        23 -> Unit
        24 -> {
            // Sets a message but no title, unlike index 26, and uses the ok label on its single
            // button.
            it as MaterialAlertDialogBuilder
            it.setMessage(R.string.fill_all_required_fields_and_repeat_error_message)
            DialogFactory.positiveButton(it, R.string.ok_text, DialogButtonAction(13))
            it.setCancelable(false)
            Unit
        }
        25 -> Unit
        26 -> {
            it as MaterialAlertDialogBuilder
            // The offline-mode notice sets both a title and a message before adding the same
            // button.
            it.setTitle(R.string.no_server_connection)
            it.setMessage(R.string.in_offline_mode_can_register_income_only_by_current_date_message)
            DialogFactory.positiveButton(it, R.string.ok_text, DialogButtonAction(13))
            it.setCancelable(false)
            Unit
        }
        27 -> {
            // Sets the same message, button and cancel setting as index 24.
            it as MaterialAlertDialogBuilder
            it.setMessage(R.string.fill_all_required_fields_and_repeat_error_message)
            DialogFactory.positiveButton(it, R.string.ok_text, DialogButtonAction(13))
            it.setCancelable(false)
            Unit
        }
        28 -> {
            // Passes the Throwable to the shared ErrorLogger.instance and returns Unit. A
            // non-Throwable argument throws at the cast, so nothing is logged.
            ErrorLogger.instance.log(it as Throwable)
            Unit
        }
        else -> {
            // The fallback branch configures the file-too-big dialog. An index that no branch
            // names ends up here whenever its argument is a dialog builder.
            it as MaterialAlertDialogBuilder
            it.setMessage(R.string.complaint_file_too_big)
            DialogFactory.positiveButton(it, R.string.ok_text, DialogButtonAction(13))
            it.setCancelable(false)
            Unit
        }
    }
}
}
