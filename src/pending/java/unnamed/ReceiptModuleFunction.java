package unnamed;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.data.server.response.ClientTypeResponse;
import com.cyrabex.samoz.samozan.data.server.response.IncomeResponse;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfilePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.RedesignedReceiptListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsScreen;
import com.cyrabex.samoz.samozan.paging.Paging;
import com.cyrabex.samoz.samozan.widget.pinview.PinKeyboardView;

import j$.time.YearMonth;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

/**
 * Each instance is bound to one id for its lifetime, and invoke() runs only the mapping chosen by
 * that id. Ids 0 to 28 have their own case. Any other id falls through to the clamp-minus-60
 * mapping.
 */
public final class ReceiptModuleFunction implements Invokable {
    public final int id;

    public ReceiptModuleFunction(int id) {
        this.id = id;
    }

    // The id picks which of the small mapping functions below runs.
    @Override
    public final Object invoke(Object o) {
        int id = this.id;
        // Stays null. Case 16 uses it as the client info when the income has no income type.
        ClientInfo info = null;
        switch (id) {
            case 0:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    return KeyboardResult.Empty.INSTANCE;
                }
            case 1:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    return KeyboardResult.Error.INSTANCE;
                }
            case 2:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    return KeyboardResult.Loading.INSTANCE;
                }
            case 3:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    // Key ids do not follow digit order. Id 3 gives "5", id 4 gives "4", and ids 5
                    // to 8 give "6" to "9". Ids 0, 1 and 2 give Empty, Error and Loading, so
                    // callers must bind by id, not by position.
                    return new KeyboardResult.Text("5");
                }
            case 4:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    return new KeyboardResult.Text("4");
                }
            case 5:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    return new KeyboardResult.Text("6");
                }
            case 6:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    return new KeyboardResult.Text("7");
                }
            case 7:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    return new KeyboardResult.Text("8");
                }
            case 8:
                {
                    UnitResult unit = (UnitResult) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    NullChecks.checkParameter(unit, "it");
                    return new KeyboardResult.Text("9");
                }
            case 9:
                NullChecks.checkParameter((ScreenEvents.Confirmed) o, "it");
                return new NavCommand.ToggleWithOptions(true, new NavOptions(9));
            case 10:
                {
                    DiModule module = (DiModule) o;
                    NullChecks.checkParameter(module, "$this$module");
                    QualifierTypeEvaluator scope = new QualifierTypeEvaluator(ClassRefs.kotlinClass(ProfileScreen.class));
                    BeanFactories repositoryFactory = new BeanFactories(4);
                    // The repository and the face-analysis session are Scoped, so one instance
                    // exists per ProfileScreen scope and is shared within it. The presenter is a
                    // Factory and is created fresh on each resolution.
                    Kind scopedKind = Kind.Scoped;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    BeanSpec repositoryDefinition = new BeanSpec<>(scope, ClassRefs.kotlinClass(ProfileRepository.class), null, repositoryFactory, scopedKind, secondaryTypes);
                    module.declare(new ScopedDefinitionWrapper<>(repositoryDefinition));
                    ExtraBeanFactories sessionFactory = new ExtraBeanFactories(0);
                    BeanSpec sessionDefinition = new BeanSpec<>(scope, ClassRefs.kotlinClass(AnalyzeFaceSession.class), null, sessionFactory, scopedKind, secondaryTypes);
                    module.declare(new ScopedDefinitionWrapper<>(sessionDefinition));
                    BeanFactories presenterFactory = new BeanFactories(5);
                    Kind factoryKind = Kind.Factory;
                    SwitchedDelegate.registerObserver(new BeanSpec<>(scope, ClassRefs.kotlinClass(ProfilePM.class), null, presenterFactory, factoryKind, secondaryTypes), module);
                    module.qualifiers.add(scope);
                    return UnitResult.INSTANCE;
                }
            case 11:
                NullChecks.checkParameter((UnitResult) o, "it");
                return NavCommand.Verified.INSTANCE;
            case 12:
                NullChecks.checkParameter((UnitResult) o, "it");
                return AuthState.Empty.INSTANCE;
            case 13:
                {
                    DiModule module = (DiModule) o;
                    NullChecks.checkParameter(module, "$this$module");
                    // Two scopes get the same set of types: this block for the redesigned list
                    // screen and the next for the older list screen. The router is Scoped in each,
                    // and everything else is a Factory. Each scope has its own definitions, so
                    // changing a type in one scope does not affect the other.
                    QualifierTypeEvaluator scope = new QualifierTypeEvaluator(ClassRefs.kotlinClass(RedesignedReceiptListScreen.class));
                    ExtraBeanFactories routerFactory = new ExtraBeanFactories(4);
                    Kind scopedKind = Kind.Scoped;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    QualifierTypeEvaluator redesignedScope;
                    BeanSpec routerDefinition = new BeanSpec<>(redesignedScope = scope, ClassRefs.kotlinClass(ReceiptListRouter.class), null, routerFactory, scopedKind, secondaryTypes);
                    module.declare(new ScopedDefinitionWrapper<>(routerDefinition));
                    BeanFactories pagerFactory = new BeanFactories(13);
                    Kind factoryKind = Kind.Factory;
                    BeanSpec pagerDefinition = new BeanSpec<>(redesignedScope, ClassRefs.kotlinClass(androidx.viewpager2.widget.b.class), null, pagerFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(pagerDefinition, 0));
                    ExtraBeanFactories dividerFactory = new ExtraBeanFactories(8);
                    BeanSpec dividerDefinition = new BeanSpec<>(redesignedScope, ClassRefs.kotlinClass(DividerDecoration.class), null, dividerFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(dividerDefinition, 0));
                    BeanFactories presenterFactory = new BeanFactories(6);
                    BeanSpec presenterDefinition = new BeanSpec<>(redesignedScope, ClassRefs.kotlinClass(ReceiptListPM.class), null, presenterFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(presenterDefinition, 0));
                    ExtraBeanFactories lineFactory = new ExtraBeanFactories(1);
                    BeanSpec lineDefinition = new BeanSpec<>(redesignedScope, ClassRefs.kotlinClass(ReceiptListItems.Line.class), null, lineFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(lineDefinition, 0));
                    BeanFactories storeFactory = new BeanFactories(7);
                    BeanSpec storeDefinition = new BeanSpec<>(redesignedScope, ClassRefs.kotlinClass(ReceiptListStore.class), null, storeFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(storeDefinition, 0));
                    ExtraBeanFactories layoutFactory = new ExtraBeanFactories(2);
                    BeanSpec layoutDefinition = new BeanSpec<>(redesignedScope, ClassRefs.kotlinClass(SwipeLayoutManager.class), null, layoutFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(layoutDefinition, 0));
                    BeanFactories adapterFactory = new BeanFactories(8);
                    SwitchedDelegate.registerObserver(new BeanSpec<>(redesignedScope, ClassRefs.kotlinClass(ModelAdapter.class), null, adapterFactory, factoryKind, secondaryTypes), module);
                    AbstractCollection qualifiers = module.qualifiers;
                    // The first scope is registered only after all of its definitions, and before
                    // the second scope's definitions start.
                    qualifiers.add(redesignedScope);
                    // Second scope, tied to ReceiptListScreen. Its factories use different builder
                    // numbers from the redesigned scope, so the two screens can build their
                    // objects differently.
                    QualifierTypeEvaluator listScopeQualifier = new QualifierTypeEvaluator(ClassRefs.kotlinClass(ReceiptListScreen.class));
                    ExtraBeanFactories listRouterFactory = new ExtraBeanFactories(3);
                    QualifierTypeEvaluator listScope;
                    BeanSpec listRouterDefinition = new BeanSpec<>(listScope = listScopeQualifier, ClassRefs.kotlinClass(ReceiptListRouter.class), null, listRouterFactory, scopedKind, secondaryTypes);
                    module.declare(new ScopedDefinitionWrapper<>(listRouterDefinition));
                    BeanFactories listPagerFactory = new BeanFactories(9);
                    BeanSpec listPagerDefinition = new BeanSpec<>(listScope, ClassRefs.kotlinClass(androidx.viewpager2.widget.b.class), null, listPagerFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(listPagerDefinition, 0));
                    BeanFactories listDividerFactory = new BeanFactories(10);
                    BeanSpec listDividerDefinition = new BeanSpec<>(listScope, ClassRefs.kotlinClass(DividerDecoration.class), null, listDividerFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(listDividerDefinition, 0));
                    ExtraBeanFactories listPresenterFactory = new ExtraBeanFactories(5);
                    BeanSpec listPresenterDefinition = new BeanSpec<>(listScope, ClassRefs.kotlinClass(ReceiptListPM.class), null, listPresenterFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(listPresenterDefinition, 0));
                    BeanFactories listLineFactory = new BeanFactories(11);
                    BeanSpec listLineDefinition = new BeanSpec<>(listScope, ClassRefs.kotlinClass(ReceiptListItems.Line.class), null, listLineFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(listLineDefinition, 0));
                    ExtraBeanFactories listStoreFactory = new ExtraBeanFactories(6);
                    BeanSpec listStoreDefinition = new BeanSpec<>(listScope, ClassRefs.kotlinClass(ReceiptListStore.class), null, listStoreFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(listStoreDefinition, 0));
                    BeanFactories listLayoutFactory = new BeanFactories(12);
                    BeanSpec listLayoutDefinition = new BeanSpec<>(listScope, ClassRefs.kotlinClass(SwipeLayoutManager.class), null, listLayoutFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(listLayoutDefinition, 0));
                    ExtraBeanFactories listAdapterFactory = new ExtraBeanFactories(7);
                    BeanSpec listAdapterDefinition = new BeanSpec<>(listScope, ClassRefs.kotlinClass(ModelAdapter.class), null, listAdapterFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(listAdapterDefinition, 0));
                    // Both list-screen scopes are now in the module's qualifier set.
                    qualifiers.add(listScope);
                    return UnitResult.INSTANCE;
                }
            case 14:
                {
                    ConnectionState state = (ConnectionState) o;
                    NullChecks.checkParameter(state, "it");
                    // True only for the Reconnect state, unlike ids 21 and 28, which test for any
                    // state that is not Online.
                    return state instanceof ConnectionState.Reconnect;
                }
            case 15:
                {
                    ResultState result = (ResultState) o;
                    NullChecks.checkParameter(result, "it");
                    Observable stream;
                    // A Text result becomes a stream of its text, and Empty becomes an empty
                    // stream. Any other subtype throws NoWhenBranchMatchedException.
                    if (result instanceof ResultState.Text) {
                        stream = Observable.just(((ResultState.Text) result).text);
                    } else {
                        if (!result.equals(ResultState.Empty.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        stream = ObservableEmpty.INSTANCE;
                    }
                    return stream;
                }
            case 16:
                {
                    IncomeResponse income = (IncomeResponse) o;
                    NullChecks.checkParameter(income, "income");
                    List<SellServiceResponse> services = income.getServices();
                    ClientTypeResponse incomeType = income.getIncomeType();
                    String name;
                    String inn;
                    // Client info is built only when the income has an income type. In that case a
                    // missing name or INN becomes "" instead of null.
                    ClientInfo clientInfo = incomeType != null
                            ? new ClientInfo(name = (name = income.getClientDisplayName()) == null ? "" : name,
                            (inn = income.getClientInn()) == null ? "" : inn, incomeType) : info;
                    return new NavCommand.SellServicesChosen(services, clientInfo, "", 8);
                }
            case 17:
                NullChecks.checkParameter((NavCommand.TextWithFlag) o, "it");
                // Always false. The command's contents are not read.
                return Boolean.FALSE;
            case 18:
                {
                    PagingResult result = (PagingResult) o;
                    NullChecks.checkParameter(result, "it");
                    return PagingResult.copyDefault(result, null, null, null, 15);
                }
            case 19:
                {
                    YearMonth month = (YearMonth) o;
                    NullChecks.checkParameter(month, "it");
                    DateUtils.INSTANCE.getClass();
                    // Converts a year-month into its date range. The range then drives a forced
                    // refresh through id 20.
                    return DateUtils.toDateRange(month);
                }
            case 20:
                NullChecks.checkParameter((DateRange) o, "it");
                return Paging.Action.FORCE_REFRESH;
            case 21:
                {
                    ConnectionState state = (ConnectionState) o;
                    NullChecks.checkParameter(state, "it");
                    return !(state instanceof ConnectionState.Online);
                }
            case 22:
                {
                    Boolean flag = (Boolean) o;
                    NullChecks.checkParameter(flag, "it");
                    // Passes the flag through unchanged. The check above rejects null.
                    return flag;
                }
            case 23:
                // The integer value is ignored. Any value leads to a plain refresh.
                NullChecks.checkParameter((Integer) o, "it");
                return Paging.Action.REFRESH;
            case 24:
                // The integer value is ignored. Any value requests the next page.
                NullChecks.checkParameter((Integer) o, "it");
                return Paging.Action.LOAD_NEXT_PAGE;
            case 25:
                {
                    DiModule module = (DiModule) o;
                    NullChecks.checkParameter(module, "$this$module");
                    // For the accruals receipt screen, only the router is Scoped. The divider,
                    // layout, store and presenter are all Factory definitions.
                    QualifierTypeEvaluator scopeQualifier = new QualifierTypeEvaluator(ClassRefs.kotlinClass(ReceiptsForAccrualsScreen.class));
                    BeanFactories routerFactory = new BeanFactories(14);
                    Kind scopedKind = Kind.Scoped;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    QualifierTypeEvaluator scope;
                    BeanSpec routerDefinition = new BeanSpec<>(scope = scopeQualifier, ClassRefs.kotlinClass(ReceiptListRouter.class), null, routerFactory, scopedKind, secondaryTypes);
                    module.declare(new ScopedDefinitionWrapper<>(routerDefinition));
                    ExtraBeanFactories dividerFactory = new ExtraBeanFactories(9);
                    Kind factoryKind = Kind.Factory;
                    BeanSpec dividerDefinition = new BeanSpec<>(scope, ClassRefs.kotlinClass(DividerDecoration.class), null, dividerFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(dividerDefinition, 0));
                    BeanFactories layoutFactory = new BeanFactories(15);
                    BeanSpec layoutDefinition = new BeanSpec<>(scope, ClassRefs.kotlinClass(SwipeLayoutManager.class), null, layoutFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(layoutDefinition, 0));
                    ExtraBeanFactories storeFactory = new ExtraBeanFactories(10);
                    BeanSpec storeDefinition = new BeanSpec<>(scope, ClassRefs.kotlinClass(ReceiptListStore.class), null, storeFactory, factoryKind, secondaryTypes);
                    module.declare(new DefinitionWrapper<>(storeDefinition, 0));
                    BeanFactories presenterFactory = new BeanFactories(16);
                    SwitchedDelegate.registerObserver(new BeanSpec<>(scope, ClassRefs.kotlinClass(ReceiptsForAccrualsPM.class), null, presenterFactory, factoryKind, secondaryTypes), module);
                    module.qualifiers.add(scope);
                    return UnitResult.INSTANCE;
                }
            case 26:
                {
                    ResultState result = (ResultState) o;
                    NullChecks.checkParameter(result, "it");
                    Observable stream;
                    // Same mapping as id 15: Text gives a stream of its text, Empty gives an empty
                    // stream, and any other subtype throws.
                    if (result instanceof ResultState.Text) {
                        stream = Observable.just(((ResultState.Text) result).text);
                    } else {
                        if (!result.equals(ResultState.Empty.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        stream = ObservableEmpty.INSTANCE;
                    }
                    return stream;
                }
            case 27:
                NullChecks.checkParameter((UnitResult) o, "it");
                return Paging.Action.REFRESH;
            case 28:
                NullChecks.checkParameter((ReceiptFilter) o, "it");
                // A filter change here triggers a plain refresh, not a forced one.
                return Paging.Action.REFRESH;
            default:
                // Subtracts 60 and clamps the result at zero, so 75 gives 15 and 30 gives 0. This
                // case has no null check, so a null input throws when it is unboxed.
                return Math.max(0, ((Integer) o).intValue() - 60);
        }
    }
}
