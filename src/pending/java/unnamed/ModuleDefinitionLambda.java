/*
 * Implements a Kotlin one-argument function whose behaviour is fixed by the integer id given at
 * construction: invoke switches on id and runs one of several unrelated bodies. Some bodies are
 * small mappers and predicates over screen events, dialog results, countdown values, masks and
 * server responses, and one turns complaint messages into a chat list grouped by day. Others fill
 * a Koin module: case 10 includes three other modules and declares HTTP and API singletons, case
 * 21 hands the module to registerUseCases for over a hundred root-scope definitions, and the
 * default branch declares the Doss repository plus factories tied to per-screen scopes. Each
 * definition holds a provider object chosen by its own integer index, and Koin calls that provider
 * only when the type is requested, not while the module is being built. Apart from id an instance
 * holds no state, so one instance can be invoked any number of times.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.data.server.response.MessageDirectionResponse;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.domain.usecase.AcceptOfferUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.AddCardUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.AddClientUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.AddServiceUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.BindAccountUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.BlockCardUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.CalculateTaxUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.CancelReceiptUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.CheckConnectionUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.CheckSessionUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ClearCacheUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.CreateReceiptUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.DeleteCardUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.DeleteClientUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.DeleteServiceUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.DisplayEnabledVPNUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.DownloadReceiptUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ExportReceiptsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.FetchIncomesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.FetchReceiptsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetAccountUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetBonusesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetCardsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetCategoriesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetClientsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetContactsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetDeviceInfoUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetDocumentsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetDraftsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetHelpTopicsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetLimitsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetPartnerProductsForProductCatalogUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetPaymentStatusUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetReceiptUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetServicesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetSettingsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetTaxInfoUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadInvoicesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadMessagesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadNewsItemUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadNewsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadNotificationsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadOffersUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadPaymentsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadStatisticsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadStoriesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadSummaryUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadSupportUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadSurveysUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadTemplatesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ObserveProfileUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ProtectedAuthByPhoneUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.RateAppUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ReadMessageUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ReadNotificationUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.RefreshTokenUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.RegisterDeviceUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.RemoveDraftUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.RenameServiceUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.RequestCallbackUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.RequestCodeUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ResetSettingsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.RestorePasswordUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.RestoreSessionUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SaveAvatarCropUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SaveClientUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SaveDraftUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SaveReceiptUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SaveServiceUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SaveSettingsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ScanQrCodeUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SearchClientsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SelectBankUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SendDocumentUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SendFeedbackUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SendInviteUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SendLogsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SendMessageUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SendReceiptUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SyncPaymentsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SyncSettingsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.TrackEventUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.UnlockAppUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateClientUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateEmailUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateLanguageUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateNameUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.UpdatePhoneUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateProfileUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateServiceUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateThemeUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ValidateInputUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.VerifyEmailUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver;
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintState;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsScreen;
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;

import org.koin.core.definition.Kind;

import ru.tinkoff.decoro.MaskImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;

/**
 * One function class serves many unrelated callbacks: dialog building, predicates, mappers,
 * request builders and dependency module definitions. The id given at construction fixes which of
 * them runs on every call to invoke.
 */
public final class ModuleDefinitionLambda implements Function1 {
   /**
    * Read only by the switch in invoke. The cases present are 0 to 21, 23 and 25 to 28, and every
    * other value, 22 and 24 included, runs the default Doss module branch.
    */
   public final int id;

   /**
    * id selects the case in invoke and never changes after construction. An id outside 0 to 28
    * runs the Doss module definition in the default branch.
    */
   public ModuleDefinitionLambda(int id) {
      // The field is final, so the branch chosen cannot change between calls and one instance
      // always produces the same kind of result.
      this.id = id;
   }

