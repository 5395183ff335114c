/*
 * Turns one input into one output, with the branch fixed by a numeric id chosen at construction.
 * Branches map page events to paging actions, map income responses and sell requests to navigation
 * commands, and map tab ids to invoice or receipt filters. Others register dependency-injection
 * definitions on a Koin module, read the stop-word row through a Room SQLite connection, or
 * compute small flags and text. The instance's only state is the final id, so one instance gives
 * the same result for the same input on every call. Every branch casts the argument, rejects null,
 * and lets any throwable escape unwrapped through sneakyThrow.
 */
package unnamed;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.StopWordDictionary;
import kotlin.text.StringsKt;

import com.cyrabex.samoz.samozan.data.server.request.ClientRequest;
import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest;
import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.data.server.response.IncomeResponse;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.RedesignedInvoiceListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.RedesignedReceiptListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change.ChangeRegionOfActivityPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change.ChangeRegionOfActivityScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history.RegionsOfActivityHistoryPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history.RegionsOfActivityHistoryScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance.TaxBalancePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance.TaxBalanceScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.paymentHistory.PaymentHistoryPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.paymentHistory.PaymentHistoryScreen;
import com.cyrabex.samoz.samozan.paging.Paging;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.Module;

/**
 * Single-entry function whose behavior is picked by classId. Each case casts its input to one
 * specific type, so callers must pass the type that case expects.
 */
