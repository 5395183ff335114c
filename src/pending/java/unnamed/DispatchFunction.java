package unnamed;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.data.server.request.ClientRequest;
import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest;
import com.cyrabex.samoz.samozan.data.server.response.ProfileStatusResponse;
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

import j$.time.YearMonth;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

/**
 * Each instance is bound to one id for its lifetime, and invoke() runs only the mapping chosen by
 * that id. Ids 0 to 28 have their own case. Any other id falls through to the
 * Operation-to-receipt-uuid mapping, which is the same as id 22.
 */
public final class DispatchFunction implements Invokable {
    public final int id;

    public DispatchFunction(int id) {
        this.id = id;
    }

    // The id picks which of the small mapping functions below runs.
    @Override
    public final Object invoke(Object o) {
        int id = this.id;
        // Stays null. Case 23 uses it as the client info when the request has no client.
        ClientInfo info = null;
        // Always false. Cases 4 and 16 return it when their test fails, so those cases always
        // return a non-null Boolean.
        boolean fallback = false;
        // Each case casts the input to the one type it expects. If a case gets the wrong type, it
        // fails with ClassCastException before any null check runs.
        switch (id) {
            case 0:
                {
                    CodeHolder holder = (CodeHolder) o;
                    NullChecks.checkParameter(holder, "it");
                    return new NavCommand.Coded(holder.code);
                }
            case 1:
                {
                    DiModule module = (DiModule) o;
                    NullChecks.checkParameter(module, "$this$module");
                    // One scope qualifier, tied to PaymentMethodScreen, is shared by every
                    // definition in this module. The numbers passed to the factory constructors
                    // pick which builder runs, so changing one swaps the object that gets built.
                    QualifierTypeEvaluator scope = new QualifierTypeEvaluator(ClassRefs.kotlinClass(PaymentMethodScreen.class));
                    ScreenBeanFactories interactorFactory = new ScreenBeanFactories(26);
                    // Koin's Factory kind creates a new instance on every resolution, so the
                    // interactor, repository and presenter are never shared between injections.
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    BeanSpec interactorDefinition = new BeanSpec<>(scope, ClassRefs.kotlinClass(PaymentMethodInteractor.class), null, interactorFactory, kind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(interactorDefinition, 0));
                    BeanFactories repositoryFactory = new BeanFactories(0);
                    BeanSpec repositoryDefinition = new BeanSpec<>(scope, ClassRefs.kotlinClass(PaymentRepository.class), null, repositoryFactory, kind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(repositoryDefinition, 0));
                    ScreenBeanFactories presenterFactory = new ScreenBeanFactories(27);
                    SwitchedDelegate.registerObserver(new BeanSpec<>(scope, ClassRefs.kotlinClass(PaymentMethodPM.class), null, presenterFactory, kind, secondaryTypes), module);
                    // The scope goes into the module's qualifier set only after all of its
                    // definitions have been declared.
                    module.qualifiers.add(scope);
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    ConfigResponse config = (ConfigResponse) o;
                    NullChecks.checkParameter(config, "metadata");
                    // The phone request is built from the config's phone url with the fixed type
                    // "PHONE".
                    return new PhoneRequest(config.phone.url, "PHONE", null, null);
                }
            case 3:
                NullChecks.checkParameter((PassportArgs) o, "it");
                return UnitResult.INSTANCE;
            case 4:
                {
                    Pair pair = (Pair) o;
                    NullChecks.checkParameter(pair, "it");
                    // True only when the first element of the pair is DELETE. The second element
                    // is ignored.
                    return pair.getFirst() == PhonesPM.DialogResult.DELETE ? true : fallback;
                }
            case 5:
                {
                    StateChange change = (StateChange) o;
                    int defaultValue = PinCodeRoundView.DEFAULT_VALUE;
                    NullChecks.checkParameter(change, "it");
                    return change instanceof StateChange.Value;
                }
            case 6:
                {
                    Throwable error = (Throwable) o;
                    int defaultValue = PinCodeRoundView.DEFAULT_VALUE;
                    // The throwable is not inspected: every error maps to Unit.
                    return UnitResult.INSTANCE;
                }
            case 7:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    // Digit keys map to a Text result carrying that digit. Ids 7, 9, 10 and 11
                    // produce "0" to "3".
                    return new KeyboardResult.Text("0");
                }
            case 8:
                {
                    Throwable error = (Throwable) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    return UnitResult.INSTANCE;
                }
            case 9:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    return new KeyboardResult.Text("1");
                }
            case 10:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    return new KeyboardResult.Text("2");
                }
            case 11:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    return new KeyboardResult.Text("3");
                }
            case 12:
                {
                    StateChange change = (StateChange) o;
                    NullChecks.checkParameter(change, "it");
                    // True only for the Empty singleton. Comparison is by equals, not by subtype.
                    return change.equals(StateChange.Empty.INSTANCE);
                }
            case 13:
                {
                    DiModule module = (DiModule) o;
                    NullChecks.checkParameter(module, "$this$module");
                    // The category and partner catalog modules are included before this module
                    // declares its own definitions, so their definitions load along with it.
                    DiModule[] included = {CatalogCategoriesModule.module, CatalogPartnersModule.module};
                    CollectionHelpers.addAll(module.includedModules, included);
                    QualifierTypeEvaluator scope = new QualifierTypeEvaluator(ClassRefs.kotlinClass(ProductCatalogScreen.class));
                    ScreenBeanFactories presenterFactory = new ScreenBeanFactories(28);
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    BeanSpec presenterDefinition = new BeanSpec<>(scope, ClassRefs.kotlinClass(ProductCatalogPM.class), null, presenterFactory, kind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(presenterDefinition, 0));
                    BeanFactories adapterFactory = new BeanFactories(2);
                    SwitchedDelegate.registerObserver(new BeanSpec<>(scope, ClassRefs.kotlinClass(ProductCatalogAdapter.class), null, adapterFactory, kind, secondaryTypes), module);
                    module.qualifiers.add(scope);
                    return UnitResult.INSTANCE;
                }
            case 14:
                {
                    ProductOption option = (ProductOption) o;
                    NullChecks.checkParameter(option, "it");
                    NavCommand.PartnerProductOpened command;
                    // The mapping covers exactly two option subtypes: a category maps to its
                    // categoryId and title, and a partner maps to its partnerCode and title. Any
                    // other subtype throws NoWhenBranchMatchedException, so a new subtype needs
                    // its own branch here.
                    if (option instanceof ProductOption.CategoryOption) {
                        ProductOption.CategoryOption category;
                        command = new NavCommand.PartnerProductOpened(new PartnerProductMode.Category((category = (ProductOption.CategoryOption) option).categoryId, category.title));
                    } else {
                        if (!(option instanceof ProductOption.PartnerOption)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ProductOption.PartnerOption partner;
                        command = new NavCommand.PartnerProductOpened(new PartnerProductMode.Partner((partner = (ProductOption.PartnerOption) option).partnerCode, partner.title));
                    }
                    return command;
                }
            case 15:
                {
                    DiModule module = (DiModule) o;
                    NullChecks.checkParameter(module, "$this$module");
                    QualifierTypeEvaluator scope = new QualifierTypeEvaluator(ClassRefs.kotlinClass(PartnerProductsScreen.class));
                    ScreenBeanFactories presenterFactory = new ScreenBeanFactories(29);
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    BeanSpec presenterDefinition = new BeanSpec<>(scope, ClassRefs.kotlinClass(PartnerProductsPM.class), null, presenterFactory, kind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(presenterDefinition, 0));
                    BeanFactories adapterFactory = new BeanFactories(3);
                    SwitchedDelegate.registerObserver(new BeanSpec<>(scope, ClassRefs.kotlinClass(ProductListAdapter.class), null, adapterFactory, kind, secondaryTypes), module);
                    module.qualifiers.add(scope);
                    return UnitResult.INSTANCE;
                }
            case 16:
                {
                    ProfileStatusResponse response = (ProfileStatusResponse) o;
                    NullChecks.checkParameter(response, "it");
                    // Only the ACTIVE profile status maps to true. Every other status maps to
                    // false.
                    return response == ProfileStatusResponse.ACTIVE ? true : fallback;
                }
            case 17:
                NullChecks.checkParameter((UnitResult) o, "it");
                return NavCommand.Exit.INSTANCE;
            case 18:
                NullChecks.checkParameter((UnitResult) o, "it");
                return NavCommand.Activated.INSTANCE;
            case 19:
                {
                    ValueHolder holder = (ValueHolder) o;
                    NullChecks.checkParameter(holder, "it");
                    // This cast does not unwrap the value. A non-Boolean value throws
                    // ClassCastException, and a null value is returned as null.
                    return (Boolean) holder.value;
                }
            case 20:
                NullChecks.checkParameter((ReceiptFilter) o, "it");
                // A change of receipt filter forces a refresh. The filter value itself is not
                // used.
                return Paging.Action.FORCE_REFRESH;
            case 21:
                NullChecks.checkParameter((UnitResult) o, "it");
                // The Unit signal asks for an ordinary refresh rather than a forced one.
                return Paging.Action.REFRESH;
            case 22:
                {
                    Operation operation = (Operation) o;
                    NullChecks.checkParameter(operation, "it");
                    String uuid = operation.getReceiptUuid();
                    // An operation without a receipt uuid maps to an empty stream, so it emits
                    // nothing downstream.
                    return uuid == null ? ObservableEmpty.INSTANCE : Observable.just(uuid);
                }
            case 23:
                {
                    NewSellRequest request = (NewSellRequest) o;
                    NullChecks.checkParameter(request, "request");
                    List<SellServiceResponse> services = request.getServices();
                    ClientRequest client = request.getClient();
                    String name;
                    String inn;
                    // Without a client, clientInfo stays null. With a client, a missing display
                    // name or INN becomes "" rather than null, and the income type is passed
                    // through as it is.
                    ClientInfo clientInfo = client != null
                            ? new ClientInfo(name = (name = client.getDisplayName()) == null ? "" : name,
                            (inn = client.getInn()) == null ? "" : inn, client.getIncomeType()) : info;
                    return new NavCommand.SellServicesChosen(services, clientInfo, "", 8);
                }
            case 24:
                // Subtracts 60 and clamps the result at zero, so 100 gives 40 and 45 gives 0. This
                // case has no null check, so a null input throws when it is unboxed.
                // Integer.MIN_VALUE minus 60 wraps to a large positive value and passes the clamp
                // unchanged.
                return Math.max(0, ((Integer) o).intValue() - 60);
            case 25:
                NullChecks.checkParameter((DateRange) o, "it");
                // A new date range forces a refresh. The range value is not used here.
                return Paging.Action.FORCE_REFRESH;
            case 26:
                {
                    YearMonth month = (YearMonth) o;
                    NullChecks.checkParameter(month, "it");
                    // Touches only the singleton instance. The conversion itself is the static
                    // call that follows.
                    DateUtils.INSTANCE.getClass();
                    return DateUtils.toDateRange(month);
                }
            case 27:
                {
                    Integer position = (Integer) o;
                    ReceiptListScreen.Companion companion = ReceiptListScreen.Companion;
                    NullChecks.checkParameter(position, "it");
                    ReceiptListScreen.Companion screenCompanion = ReceiptListScreen.Companion;
                    int intValue = position;
                    screenCompanion.getClass();
                    ReceiptFilter filter;
                    // Tab positions 0 to 3 map to the first through fourth filters, in that order.
                    // Any other position throws IllegalStateException, so adding a tab needs a new
                    // branch here.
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
                    NullChecks.checkParameter(state, "it");
                    // True for every connection state except Online.
                    return !(state instanceof ConnectionState.Online);
                }
            default:
                {
                    Operation operation = (Operation) o;
                    NullChecks.checkParameter(operation, "it");
                    String uuid = operation.getReceiptUuid();
                    return uuid == null ? ObservableEmpty.INSTANCE : Observable.just(uuid);
                }
        }
    }
}
