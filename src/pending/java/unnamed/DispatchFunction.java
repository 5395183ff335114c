/*
 * Packs many small one-argument functions into two classes that each pick their behaviour from an
 * int fixed at construction, so one class can serve as many different lambdas. Both invoke methods
 * switch on that int, cast the Object argument to the type the branch expects and reject null
 * where the branch checks it. They return a mapped value, a navigation command, a Boolean answer
 * for a predicate, a paging action or Unit. Several branches instead fill a Koin Module with bean
 * definitions for a screen scope or the root scope. Neither class keeps state beyond its int, so
 * an instance can be invoked any number of times.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.data.server.request.ClientRequest;
import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest;
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.data.Operation;
import com.cyrabex.samoz.samozan.new_arch.presentation.data.PartnerProductMode;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.PhonesPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog.ProductCatalogPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog.ProductCatalogScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen;
import com.cyrabex.samoz.samozan.paging.Paging;
import com.cyrabex.samoz.samozan.widget.pinview.PinCodeRoundView;
import com.cyrabex.samoz.samozan.widget.pinview.PinKeyboardView;

import java.time.YearMonth;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.DefinitionBindingKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.TotalTaxInfoResponse;
import com.cyrabex.samoz.samozan.data.storage.SmzDatabase;
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result.ScanDocumentResultPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result.ScanDocumentResultScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupBottomSheetBehaviour;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketScreen;
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity;
import com.cyrabex.samoz.samozan.view.main.settings.payments.SoftposPaymentFragment;
import com.gnivts.selfemployed.R;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

/**
 * Implements raw Function1, so every argument and result is Object; a value of the wrong type for
 * the chosen id fails with a ClassCastException at that branch's cast.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Ids 0 and 2 through 28 have their own case; every other value, 1 included, runs the default
     * branch.
     */
    public final int id;

    public DispatchFunction(int id) {
        this.id = id;
    }

    // The id picks which of the small mapping functions below runs.
    @Override
    public final Object invoke(Object o) {
        int id = this.id;
        // Stays null, and is used as the client info only when a sell request has no client.
        ClientInfo info = null;
        // Stays false; both yes-or-no branches that compare against an enum return it as their
        // negative answer.
        boolean fallback = false;
        switch (id) {
            case 0:
                {
                    CodeHolder holder = (CodeHolder) o;
                    Intrinsics.checkNotNullParameter(holder, "it");
                    // Passes the holder's code into the partner-info navigation command without
                    // checking its value.
                    return new NavCommand.PartnerInfoRequested(holder.code);
                }
            // case 1 (the payment method screen's module) moved into paymentMethod/di/PaymentMethodModule.java.
            case 2:
                {
                    ConfigResponse config = (ConfigResponse) o;
                    Intrinsics.checkNotNullParameter(config, "metadata");
                    // Builds the phone request from the config's phone URL with the fixed type
                    // string "PHONE"; both trailing arguments are null on every call.
                    return new PhoneRequest(config.phone.url, "PHONE", null, null);
                }
            case 3:
                // Only checks the passport arguments for null and discards them, so the caller
                // gets Unit.
                Intrinsics.checkNotNullParameter((PassportArgs) o, "it");
                return Unit.INSTANCE;
            case 4:
                {
                    Pair pair = (Pair) o;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // True only when the pair's first element is the DELETE dialog result, and the
                    // second element is ignored. For example, (DELETE, x) gives true and any other
                    // first value gives false.
                    return pair.getFirst() == PhonesPM.DialogResult.DELETE ? true : fallback;
                }
            case 5:
                {
                    StateChange change = (StateChange) o;
                    int defaultValue = PinCodeRoundView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(change, "it");
                    // Tests by type, so every Value change gives true whatever it holds, and every
                    // other kind of change gives false.
                    return change instanceof StateChange.Value;
                }
            case 6:
                {
                    // Swallows the error: it is neither logged nor rethrown, and Unit comes back.
                    // Id 8 below does the same.
                    Throwable error = (Throwable) o;
                    int defaultValue = PinCodeRoundView.DEFAULT_VALUE;
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    // Ignores the Unit input and yields a fixed text result. This id yields "0",
                    // and ids 9, 10 and 11 yield "1", "2" and "3" in the same way.
                    return new KeyboardResult.Text("0");
                }
            case 8:
                {
                    Throwable error = (Throwable) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return new KeyboardResult.Text("1");
                }
            case 10:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return new KeyboardResult.Text("2");
                }
            case 11:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return new KeyboardResult.Text("3");
                }
            case 12:
                {
                    StateChange change = (StateChange) o;
                    Intrinsics.checkNotNullParameter(change, "it");
                    // True only when the change equals the Empty singleton; it tests by equality,
                    // whereas id 5 tests for Value by type.
                    return change.equals(StateChange.Empty.INSTANCE);
                }
            case 13:
                {
                    // Fills the product catalog module; the receiver must be the Module being
                    // built, and the branch returns Unit once every definition is added.
                    Module module = (Module) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Adds the two catalog sub-modules to this module's includes, so loading this
                    // module also loads their definitions.
                    Module[] included = {CatalogCategoriesModule.module, CatalogPartnersModule.module};
                    CollectionsKt.addAll(module.getIncludedModules(), included);
                    // Every definition in this branch belongs to the ProductCatalogScreen scope,
                    // so it resolves only from a scope of that screen type, not from the root
                    // scope.
                    TypeQualifier scope = new TypeQualifier(Reflection.getOrCreateKotlinClass(ProductCatalogScreen.class));
                    ServiceFactory2 presenterFactory = new ServiceFactory2(28);
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    // Kind.Factory makes Koin build a new presenter on every request;
                    // ServiceFactory2(28) is the lambda that builds it, and the empty list means
                    // it is bound to no secondary types.
                    BeanDefinition presenterDefinition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(ProductCatalogPM.class), null, presenterFactory, kind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(presenterDefinition));
                    AppDefinitions adapterFactory = new AppDefinitions(2);
                    // The adapter uses the same scope, kind and empty secondary type list as the
                    // presenter, so it is also rebuilt on every request.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(ProductCatalogAdapter.class), null, adapterFactory, kind, secondaryTypes)));
                    // Adds the screen's scope qualifier to the module's declared scopes, after
                    // both definitions inside it are indexed.
                    module.getScopes().add(scope);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ProductOption option = (ProductOption) o;
                    Intrinsics.checkNotNullParameter(option, "it");
                    NavCommand.PartnerProductOpened command;
                    // A category option opens the product list in category mode keyed by category
                    // id, a partner option opens it in partner mode keyed by partner code, and
                    // both carry the option's title.
                    if (option instanceof ProductOption.CategoryOption) {
                        ProductOption.CategoryOption category;
                        command = new NavCommand.PartnerProductOpened(new PartnerProductMode.Category((category = (ProductOption.CategoryOption) option).categoryId, category.title));
                    } else {
                        if (!(option instanceof ProductOption.PartnerOption)) {
                            // Any other ProductOption subtype ends here with
                            // NoWhenBranchMatchedException instead of producing a command.
                            throw new NoWhenBranchMatchedException();
                        }
                        ProductOption.PartnerOption partner;
                        command = new NavCommand.PartnerProductOpened(new PartnerProductMode.Partner((partner = (ProductOption.PartnerOption) option).partnerCode, partner.title));
                    }
                    return command;
                }
            case 15:
                {
                    Module module = (Module) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Follows the same pattern as id 13 for the partner products screen, but
                    // includes no sub-modules: a factory presenter and a factory
                    // ProductListAdapter inside the PartnerProductsScreen scope.
                    TypeQualifier scope = new TypeQualifier(Reflection.getOrCreateKotlinClass(PartnerProductsScreen.class));
                    ServiceFactory2 presenterFactory = new ServiceFactory2(29);
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    BeanDefinition presenterDefinition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(PartnerProductsPM.class), null, presenterFactory, kind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(presenterDefinition));
                    AppDefinitions adapterFactory = new AppDefinitions(3);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(ProductListAdapter.class), null, adapterFactory, kind, secondaryTypes)));
                    module.getScopes().add(scope);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    TokenHelper.UserStatus response = (TokenHelper.UserStatus) o;
                    Intrinsics.checkNotNullParameter(response, "it");
                    // True only for ACTIVE; every other user status yields false.
                    return response == TokenHelper.UserStatus.ACTIVE ? true : fallback;
                }
            case 17:
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                // Ids 17 and 18 ignore their Unit input and return a shared singleton command, so
                // repeated calls hand back the identical object.
                return NavCommand.Exit.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                return NavCommand.Activated.INSTANCE;
            case 19:
                {
                    ValueHolder holder = (ValueHolder) o;
                    Intrinsics.checkNotNullParameter(holder, "it");
                    // Casts the holder's value to Boolean: a non-Boolean value fails with a
                    // ClassCastException, and a null value passes through as null.
                    return (Boolean) holder.value;
                }
            case 20:
                Intrinsics.checkNotNullParameter((ReceiptFilter) o, "it");
                // Any change of receipt filter forces a refresh whatever its value, while a plain
                // Unit trigger in id 21 asks only for REFRESH.
                return Paging.Action.FORCE_REFRESH;
            case 21:
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                return Paging.Action.REFRESH;
            case 22:
                {
                    Operation operation = (Operation) o;
                    Intrinsics.checkNotNullParameter(operation, "it");
                    String uuid = operation.getReceiptUuid();
                    // Observable.just rejects null, so a missing receipt uuid becomes an empty
                    // observable that emits nothing, and a present uuid becomes an observable with
                    // exactly one item.
                    return uuid == null ? ObservableEmpty.INSTANCE : Observable.just(uuid);
                }
            case 23:
                {
                    NewSellRequest request = (NewSellRequest) o;
                    Intrinsics.checkNotNullParameter(request, "request");
                    // The request's service list goes into the command unchanged.
                    List<SellServiceResponse> services = request.getServices();
                    ClientRequest client = request.getClient();
                    String name;
                    String inn;
                    // Without a client the command carries null client info. Otherwise a null
                    // display name or INN becomes an empty string; for example, a client with no
                    // display name and INN "123" gives ClientInfo("", "123", its income type).
                    ClientInfo clientInfo = client != null
                            ? new ClientInfo(name = (name = client.getDisplayName()) == null ? "" : name,
                            (inn = client.getInn()) == null ? "" : inn, client.getIncomeType()) : info;
                    // The empty string and 8 are passed unchanged on every call.
                    return new NavCommand.SellServicesChosen(services, clientInfo, "", 8);
                }
            case 24:
                // Subtracts 60 and clamps at zero: 100 gives 40, 60 gives 0, and 30 gives 0 rather
                // than -30. The Integer is unboxed without a null check, so null throws a
                // NullPointerException.
                return Math.max(0, ((Integer) o).intValue() - 60);
            case 25:
                Intrinsics.checkNotNullParameter((DateRange) o, "it");
                return Paging.Action.FORCE_REFRESH;
            case 26:
                {
                    YearMonth month = (YearMonth) o;
                    Intrinsics.checkNotNullParameter(month, "it");
                    DateUtils.INSTANCE.getClass();
                    // Leaves the conversion of the selected month into a date range to
                    // DateUtils.toDateRange.
                    return DateUtils.toDateRange(month);
                }
            case 27:
                {
                    Integer position = (Integer) o;
                    ReceiptListScreen.Companion companion = ReceiptListScreen.Companion;
                    Intrinsics.checkNotNullParameter(position, "it");
                    ReceiptListScreen.Companion screenCompanion = ReceiptListScreen.Companion;
                    int intValue = position;
                    screenCompanion.getClass();
                    ReceiptFilter filter;
                    // Maps tab positions 0 to 3 to the four receipt filters in order, so position
                    // 2 gives ThirdTab. Any other position, negatives included, throws
                    // IllegalStateException.
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue != 2) {
                                if (intValue != 3) {
                                    throw new IllegalStateException("Another tab position is not supported yet");
                                }
                                filter = ReceiptFilter.FourthTab.INSTANCE;
                            } else {
                                filter = ReceiptFilter.ThirdTab.INSTANCE;
                            }
                        } else {
                            filter = ReceiptFilter.SecondTab.INSTANCE;
                        }
                    } else {
                        filter = ReceiptFilter.FirstTab.INSTANCE;
                    }
                    return filter;
                }
            case 28:
                {
                    ConnectionState state = (ConnectionState) o;
                    Intrinsics.checkNotNullParameter(state, "it");
                    // True for every state except Online; this is the same test PaymentViewUpdater
                    // uses to show its offline banner.
                    return !(state instanceof ConnectionState.Online);
                }
            default:
                {
                    Operation operation = (Operation) o;
                    Intrinsics.checkNotNullParameter(operation, "it");
                    String uuid = operation.getReceiptUuid();
                    // Same mapping as id 22: an operation without a receipt uuid gives an empty
                    // observable, and otherwise a single item carrying the uuid.
                    return uuid == null ? ObservableEmpty.INSTANCE : Observable.just(uuid);
                }
        }
    }

    /**
     * A second set of small functions, chosen by kind; like the outer class it holds only that int
     * and switches on it in invoke.
     */
    public static final class ByKind implements Function1 {

        /**
         * Kinds 0 through 25 have their own case; every other value runs the default branch that
         * expects a Pair.
         */
        public final int kind;

        public ByKind(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object obj) {
            Object receiptsState;
            int kind = this.kind;
            boolean z = true;
            switch (kind) {
                case 0:
                    ReceiptsForAccrualsScreen.Companion accrualsCompanion = ReceiptsForAccrualsScreen.Companion;
                    Intrinsics.checkNotNullParameter((Integer) obj, "it");
                    // Reads the Integer through Number.intValue. Positions 0 to 3 give Tab0 to
                    // Tab3, so 1 gives Tab1, and any other position throws IllegalStateException.
                    int intValue = ((Number) obj).intValue();
                    ReceiptsForAccrualsScreen.Companion.getClass();
                    if (intValue == 0) {
                        receiptsState = ReceiptsState.Tab0.INSTANCE;
                    } else if (intValue == 1) {
                        receiptsState = ReceiptsState.Tab1.INSTANCE;
                    } else if (intValue == 2) {
                        receiptsState = ReceiptsState.Tab2.INSTANCE;
                    } else if (intValue == 3) {
                        receiptsState = ReceiptsState.Tab3.INSTANCE;
                    } else {
                        throw new IllegalStateException("Another tab position is not supported yet");
                    }
                    return receiptsState;
                case 1:
                    Intrinsics.checkNotNullParameter((CheckDetails) obj, "it");
                    // Kind 1 returns the whole OKTMO object from the check details, while kind 2
                    // goes one step further and returns only its code.
                    return ((CheckDetails) obj).getOktmo();
                case 2:
                    Intrinsics.checkNotNullParameter((CheckDetails) obj, "it");
                    return ((CheckDetails) obj).getOktmo().getCode();
                case 3:
                    // Fills a dialog builder passed as the receiver of showDialog with fixed title
                    // and message strings and a single positive button whose click handler is
                    // ActionDispatcher3(13).
                    MaterialAlertDialogBuilder materialDialogBuilder = (MaterialAlertDialogBuilder) obj;
                    RegistrationActivity.Companion registrationCompanion = RegistrationActivity.Companion;
                    Intrinsics.checkNotNullParameter(materialDialogBuilder, "$this$showDialog");
                    materialDialogBuilder.setTitle(R.string.passport_registration_text);
                    materialDialogBuilder.setMessage(R.string.vl_init_fail_dialog_text);
                    DialogFactory.positiveButton(materialDialogBuilder, R.string.understood_text, new ActionDispatcher3(13));
                    // A non-cancelable dialog ignores back presses and taps outside it, so the
                    // user can close it only with the button.
                    materialDialogBuilder.setCancelable(false);
                    return Unit.INSTANCE;
                case 4:
                    Intrinsics.checkNotNullParameter((NavCommand.FileOpened) obj, "it");
                    return Unit.INSTANCE;
                case 5:
                    // Fills the module with root-scope singletons. Koin creates each one on first
                    // request and then returns that same instance for as long as the Koin context
                    // lives.
                    Module moduleDefinition = (Module) obj;
                    Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");
                    AppDefinitions appDefinitions = new AppDefinitions(26);
                    Kind kind2 = Kind.Singleton;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Each definition pairs a primary type with the object that builds it; the
                    // numbered AppDefinitions, ServiceDefinitionLambda and DefinitionFactory2
                    // instances each supply one builder.
                    BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(KeyStoreCipherProvider.class), null, appDefinitions, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                    AppDefinitions appDefinitions2 = new AppDefinitions(22);
                    BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, appDefinitions2, kind2, emptyList);
                    SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition2);
                    moduleDefinition.indexPrimaryType(singleInstanceFactory);
                    // binds adds ViewModelSource and ViewModelFactory as secondary types, so a
                    // request for either interface resolves to this ViewModelHost singleton.
                    DefinitionBindingKt.binds(new KoinDefinition(moduleDefinition, singleInstanceFactory), new KClass[]{Reflection.getOrCreateKotlinClass(ViewModelSource.class), Reflection.getOrCreateKotlinClass(ViewModelFactory.class)});
                    ServiceDefinitionLambda serviceDefinitionLambda = new ServiceDefinitionLambda(21);
                    BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionRepository.class), null, serviceDefinitionLambda, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition3));
                    ServiceDefinitionLambda serviceDefinitionLambda2 = new ServiceDefinitionLambda(22);
                    BeanDefinition beanDefinition4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserRepository.class), null, serviceDefinitionLambda2, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition4));
                    AppDefinitions appDefinitions3 = new AppDefinitions(27);
                    BeanDefinition beanDefinition5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TokenStorage.class), null, appDefinitions3, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition5));
                    ServiceDefinitionLambda serviceDefinitionLambda3 = new ServiceDefinitionLambda(23);
                    BeanDefinition beanDefinition6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TaxRepository.class), null, serviceDefinitionLambda3, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition6));
                    AppDefinitions appDefinitions4 = new AppDefinitions(28);
                    // A second ViewModelHost definition follows, built by AppDefinitions(28) and
                    // bound to the same two interfaces; like the first, it has no qualifier.
                    BeanDefinition beanDefinition7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, appDefinitions4, kind2, emptyList);
                    SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(beanDefinition7);
                    moduleDefinition.indexPrimaryType(singleInstanceFactory2);
                    DefinitionBindingKt.binds(new KoinDefinition(moduleDefinition, singleInstanceFactory2), new KClass[]{Reflection.getOrCreateKotlinClass(ViewModelSource.class), Reflection.getOrCreateKotlinClass(ViewModelFactory.class)});
                    ServiceDefinitionLambda serviceDefinitionLambda4 = new ServiceDefinitionLambda(24);
                    BeanDefinition beanDefinition8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthRepository.class), null, serviceDefinitionLambda4, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition8));
                    AppDefinitions appDefinitions5 = new AppDefinitions(29);
                    BeanDefinition beanDefinition9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RegistrationHandle.class), null, appDefinitions5, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition9));
                    ServiceDefinitionLambda serviceDefinitionLambda5 = new ServiceDefinitionLambda(25);
                    BeanDefinition beanDefinition10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, serviceDefinitionLambda5, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition10));
                    DefinitionFactory2 definitionFactory2 = new DefinitionFactory2(0);
                    BeanDefinition beanDefinition11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ValueSource.class), null, definitionFactory2, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition11));
                    ServiceDefinitionLambda serviceDefinitionLambda6 = new ServiceDefinitionLambda(26);
                    BeanDefinition beanDefinition12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdateRepository.class), null, serviceDefinitionLambda6, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition12));
                    // The NotificationRepository singleton moved into App's notificationsModule.
                    ServiceDefinitionLambda serviceDefinitionLambda7 = new ServiceDefinitionLambda(27);
                    BeanDefinition beanDefinition14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CryptoSourceImpl.class), null, serviceDefinitionLambda7, kind2, emptyList);
                    SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(beanDefinition14);
                    moduleDefinition.indexPrimaryType(singleInstanceFactory3);
                    // The implementation class is the primary type and CryptoSource is bound as a
                    // secondary type, so callers can request the interface. DocumentRepositoryImpl
                    // below is exposed as DocumentRepository the same way.
                    DefinitionBindingKt.binds(new KoinDefinition(moduleDefinition, singleInstanceFactory3), new KClass[]{Reflection.getOrCreateKotlinClass(CryptoSource.class)});
                    DefinitionFactory2 definitionFactory23 = new DefinitionFactory2(2);
                    BeanDefinition beanDefinition15 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, definitionFactory23, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition15));
                    ServiceDefinitionLambda serviceDefinitionLambda8 = new ServiceDefinitionLambda(28);
                    BeanDefinition beanDefinition16 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReceiptRepository.class), null, serviceDefinitionLambda8, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition16));
                    DefinitionFactory2 definitionFactory24 = new DefinitionFactory2(3);
                    BeanDefinition beanDefinition17 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DocumentRepositoryImpl.class), null, definitionFactory24, kind2, emptyList);
                    SingleInstanceFactory singleInstanceFactory4 = new SingleInstanceFactory(beanDefinition17);
                    moduleDefinition.indexPrimaryType(singleInstanceFactory4);
                    DefinitionBindingKt.binds(new KoinDefinition(moduleDefinition, singleInstanceFactory4), new KClass[]{Reflection.getOrCreateKotlinClass(DocumentRepository.class)});
                    ServiceDefinitionLambda serviceDefinitionLambda9 = new ServiceDefinitionLambda(29);
                    BeanDefinition beanDefinition18 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IncomeRepository.class), null, serviceDefinitionLambda9, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition18));
                    AppDefinitions appDefinitions6 = new AppDefinitions(21);
                    // The primary type is the raw Map class, so any unqualified lookup of Map in
                    // the root scope gets this one singleton.
                    BeanDefinition beanDefinition19 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Map.class), null, appDefinitions6, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition19));
                    ServiceDefinitionLambda serviceDefinitionLambda10 = new ServiceDefinitionLambda(17);
                    BeanDefinition beanDefinition20 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, serviceDefinitionLambda10, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition20));
                    ServiceDefinitionLambda serviceDefinitionLambda11 = new ServiceDefinitionLambda(18);
                    BeanDefinition beanDefinition21 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClientRepository.class), null, serviceDefinitionLambda11, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition21));
                    AppDefinitions appDefinitions7 = new AppDefinitions(23);
                    BeanDefinition beanDefinition22 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InvoiceRepository.class), null, appDefinitions7, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition22));
                    ServiceDefinitionLambda serviceDefinitionLambda12 = new ServiceDefinitionLambda(19);
                    BeanDefinition beanDefinition23 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccrualRepository.class), null, serviceDefinitionLambda12, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition23));
                    AppDefinitions appDefinitions8 = new AppDefinitions(24);
                    BeanDefinition beanDefinition24 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BankRepository.class), null, appDefinitions8, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition24));
                    ServiceDefinitionLambda serviceDefinitionLambda13 = new ServiceDefinitionLambda(20);
                    BeanDefinition beanDefinition25 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, serviceDefinitionLambda13, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition25));
                    AppDefinitions appDefinitions9 = new AppDefinitions(25);
                    BeanDefinition beanDefinition26 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CardStore.class), null, appDefinitions9, kind2, emptyList);
                    moduleDefinition.indexPrimaryType(new SingleInstanceFactory(beanDefinition26));
                    return Unit.INSTANCE;
                case 6:
                    Module moduleDefinition2 = (Module) obj;
                    Intrinsics.checkNotNullParameter(moduleDefinition2, "$this$module");
                    // Each definition here carries the qualifier from IntegrationQualifiers, so it
                    // is found only when a caller asks for its type with that same qualifier. The
                    // qualifier is fetched anew for every definition.
                    Qualifier sberbankQualifier = IntegrationQualifiers.sberbankQualifier();
                    DefinitionFactory2 definitionFactory25 = new DefinitionFactory2(4);
                    // Factory kind, so every request for these three types builds a new instance.
                    Kind kind3 = Kind.Factory;
                    EmptyList emptyList2 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition27 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceHolder.class), sberbankQualifier, definitionFactory25, kind3, emptyList2);
                    moduleDefinition2.indexPrimaryType(new FactoryInstanceFactory(beanDefinition27));
                    Qualifier sberbankQualifier2 = IntegrationQualifiers.sberbankQualifier();
                    ServiceFactories serviceFactories = new ServiceFactories(1);
                    BeanDefinition beanDefinition28 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListItemProvider.class), sberbankQualifier2, serviceFactories, kind3, emptyList2);
                    moduleDefinition2.indexPrimaryType(new FactoryInstanceFactory(beanDefinition28));
                    Qualifier sberbankQualifier3 = IntegrationQualifiers.sberbankQualifier();
                    DefinitionFactory2 definitionFactory26 = new DefinitionFactory2(5);
                    moduleDefinition2.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Subscriptions.class), sberbankQualifier3, definitionFactory26, kind3, emptyList2)));
                    return Unit.INSTANCE;
                case 7:
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    // Ignores the Unit input and builds a new command, with fresh NavOptions, on
                    // each call.
                    return new NavCommand.ReturnHome(new NavOptions(9));
                case 8:
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    return new ConfigHolder2(new NavOptions(5));
                case 9:
                    Module moduleDefinition3 = (Module) obj;
                    Intrinsics.checkNotNullParameter(moduleDefinition3, "$this$module");
                    // Includes the ScopeTags module, then declares four scan-document screen
                    // scopes, each with a factory presenter; each scope qualifier is added to the
                    // module right after that scope's definitions.
                    Module[] includedModules = {ScopeTags.INSTANCE};
                    CollectionsKt.addAll(moduleDefinition3.getIncludedModules(), includedModules);
                    TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ScanDocumentIntroScreen.class));
                    DefinitionFactory2 definitionFactory27 = new DefinitionFactory2(6);
                    Kind kind4 = Kind.Factory;
                    EmptyList emptyList3 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition29 = new BeanDefinition(typeQualifier, Reflection.getOrCreateKotlinClass(ScanDocumentIntroPM.class), null, definitionFactory27, kind4, emptyList3);
                    moduleDefinition3.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition29));
                    moduleDefinition3.getScopes().add(typeQualifier);
                    TypeQualifier typeQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ScanDocumentScreen.class));
                    ServiceFactories serviceFactories2 = new ServiceFactories(2);
                    // Scoped kind keeps one AnalyzeFaceSession per live ScanDocumentScreen scope,
                    // shared by every presenter created in it and dropped with the scope, while
                    // the presenter itself is rebuilt on every request.
                    Kind kind5 = Kind.Scoped;
                    BeanDefinition beanDefinition30 = new BeanDefinition(typeQualifier2, Reflection.getOrCreateKotlinClass(AnalyzeFaceSession.class), null, serviceFactories2, kind5, emptyList3);
                    moduleDefinition3.indexPrimaryType(new ScopedInstanceFactory(beanDefinition30));
                    DefinitionFactory2 definitionFactory28 = new DefinitionFactory2(7);
                    BeanDefinition beanDefinition31 = new BeanDefinition(typeQualifier2, Reflection.getOrCreateKotlinClass(ScanDocumentPM.class), null, definitionFactory28, kind4, emptyList3);
                    moduleDefinition3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition31));
                    moduleDefinition3.getScopes().add(typeQualifier2);
                    TypeQualifier typeQualifier3 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ScanDocumentResultScreen.class));
                    ServiceFactories serviceFactories3 = new ServiceFactories(3);
                    BeanDefinition beanDefinition32 = new BeanDefinition(typeQualifier3, Reflection.getOrCreateKotlinClass(ScanDocumentResultPM.class), null, serviceFactories3, kind4, emptyList3);
                    moduleDefinition3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition32));
                    moduleDefinition3.getScopes().add(typeQualifier3);
                    TypeQualifier typeQualifier4 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ScanDocumentErrorScreen.class));
                    DefinitionFactory2 definitionFactory29 = new DefinitionFactory2(8);
                    BeanDefinition beanDefinition33 = new BeanDefinition(typeQualifier4, Reflection.getOrCreateKotlinClass(ScanDocumentErrorPM.class), null, definitionFactory29, kind4, emptyList3);
                    moduleDefinition3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition33));
                    moduleDefinition3.getScopes().add(typeQualifier4);
                    return Unit.INSTANCE;
                case 10:
                    // Identity function: returns the argument unchanged, null included, since this
                    // branch makes no null check.
                    return obj;
                case 11:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    // Kinds 11 and 12 only check the string for null, then discard it and return
                    // Unit.
                    return Unit.INSTANCE;
                case 12:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 13:
                    SoftposPaymentFragment.Companion softposCompanion = SoftposPaymentFragment.Companion;
                    Intrinsics.checkNotNullParameter((SoftposService) obj, "it");
                    // Returns the service's isInstalled flag as a boxed Boolean, so the caller can
                    // use the service object itself as a yes-or-no answer.
                    return ((SoftposService) obj).isInstalled;
                case 14:
                    SoftposPaymentFragment.Companion softposCompanion2 = SoftposPaymentFragment.Companion;
                    Intrinsics.checkNotNullParameter((SoftposService) obj, "defaultService");
                    // Always pairs the given service with the Default setup bottom sheet
                    // behaviour, whatever the service is.
                    return new NavCommand.SoftposSetupRequested((SoftposService) obj, SoftposSetupBottomSheetBehaviour.Default);
                case 15:
                    // Registers the database, the DAOs, the stores and the network requester as
                    // root-scope singletons, each built on first request and then shared.
                    Module moduleDefinition4 = (Module) obj;
                    Intrinsics.checkNotNullParameter(moduleDefinition4, "$this$module");
                    DefinitionFactory2 definitionFactory210 = new DefinitionFactory2(12);
                    Kind kind6 = Kind.Singleton;
                    EmptyList emptyList4 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition34 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SmzDatabase.class), null, definitionFactory210, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition34));
                    DefinitionFactory2 definitionFactory211 = new DefinitionFactory2(15);
                    BeanDefinition beanDefinition35 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Interactor.class), null, definitionFactory211, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition35));
                    ServiceFactories serviceFactories4 = new ServiceFactories(10);
                    BeanDefinition beanDefinition36 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillTemplateDao.class), null, serviceFactories4, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition36));
                    DefinitionFactory2 definitionFactory212 = new DefinitionFactory2(16);
                    BeanDefinition beanDefinition37 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdateSettings.class), null, definitionFactory212, kind6, emptyList4);
                    SingleInstanceFactory singleInstanceFactory5 = new SingleInstanceFactory(beanDefinition37);
                    moduleDefinition4.indexPrimaryType(singleInstanceFactory5);
                    // UpdateSettings also answers requests for TokenProvider and TokenValidator,
                    // so all three types share a single instance.
                    DefinitionBindingKt.binds(new KoinDefinition(moduleDefinition4, singleInstanceFactory5), new KClass[]{Reflection.getOrCreateKotlinClass(TokenProvider.class), Reflection.getOrCreateKotlinClass(TokenValidator.class)});
                    DefinitionFactory2 definitionFactory213 = new DefinitionFactory2(9);
                    BeanDefinition beanDefinition38 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocalStorage.class), null, definitionFactory213, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition38));
                    ServiceFactories serviceFactories5 = new ServiceFactories(4);
                    BeanDefinition beanDefinition39 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IPreferencesHandler.class), null, serviceFactories5, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition39));
                    DefinitionFactory2 definitionFactory214 = new DefinitionFactory2(10);
                    BeanDefinition beanDefinition40 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SecureStorage.class), null, definitionFactory214, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition40));
                    ServiceFactories serviceFactories6 = new ServiceFactories(5);
                    BeanDefinition beanDefinition41 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsStorage.class), null, serviceFactories6, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition41));
                    DefinitionFactory2 definitionFactory215 = new DefinitionFactory2(11);
                    BeanDefinition beanDefinition42 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PinStorage.class), null, definitionFactory215, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition42));
                    ServiceFactories serviceFactories7 = new ServiceFactories(6);
                    BeanDefinition beanDefinition43 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccessKeyDao.class), null, serviceFactories7, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition43));
                    ServiceFactories serviceFactories8 = new ServiceFactories(7);
                    BeanDefinition beanDefinition44 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DataSource3.class), null, serviceFactories8, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition44));
                    DefinitionFactory2 definitionFactory216 = new DefinitionFactory2(13);
                    BeanDefinition beanDefinition45 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ImageCache.class), null, definitionFactory216, kind6, emptyList4);
                    SingleInstanceFactory singleInstanceFactory6 = new SingleInstanceFactory(beanDefinition45);
                    moduleDefinition4.indexPrimaryType(singleInstanceFactory6);
                    // The single ImageCache instance is bound to five more types, so a request for
                    // any of them returns that same object.
                    DefinitionBindingKt.binds(new KoinDefinition(moduleDefinition4, singleInstanceFactory6), new KClass[]{Reflection.getOrCreateKotlinClass(ScreenStateSource.class), Reflection.getOrCreateKotlinClass(SuspendSource.class), Reflection.getOrCreateKotlinClass(SecureCache.class), Reflection.getOrCreateKotlinClass(DossMapper.class), Reflection.getOrCreateKotlinClass(Loader.class)});
                    ServiceFactories serviceFactories9 = new ServiceFactories(8);
                    BeanDefinition beanDefinition46 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkRequester.class), null, serviceFactories9, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition46));
                    DefinitionFactory2 definitionFactory217 = new DefinitionFactory2(14);
                    BeanDefinition beanDefinition47 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContentState.class), null, definitionFactory217, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition47));
                    ServiceFactories serviceFactories10 = new ServiceFactories(9);
                    BeanDefinition beanDefinition48 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemStore2.class), null, serviceFactories10, kind6, emptyList4);
                    moduleDefinition4.indexPrimaryType(new SingleInstanceFactory(beanDefinition48));
                    return Unit.INSTANCE;
                case 16:
                    Intrinsics.checkNotNullParameter((UiEvent) obj, "it");
                    return Unit.INSTANCE;
                case 17:
                    Intrinsics.checkNotNullParameter((TotalTaxInfoResponse) obj, "it");
                    // Copies total for payment, penalty, tax period id, debt and tax from the
                    // response into Tax arguments in that order, reading each through its getter
                    // on the same response.
                    return new PaymentPurposeArgs.Tax(((TotalTaxInfoResponse) obj).getTotalForPayment(), ((TotalTaxInfoResponse) obj).getPenalty(), ((TotalTaxInfoResponse) obj).getTaxPeriodId(), ((TotalTaxInfoResponse) obj).getDebt(), ((TotalTaxInfoResponse) obj).getTax());
                case 18:
                    Intrinsics.checkNotNullParameter((PaymentPurposeArgs) obj, "it");
                    // Wraps any PaymentPurposeArgs, such as the Tax arguments from kind 17, in a
                    // selection command.
                    return new NavCommand.PaymentPurposeSelected((PaymentPurposeArgs) obj, new NavOptions(13));
                case 19:
                    Intrinsics.checkNotNullParameter((ComplaintEvent) obj, "it");
                    // z starts as true and changes only here, so the result is false for a
                    // LoadingEvent and true for every other complaint event.
                    if (((ComplaintEvent) obj) instanceof ComplaintEvent.LoadingEvent) {
                        z = false;
                    }
                    return z;
                case 20:
                    Intrinsics.checkNotNullParameter((EnsInfoResponse) obj, "it");
                    // Builds Ens arguments from the total for payment and the debt and wraps them
                    // at once, doing in one step what kinds 17 and 18 do in two.
                    return new NavCommand.PaymentPurposeSelected(new PaymentPurposeArgs.Ens(((EnsInfoResponse) obj).getTotalForPayment(), ((EnsInfoResponse) obj).getDebt()), new NavOptions(13));
                case 21:
                    Module moduleDefinition5 = (Module) obj;
                    Intrinsics.checkNotNullParameter(moduleDefinition5, "$this$module");
                    // All five definitions live in the TicketScreen scope. The interactor,
                    // presenter and both adapters are factories, while AnalyzeFaceSession is
                    // scoped, so each ticket screen scope shares one session.
                    TypeQualifier typeQualifier5 = new TypeQualifier(Reflection.getOrCreateKotlinClass(TicketScreen.class));
                    DefinitionFactory2 definitionFactory218 = new DefinitionFactory2(22);
                    Kind kind7 = Kind.Factory;
                    EmptyList emptyList5 = EmptyList.INSTANCE;
                    BeanDefinition beanDefinition49 = new BeanDefinition(typeQualifier5, Reflection.getOrCreateKotlinClass(TicketInteractor.class), null, definitionFactory218, kind7, emptyList5);
                    moduleDefinition5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition49));
                    ServiceFactories serviceFactories11 = new ServiceFactories(19);
                    BeanDefinition beanDefinition50 = new BeanDefinition(typeQualifier5, Reflection.getOrCreateKotlinClass(TicketPM.class), null, serviceFactories11, kind7, emptyList5);
                    moduleDefinition5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition50));
                    DefinitionFactory2 definitionFactory219 = new DefinitionFactory2(23);
                    Kind kind8 = Kind.Scoped;
                    BeanDefinition beanDefinition51 = new BeanDefinition(typeQualifier5, Reflection.getOrCreateKotlinClass(AnalyzeFaceSession.class), null, definitionFactory219, kind8, emptyList5);
                    moduleDefinition5.indexPrimaryType(new ScopedInstanceFactory(beanDefinition51));
                    ServiceFactories serviceFactories12 = new ServiceFactories(20);
                    BeanDefinition beanDefinition52 = new BeanDefinition(typeQualifier5, Reflection.getOrCreateKotlinClass(ChatMessageAdapter.class), null, serviceFactories12, kind7, emptyList5);
                    moduleDefinition5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition52));
                    DefinitionFactory2 definitionFactory220 = new DefinitionFactory2(24);
                    moduleDefinition5.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(typeQualifier5, Reflection.getOrCreateKotlinClass(ItemAdapter.class), null, definitionFactory220, kind7, emptyList5)));
                    moduleDefinition5.getScopes().add(typeQualifier5);
                    return Unit.INSTANCE;
                case 22:
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    // True while the list holds fewer than five items: an empty list or four items
                    // give true, and five or more give false.
                    if (((List) obj).size() >= 5) {
                        z = false;
                    }
                    return z;
                case 23:
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    // True for any non-empty list, false for an empty one.
                    return !((Collection) obj).isEmpty();
                case 24:
                    Intrinsics.checkNotNullParameter((TicketArgs) obj, "it");
                    // Copies the ticket number and ticket type from the arguments into the
                    // navigation command.
                    return new NavCommand.TicketNavigation(((TicketArgs) obj).ticketNumber, ((TicketArgs) obj).ticketType, new NavOptions(13));
                case 25:
                    Intrinsics.checkNotNullParameter((LocalDateTime) obj, "it");
                    // The date range starts at the given time's date and ends five days before the
                    // current system date, with status CREATED. The NavOptions and the trailing 1
                    // are the same on every call.
                    return new NavCommand.InvoiceFilterApplied(new DateRange(((LocalDateTime) obj).toLocalDate(), LocalDate.now().minusDays(5)), InvoiceStatusFilter.CREATED, new NavOptions(14), 1);
                default:
                    // Expects a Pair whose second element is the reason String and whose first is
                    // a Date. A null Date fails the non-null check before the command is built,
                    // while the String is not checked.
                    Intrinsics.checkNotNullParameter((Pair) obj, "it");
                    String second = (String) ((Pair) obj).getSecond();
                    Object obj2 = ((Pair) obj).getFirst();
                    Intrinsics.checkNotNullExpressionValue(obj2, "<get-first>(...)");
                    return new NavCommand.DatedReason(second, (Date) obj2);
            }
        }
    }
}
