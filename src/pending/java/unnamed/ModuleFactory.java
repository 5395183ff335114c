/*
 * Builds objects for Koin definitions, one kind per id. The registering module creates one
 * ModuleFactory per definition with a fixed id, and Koin later calls invoke with the resolving
 * Scope and the call-site ParametersHolder. invoke casts both arguments and, in most branches,
 * checks them for null. It then reads any call-site values from the holder by position, resolves
 * the other dependencies from the scope by class key, and passes them all to a constructor. The
 * only state is the final id, so one instance can be invoked repeatedly. Whether a result is
 * cached or rebuilt depends on how Koin registered the definition, as a single or a factory.
 */
package unnamed;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetBanners;
import com.cyrabex.samoz.samozan.domain.usecase.GetPaymentBonus;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirer.AcquirerInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addCheckingAccount.AddCheckingAccountInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addPhone.AddPhoneInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.CheckInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.chooseAcquirer.ChooseAcquirerInteractorImpl;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.complaints.ComplaintsInteractorImpl;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.contacts.ContactsInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.notification.NotificationInteractorImpl;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.SoftposInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes.TaxesInteractorImpl;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.UserInteractorImpl;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM;

import io.reactivex.subjects.PublishSubject;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * One Function2 type serves many Koin definitions. id picks what invoke builds from the scope
 * and the parameter holder. The null-check labels show that ids 0 and 18 serve single definitions
 * and the rest serve factories.
 */
public final class ModuleFactory implements Function2 {
    /**
     * Set once and never changed, so a given instance always takes the same switch branch in
     * invoke and always builds the same type.
     */
    public final int id;

    /**
     * Accepts any int without a range check. An id with no matching case is not rejected here; it
     * builds a ModelAdapter later, when invoke runs.
     */
    public ModuleFactory(int i) {
        this.id = i;
    }