public final class ModuleInvoker
implements Function1 {
    /**
     * Picks the branch in invoke. Ids 0 to 28 have their own cases, and every other value,
     * negatives included, falls to the default Pair branch, so a mistyped id shows up as a
     * ClassCastException rather than as an error about the id.
     */
    public final int classId;

    /**
     * The id is the only state, so instances with the same id behave the same way.
     */
    public ModuleInvoker(int n) {
        this.classId = n;
    }

    /**
     * In each case the cast comes before the null check. An argument of the wrong type therefore
     * fails with ClassCastException, and a null one passes the cast and is then rejected by the
     * check under the parameter name shown in that case.
     */
    @Override
    public final Object invoke(Object object) {
        // Any throwable, checked ones included, leaves this method unchanged through sneakyThrow.
        // Callers see the original exception type, not a wrapper.
        try {
            // Each case either returns or throws, so control never falls through from one case
            // into the next.
            switch (this.classId) {
                case 0: {
                    Intrinsics.checkNotNull((ReceiptFilter)object, "it");
                    // The filter value itself is ignored. Any non-null filter change yields
                    // FORCE_REFRESH.
                    return Paging.Action.FORCE_REFRESH;
                }
                // The page number is only null-checked and never read, so every non-null value
                // gives the same LOAD_NEXT_PAGE result.
                case 1: {
                    Intrinsics.checkNotNull((Integer)object, "it");
                    return Paging.Action.LOAD_NEXT_PAGE;
                }
                // The services list from the response is passed through as returned by
                // getServices, with no filtering or copying in this method.
                case 2: {
                    IncomeResponse response = (IncomeResponse)object;
                    Intrinsics.checkNotNull(response, "income");
                    List<SellServiceResponse> list = response.getServices();
                    ClientType clientTypeResponse = response.getIncomeType();
                    // ClientInfo is built only when an income type is present. A missing display
                    // name or INN then becomes "" rather than null.
                    ClientInfo clientInfo = null;
                    if (clientTypeResponse != null) {
                        String displayName = response.getClientDisplayName();
                        String inn = response.getClientInn();
                        clientInfo = new ClientInfo(displayName != null ? displayName : "", inn != null ? inn : "", clientTypeResponse);
                    }
                    // Cases 2 and 3 build the command with the same fixed trailing arguments, an
                    // empty string and 8, so the two branches differ only in where the list and
                    // the client data come from.
                    return new NavCommand.SellServicesChosen(list, clientInfo, "", 8);
                }
                // A request with no client gives a null ClientInfo. When a client exists, a null
                // income type on it is passed through and is not replaced.
                case 3: {
                    NewSellRequest request = (NewSellRequest)object;
                    Intrinsics.checkNotNull(request, "request");
                    List<SellServiceResponse> list = request.getServices();
                    ClientRequest clientRequest = request.getClient();
                    ClientInfo clientInfo = null;
                    if (clientRequest != null) {
                        String displayName = clientRequest.getDisplayName();
                        String inn = clientRequest.getInn();
                        // Unlike case 2, this branch builds ClientInfo based on whether a client
                        // exists, and passes its income type through as-is.
                        clientInfo = new ClientInfo(displayName != null ? displayName : "", inn != null ? inn : "", clientRequest.getIncomeType());
                    }
                    return new NavCommand.SellServicesChosen(list, clientInfo, "", 8);
                }
                // Ids are compared in order and the first match wins. For example, the tab_paid id
                // skips the first two tests and yields Paid.
                case 4: {
                    Integer id = (Integer)object;
                    RedesignedInvoiceListScreen.Companion companion = RedesignedInvoiceListScreen.Companion;
                    Intrinsics.checkNotNull(id, "it");
                    InvoiceFilter filter;
                    // Only these four tab ids are accepted. Any other id throws
                    // IllegalStateException.
                    if (id.intValue() == com.gnivts.selfemployed.R.id.tab_all) {
                        filter = InvoiceFilter.All.INSTANCE;
                    } else if (id.intValue() == com.gnivts.selfemployed.R.id.tab_created) {
                        filter = InvoiceFilter.Created.INSTANCE;
                    } else if (id.intValue() == com.gnivts.selfemployed.R.id.tab_paid) {
                        filter = InvoiceFilter.Paid.INSTANCE;
                    } else {
                        // This check runs only after the other three ids have failed, so reaching
                        // the throw means the id matched none of the four tabs.
                        if (id.intValue() != com.gnivts.selfemployed.R.id.tab_canceled) {
                            throw new IllegalStateException("Another id is not supported yet");
                        }
                        filter = InvoiceFilter.Canceled.INSTANCE;
                    }
                    return filter;
                }
                // Six menu ids are accepted. Both "all" ids collapse onto plain filters, so
                // all_paid_checks gives the same filter as tab_paid does in case 4.
                case 5: {
                    Integer id = (Integer)object;
                    RedesignedInvoiceListScreen.Companion companion = RedesignedInvoiceListScreen.Companion;
                    Intrinsics.checkNotNull(id, "it");
                    InvoiceFilter filter;
                    // The two "all" ids map to the plain Paid and Created filters, not to a
                    // narrower variant.
                    if (id.intValue() == com.gnivts.selfemployed.R.id.all_paid_checks) {
                        filter = InvoiceFilter.Paid.INSTANCE;
                    } else if (id.intValue() == com.gnivts.selfemployed.R.id.paid_with_receipt) {
                        filter = InvoiceFilter.PaidWithReceipt.INSTANCE;
                    } else if (id.intValue() == com.gnivts.selfemployed.R.id.paid_without_receipt) {
                        filter = InvoiceFilter.PaidWithoutReceipt.INSTANCE;
                    } else if (id.intValue() == com.gnivts.selfemployed.R.id.created_without_acquirers) {
                        filter = InvoiceFilter.CreatedWithoutAcquirers.INSTANCE;
                    } else if (id.intValue() == com.gnivts.selfemployed.R.id.fund_received) {
                        filter = InvoiceFilter.FundReceived.INSTANCE;
                    } else {
                        // Any id other than the six listed reaches this throw, with the same
                        // message as in case 4.
                        if (id.intValue() != com.gnivts.selfemployed.R.id.all_created) {
                            throw new IllegalStateException("Another id is not supported yet");
                        }
                        filter = InvoiceFilter.Created.INSTANCE;
                    }
                    return filter;
                }
                // The receipt tabs map as follows: tab_all gives Default, tab_legal gives
                // LegalEntity, tab_phys gives Individual and tab_foreigner gives ForeignAgency.
                case 6: {
                    Integer id = (Integer)object;
                    RedesignedReceiptListScreen.Companion companion = RedesignedReceiptListScreen.Companion;
                    Intrinsics.checkNotNull(id, "it");
                    ReceiptFilter filter;
                    if (id.intValue() == com.gnivts.selfemployed.R.id.tab_all) {
                        filter = ReceiptFilter.Default.INSTANCE;
                    } else if (id.intValue() == com.gnivts.selfemployed.R.id.tab_legal) {
                        filter = ReceiptFilter.LegalEntity.INSTANCE;
                    } else if (id.intValue() == com.gnivts.selfemployed.R.id.tab_phys) {
                        filter = ReceiptFilter.Individual.INSTANCE;
                    } else {
                        if (id.intValue() != com.gnivts.selfemployed.R.id.tab_foreigner) {
                            // Any id outside the four receipt tabs throws IllegalStateException.
                            throw new IllegalStateException("Another filter is not supported yet");
                        }
                        filter = ReceiptFilter.ForeignAgency.INSTANCE;
                    }
                    return filter;
                }
                case 7: {
                    Module module = (Module)object;
                    Intrinsics.checkNotNull(module, "$this$module");
                    // Each screen type gets a TypeQualifier. Its definitions are registered under
                    // it, and then the qualifier is added to module.scopes. All definitions in
                    // this case are Kind.Factory, so each request gets a new instance.
                    TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(RegionOfActivityScreen.class));
                    // Each BeanDefinition here takes, in order, the scope qualifier, the bound
                    // class, a null qualifier, its factory object, the kind, and an empty list of
                    // secondary types.
                    ServiceFactories serviceFactories = new ServiceFactories(11);
                    Kind kind = Kind.Factory;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // indexPrimaryType registers the definition under its bound class within the
                    // screen's scope, so RegionOfActivityPM can be resolved only from a
                    // RegionOfActivityScreen scope.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier, Reflection.getOrCreateKotlinClass(RegionOfActivityPM.class), null, serviceFactories, kind, emptyList)));
                    // The same scopes collection is reused for all three screens, so each add
                    // lands on this module.
                    AbstractCollection scopes = module.getScopes();
                    scopes.add(typeQualifier);
                    // The history screen scope gets three Factory definitions, for the component,
                    // the PM and the adapter, each with its own factory object.
                    TypeQualifier typeQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(RegionsOfActivityHistoryScreen.class));
                    DefinitionFactory2 definitionFactory2 = new DefinitionFactory2(17);
                    BeanDefinition definition = new BeanDefinition<>(typeQualifier2, Reflection.getOrCreateKotlinClass(RegionsHistoryComponent.class), null, definitionFactory2, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
                    ServiceFactories serviceFactories2 = new ServiceFactories(12);
                    BeanDefinition definition2 = new BeanDefinition<>(typeQualifier2, Reflection.getOrCreateKotlinClass(RegionsOfActivityHistoryPM.class), null, serviceFactories2, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition2));
                    DefinitionFactory2 definitionFactory22 = new DefinitionFactory2(18);
                    BeanDefinition definition3 = new BeanDefinition<>(typeQualifier2, Reflection.getOrCreateKotlinClass(PairItemAdapter.class), null, definitionFactory22, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition3));
                    scopes.add(typeQualifier2);
                    // The change-region screen follows the same pattern with three definitions:
                    // PM, component and adapter.
                    TypeQualifier typeQualifier3 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ChangeRegionOfActivityScreen.class));
                    ServiceFactories serviceFactories3 = new ServiceFactories(13);
                    BeanDefinition definition4 = new BeanDefinition<>(typeQualifier3, Reflection.getOrCreateKotlinClass(ChangeRegionOfActivityPM.class), null, serviceFactories3, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition4));
                    DefinitionFactory2 definitionFactory23 = new DefinitionFactory2(19);
                    BeanDefinition definition5 = new BeanDefinition<>(typeQualifier3, Reflection.getOrCreateKotlinClass(RegionChangeComponent.class), null, definitionFactory23, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition5));
                    ServiceFactories serviceFactories4 = new ServiceFactories(14);
                    BeanDefinition definition6 = new BeanDefinition<>(typeQualifier3, Reflection.getOrCreateKotlinClass(RegionAdapter.class), null, serviceFactories4, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition6));
                    scopes.add(typeQualifier3);
                    // Unit is returned because the work is done through side effects on the
                    // module.
                    return Unit.INSTANCE;
                }
                // Any ConnectionState subtype other than Online, including subtypes added later,
                // makes this return true.
                case 8: {
                    ConnectionState state = (ConnectionState)object;
                    Intrinsics.checkNotNull(state, "it");
                    // True for every state except Online.
                    return !(state instanceof ConnectionState.Online);
                }
                // Cases 9, 10, 13 to 18 and 27 ignore the Unit event apart from the null check and
                // return a fixed command or message.
                case 9: {
                    Intrinsics.checkNotNull((Unit)object, "it");
                    return NavCommand.Logged.INSTANCE;
                }
                case 10: {
                    Intrinsics.checkNotNull((Unit)object, "it");
                    return NavCommand.Submitted.INSTANCE;
                }
                case 11: {
                    Module module = (Module)object;
                    Intrinsics.checkNotNull(module, "$this$module");
                    // The registration step and data modules are included before this module's own
                    // definitions.
                    Module[] modules = new Module[]{RegistrationStepsModule.module, RegistrationDataModule.module};
                    // The two included modules are added before this module registers its own
                    // definitions, within this one call.
                    CollectionAppender.addAll(module.includes, modules);
                    TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(AprooveRegistrationScreen.class));
                    ServiceFactories serviceFactories = new ServiceFactories(15);
                    Kind kind = Kind.Scoped;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // RegistrationIntroComponent is Scoped, so it is shared within one
                    // AprooveRegistrationScreen scope. The PM below is Factory and is created
                    // fresh each time.
                    BeanDefinition definition = new BeanDefinition<>(typeQualifier, Reflection.getOrCreateKotlinClass(RegistrationIntroComponent.class), null, serviceFactories, kind, emptyList);
                    // The instance factory type matches the kind: ScopedInstanceFactory for
                    // Kind.Scoped, as FactoryInstanceFactory is used for Kind.Factory elsewhere.
                    module.indexPrimaryType(new ScopedInstanceFactory<>(definition));
                    AppDefinitions definitionFactory2 = new AppDefinitions(20);
                    Kind factoryKind = Kind.Factory;
                    // The PM is bound in the same AprooveRegistrationScreen scope as the Scoped
                    // component registered above.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier, Reflection.getOrCreateKotlinClass(AprooveRegistrationPM.class), null, definitionFactory2, factoryKind, emptyList)));
                    // The scope qualifier is added once, after both of its definitions are
                    // registered.
                    module.getScopes().add(typeQualifier);
                    return Unit.INSTANCE;
                }
                // The config is checked for null and then not used.
                case 12: {
                    Intrinsics.checkNotNull((androidx.room.DatabaseConfiguration)object, "config");
                    // This case always throws NotImplementedError once the argument passes the
                    // null check.
                    throw new NotImplementedError();
                }
                case 13: {
                    Intrinsics.checkNotNull((Unit)object, "it");
                    return ScanDocumentMessage.INSTANCE;
                }
                case 14: {
                    Intrinsics.checkNotNull((Unit)object, "it");
                    // A new message object is built on every call, unlike the singleton INSTANCE
                    // results of the nearby cases.
                    return new AnalyzeFaceIntroMessage(0);
                }
                case 15: {
                    Intrinsics.checkNotNull((Unit)object, "it");
                    // As with the other NavOptions results, a new options object is built on every
                    // call.
                    return new ConfigHolder2(new NavOptions(5));
                }
                case 16: {
                    Intrinsics.checkNotNull((Unit)object, "it");
                    return NavCommand.Dismissed.INSTANCE;
                }
                case 17: {
                    Intrinsics.checkNotNull((Unit)object, "it");
                    return NavCommand.Expanded.INSTANCE;
                }
                case 18: {
                    Intrinsics.checkNotNull((Unit)object, "it");
                    return new NavCommand.ResetWithOptions(new NavOptions(14));
                }
                // For example, an empty list gives false and a one-element list gives true.
                case 19: {
                    List list = (List)object;
                    Intrinsics.checkNotNull(list, "it");
                    // True when the list has at least one element.
                    return !((Collection)list).isEmpty();
                }
                // Whatever ListQueries.pick returns must be a Date or null, or the cast throws
                // ClassCastException.
                case 20: {
                    List list = (List)object;
                    Intrinsics.checkNotNull(list, "it");
                    return (Date)ListQueries.pick(list);
                }
                // Cases 21 and 22 accept any non-null string, including an empty one, and do
                // nothing with it but return Unit.
                case 21: {
                    Intrinsics.checkNotNull((String)object, "it");
                    return Unit.INSTANCE;
                }
                case 22: {
                    Intrinsics.checkNotNull((String)object, "it");
                    return Unit.INSTANCE;
                }
                case 23: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    Intrinsics.checkNotNull(connection, "_connection");
                    // Only the first row of stop_words is read. An empty table yields null.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM stop_words");
                    StopWordDictionary stopWordsList;
                    try {
                        // Both column indexes are resolved before the first step, so a table
                        // without an id or stopWords column throws before any row is read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int wordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stopWords");
                        // step is called once only, so rows after the first are never visited.
                        if (statement.step()) {
                            // The id is read as a long and narrowed to int, so values outside the
                            // int range do not survive unchanged.
                            int id = (int)statement.getLong(idIndex);
                            String data = statement.getText(wordsIndex);
                            // A row whose stopWords value is null fails this check and throws
                            // instead of producing an entry with no words.
                            Intrinsics.checkNotNull(data, "data");
                            // The stored text is a single comma-separated string. For example,
                            // "a,b" becomes a two-element list.
                            List words = StringsKt.split(data, new String[]{","}, false, 0);
                            // The stored id and the split words form the result, and nothing else
                            // from the row is used.
                            stopWordsList = new StopWordDictionary(id, words);
                        } else {
                            stopWordsList = null;
                        }
                    }
                    finally {
                        // The statement is closed even if the column lookup or a read throws.
                        statement.close();
                    }
                    return stopWordsList;
                }
                // The whole state is reduced to its content field, whatever the rest of the state
                // holds.
                case 24: {
                    TaxDetailState state = (TaxDetailState)object;
                    TaxDetailScreen.Companion companion = TaxDetailScreen.Companion;
                    Intrinsics.checkNotNull(state, "it");
                    return state.content;
                }
                case 25: {
                    Module module = (Module)object;
                    Intrinsics.checkNotNull(module, "$this$module");
                    // This case uses the same Koin pattern as case 7 and covers four tax screens:
                    // detail, accruals history, balance and payment history.
                    TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(TaxDetailScreen.class));
                    TaxModuleFactories moduleFactories = new TaxModuleFactories(12);
                    Kind kind = Kind.Factory;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier, Reflection.getOrCreateKotlinClass(TaxDetailScreePM.class), null, moduleFactories, kind, emptyList)));
                    AbstractCollection scopes = module.getScopes();
                    scopes.add(typeQualifier);
                    // The accruals history scope gets three Factory definitions: the PM and two
                    // components.
                    TypeQualifier typeQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(HistoryTaxScreen.class));
                    TaxTabFactories tabFactories = new TaxTabFactories(17);
                    BeanDefinition definition = new BeanDefinition<>(typeQualifier2, Reflection.getOrCreateKotlinClass(HistoryTaxScreenPM.class), null, tabFactories, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
                    TaxModuleFactories moduleFactories2 = new TaxModuleFactories(13);
                    BeanDefinition definition2 = new BeanDefinition<>(typeQualifier2, Reflection.getOrCreateKotlinClass(TaxAccrualsComponent.class), null, moduleFactories2, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition2));
                    TaxTabFactories tabFactories2 = new TaxTabFactories(18);
                    BeanDefinition definition3 = new BeanDefinition<>(typeQualifier2, Reflection.getOrCreateKotlinClass(TaxAccrualsListComponent.class), null, tabFactories2, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition3));
                    scopes.add(typeQualifier2);
                    // The balance screen scope holds one definition only, its PM.
                    TypeQualifier typeQualifier3 = new TypeQualifier(Reflection.getOrCreateKotlinClass(TaxBalanceScreen.class));
                    TaxModuleFactories moduleFactories3 = new TaxModuleFactories(14);
                    BeanDefinition definition4 = new BeanDefinition<>(typeQualifier3, Reflection.getOrCreateKotlinClass(TaxBalancePM.class), null, moduleFactories3, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition4));
                    scopes.add(typeQualifier3);
                    TypeQualifier typeQualifier4 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentHistoryScreen.class));
                    TaxTabFactories tabFactories3 = new TaxTabFactories(19);
                    // PaymentHistoryScopedComponent is the only Scoped definition here. Everything
                    // else in this module is Factory.
                    Kind scopedKind = Kind.Scoped;
                    BeanDefinition definition5 = new BeanDefinition<>(typeQualifier4, Reflection.getOrCreateKotlinClass(PaymentHistoryScopedComponent.class), null, tabFactories3, scopedKind, emptyList);
                    // A Scoped definition here gives one shared instance per PaymentHistoryScreen
                    // scope, while the two definitions after it produce new objects on every
                    // request.
                    module.indexPrimaryType(new ScopedInstanceFactory<>(definition5));
                    TaxModuleFactories moduleFactories4 = new TaxModuleFactories(15);
                    BeanDefinition definition6 = new BeanDefinition<>(typeQualifier4, Reflection.getOrCreateKotlinClass(PaymentHistoryComponent.class), null, moduleFactories4, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition6));
                    TaxTabFactories tabFactories4 = new TaxTabFactories(20);
                    BeanDefinition definition7 = new BeanDefinition<>(typeQualifier4, Reflection.getOrCreateKotlinClass(PaymentHistoryPM.class), null, tabFactories4, kind, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(definition7));
                    scopes.add(typeQualifier4);
                    // All four qualifiers have been added to the module's scopes by this point,
                    // each one after its definitions.
                    return Unit.INSTANCE;
                }
                case 26: {
                    PaymentPurposeArgs args = (PaymentPurposeArgs)object;
                    Intrinsics.checkNotNull(args, "it");
                    // The args object is handed to the command as received, with no validation
                    // beyond the null check.
                    return new NavCommand.PaymentPurposeSelected(args, new NavOptions(13));
                }
                case 27: {
                    Intrinsics.checkNotNull((Unit)object, "it");
                    // This case gives the same Dismissed result as case 16.
                    return NavCommand.Dismissed.INSTANCE;
                }
                case 28: {
                    String string = (String)object;
                    // The limit is fixed in the expression below, so an empty string gives "4096".
                    Intrinsics.checkNotNull(string, "it");
                    // Characters left out of 4096, returned as text. A 96-character input gives
                    // "4000". Input longer than the limit gives a negative count, for example 4100
                    // gives "-4".
                    return String.valueOf(4096 - string.length());
                }
                // Any id not handled above ends here, so the argument must be a Pair whose first
                // item is a String and whose second is a List, or the casts throw
                // ClassCastException.
                default: {
                    Pair pair = (Pair)object;
                    Intrinsics.checkNotNull(pair, "<destruct>");
                    String first = (String)pair.getFirst();
                    List second = (List)pair.getSecond();
                    // False only when the string is empty and the list is empty. For example, ("",
                    // []) gives false and ("x", []) gives true.
                    return first.length() > 0 || !((Collection)second).isEmpty();
                }
            }
        }
        catch (Throwable thrown) {
            // This call throws on its own. The throw keyword only tells the compiler that the
            // catch block never completes normally.
            throw ModuleInvoker.sneakyThrow(thrown);
        }
    }

    /**
     * The second argument is ignored.
     */
    public ModuleInvoker(int n, Object unused) {
        // Only the id is stored, so this constructor behaves the same as the one-argument one.
        this.classId = n;
    }

    // rethrows the original throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked at runtime. The RuntimeException
        // return type only lets callers write "throw" at the call site.
        throw (T)thrown;
    }
}
