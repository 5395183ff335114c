/*
 * Builds Koin dependency instances: each object is created with a factory id, and invoke, given a
 * Koin Scope and a ParametersHolder, switches on that id to construct one kind of object. Most
 * cases pull their collaborators from the scope by class with no qualifier, so matching
 * definitions must be registered. Some cases also read caller-supplied parameters by position,
 * which fixes the order callers must pass them in. The id is final, so one instance always builds
 * the same kind of object, a new one on each call.
 */
package unnamed;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.invoice.InvoiceInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.DefaultTaxPayerInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactoryLambdaH implements Function2 {
    /**
     * Chooses the branch invoke runs; a value with no case of its own, including any negative
     * value, reaches the default branch.
     */
    public final int factoryId;

    public ServiceFactoryLambdaH(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // each id builds one dependency definition
        switch (this.factoryId) {
            // Both arguments are cast without a check: obj must be a Scope and obj2 a
            // ParametersHolder, or the cast throws ClassCastException. The checkNotNullParameter
            // calls make a null argument fail at once instead of later.
            case 0:
                Scope factory = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The margin is the banner page padding dimension converted to whole pixels by
                // getDimensionPixelOffset, which truncates, so 12.7 px becomes 12. It reads
                // resources from the Context resolved from the scope, so a Context definition must
                // exist.
                return new androidx.viewpager2.widget.MarginPageTransformer(((Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getResources().getDimensionPixelOffset(com.gnivts.selfemployed.R.dimen.banner_page_padding_size));
            case 1:
                Scope fragmentScope = (Scope) obj;
                ParametersHolder fragmentParameters = (ParametersHolder) obj2;
                // Unlike the null-checked cases, this case takes its class token from
                // DefinitionChecks.checkedClass, which also receives the scope, the parameters and
                // their labels. The caller must pass the Fragment as the first parameter; the flag
                // given to the adapter is a fixed true.
                Fragment fragment = (Fragment) fragmentParameters.elementAt(0, DefinitionChecks.checkedClass(fragmentScope, "$this$factory", fragmentParameters, "<destruct>", Fragment.class));
                return new BannerPagerAdapter(fragment, true);
            case 2:
                Scope scope2 = (Scope) obj;
                // Only this first lookup goes through DefinitionChecks.checkedClass, labelled it
                // rather than <destruct> since no parameters are read here; the other twelve
                // collaborators are resolved directly by class with no qualifier.
                ResourceProvider2 resourceProvider2 = (ResourceProvider2) scope2.get(DefinitionChecks.checkedClass(scope2, "$this$factory", (ParametersHolder) obj2, "it", ResourceProvider2.class), null, null);
                com.cyrabex.samoz.samozan.domain.usecase.GetBanners getBanners = (com.cyrabex.samoz.samozan.domain.usecase.GetBanners) scope2.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.GetBanners.class), null, null);
                IUserInteractor jobsInteractor = (IUserInteractor) scope2.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
                OperationFilterStore operationFilterStore = (OperationFilterStore) scope2.get(Reflection.getOrCreateKotlinClass(OperationFilterStore.class), null, null);
                DataStoreSource dataStoreSource = (DataStoreSource) scope2.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
                PaymentRepository2 paymentRepository2 = (PaymentRepository2) scope2.get(Reflection.getOrCreateKotlinClass(PaymentRepository2.class), null, null);
                ICheckInteractor operationRepository2 = (ICheckInteractor) scope2.get(Reflection.getOrCreateKotlinClass(ICheckInteractor.class), null, null);
                Logger6 logger6 = (Logger6) scope2.get(Reflection.getOrCreateKotlinClass(Logger6.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope2.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                com.cyrabex.samoz.samozan.domain.usecase.GetPaymentBonus getPaymentBonus = (com.cyrabex.samoz.samozan.domain.usecase.GetPaymentBonus) scope2.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.GetPaymentBonus.class), null, null);
                OperationEventBus operationEventBus = (OperationEventBus) scope2.get(Reflection.getOrCreateKotlinClass(OperationEventBus.class), null, null);
                GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase) scope2.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                OperationListConfig operationListConfig = (OperationListConfig) scope2.get(Reflection.getOrCreateKotlinClass(OperationListConfig.class), null, null);
                // Constructor order differs from lookup order: the filter store, resolved fourth,
                // goes in seventh, and the check interactor, resolved seventh, goes in fourth. The
                // event bus and app-state use case also swap places. Matching arguments by their
                // position in the lines above would therefore mislead. The empty string and true
                // are fixed here rather than taken from parameters.
                return new OperationListPM(resourceProvider2, getBanners, jobsInteractor, operationRepository2, dataStoreSource, paymentRepository2, operationFilterStore, logger6, analyticsTracker, getPaymentBonus, getAppStateUseCase, operationEventBus, "", true, operationListConfig);
            case 3:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Parameters are positional: the Activity comes first and the PagingController
                // second.
                Activity activity = (Activity) parametersHolder.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", parametersHolder, "<destruct>", Activity.class));
                PagingController pagingController = (PagingController) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(PagingController.class));
                // The adapter receives the Activity window's decor view, not the Activity, so the
                // window must already exist when this definition is resolved.
                View decorView = activity.getWindow().getDecorView();
                return new OnboardingTipAdapter(decorView, pagingController);
            case 4:
                Scope single = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Needs nothing from the scope or the parameters; the single label in its null
                // checks only appears in the exception message.
                return new SharedStateHolder();
            case 5:
                Scope scoped = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Case 8 builds the same mapper from the same Context lookup and pattern string,
                // so a change to either belongs in both.
                return new com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.OperationItemMapper((Context) scoped.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "dd.MM.yyyy");
            case 6:
                Scope factory2 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                // Case 28 builds the same parameterless layout manager.
                return new SwipeLayoutManager();
            case 7:
                Scope factory3 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                // The three callbacks are read from positions 0, 1 and 2 and reach the adapter in
                // that order, so callers must supply them in the order the adapter expects. A
                // value that is not a Function1 at any position fails the cast.
                Function1 callback = (Function1) parametersHolder2.elementAt(0, DefinitionChecks.checkedClass(factory3, "$this$factory", parametersHolder2, "<destruct>", Function1.class));
                Function1 callback1 = (Function1) parametersHolder2.elementAt(1, Reflection.getOrCreateKotlinClass(Function1.class));
                Function1 callback2 = (Function1) parametersHolder2.elementAt(2, Reflection.getOrCreateKotlinClass(Function1.class));
                // The layout manager comes from the scope instead of being created here, so the
                // adapter gets whatever the SwipeLayoutManager definition provides.
                SwipeLayoutManager swipeLayoutManager = (SwipeLayoutManager) factory3.get(Reflection.getOrCreateKotlinClass(SwipeLayoutManager.class), null, null);
                return new SwipeableListAdapter(false, swipeLayoutManager, callback, callback1, callback2);
            case 8:
                Scope scoped2 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped2, "$this$scoped");
                Intrinsics.checkNotNullParameter(it5, "it");
                return new com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.OperationItemMapper((Context) scoped2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "dd.MM.yyyy");
            case 10:
                Scope factory5 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory5, "$this$factory");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Wraps the Context resolved from the scope.
                return new ContextHolder((Context) factory5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            // case 11 (MirPayLinkProcessor, the "mirPay" links) moved into unnamed/PaymentLinkDefinitions.java.
            case 12:
                Scope factory7 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory7, "$this$factory");
                Intrinsics.checkNotNullParameter(it8, "it");
                // The list holds a single entry: the IntegrationProvider looked up under the
                // qualifier from IntegrationQualifiers. Only the provider registered with that
                // qualifier is included, not an unqualified one.
                java.util.List builder = CollectionsKt.createListBuilder();
                DependencyQualifier qualifier = IntegrationQualifiers.sberbankQualifier();
                builder.add(factory7.get(Reflection.getOrCreateKotlinClass(IntegrationProvider.class), qualifier, null));
                // CollectionsKt.build finishes the builder, so the catalog receives a read-only
                // list with one element.
                return new IntegrationCatalog(CollectionsKt.build(builder));
            // case 13 (TicketInteractorImpl) moved into di/TicketsDefinitions.java.
            case 14:
                Scope factory8 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory8, "$this$factory");
                Intrinsics.checkNotNullParameter(it9, "it");
                // Takes four collaborators from the scope, with the Context first and the
                // DispatcherProvider last.
                return new DefaultTaxPayerInteractor((Context) factory8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (TaxPayerRepository) factory8.get(Reflection.getOrCreateKotlinClass(TaxPayerRepository.class), null, null), (SoftposRepository2) factory8.get(Reflection.getOrCreateKotlinClass(SoftposRepository2.class), null, null), (DispatcherProvider) factory8.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 15:
                Scope factory9 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory9, "$this$factory");
                Intrinsics.checkNotNullParameter(it10, "it");
                // Cases 15, 17 and 19 through 25 share one shape: one or two data sources followed
                // by a DispatcherProvider, all resolved by class.
                return new com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration.ConfigurationInteractorImpl((ConfigurationRepository) factory9.get(Reflection.getOrCreateKotlinClass(ConfigurationRepository.class), null, null), (DispatcherProvider) factory9.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 16:
                Scope single2 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                // Needs nothing from the scope or the parameters.
                return new TokenStore2();
            case 17:
                Scope single3 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment.PaymentsInteractorImpl((FlowEmitter) single3.get(Reflection.getOrCreateKotlinClass(FlowEmitter.class), null, null), (DispatcherProvider) single3.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 18:
                Scope factory10 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory10, "$this$factory");
                Intrinsics.checkNotNullParameter(it13, "it");
                // Wraps the resolved Context, as case 10 does.
                return new PendingStateChecker((Context) factory10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 19:
                Scope factory11 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory11, "$this$factory");
                Intrinsics.checkNotNullParameter(it14, "it");
                return new com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checkingAccounts.CheckingAccountsInteractorImpl((CheckingAccountsRepository) factory11.get(Reflection.getOrCreateKotlinClass(CheckingAccountsRepository.class), null, null), (DispatcherProvider) factory11.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 20:
                Scope factory12 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory12, "$this$factory");
                Intrinsics.checkNotNullParameter(it15, "it");
                return new com.cyrabex.samoz.samozan.new_arch.presentation.interactor.phones.PhonesInteractorImpl((RemoteDataSource) factory12.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null), (DispatcherProvider) factory12.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 21:
                Scope factory13 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory13, "$this$factory");
                Intrinsics.checkNotNullParameter(it16, "it");
                return new com.cyrabex.samoz.samozan.new_arch.presentation.interactor.newCustomer.NewCustomerInteractorImpl((InvoiceRepository) factory13.get(Reflection.getOrCreateKotlinClass(InvoiceRepository.class), null, null), (DispatcherProvider) factory13.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 22:
                Scope factory14 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory14, "$this$factory");
                Intrinsics.checkNotNullParameter(it17, "it");
                // Case 22 is the only case of that group that takes two data sources:
                // InvoiceRepository, the same type case 21 resolves, and IncomeRepository.
                return new InvoiceInteractor((InvoiceRepository) factory14.get(Reflection.getOrCreateKotlinClass(InvoiceRepository.class), null, null), (IncomeRepository) factory14.get(Reflection.getOrCreateKotlinClass(IncomeRepository.class), null, null), (DispatcherProvider) factory14.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 23:
                Scope factory15 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory15, "$this$factory");
                Intrinsics.checkNotNullParameter(it18, "it");
                return new com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirersList.AcquirersListInteractor((IncomeRepository) factory15.get(Reflection.getOrCreateKotlinClass(IncomeRepository.class), null, null), (DispatcherProvider) factory15.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 24:
                Scope factory16 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory16, "$this$factory");
                Intrinsics.checkNotNullParameter(it19, "it");
                return new com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirerConnect.AcquirerConnectInteractor((BankAccountSbpRepository) factory16.get(Reflection.getOrCreateKotlinClass(BankAccountSbpRepository.class), null, null), (DispatcherProvider) factory16.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 25:
                Scope factory17 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory17, "$this$factory");
                Intrinsics.checkNotNullParameter(it20, "it");
                return new com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages.MessagesInteractorImpl((SyncSource) factory17.get(Reflection.getOrCreateKotlinClass(SyncSource.class), null, null), (DispatcherProvider) factory17.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 26:
                Scope factory18 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                // The date range must be the first parameter and the status name the second.
                DateRange dateRange = (DateRange) parametersHolder4.elementAt(0, DefinitionChecks.checkedClass(factory18, "$this$factory", parametersHolder4, "<destruct>", DateRange.class));
                String str = (String) parametersHolder4.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                // The status name becomes an InvoiceStatusFilter through valueOf, which needs the
                // exact constant name and throws IllegalArgumentException for any other string; a
                // null name gives a null filter instead. The eight collaborators are resolved left
                // to right, after both parameters have been read.
                return new InvoiceListPM((InvoiceItem.Factory) factory18.get(Reflection.getOrCreateKotlinClass(InvoiceItem.Factory.class), null, null), (InvoicesSource) factory18.get(Reflection.getOrCreateKotlinClass(InvoicesSource.class), null, null), (ResourceProvider2) factory18.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null), (ICheckInteractor) factory18.get(Reflection.getOrCreateKotlinClass(ICheckInteractor.class), null, null), (IUserInteractor) factory18.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null), (Resolver) factory18.get(Reflection.getOrCreateKotlinClass(Resolver.class), null, null), (AnalyticsTracker) factory18.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (GetAppStateUseCase) factory18.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null), dateRange, str != null ? InvoiceStatusFilter.valueOf(str) : null);
            case 27:
                Scope factory19 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                // Uses the same parameter layout as case 7: three Function1 callbacks at positions
                // 0 to 2 and a SwipeLayoutManager from the scope. The adapter is
                // InvoiceListAdapter, and its leading flag is true instead of false.
                Function1 invoiceCallback = (Function1) parametersHolder5.elementAt(0, DefinitionChecks.checkedClass(factory19, "$this$factory", parametersHolder5, "<destruct>", Function1.class));
                Function1 invoiceCallback1 = (Function1) parametersHolder5.elementAt(1, Reflection.getOrCreateKotlinClass(Function1.class));
                Function1 invoiceCallback2 = (Function1) parametersHolder5.elementAt(2, Reflection.getOrCreateKotlinClass(Function1.class));
                SwipeLayoutManager invoiceSwipeLayoutManager = (SwipeLayoutManager) factory19.get(Reflection.getOrCreateKotlinClass(SwipeLayoutManager.class), null, null);
                return new InvoiceListAdapter(true, invoiceSwipeLayoutManager, invoiceCallback, invoiceCallback1, invoiceCallback2);
            case 28:
                Scope factory20 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory20, "$this$factory");
                Intrinsics.checkNotNullParameter(it21, "it");
                return new SwipeLayoutManager();
            default:
                Scope factory21 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory21, "$this$factory");
                Intrinsics.checkNotNullParameter(it22, "it");
                // Every id without its own case ends up here.
                Context baseContext = (Context) factory21.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ThemeSpec themeSpec = ThemeRegistry.current;
                // The resolved Context is wrapped in Context2 together with the
                // AppTheme_M2_NoActionBar style resource, and the wrapped context, not the base
                // one, goes to the divider; the false flag is fixed.
                return new DividerDecoration2(new Context2(com.gnivts.selfemployed.R.style.AppTheme_M2_NoActionBar, baseContext), false);
        }
    }
}
