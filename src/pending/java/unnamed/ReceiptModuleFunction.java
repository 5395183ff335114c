/*
 * Implements a Kotlin Function1 whose behavior is fixed by an int id given at construction, so one
 * class stands in for many small mapping lambdas. Each call to invoke casts its argument to the
 * type the selected case expects and checks it for null through Intrinsics. It then returns one of
 * several kinds of result: PIN keyboard results, navigation or auth states, paging actions, Rx
 * streams, booleans, or Unit after filling a Koin module with scoped and factory definitions. The
 * Koin cases index their bean definitions under one screen's type qualifier first, and add that
 * qualifier to the module's scope set afterwards. The only field is the final id, so calls on one
 * instance never affect each other.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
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

import java.time.YearMonth;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;

/**
 * Each instance is bound to one id for its lifetime, and invoke() runs only the mapping chosen by
 * that id. Ids 0 to 28 have their own case. Any other id falls through to the clamp-minus-60
 * mapping.
 */
public final class ReceiptModuleFunction implements Function1 {
    /**
     * Public and final. It is read once at the start of each invoke call and never changes, so one
     * instance always behaves as the same mapping.
     */
    public final int id;

    /**
     * Stores the selector as given, with no range check. Any int is accepted, and a value outside
     * the switch labels sends every call to the default branch.
     */
    public ReceiptModuleFunction(int id) {
        this.id = id;
    }