    /**
     * Koin calls this with obj as the Scope and obj2 as the ParametersHolder. An argument of the
     * wrong type fails with ClassCastException at the cast, before any null check. A null argument
     * fails at checkNotNullParameter, and the error carries the label, such as "$this$factory" or
     * "it". Each call returns a newly constructed object.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id not listed here falls through to default and builds a ModelAdapter. That includes
        // negative ids and ids above 28.
        switch (this.id) {
            // Labelled as a single, so Koin keeps the first result and gives the same wrapper to
            // every later consumer instead of invoking this branch again.
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Both checks run before the lookup, so a null scope fails with its label here and
                // not later inside scope.get.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Resolution throws if the scope has no Application definition.
                return new ApplicationWrapper((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
            // This branch has no checkNotNullParameter calls of its own. The scope and holder go
            // to DefinitionChecks.checkedClass together with their labels.
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                // createTracker yields the Fragment class key used by elementAt. The caller must
                // pass the host Fragment as parameter 0.
                Fragment hostFragment = (Fragment) parametersHolder2.elementAt(0, DefinitionChecks.checkedClass(scope2, "$this$factory", parametersHolder2, "<destruct>", Fragment.class));
                // reading the static field makes sure the class is initialized
                Object delegatedProperties = SmsRetrieverHelper.delegatedProperties;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this helper can only be requested while the fragment is attached.
                Context context = hostFragment.requireContext();
                androidx.lifecycle.Lifecycle lifecycle = hostFragment.getLifecycle();
                // Throws before the helper is built if the lifecycle is null.
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                // One fragment plays three roles: it supplies the context and the lifecycle, and
                // it is itself passed as the third argument.
                return new SmsRetrieverHelper(context, lifecycle, hostFragment);
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // Each call builds a new wrapper around whatever getInstance returns for the
                // scope's Context.
                return new PushClientWrapper(com.huawei.hms.aaid.HmsInstanceId.getInstance((Context) scope3.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
            // Needs no scope dependencies and no parameters.
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                return new SwipeLayoutManager();
            case 4:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                // Three SwipeAction parameters are read by position 0, 1 and 2. Callers must pass
                // them in that order, and fewer than three make elementAt fail.
                SwipeAction swipeAction = (SwipeAction) parametersHolder5.elementAt(0, DefinitionChecks.checkedClass(scope5, "$this$factory", parametersHolder5, "<destruct>", SwipeAction.class));
                // Indexes 1 and 2 use a plain class key. Only index 0 goes through
                // DefinitionChecks.checkedClass, which also receives the scope, the holder and
                // their labels.
                SwipeAction swipeAction2 = (SwipeAction) parametersHolder5.elementAt(1, Reflection.getOrCreateKotlinClass(SwipeAction.class));
                SwipeAction swipeAction3 = (SwipeAction) parametersHolder5.elementAt(2, Reflection.getOrCreateKotlinClass(SwipeAction.class));
                // The layout manager comes from the scope. With case 3 as a factory, each callback
                // gets a new one.
                SwipeLayoutManager swipeLayoutManager = (SwipeLayoutManager) scope5.get(Reflection.getOrCreateKotlinClass(SwipeLayoutManager.class), null, null);
                // The leading true is the same for every callback built by this branch. The three
                // actions keep their parameter order.
                return new SwipeCallback(true, swipeLayoutManager, swipeAction, swipeAction2, swipeAction3);
            case 5:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                // The Activity must be passed as parameter 0 and must already have a window. The
                // decor view is read once, at build time.
                View decorView = ((Activity) parametersHolder6.elementAt(0, DefinitionChecks.checkedClass(scope6, "$this$factory", parametersHolder6, "<destruct>", Activity.class))).getWindow().getDecorView();
                // If getDecorView returns null, this throws before a DecorViewWrapper exists, so
                // the wrapper never holds a null view.
                Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                return new DecorViewWrapper(decorView);
            case 6:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // No dependencies or parameters; each resolution yields a new SimpleComponent.
                return new SimpleComponent();
            case 7:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                // Four String parameters are read by position. All four share one type, so
                // swapping them at the call site swaps values without any error.
                return new AppStatePresenter((String) parametersHolder8.elementAt(0, DefinitionChecks.checkedClass(scope8, "$this$factory", parametersHolder8, "<destruct>", String.class)), (String) parametersHolder8.elementAt(1, Reflection.getOrCreateKotlinClass(String.class)), (String) parametersHolder8.elementAt(2, Reflection.getOrCreateKotlinClass(String.class)), (String) parametersHolder8.elementAt(3, Reflection.getOrCreateKotlinClass(String.class)), (GetAppStateUseCase) scope8.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null));
            // The Context is resolved only to read one dimension. The transformer receives just
            // the resulting int, not the Context.
            case 8:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope9, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // getDimensionPixelOffset truncates to whole pixels. For example, a padding of
                // 12.6px becomes 12.
                return new androidx.viewpager2.widget.MarginPageTransformer(((Context) scope9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getResources().getDimensionPixelOffset(com.gnivts.selfemployed.R.dimen.banner_page_padding_size));
            case 9:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                // The Fragment must be passed as parameter 0. Every adapter built here gets false
                // as its second argument.
                Fragment fragment = (Fragment) parametersHolder10.elementAt(0, DefinitionChecks.checkedClass(scope10, "$this$factory", parametersHolder10, "<destruct>", Fragment.class));
                return new BannerPagerAdapter(fragment, false);
            case 10:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                // Parameter 0 is the operation id and parameter 1 must be a Boolean. A null at
                // index 1 throws when it is unboxed.
                String operationId = (String) parametersHolder11.elementAt(0, DefinitionChecks.checkedClass(scope11, "$this$factory", parametersHolder11, "<destruct>", String.class));
                boolean booleanValue = ((Boolean) parametersHolder11.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                // All thirteen dependencies below come from the scope, none from the parameters.
                // The two call-site values are read first, so a missing or mistyped parameter
                // fails before any lookup. If a type has no definition, the build stops at that
                // lookup and the later lookups are never made.
                ResourceProvider2 resourceProvider = (ResourceProvider2) scope11.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
                GetBanners getBanners = (GetBanners) scope11.get(Reflection.getOrCreateKotlinClass(GetBanners.class), null, null);
                IUserInteractor jobsInteractor = (IUserInteractor) scope11.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
                OperationListDataSource operationListDataSource = (OperationListDataSource) scope11.get(Reflection.getOrCreateKotlinClass(OperationListDataSource.class), null, null);
                DataStoreSource dataStoreSource = (DataStoreSource) scope11.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
                PaymentRepository2 paymentRepository = (PaymentRepository2) scope11.get(Reflection.getOrCreateKotlinClass(PaymentRepository2.class), null, null);
                // This lookup goes by the ICheckInteractor interface, so it gets whatever
                // definition is bound to that interface.
                ICheckInteractor operationRepository = (ICheckInteractor) scope11.get(Reflection.getOrCreateKotlinClass(ICheckInteractor.class), null, null);
                Logger6 logger = (Logger6) scope11.get(Reflection.getOrCreateKotlinClass(Logger6.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope11.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                GetPaymentBonus getPaymentBonus = (GetPaymentBonus) scope11.get(Reflection.getOrCreateKotlinClass(GetPaymentBonus.class), null, null);
                OperationListConfig operationListConfig = (OperationListConfig) scope11.get(Reflection.getOrCreateKotlinClass(OperationListConfig.class), null, null);
                GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase) scope11.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                OperationListRepository operationListRepository = (OperationListRepository) scope11.get(Reflection.getOrCreateKotlinClass(OperationListRepository.class), null, null);
                // The constructor argument order differs from the lookup order above. When
                // editing, match the constructor: operationRepository comes fourth and the two
                // parameters come near the end.
                return new OperationListPM(resourceProvider, getBanners, jobsInteractor, operationRepository, dataStoreSource, paymentRepository, operationListDataSource, logger, analyticsTracker, getPaymentBonus, getAppStateUseCase, operationListConfig, operationId, booleanValue, operationListRepository);
            case 11:
                Scope scope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope12, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                // No dependencies or parameters.
                return new RemoteNavigationResolver();
            case 12:
                Scope scope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                // The inn String is parameter 0 and is passed last to the constructor.
                String inn = (String) parametersHolder13.elementAt(0, DefinitionChecks.checkedClass(scope13, "$this$factory", parametersHolder13, "<destruct>", String.class));
                // Four of these five lookups use the same types as case 10: ResourceProvider2,
                // IUserInteractor, DataStoreSource and GetAppStateUseCase. ListConverter is looked
                // up only in this branch.
                ResourceProvider2 innResourceProvider = (ResourceProvider2) scope13.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
                IUserInteractor innJobsInteractor = (IUserInteractor) scope13.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
                DataStoreSource innDataStoreSource = (DataStoreSource) scope13.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
                GetAppStateUseCase innAppStateUseCase = (GetAppStateUseCase) scope13.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                ListConverter listConverter = (ListConverter) scope13.get(Reflection.getOrCreateKotlinClass(ListConverter.class), null, null);
                // Apart from inn, the arguments follow the lookup order above.
                return new InnDetailsPM(innResourceProvider, innJobsInteractor, innDataStoreSource, innAppStateUseCase, listConverter, inn);
            // cases 13 and 14 (the payment page's "onlinePayment" links and the links of all of them) moved into
            // unnamed/PaymentLinkDefinitions.java.
            // case 15 (ComplaintsInteractorImpl) moved into di/TicketsDefinitions.java.
            case 16:
                // Every interactor from here on also resolves a DispatcherProvider from the scope,
                // except PreferenceInteractor and ContactsInteractor.
                Scope scope17 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope17, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                return new TaxesInteractorImpl((RemoteSource2) scope17.get(Reflection.getOrCreateKotlinClass(RemoteSource2.class), null, null), (DispatcherProvider) scope17.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 17:
                Scope scope18 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope18, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                // Java evaluates the arguments left to right. A missing Context definition
                // therefore throws before the repository or the dispatcher is looked up.
                return new SoftposInteractor((Context) scope18.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SoftposRepository2) scope18.get(Reflection.getOrCreateKotlinClass(SoftposRepository2.class), null, null), (DispatcherProvider) scope18.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 18:
                Scope scope19 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope19, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                // Defined as a single, so every consumer shares this publisher and its subject.
                EventPublisher eventPublisher = new EventPublisher();
                // The subject is set outside the constructor, so it must be assigned before the
                // publisher is returned. A PublishSubject passes on only events sent after a
                // subscriber joins.
                eventPublisher.subject = PublishSubject.create();
                return eventPublisher;
            case 19:
                Scope scope20 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope20, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                // The BytesCipher is looked up under the cipherQualifier qualifier, not the
                // unqualified definition.
                return new UserInteractorImpl((ReceiptDataSource) scope20.get(Reflection.getOrCreateKotlinClass(ReceiptDataSource.class), null, null), (TaxPayerRepository) scope20.get(Reflection.getOrCreateKotlinClass(TaxPayerRepository.class), null, null), (BytesCipher) scope20.get(Reflection.getOrCreateKotlinClass(BytesCipher.class), ViewFinder.cipherQualifier(), null), (AnalyticsTracker2) scope20.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null), (DispatcherProvider) scope20.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 20:
                Scope scope21 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope21, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                // Wraps the IPreferencesHandler from the scope and needs no DispatcherProvider.
                return new PreferenceInteractor((IPreferencesHandler) scope21.get(Reflection.getOrCreateKotlinClass(IPreferencesHandler.class), null, null));
            case 21:
                Scope scope22 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope22, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                // Same shape as the next case: one data source plus the DispatcherProvider, both
                // from the scope.
                return new AddCheckingAccountInteractor((AddCheckingAccountDataSource) scope22.get(Reflection.getOrCreateKotlinClass(AddCheckingAccountDataSource.class), null, null), (DispatcherProvider) scope22.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 22:
                Scope scope23 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope23, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                return new AddPhoneInteractor((AddPhoneDataSource) scope23.get(Reflection.getOrCreateKotlinClass(AddPhoneDataSource.class), null, null), (DispatcherProvider) scope23.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 23:
                Scope scope24 = (Scope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope24, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder24, "it");
                // reading the static field makes sure the class is initialized
                Object contactsCompanion = ContactsInteractor.Companion;
                // The ContentResolver is a lookup of its own, not derived from the Context. A
                // missing ContentResolver definition fails here even when a Context is defined.
                return new ContactsInteractor((ContentResolver) scope24.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null));
            case 24:
                // This branch has no checkNotNullParameter calls. obj2 is cast and passed straight
                // into DefinitionChecks.checkedClass with the label "it".
                Scope scope25 = (Scope) obj;
                // Here createTracker both takes the scope and parameter labels and yields the
                // IncomeRepository class key for the lookup.
                IncomeRepository incomeRepository = (IncomeRepository) scope25.get(DefinitionChecks.checkedClass(scope25, "$this$factory", (ParametersHolder) obj2, "it", IncomeRepository.class), null, null);
                // The three remaining lookups run in source order. Any type without a definition
                // throws, and then no CheckInteractor is built.
                ItemStore itemStore = (ItemStore) scope25.get(Reflection.getOrCreateKotlinClass(ItemStore.class), null, null);
                FileStore fileStore = (FileStore) scope25.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope25.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // The constructor takes fileStore before itemStore, the reverse of the lookup
                // order.
                return new CheckInteractor(incomeRepository, fileStore, itemStore, dispatcherProvider);
            case 25:
                Scope scope26 = (Scope) obj;
                ParametersHolder parametersHolder26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope26, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder26, "it");
                // IncomeRepository is resolved unqualified here, as in cases 24 and 26. Whether
                // these interactors share one instance depends on how IncomeRepository is
                // registered.
                return new AcquirerInteractor((AcquirerDataSource) scope26.get(Reflection.getOrCreateKotlinClass(AcquirerDataSource.class), null, null), (IncomeRepository) scope26.get(Reflection.getOrCreateKotlinClass(IncomeRepository.class), null, null), (DispatcherProvider) scope26.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 26:
                Scope scope27 = (Scope) obj;
                ParametersHolder parametersHolder27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope27, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder27, "it");
                return new ChooseAcquirerInteractorImpl((IncomeRepository) scope27.get(Reflection.getOrCreateKotlinClass(IncomeRepository.class), null, null), (DispatcherProvider) scope27.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 27:
                Scope scope28 = (Scope) obj;
                ParametersHolder parametersHolder28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope28, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder28, "it");
                // Both dependencies come from the scope and are resolved left to right.
                return new NotificationInteractorImpl((NotificationDataSource) scope28.get(Reflection.getOrCreateKotlinClass(NotificationDataSource.class), null, null), (DispatcherProvider) scope28.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 28:
                Scope scope29 = (Scope) obj;
                ParametersHolder parametersHolder29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope29, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder29, "it");
                // The flag true is fixed; nothing from the scope or the parameters reaches this
                // factory.
                return new InvoiceItem.Factory(true);
            default:
                // The null checks still run here, so an unmatched id also fails on a null scope or
                // holder before anything is built.
                Scope scope30 = (Scope) obj;
                ParametersHolder parametersHolder30 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope30, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder30, "it");
                // Reached by every id not matched above.
                return new ModelAdapter<>();
        }
    }
}