   // Registers the use case definitions of the module.
   private final Object registerUseCases(Object arg) {
      // A non-Module argument fails this cast with ClassCastException before any definition is
      // added, so a wrong argument leaves the module untouched.
      Module module = (Module) arg;
      // A null module is rejected here, also before any definition is declared. The string only
      // labels the receiver in the exception message.
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // The integer picks which construction body of CoreDefinitions builds the instance. Koin
      // keeps this object inside the definition and runs it when SessionStore is first requested,
      // not during this method.
      CoreDefinitions coreDefinition = new CoreDefinitions(24);
      // The kind stored in a definition must match the wrapper passed to module.declare: Singleton
      // with SingleInstanceFactory, Factory with NewInstanceFactory. Every registration here keeps
      // that pairing, so changing one side alone leaves the two out of step.
      Kind singleton = Kind.Singleton;
      // One empty list serves as the secondary-type list for the early definitions, so each of
      // them is found only under its own class.
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      // The Kotlin class is the lookup key. A later request for SessionStore from the root scope
      // finds this definition.
      KClass type = Reflection.getOrCreateKotlinClass(SessionStore.class);
      // With the root scope qualifier these definitions resolve without opening any screen scope,
      // unlike the Doss definitions in the default branch of invoke.
      Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // The third argument is null, so no named qualifier is attached. The registered class alone
      // identifies each definition within the root scope.
      BeanDefinition definition = new BeanDefinition<>(rootQualifier, type, null, coreDefinition, singleton, noSecondaryTypes);
      // indexPrimaryType stores the factory under a key made from the class, the null name and the
      // root scope. SingleInstanceFactory keeps the first instance it creates, so every later
      // request for SessionStore receives that same object, together with whatever state it holds.
      module.indexPrimaryType(new SingleInstanceFactory<>(definition));
      // Changing an index changes which construction body runs for the type declared next, and the
      // object that body returns is handed out as that type, so index and class must be changed
      // together.
      coreDefinition = new CoreDefinitions(25);
      // From here Kind.Factory is paired with FactoryInstanceFactory, which runs the construction
      // body on every request. Each consumer of InputValidator therefore gets its own fresh
      // object.
      Kind factory = Kind.Factory;
      type = Reflection.getOrCreateKotlinClass(InputValidator.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, coreDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // InteractorDefinitions supplies thirty types in this method, using indexes 0 to 29 each
      // exactly once, spread through the list rather than in numeric order.
      InteractorDefinitions interactorDefinition = new InteractorDefinitions(1);
      type = Reflection.getOrCreateKotlinClass(ObserveProfileUseCase.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, interactorDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(7);
      type = Reflection.getOrCreateKotlinClass(TokenStore.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, interactorDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(13);
      type = Reflection.getOrCreateKotlinClass(ValidateInputUseCase.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, interactorDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(19);
      type = Reflection.getOrCreateKotlinClass(FetchIncomesUseCase.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, interactorDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(25);
      type = Reflection.getOrCreateKotlinClass(SyncSettingsUseCase.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, interactorDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // ScreenDefinitions indexes 0 to 8 are used in this method. Indexes 9 to 14 belong to the
      // Doss screen scopes in the default branch of invoke.
      ScreenDefinitions screenDefinition = new ScreenDefinitions(1);
      type = Reflection.getOrCreateKotlinClass(FeatureToggles.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, screenDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      screenDefinition = new ScreenDefinitions(7);
      type = Reflection.getOrCreateKotlinClass(LoadNewsUseCase.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, screenDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // ServiceDefinitions indexes 18 to 29 are used here, each once. Index 11 builds ApiFactory
      // in invoke case 10.
      ServiceDefinitions serviceDefinition = new ServiceDefinitions(22);
      type = Reflection.getOrCreateKotlinClass(GetTaxInfoUseCase.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, serviceDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      serviceDefinition = new ServiceDefinitions(23);
      type = Reflection.getOrCreateKotlinClass(CheckSessionUseCase.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, serviceDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // CoreDefinitions(20) following 24 and 25 shows that indexes do not follow declaration
      // order. An index ties a type to its construction body, not to a position in this list.
      coreDefinition = new CoreDefinitions(20);
      type = Reflection.getOrCreateKotlinClass(NetworkStatus.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, coreDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      serviceDefinition = new ServiceDefinitions(24);
      type = Reflection.getOrCreateKotlinClass(DateProvider.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, serviceDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      coreDefinition = new CoreDefinitions(21);
      type = Reflection.getOrCreateKotlinClass(ClearCacheUseCase.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, coreDefinition, factory, noSecondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      serviceDefinition = new ServiceDefinitions(25);
      // From here on, an empty secondary-type list is fetched for each definition instead of
      // reusing the shared EmptyList instance. Either way no definition is bound to extra types.
      // Only the Doss repository in the default branch of invoke gets an extra binding.
      EmptyList secondaryTypes = EmptyList.INSTANCE;
      // ReceiptPrinter is registered as a factory, so two consumers asking for it never share an
      // instance.
      type = Reflection.getOrCreateKotlinClass(ReceiptPrinter.class);
      definition = new BeanDefinition<>(rootQualifier, type, null, serviceDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      coreDefinition = new CoreDefinitions(22);
      // getRootScopeQualifier is called again for each definition from here on. It yields the same
      // root qualifier, so these definitions live in the same root scope as those above.
      Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(RefreshTokenUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      serviceDefinition = new ServiceDefinitions(26);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SendFeedbackUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, serviceDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      coreDefinition = new CoreDefinitions(23);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetDeviceInfoUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      serviceDefinition = new ServiceDefinitions(27);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(UpdateProfileUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, serviceDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      serviceDefinition = new ServiceDefinitions(28);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadNotificationsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, serviceDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      serviceDefinition = new ServiceDefinitions(29);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(ReadNotificationUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, serviceDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      coreDefinition = new CoreDefinitions(26);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(CancelReceiptUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // UseCaseDefinitions indexes 0 to 29 are all used in this method, each once. Indexes 3, 14
      // and 25 appear only near the end of the list.
      UseCaseDefinitions useCaseDefinition = new UseCaseDefinitions(0);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(CreateReceiptUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      coreDefinition = new CoreDefinitions(27);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LocaleResolver.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(1);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(FetchReceiptsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      coreDefinition = new CoreDefinitions(28);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(RegisterDeviceUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(2);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetLimitsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      coreDefinition = new CoreDefinitions(29);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(CheckConnectionUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(0);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      // Like most entries, this use case is a factory, so no state kept in one instance is seen by
      // another consumer.
      type = Reflection.getOrCreateKotlinClass(ProtectedAuthByPhoneUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(4);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(PhoneFormatter.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(5);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(ReceiptExporter.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(2);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SyncPaymentsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(6);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(RestorePasswordUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(3);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetAccountUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(7);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadOffersUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(4);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(TrackEventUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(8);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadInvoicesUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(9);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SaveDraftUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(6);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(RemoveDraftUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(10);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SaveSettingsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(11);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      // This resolver comes from an internal package but is registered in the same root scope as
      // the public use cases, so any root-scope consumer can request it by class.
      type = Reflection.getOrCreateKotlinClass(RemoteConfigurationRepositoryResolver.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(8);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetContactsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(12);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetDraftsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(9);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetHelpTopicsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(13);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetPartnerProductsForProductCatalogUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(10);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(RateAppUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(11);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SelectBankUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(15);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetBonusesUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(12);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetClientsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(16);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadStatisticsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(17);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SendReceiptUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(14);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(UnlockAppUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(18);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(UpdateEmailUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(15);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(RequestCallbackUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(19);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(AddClientUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(20);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(AddServiceUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(17);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(VerifyEmailUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(21);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadMessagesUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(18);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(DeleteClientUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(22);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(DeleteServiceUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(23);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      // Unlike its neighbours, this type is paired with the singleton kind and
      // SingleInstanceFactory below. Both must change together if its lifetime changes.
      type = Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class);
      // GetAppStateUseCase is declared as a singleton, so every consumer sees the same instance
      // and whatever state it holds.
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, singleton, secondaryTypes);
      module.indexPrimaryType(new SingleInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(20);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(TimeSource.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(24);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(RequestCallbackUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(21);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadPaymentsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(22);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(UpdatePhoneUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(26);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetDocumentsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(23);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadSurveysUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(27);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(CalculateTaxUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(24);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadTemplatesUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(28);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SendDocumentUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(29);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SendMessageUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(26);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SaveClientUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // FeatureDefinitions indexes 0 to 11 are used here, each once. Indexes 12 to 17 are used by
      // the Doss definitions in the default branch of invoke.
      FeatureDefinitions featureDefinition = new FeatureDefinitions(0);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetServicesUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      featureDefinition = new FeatureDefinitions(1);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetReceiptUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(28);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetSettingsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      featureDefinition = new FeatureDefinitions(2);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(ResetSettingsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(29);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(AcceptOfferUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      featureDefinition = new FeatureDefinitions(3);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(RequestCodeUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      screenDefinition = new ScreenDefinitions(0);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      // ImageCompressor is a factory as well, so every request runs ScreenDefinitions(0) again.
      type = Reflection.getOrCreateKotlinClass(ImageCompressor.class);
      definition = new BeanDefinition<>(qualifier, type, null, screenDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      featureDefinition = new FeatureDefinitions(4);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(TokenRefresher.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      featureDefinition = new FeatureDefinitions(5);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SaveServiceUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      screenDefinition = new ScreenDefinitions(2);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SearchClientsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, screenDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      screenDefinition = new ScreenDefinitions(3);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(UpdateClientUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, screenDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      featureDefinition = new FeatureDefinitions(7);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(UpdateNameUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      screenDefinition = new ScreenDefinitions(4);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(RenameServiceUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, screenDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      featureDefinition = new FeatureDefinitions(8);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(ScanQrCodeUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      screenDefinition = new ScreenDefinitions(5);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SaveReceiptUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, screenDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      featureDefinition = new FeatureDefinitions(9);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(UpdateServiceUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      screenDefinition = new ScreenDefinitions(6);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      // This is the second singleton in the use case run that follows SessionStore and
      // GetAppStateUseCase. Its instance is created on the first request and then reused.
      type = Reflection.getOrCreateKotlinClass(DisplayEnabledVPNUseCase.class);
      // DisplayEnabledVPNUseCase is the other singleton in this list. All of its callers share one
      // instance.
      definition = new BeanDefinition<>(qualifier, type, null, screenDefinition, singleton, secondaryTypes);
      module.indexPrimaryType(new SingleInstanceFactory<>(definition));
      featureDefinition = new FeatureDefinitions(10);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(BlockCardUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      featureDefinition = new FeatureDefinitions(11);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(DownloadReceiptUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // CoreDefinitions indexes 14 to 19 start here, after 20 to 29 were used above. Together they
      // cover 14 to 29 once each.
      coreDefinition = new CoreDefinitions(14);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetCardsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // ServiceDefinitions 18 to 21 interleave with CoreDefinitions 14 to 19 in this stretch, one
      // of each in turn.
      serviceDefinition = new ServiceDefinitions(18);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetCategoriesUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, serviceDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      coreDefinition = new CoreDefinitions(15);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(DeleteCardUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      serviceDefinition = new ServiceDefinitions(19);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadNewsItemUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, serviceDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      coreDefinition = new CoreDefinitions(16);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(GetPaymentStatusUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      serviceDefinition = new ServiceDefinitions(20);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(UpdateLanguageUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, serviceDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      coreDefinition = new CoreDefinitions(17);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadStoriesUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      serviceDefinition = new ServiceDefinitions(21);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(ReadMessageUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, serviceDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      coreDefinition = new CoreDefinitions(18);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(UpdateThemeUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // UseCaseDefinitions(3) fills the gap left between 2 and 4 above. With the late entries 14
      // and 25 and InteractorDefinitions 5, 16 and 27, both zero to twenty-nine ranges become
      // complete.
      useCaseDefinition = new UseCaseDefinitions(3);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(ExportReceiptsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(5);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(AddCardUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(14);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(BindAccountUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(16);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SendInviteUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      useCaseDefinition = new UseCaseDefinitions(25);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadSummaryUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, useCaseDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      interactorDefinition = new InteractorDefinitions(27);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(LoadSupportUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, interactorDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // FeatureDefinitions(6) completes the 0 to 11 run that skipped 6 earlier.
      featureDefinition = new FeatureDefinitions(6);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(RestoreSessionUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, featureDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // ScreenDefinitions(8) is the last of the 0 to 8 indexes used in this method.
      screenDefinition = new ScreenDefinitions(8);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SaveAvatarCropUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, screenDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // The final declaration. After it the module holds every definition added by this method,
      // and the method does nothing further with them.
      coreDefinition = new CoreDefinitions(19);
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      secondaryTypes = EmptyList.INSTANCE;
      type = Reflection.getOrCreateKotlinClass(SendLogsUseCase.class);
      definition = new BeanDefinition<>(qualifier, type, null, coreDefinition, factory, secondaryTypes);
      module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
      // Returns Unit, like the other module-building branches. The declarations are the whole
      // effect.
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object arg) {
      // Each case stores its result here and breaks, and the single return at the end hands it
      // back. Results are Unit for the side-effect cases, Boolean for the predicates, or a mapped
      // value.
      Object valueOf;
      // Shared by the predicate cases, which box it with Boolean.valueOf. Cases that return other
      // kinds of value leave it unset.
      boolean result;
      // The cases present are 0 to 21, 23 and 25 to 28. Ids 22 and 24 have no case, so, like ids
      // below 0 or above 28, they reach the default branch and must be given a Module.
      switch (id) {
         case 0: {
            // The argument must be a MaterialAlertDialogBuilder. This case only configures it in
            // place and returns Unit, and it does not create or show the dialog.
            MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) arg;
            DelegatedProperty<Object>[] delegatedProperties = CardsActivity.delegatedProperties;
            // A null builder is rejected before any setter runs.
            Intrinsics.checkNotNullParameter(builder, "$this$buildDialog");
            // Title and message are given as string resources, so the text shown depends on the
            // app's resources and the current locale.
            builder.title(com.gnivts.selfemployed.R.string.enabling_autopayment);
            builder.message(com.gnivts.selfemployed.R.string.require_bind_bank_card_for_autopayment);
            // Only a positive button is added, so the dialog offers a single acknowledgement
            // action.
            DialogBuilderExtensions.positiveButton(builder, com.gnivts.selfemployed.R.string.ok_text, new DialogButtonActions(13));
            valueOf = Unit.INSTANCE;
            break;
         }
         case 1:
            // Accepts any argument and returns Unit without doing anything.
            valueOf = Unit.INSTANCE;
            break;
         case 2: {
            // The argument must be a String, or the cast fails with ClassCastException.
            String code = (String) arg;
            Intrinsics.checkNotNullParameter(code, "it");
            // Only length is checked, not content. "1234" and "abcd" both pass, while "123",
            // "12345" and an empty code give false.
            result = code.length() == 4;
            valueOf = Boolean.valueOf(result);
            break;
         }
         case 3: {
            // Any object that is not a ScreenEvent fails this cast. The predicate then looks only
            // at the runtime type and never reads event fields.
            ScreenEvent event = (ScreenEvent) arg;
            Intrinsics.checkNotNullParameter(event, "it");
            // True only for RegionSaved events. Every other ScreenEvent subtype gives false.
            result = event instanceof ScreenEvent.RegionSaved;
            valueOf = Boolean.valueOf(result);
            break;
         }
         case 4: {
            // The argument must be a CheckPM.DialogResult, or the cast fails with
            // ClassCastException.
            CheckPM.DialogResult dialogResult = (CheckPM.DialogResult) arg;
            Intrinsics.checkNotNullParameter(dialogResult, "it");
            // YES gives true. Every other dialog result gives false.
            result = dialogResult == CheckPM.DialogResult.YES ? true : false;
            valueOf = Boolean.valueOf(result);
            break;
         }
         case 5: {
            // A null Boolean is rejected here, so the value returned below is never null.
            Boolean flag = (Boolean) arg;
            Intrinsics.checkNotNullParameter(flag, "it");
            // The Boolean passes through unchanged once it is known to be non-null.
            valueOf = flag;
            break;
         }
         case 6: {
            CheckPM.DialogResult dialogResult = (CheckPM.DialogResult) arg;
            Intrinsics.checkNotNullParameter(dialogResult, "it");
            // Same rule as case 4: only YES counts as confirmation.
            result = dialogResult == CheckPM.DialogResult.YES ? true : false;
            valueOf = Boolean.valueOf(result);
            break;
         }
         case 7: {
            // Only the first element is cast, to CheckResponse. If it holds another type the cast
            // fails with ClassCastException, and the second element is never read.
            Pair pair = (Pair) arg;
            Intrinsics.checkNotNullParameter(pair, "it");
            // Only the first element of the pair is inspected. The result is true when its receipt
            // id is present, whatever the second element holds.
            result = ((CheckResponse) pair.getFirst()).getReceiptId() != null ? true : false;
            valueOf = Boolean.valueOf(result);
            break;
         }
         case 8: {
            // The argument must be a Success wrapper. Its data is read once below.
            Success success = (Success) arg;
            Intrinsics.checkNotNullParameter(success, "it");
            // getData is cast to Iterable without checking element types. Each element is cast to
            // PaymentInfoResponse in the loop, so a foreign element fails there with
            // ClassCastException after earlier items were already built.
            Iterable<PaymentInfoResponse> payments = (Iterable) success.getData();
            // The list is presized from the source when the size is known, otherwise with a
            // default capacity. Each payment becomes exactly one CheckingAccountItem, in the same
            // order, and an empty source gives an empty list.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));

            for (PaymentInfoResponse payment : payments) {
               // The payment is passed to the item as it is, and no field of it is read here.
               items.add(new CheckingAccountItem(payment));
            }

            valueOf = items;
            break;
         }
         case 9:
            // The cast requires a Throwable and the check rejects null. Beyond that, the error's
            // type and message have no effect on the result.
            Intrinsics.checkNotNullParameter((Throwable) arg, "it");
            // Any Throwable maps to an empty list, so to the consumer a failed load looks the same
            // as a load with no payments. The error itself is not kept.
            valueOf = EmptyList.INSTANCE;
            break;
         case 10: {
            // Cast and null check come first, so a wrong or null argument fails before the
            // includes list changes.
            Module module = (Module) arg;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Adding these to module.includes means loading this module also loads the network,
            // storage and analytics modules. Definitions from them are available without listing
            // them separately.
            Module[] includedModules = {NetworkModule.module, StorageModule.module, AnalyticsModule.module};
            // The three modules are appended to this module's includes in array order, before any
            // definition of this module is declared.
            CollectionExtensions.addAll(module.includes, includedModules);
            // CoreDefinitions(9) builds the HttpClientFactory. Because the definition is a
            // singleton, Koin runs it once, on the first request.
            CoreDefinitions clientDefinition = new CoreDefinitions(9);
            Kind singleton = Kind.Singleton;
            EmptyList noSecondaryTypes = EmptyList.INSTANCE;
            KClass clientType = Reflection.getOrCreateKotlinClass(HttpClientFactory.class);
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // HttpClientFactory and ApiFactory are singletons, so one instance is shared by every
            // consumer in the container. RequestInterceptor, below, is a factory and is rebuilt on
            // each resolution.
            BeanDefinition clientBean = new BeanDefinition<>(rootQualifier, clientType, null, clientDefinition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory<>(clientBean));
            // ServiceDefinitions(11) builds ApiFactory, again stored by SingleInstanceFactory so
            // that every consumer shares one instance.
            ServiceDefinitions apiDefinition = new ServiceDefinitions(11);
            KClass apiType = Reflection.getOrCreateKotlinClass(ApiFactory.class);
            BeanDefinition apiBean = new BeanDefinition<>(rootQualifier, apiType, null, apiDefinition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory<>(apiBean));
            // CoreDefinitions(10) builds a RequestInterceptor each time one is requested.
            CoreDefinitions interceptorDefinition = new CoreDefinitions(10);
            Kind factory = Kind.Factory;
            KClass interceptorType = Reflection.getOrCreateKotlinClass(RequestInterceptor.class);
            // This definition goes through ModuleExtensions.declareFactory rather than
            // module.declare with an explicit NewInstanceFactory. Its kind is still Factory.
            module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, interceptorType, null, interceptorDefinition, factory, noSecondaryTypes)));
            valueOf = Unit.INSTANCE;
            break;
         }
         case 11: {
            Triple triple = (Triple) arg;
            // The label only names the parameter in the error message. A null triple fails here
            // before any element is read.
            Intrinsics.checkNotNullParameter(triple, "<destruct>");
            // The triple is (state, list, text). With an empty list and an empty text the result
            // is false unless the state is ComplaintState.Fourth or ComplaintState.Second. A
            // non-empty list or a non-empty text always gives true, whatever the state. For
            // example, (Second, [], "") gives true, (First, [], "") gives false, and (First, [x],
            // "") gives true. Both tests cast the second element to List and the third to String,
            // so a triple built with other types fails with ClassCastException.
            if ((triple.getFirst() instanceof ComplaintState.First) && ((List) triple.getSecond()).isEmpty() && ((String) triple.getThird()).length() == 0) {
               result = false;
            } else if (!((triple.getFirst() instanceof ComplaintState.Fourth) || (triple.getFirst() instanceof ComplaintState.Second)) && (((List) triple.getSecond()).isEmpty() && ((String) triple.getThird()).length() == 0)) {
               result = false;
            } else {
               result = true;
            }

            valueOf = Boolean.valueOf(result);
            break;
         }
         case 12: {
            // Cast and null check come first. A null details object fails before any list is
            // built.
            ComplaintDetails details = (ComplaintDetails) arg;
            Intrinsics.checkNotNullParameter(details, "it");
            // Items are appended in display order, and each Date header directly precedes the
            // first message of its day.
            ArrayList dataList = new ArrayList<>();
            // The first message is compared against this empty string, so it gets a Date header
            // whenever its formatted day is non-empty.
            String prevMsgDate = "";
            // Messages are walked in the order the list returns them. A Date item goes in only
            // when a message's formatted day differs from the day of the message just before it.
            // The list therefore has to be in time order for each day to get a single header. Days
            // A, A, B give Date(A), msg, msg, Date(B), msg. Days A, B, A give three Date items.
            for (ComplaintMessage msg : details.getMessages()) {
               // The same createdAt is formatted twice. dateFormatter gives the day, which is the
               // grouping key compared below. timeFormatter gives the time shown on the message
               // itself. Changing dateFormatter to include the time would give every message its
               // own header.
               String msgDate = msg.getCreatedAt().format(ComplaintPM.dateFormatter);
               // The id is passed through unchanged to ChatAdapterData and plays no part in
               // grouping or ordering.
               String msgId = msg.getId();
               String msgText = msg.getText();
               // A missing text becomes an empty string, so ChatAdapterData always receives a
               // non-null text.
               if (msgText == null) {
                  msgText = "";
               }

               String msgTime = msg.getCreatedAt().format(ComplaintPM.timeFormatter);
               // DateTimeFormatter.format returns a String, so this check is expected to pass.
               // msgDate gets its own check later, and only when it becomes a header.
               Intrinsics.checkNotNullExpressionValue(msgTime, "format(...)");
               // Attachments and direction are handed over as the message returns them, without
               // filtering or copying here.
               List<Attachment> attachments = msg.getAttachments();
               MessageDirectionResponse direction = msg.getDirection();
               // One data object serves either item kind. Only the wrapper chosen below differs by
               // direction.
               ChatAdapter.ChatAdapterData data = new ChatAdapter.ChatAdapterData(msgId, msgText, msgTime, attachments, direction);

               // The header must be added before the message it labels. prevMsgDate is updated
               // only here, so runs of the same day add no further headers.
               if (!Intrinsics.areEqual(msgDate, prevMsgDate)) {
                  Intrinsics.checkNotNull(msgDate);
                  dataList.add(new ChatAdapter.ChatAdapterItem.Date(msgDate));
                  // Only TO_USER produces a ToUser item. Every other direction, null included,
                  // becomes FromUser. The same rule is repeated in the else branch, so change both
                  // together.
                  dataList.add(direction == MessageDirectionResponse.TO_USER ? new ChatAdapter.ChatAdapterItem.ToUser(data) : new ChatAdapter.ChatAdapterItem.FromUser(data));
                  prevMsgDate = msgDate;
               } else {
                  dataList.add(direction == MessageDirectionResponse.TO_USER ? new ChatAdapter.ChatAdapterItem.ToUser(data) : new ChatAdapter.ChatAdapterItem.FromUser(data));
               }
            }
            // If the complaint has no messages, ComplaintData is still built, with an empty item
            // list.
            valueOf = (new ComplaintData(details.getId(), details.getSubject(), details.getStatus(), dataList));
            break;
         }
         case 13: {
            Long seconds = (Long) arg;
            // A null elapsed value is rejected. Otherwise it is unboxed for the subtraction.
            Intrinsics.checkNotNullParameter(seconds, "it");
            // Counts down from 119. Elapsed 0 gives 119, elapsed 60 gives 59, and elapsed 119
            // gives 0. Nothing here clamps at zero, so 120 gives -1.
            valueOf = 119L - seconds;
            break;
         }
         case 14: {
            ComplaintEvent event = (ComplaintEvent) arg;
            Intrinsics.checkNotNullParameter(event, "it");
            // True only for LoadingEvent. All other complaint events give false.
            result = event instanceof ComplaintEvent.LoadingEvent;
            valueOf = Boolean.valueOf(result);
            break;
         }
         case 15: {
            Long seconds = (Long) arg;
            Intrinsics.checkNotNullParameter(seconds, "it");
            // The value is unboxed once and its sign is not checked. A negative total such as -5
            // gives minutes 0 and seconds -5, printed as "00:-5", because Java division and
            // remainder truncate toward zero.
            long totalSeconds = seconds;
            long secondsPerMinute = 60;
            // Splits a total in seconds into whole minutes and the remaining seconds, each
            // zero-padded to two digits. 119 gives "01:59" and 5 gives "00:05". Minutes never wrap
            // into hours, so 3600 gives "60:00" and 6000 gives "100:00".
            Object[] timeParts = new Object[]{Long.valueOf(totalSeconds / secondsPerMinute), Long.valueOf(totalSeconds % secondsPerMinute)};
            // No Locale is passed, so the formatting rules of the default locale apply.
            valueOf = String.format("%02d:%02d", Arrays.copyOf(timeParts, 2));
            break;
         }
         case 16: {
            ResponseMetadata metadata = (ResponseMetadata) arg;
            Intrinsics.checkNotNullParameter(metadata, "metadata");
            // metadata.source must be non-null. A null source fails with NullPointerException on
            // this field read.
            String name = metadata.source.name;
            // The tag carries only the source's name from the metadata. Other metadata fields are
            // not used.
            valueOf = new SourceTag(name, 1);
            break;
         }
         case 17: {
            // Unlike the other cases there is no null check. A null argument passes the cast and
            // fails the instanceof test, so the result is null.
            CoroutineContext.Element element = (CoroutineContext.Element) arg;
            // Returns the element only when it is a BaseDispatcher. Any other coroutine context
            // element gives null, so callers must handle the null result.
            valueOf = element instanceof BaseDispatcher ? (BaseDispatcher) element : null;
            break;
         }
         case 18: {
            MaskImpl mask = (MaskImpl) arg;
            // Cases 18 and 19 take the same MaskImpl argument and differ only in which of its
            // methods supplies the result.
            Intrinsics.checkNotNullParameter(mask, "it");
            // The value of toUnformattedString is returned as it is, with no trimming or
            // validation here.
            valueOf = (mask.toUnformattedString());
            break;
         }
         case 19: {
            MaskImpl mask = (MaskImpl) arg;
            Intrinsics.checkNotNullParameter(mask, "it");
            // The result of a() is returned unchanged.
            valueOf = (mask.a());
            break;
         }
         case 20: {
            // The argument must be a Throwable, and a null one is rejected before anything is
            // logged.
            Throwable error = (Throwable) arg;
            Intrinsics.checkNotNullParameter(error, "it");
            // The error is logged and not rethrown. The branch returns Unit, so the failure ends
            // here.
            Logging.tree.error(error);
            valueOf = Unit.INSTANCE;
            break;
         }
         case 21:
            // Delegates to registerUseCases, which declares the use case definitions and returns
            // Unit.
            valueOf = this.registerUseCases(arg);
            break;
         // case 22 (the DOSS account page) stands in doss/account/AccountPage.java.
         case 23:
            // Accepts any argument and returns Unit without doing anything, the same as case 1.
            valueOf = Unit.INSTANCE;
            break;
         // case 24 (the DOSS application page) stands in doss/connect/ConnectPage.java.
         case 25: {
            Boolean flag = (Boolean) arg;
            Intrinsics.checkNotNullParameter(flag, "it");
            // Identity mapping of the flag, the same as case 5.
            valueOf = flag;
            break;
         }
         case 26:
            // The argument must be Unit. Anything else fails the cast before the message is
            // returned.
            Intrinsics.checkNotNullParameter((Unit) arg, "it");
            // Every Unit emission maps to the same DossAccountMessage instance, so repeated
            // emissions are indistinguishable.
            valueOf = (DossAccountMessage.INSTANCE);
            break;
         case 27:
            // Only the type and nullness of the event are checked, and its fields are never read.
            Intrinsics.checkNotNullParameter((PfrFaqEvent) arg, "it");
            // Every PfrFaqEvent, whatever its content, maps to the same ReturnWithOptions value.
            valueOf = new NavCommand.ReturnWithOptions(0);
            break;
         case 28:
            Intrinsics.checkNotNullParameter((Unit) arg, "it");
            // Every Unit emission maps to the single OpenNewHelpDeskEvent instance.
            valueOf = OpenNewHelpDeskEvent.instance;
            break;
         // Every id outside 0 to 28 lands here and casts the argument to Module. Any
         // other argument type fails with ClassCastException.
         default: {
            // A wrong argument type fails here, before the repository or any scope is declared.
            Module module = (Module) arg;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // The same collection object receives every scope qualifier added below, so the
            // qualifiers accumulate on this module.
            AbstractCollection scopes = module.getScopes();
            // FeatureDefinitions(13) builds the repository implementation. As a singleton it runs
            // once, on the first request for either bound type.
            FeatureDefinitions featureDefinition = new FeatureDefinitions(13);
            // The repository is the only singleton in this branch. Everything else is a
            // per-resolution factory tied to one screen scope.
            Kind singleton = Kind.Singleton;
            EmptyList noSecondaryTypes = EmptyList.INSTANCE;
            KClass type = Reflection.getOrCreateKotlinClass(DossRepositoryImpl.class);
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition = new BeanDefinition<>(rootQualifier, type, null, featureDefinition, singleton, noSecondaryTypes);
            // The factory is kept in a variable because the binding below must refer to this same
            // factory rather than to a new definition.
            SingleInstanceFactory repositoryFactory = new SingleInstanceFactory<>(definition);
            module.indexPrimaryType(repositoryFactory);
            // The implementation is declared once, as DossRepositoryImpl. It is also bound to
            // DossRepository, so asking for either type returns the same singleton rather than two
            // instances.
            BindingExtensions.bind(new DefinitionBinding<>(module, repositoryFactory), new KClass[]{Reflection.getOrCreateKotlinClass(DossRepository.class)});
            KClass screenType = Reflection.getOrCreateKotlinClass(DossMainScreen.class);
            // Each Doss screen gets its own scope, keyed by the screen class. Definitions declared
            // with that qualifier resolve only inside a scope opened for that screen, not from the
            // root scope.
            TypeQualifier mainScope = new TypeQualifier(screenType);
            // ScreenDefinitions(12) builds DossMainScreenPM inside the main screen's scope.
            ScreenDefinitions screenDefinition = new ScreenDefinitions(12);
            Kind factory = Kind.Factory;
            type = Reflection.getOrCreateKotlinClass(DossMainScreenPM.class);
            // The scope qualifier goes where registerUseCases passes the root qualifier. That is
            // what ties the presentation model to the main screen's scope.
            definition = new BeanDefinition<>(mainScope, type, null, screenDefinition, factory, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
            // The qualifier is added to module.getScopes() after all of its definitions are declared.
            // Each of the seven screen scopes follows the same declare-then-add order.
            scopes.add(mainScope);
            screenType = Reflection.getOrCreateKotlinClass(DossAccountScreen.class);
            TypeQualifier accountScope = new TypeQualifier(screenType);
            featureDefinition = new FeatureDefinitions(15);
            // DossNavigator is declared twice, once under the account screen's scope and once
            // under the connect screen's scope. Each is a factory, so every resolution inside
            // either scope builds a new navigator.
            type = Reflection.getOrCreateKotlinClass(DossNavigator.class);
            definition = new BeanDefinition<>(accountScope, type, null, featureDefinition, factory, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
            // ScreenDefinitions(13) builds the account screen's presentation model, declared in
            // the same scope as that screen's navigator.
            screenDefinition = new ScreenDefinitions(13);
            type = Reflection.getOrCreateKotlinClass(DossAccountPM.class);
            definition = new BeanDefinition<>(accountScope, type, null, screenDefinition, factory, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
            scopes.add(accountScope);
            screenType = Reflection.getOrCreateKotlinClass(DossConnectScreen.class);
            TypeQualifier connectScope = new TypeQualifier(screenType);
            // A separate index, 16, builds the connect screen's navigator, so the two navigator
            // definitions run different construction bodies.
            featureDefinition = new FeatureDefinitions(16);
            type = Reflection.getOrCreateKotlinClass(DossNavigator.class);
            definition = new BeanDefinition<>(connectScope, type, null, featureDefinition, factory, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
            screenDefinition = new ScreenDefinitions(14);
            type = Reflection.getOrCreateKotlinClass(DossConnectPM.class);
            definition = new BeanDefinition<>(connectScope, type, null, screenDefinition, factory, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
            scopes.add(connectScope);
            screenType = Reflection.getOrCreateKotlinClass(DossSuccessfulConnectScreen.class);
            TypeQualifier successScope = new TypeQualifier(screenType);
            // The successful-connect scope holds a single definition, its presentation model,
            // built by FeatureDefinitions(17).
            featureDefinition = new FeatureDefinitions(17);
            type = Reflection.getOrCreateKotlinClass(DossSuccessfulConnectPM.class);
            definition = new BeanDefinition<>(successScope, type, null, featureDefinition, factory, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
            scopes.add(successScope);
            screenType = Reflection.getOrCreateKotlinClass(DossPaymentsScreen.class);
            TypeQualifier paymentsScope = new TypeQualifier(screenType);
            screenDefinition = new ScreenDefinitions(9);
            // PaymentsGrouper and PaymentsMapper share the payments screen's scope with
            // DossPaymentsPM. They are resolvable only from within that scope, and as factories
            // they give a new instance each time.
            type = Reflection.getOrCreateKotlinClass(PaymentsGrouper.class);
            definition = new BeanDefinition<>(paymentsScope, type, null, screenDefinition, factory, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
            // FeatureDefinitions(12) builds the mapper, while the grouper and the presentation
            // model use ScreenDefinitions 9 and 10.
            featureDefinition = new FeatureDefinitions(12);
            type = Reflection.getOrCreateKotlinClass(PaymentsMapper.class);
            definition = new BeanDefinition<>(paymentsScope, type, null, featureDefinition, factory, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
            screenDefinition = new ScreenDefinitions(10);
            type = Reflection.getOrCreateKotlinClass(DossPaymentsPM.class);
            definition = new BeanDefinition<>(paymentsScope, type, null, screenDefinition, factory, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
            scopes.add(paymentsScope);
            screenType = Reflection.getOrCreateKotlinClass(DossPaymentManagementScreen.class);
            TypeQualifier managementScope = new TypeQualifier(screenType);
            // The management scope and the amount-input scope below each hold only their
            // presentation model.
            screenDefinition = new ScreenDefinitions(11);
            type = Reflection.getOrCreateKotlinClass(DossPaymentManagementPM.class);
            definition = new BeanDefinition<>(managementScope, type, null, screenDefinition, factory, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
            scopes.add(managementScope);
            screenType = Reflection.getOrCreateKotlinClass(DossInputPaymentAmountScreen.class);
            TypeQualifier amountScope = new TypeQualifier(screenType);
            featureDefinition = new FeatureDefinitions(14);
            type = Reflection.getOrCreateKotlinClass(DossInputPaymentAmountPM.class);
            definition = new BeanDefinition<>(amountScope, type, null, featureDefinition, factory, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
            scopes.add(amountScope);
            // Unit is returned after the seventh scope is added. The module is the only thing this
            // branch changes.
            valueOf = Unit.INSTANCE;
         }
      }

      // Every branch assigns valueOf before breaking, so the returned value always comes from the
      // case that ran.
      return valueOf;
   }

   /**
    * The model argument is not stored. Only the id is kept, so instances built with either
    * constructor behave the same for the same id.
    */
   public ModuleDefinitionLambda(ScreenPresentationModel model, int id) {
      this(id);
   }
}