    // The id picks which of the small mapping functions below runs.
    @Override
    public final Object invoke(Object o) {
        // The switch reads this local copy rather than the field.
        int id = this.id;
        // Stays null. Case 16 uses it as the client info when the income has no income type.
        ClientInfo info = null;
        // Each case casts o before its null check. An argument of the wrong type fails with
        // ClassCastException, and a null argument passes the cast and fails at
        // checkNotNullParameter instead.
        switch (id) {
            case 0:
                {
                    // The Unit argument carries no data. It is only checked for null, and every
                    // call returns the same Empty singleton.
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return KeyboardResult.Empty.INSTANCE;
                }
            case 1:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    // Returns the shared Error singleton. Apart from the null check, the input is
                    // not looked at.
                    return KeyboardResult.Error.INSTANCE;
                }
            case 2:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    // Returns the shared Loading singleton, the same object on every call.
                    return KeyboardResult.Loading.INSTANCE;
                }
            case 3:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    // Key ids do not follow digit order. Id 3 gives "5", id 4 gives "4", and ids 5
                    // to 8 give "6" to "9". Ids 0, 1 and 2 give Empty, Error and Loading, so
                    // callers must bind by id, not by position.
                    return new KeyboardResult.Text("5");
                }
            case 4:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    // Each digit case allocates a new Text object on every call, unlike ids 0 to
                    // 2, which hand back singletons.
                    return new KeyboardResult.Text("4");
                }
            case 5:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return new KeyboardResult.Text("6");
                }
            case 6:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return new KeyboardResult.Text("7");
                }
            case 7:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return new KeyboardResult.Text("8");
                }
            case 8:
                {
                    Unit unit = (Unit) o;
                    int defaultValue = PinKeyboardView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return new KeyboardResult.Text("9");
                }
            case 9:
                // Casts the input to the Confirmed event and checks it only for null. None of the
                // event's fields are read.
                Intrinsics.checkNotNullParameter((ScreenEvents.Confirmed) o, "it");
                // Builds a new toggle command on each call, with its flag fixed to true and a
                // NavOptions built from a literal argument.
                return new NavCommand.ToggleWithOptions(true, new NavOptions(9));
            case 10:
                {
                    Module module = (Module) o;
                    // Koin passes the module being built as the receiver. The string is the name
                    // that checkNotNullParameter reports if it is null.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // All three definitions below share this qualifier, made from the
                    // ProfileScreen Kotlin class, so they resolve only inside scopes tied to that
                    // screen type.
                    TypeQualifier scope = new TypeQualifier(Reflection.getOrCreateKotlinClass(ProfileScreen.class));
                    AppDefinitions repositoryFactory = new AppDefinitions(4);
                    // The repository and the face-analysis session are Scoped, so one instance
                    // exists per ProfileScreen scope and is shared within it. The presenter is a
                    // Factory and is created fresh on each resolution.
                    Kind scopedKind = Kind.Scoped;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    // The third argument, the optional name qualifier, is null, so the type alone
                    // identifies the bean within this scope. Because the secondary types list is
                    // empty, the bean binds only under ProfileRepository.
                    BeanDefinition repositoryDefinition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, repositoryFactory, scopedKind, secondaryTypes);
                    // Each definition is wrapped in the instance factory that matches its kind
                    // before indexing: ScopedInstanceFactory for Scoped and FactoryInstanceFactory
                    // for Factory. indexPrimaryType then registers it under its primary type and
                    // scope qualifier.
                    module.indexPrimaryType(new ScopedInstanceFactory<>(repositoryDefinition));
                    ServiceDefinitionLambda sessionFactory = new ServiceDefinitionLambda(0);
                    BeanDefinition sessionDefinition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(AnalyzeFaceSession.class), null, sessionFactory, scopedKind, secondaryTypes);
                    module.indexPrimaryType(new ScopedInstanceFactory<>(sessionDefinition));
                    AppDefinitions presenterFactory = new AppDefinitions(5);
                    Kind factoryKind = Kind.Factory;
                    // The presenter's definition is built inline and uses the same scope and empty
                    // secondary types as the two scoped beans above it.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(ProfilePM.class), null, presenterFactory, factoryKind, secondaryTypes)));
                    // The qualifier joins the module's scope set only after all three definitions
                    // are indexed. The lambda returns Unit because a module body yields no value.
                    module.getScopes().add(scope);
                    return Unit.INSTANCE;
                }
            case 11:
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                return NavCommand.Verified.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                return AuthState.Empty.INSTANCE;
            case 13:
                {
                    Module module = (Module) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Two scopes get the same set of types: this block for the redesigned list
                    // screen and the next for the older list screen. The router is Scoped in each,
                    // and everything else is a Factory. Each scope has its own definitions, so
                    // changing a type in one scope does not affect the other.
                    TypeQualifier scope = new TypeQualifier(Reflection.getOrCreateKotlinClass(RedesignedReceiptListScreen.class));
                    ServiceDefinitionLambda routerFactory = new ServiceDefinitionLambda(4);
                    Kind scopedKind = Kind.Scoped;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    TypeQualifier redesignedScope;
                    // Assigning scope to redesignedScope inline gives all eight definitions of
                    // this block the same qualifier object.
                    BeanDefinition routerDefinition = new BeanDefinition<>(redesignedScope = scope, Reflection.getOrCreateKotlinClass(ReceiptListRouter.class), null, routerFactory, scopedKind, secondaryTypes);
                    module.indexPrimaryType(new ScopedInstanceFactory<>(routerDefinition));
                    AppDefinitions pagerFactory = new AppDefinitions(13);
                    Kind factoryKind = Kind.Factory;
                    // The builders for each type differ between the two scopes. For example, the
                    // divider comes from ServiceDefinitionLambda(8) here but from
                    // AppDefinitions(10) in the second scope.
                    BeanDefinition pagerDefinition = new BeanDefinition<>(redesignedScope, Reflection.getOrCreateKotlinClass(androidx.viewpager2.widget.MarginPageTransformer.class), null, pagerFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(pagerDefinition));
                    ServiceDefinitionLambda dividerFactory = new ServiceDefinitionLambda(8);
                    BeanDefinition dividerDefinition = new BeanDefinition<>(redesignedScope, Reflection.getOrCreateKotlinClass(DividerDecoration.class), null, dividerFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(dividerDefinition));
                    AppDefinitions presenterFactory = new AppDefinitions(6);
                    // ReceiptListPM is built by AppDefinitions(6) in this scope and by
                    // ServiceDefinitionLambda(5) in the ReceiptListScreen scope.
                    BeanDefinition presenterDefinition = new BeanDefinition<>(redesignedScope, Reflection.getOrCreateKotlinClass(ReceiptListPM.class), null, presenterFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(presenterDefinition));
                    ServiceDefinitionLambda lineFactory = new ServiceDefinitionLambda(1);
                    BeanDefinition lineDefinition = new BeanDefinition<>(redesignedScope, Reflection.getOrCreateKotlinClass(ReceiptListItems.Line.class), null, lineFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(lineDefinition));
                    AppDefinitions storeFactory = new AppDefinitions(7);
                    BeanDefinition storeDefinition = new BeanDefinition<>(redesignedScope, Reflection.getOrCreateKotlinClass(ReceiptListStore.class), null, storeFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(storeDefinition));
                    ServiceDefinitionLambda layoutFactory = new ServiceDefinitionLambda(2);
                    BeanDefinition layoutDefinition = new BeanDefinition<>(redesignedScope, Reflection.getOrCreateKotlinClass(SwipeLayoutManager.class), null, layoutFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(layoutDefinition));
                    AppDefinitions adapterFactory = new AppDefinitions(8);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(redesignedScope, Reflection.getOrCreateKotlinClass(ModelAdapter.class), null, adapterFactory, factoryKind, secondaryTypes)));
                    // The scope set is fetched once and reused, so both qualifiers below are added
                    // to the same collection.
                    AbstractCollection qualifiers = module.getScopes();
                    // The first scope is registered only after all of its definitions, and before
                    // the second scope's definitions start.
                    qualifiers.add(redesignedScope);
                    // Second scope, tied to ReceiptListScreen. Its factories use different builder
                    // numbers from the redesigned scope, so the two screens can build their
                    // objects differently.
                    TypeQualifier listScopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ReceiptListScreen.class));
                    ServiceDefinitionLambda listRouterFactory = new ServiceDefinitionLambda(3);
                    TypeQualifier listScope;
                    // Reuses scopedKind and secondaryTypes from the first block. Only the
                    // qualifier and the builder change between the two router definitions.
                    BeanDefinition listRouterDefinition = new BeanDefinition<>(listScope = listScopeQualifier, Reflection.getOrCreateKotlinClass(ReceiptListRouter.class), null, listRouterFactory, scopedKind, secondaryTypes);
                    module.indexPrimaryType(new ScopedInstanceFactory<>(listRouterDefinition));
                    AppDefinitions listPagerFactory = new AppDefinitions(9);
                    BeanDefinition listPagerDefinition = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(androidx.viewpager2.widget.MarginPageTransformer.class), null, listPagerFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(listPagerDefinition));
                    AppDefinitions listDividerFactory = new AppDefinitions(10);
                    BeanDefinition listDividerDefinition = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(DividerDecoration.class), null, listDividerFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(listDividerDefinition));
                    ServiceDefinitionLambda listPresenterFactory = new ServiceDefinitionLambda(5);
                    BeanDefinition listPresenterDefinition = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(ReceiptListPM.class), null, listPresenterFactory, factoryKind, secondaryTypes);
                    // Like the first block, this registers eight types: router, pager transformer,
                    // divider, presenter, line, store, layout manager and adapter. Only the router
                    // is Scoped.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(listPresenterDefinition));
                    AppDefinitions listLineFactory = new AppDefinitions(11);
                    BeanDefinition listLineDefinition = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(ReceiptListItems.Line.class), null, listLineFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(listLineDefinition));
                    ServiceDefinitionLambda listStoreFactory = new ServiceDefinitionLambda(6);
                    BeanDefinition listStoreDefinition = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(ReceiptListStore.class), null, listStoreFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(listStoreDefinition));
                    AppDefinitions listLayoutFactory = new AppDefinitions(12);
                    BeanDefinition listLayoutDefinition = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(SwipeLayoutManager.class), null, listLayoutFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(listLayoutDefinition));
                    ServiceDefinitionLambda listAdapterFactory = new ServiceDefinitionLambda(7);
                    BeanDefinition listAdapterDefinition = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(ModelAdapter.class), null, listAdapterFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(listAdapterDefinition));
                    // Both list-screen scopes are now in the module's qualifier set.
                    qualifiers.add(listScope);
                    // Returns Unit once both scopes are indexed and registered.
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ConnectionState state = (ConnectionState) o;
                    Intrinsics.checkNotNullParameter(state, "it");
                    // True only for the Reconnect state, unlike ids 21 and 28, which test for any
                    // state that is not Online.
                    return state instanceof ConnectionState.Reconnect;
                }
            case 15:
                {
                    ResultState result = (ResultState) o;
                    Intrinsics.checkNotNullParameter(result, "it");
                    Observable stream;
                    // A Text result becomes a stream of its text, and Empty becomes an empty
                    // stream. Any other subtype throws NoWhenBranchMatchedException.
                    if (result instanceof ResultState.Text) {
                        // Observable.just emits the one text and then completes. RxJava rejects
                        // null items, so a null text would throw here rather than produce an empty
                        // stream.
                        stream = Observable.just(((ResultState.Text) result).text);
                    } else {
                        // Empty is matched by equals against its singleton, not by instanceof.
                        if (!result.equals(ResultState.Empty.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The shared ObservableEmpty instance completes at once without emitting
                        // anything.
                        stream = ObservableEmpty.INSTANCE;
                    }
                    return stream;
                }
            case 16:
                {
                    IncomeResponse income = (IncomeResponse) o;
                    Intrinsics.checkNotNullParameter(income, "income");
                    // The services list is handed on exactly as the response returns it.
                    List<SellServiceResponse> services = income.getServices();
                    // The presence of the income type alone decides whether client info is built.
                    // The name and INN are never checked for null here.
                    ClientType incomeType = income.getIncomeType();
                    String name;
                    String inn;
                    // Client info is built only when the income has an income type. In that case a
                    // missing name or INN becomes "" instead of null.
                    ClientInfo clientInfo = incomeType != null
                            ? new ClientInfo(name = (name = income.getClientDisplayName()) == null ? "" : name,
                            (inn = income.getClientInn()) == null ? "" : inn, incomeType) : info;
                    // The last two arguments, an empty string and the literal 8, are the same for
                    // every income.
                    return new NavCommand.SellServicesChosen(services, clientInfo, "", 8);
                }
            case 17:
                Intrinsics.checkNotNullParameter((NavCommand.TextWithFlag) o, "it");
                // Always false. The command's contents are not read.
                return Boolean.FALSE;
            case 18:
                {
                    PagingResult result = (PagingResult) o;
                    Intrinsics.checkNotNullParameter(result, "it");
                    // Returns the result of copyDefault on the input, with three null arguments
                    // and the literal 15. The fields of the input are not read here.
                    return PagingResult.copyDefault(result, null, null, null, 15);
                }
            case 19:
                {
                    YearMonth month = (YearMonth) o;
                    Intrinsics.checkNotNullParameter(month, "it");
                    // Calling getClass on the singleton touches DateUtils so that it is loaded
                    // before the static conversion runs. The returned class is discarded.
                    DateUtils.INSTANCE.getClass();
                    // Converts a year-month into its date range. The range then drives a forced
                    // refresh through id 20.
                    return DateUtils.toDateRange(month);
                }
            case 20:
                Intrinsics.checkNotNullParameter((DateRange) o, "it");
                // The range's contents are ignored. Any non-null range maps to the same
                // FORCE_REFRESH action.
                return Paging.Action.FORCE_REFRESH;
            case 21:
                {
                    ConnectionState state = (ConnectionState) o;
                    Intrinsics.checkNotNullParameter(state, "it");
                    // Any state other than Online, Reconnect included, maps to true, and Online
                    // maps to false. The result is boxed as a Boolean.
                    return !(state instanceof ConnectionState.Online);
                }
            case 22:
                {
                    Boolean flag = (Boolean) o;
                    Intrinsics.checkNotNullParameter(flag, "it");
                    // Passes the flag through unchanged. The check above rejects null.
                    return flag;
                }
            case 23:
                // The integer value is ignored. Any value leads to a plain refresh.
                Intrinsics.checkNotNullParameter((Integer) o, "it");
                return Paging.Action.REFRESH;
            case 24:
                // The integer value is ignored. Any value requests the next page.
                Intrinsics.checkNotNullParameter((Integer) o, "it");
                return Paging.Action.LOAD_NEXT_PAGE;
            case 25:
                {
                    Module module = (Module) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // For the accruals receipt screen, only the router is Scoped. The divider,
                    // layout, store and presenter are all Factory definitions.
                    TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ReceiptsForAccrualsScreen.class));
                    // The router here comes from AppDefinitions(14), while both list-screen scopes
                    // get their router from ServiceDefinitionLambda.
                    AppDefinitions routerFactory = new AppDefinitions(14);
                    Kind scopedKind = Kind.Scoped;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    TypeQualifier scope;
                    BeanDefinition routerDefinition = new BeanDefinition<>(scope = scopeQualifier, Reflection.getOrCreateKotlinClass(ReceiptListRouter.class), null, routerFactory, scopedKind, secondaryTypes);
                    module.indexPrimaryType(new ScopedInstanceFactory<>(routerDefinition));
                    ServiceDefinitionLambda dividerFactory = new ServiceDefinitionLambda(9);
                    Kind factoryKind = Kind.Factory;
                    // This scope registers five types: router, divider, layout manager, store and
                    // presenter. It has no pager transformer, line or adapter definition, unlike
                    // the list-screen scopes.
                    BeanDefinition dividerDefinition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(DividerDecoration.class), null, dividerFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(dividerDefinition));
                    AppDefinitions layoutFactory = new AppDefinitions(15);
                    BeanDefinition layoutDefinition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(SwipeLayoutManager.class), null, layoutFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(layoutDefinition));
                    ServiceDefinitionLambda storeFactory = new ServiceDefinitionLambda(10);
                    BeanDefinition storeDefinition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(ReceiptListStore.class), null, storeFactory, factoryKind, secondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(storeDefinition));
                    AppDefinitions presenterFactory = new AppDefinitions(16);
                    // The presenter type here is ReceiptsForAccrualsPM. A lookup of ReceiptListPM
                    // inside this scope finds no definition from this block.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(ReceiptsForAccrualsPM.class), null, presenterFactory, factoryKind, secondaryTypes)));
                    // As in the other module cases, the qualifier is added only after every
                    // definition for it is indexed.
                    module.getScopes().add(scope);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ResultState result = (ResultState) o;
                    Intrinsics.checkNotNullParameter(result, "it");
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
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                // The Unit input carries nothing, so every call yields the same REFRESH action.
                return Paging.Action.REFRESH;
            case 28:
                Intrinsics.checkNotNullParameter((ReceiptFilter) o, "it");
                // A filter change here triggers a plain refresh, not a forced one.
                return Paging.Action.REFRESH;
            // Reached by any id below 0 or above 28. The argument must be an Integer, and any
            // other type fails the cast with ClassCastException.
            default:
                // Subtracts 60 and clamps the result at zero, so 75 gives 15 and 30 gives 0. This
                // case has no null check, so a null input throws when it is unboxed.
                return Math.max(0, ((Integer) o).intValue() - 60);
        }
    }
}
