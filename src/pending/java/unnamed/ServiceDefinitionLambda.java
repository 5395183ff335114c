/*
 * Supplies the construction code for Koin definitions. Koin calls invoke with the requesting Scope
 * and the ParametersHolder given at lookup, and the kind fixed at construction selects the branch.
 * Each branch pulls its collaborators from the scope by Kotlin class, with no qualifier and no
 * parameters. It takes caller-passed values from the holder by position and returns a newly built
 * object. The strings $this$scoped, $this$factory and $this$single are only labels in null-check
 * messages. Nothing in this class caches what it builds, so reuse depends on how Koin registered
 * each definition.
 */
package unnamed;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.data.repository.BankRepository;
import com.cyrabex.samoz.samozan.data.repository.BannersRepository;
import com.cyrabex.samoz.samozan.data.repository.BillTemplateRepository;
import com.cyrabex.samoz.samozan.data.repository.DefaultRateAppRepository;
import com.cyrabex.samoz.samozan.data.repository.DefaultUpdateRepository;
import com.cyrabex.samoz.samozan.data.repository.EnsRepositoryConfigurationImpl;
import com.cyrabex.samoz.samozan.data.repository.InnSearchRepository;
import com.cyrabex.samoz.samozan.data.repository.OtherTaxRegimeRepository;
import com.cyrabex.samoz.samozan.data.repository.PfrRepositoryImpl;
import com.cyrabex.samoz.samozan.data.repository.PinCodeRepository;
import com.cyrabex.samoz.samozan.data.repository.ProductCatalogRepository;
import com.cyrabex.samoz.samozan.data.repository.PublicAccessRepository;
import com.cyrabex.samoz.samozan.data.repository.UserVerificationRepository;
import com.cyrabex.samoz.samozan.domain.usecase.ChangeRegionOfActivity;
import com.cyrabex.samoz.samozan.domain.usecase.CompressBitmap;
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableRegionsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetRegionsOfActivity;
import com.cyrabex.samoz.samozan.domain.usecase.GetReportOfIncomes;
import com.cyrabex.samoz.samozan.domain.usecase.GetReportOfRegistration;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.OperationItemMapper;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change.ChangeRegionOfActivityPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history.RegionsOfActivityHistoryPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.ReportsPM;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds one object per call; kind picks which constructor runs. Cases 0 to 28 each map to a fixed
 * type, and any other kind falls to the default branch. Renumbering a case changes what every
 * holder of that kind receives.
 * Cases 17, 20, 21 and 23 moved to the di definitions (see the switch), so those kinds now fall
 * to the default branch as well.
 */
public final class ServiceDefinitionLambda implements Function2 {
    /**
     * The constructor sets this once and every invoke reads it, so one instance always builds the
     * same type.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ ServiceDefinitionLambda(int i) {
        this.kind = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Scope and obj2 a ParametersHolder. Any other type fails at the cast with
        // a ClassCastException before anything is built.
        switch (this.kind) {
            case 0:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Takes the Fragment passed at index 0 of the parameters. The result of
                // checkedClass, which is given the scope, the holder and both labels, serves as
                // the expected class for elementAt. A lookup made without parameters has no
                // Fragment to supply.
                Fragment fragment = (Fragment) parametersHolder.elementAt(0, DefinitionChecks.checkedClass(scope2, "$this$scoped", parametersHolder, "<destruct>", Fragment.class));
                return new PermissionRequestAdapter(fragment);
            case 1:
                Scope scope22 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                // checkNotNullParameter throws a NullPointerException naming the label when the
                // scope or holder is null, before anything is resolved.
                Intrinsics.checkNotNullParameter(scope22, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Needs nothing from the scope, and every call yields a new Params built with
                // true.
                return new InvoiceItem.Params(true);
            case 2:
                Scope scope23 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope23, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                return new SwipeLayoutManager();
            case 3:
                Scope scope24 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope24, "$this$scoped");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // Cases 3 and 4 are identical: both build an OperationItemMapper from the scope's
                // Context and the literal "HH:mm". Editing one leaves the other kind unchanged.
                return new OperationItemMapper((Context) ((Scope) scope24).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "HH:mm");
            case 4:
                Scope scope25 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope25, "$this$scoped");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                return new OperationItemMapper((Context) ((Scope) scope25).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "HH:mm");
            case 5:
                Scope scope26 = (Scope) obj;
                // InvoiceItem.Params comes from the scope rather than from the caller's
                // parameters, so whichever Params definition the scope resolves decides this
                // presenter's settings.
                InvoiceItem.Params params = (InvoiceItem.Params) scope26.get(DefinitionChecks.checkedClass(scope26, "$this$factory", (ParametersHolder) obj2, "it", InvoiceItem.Params.class), null, null);
                ICheckInteractor operationRepository2 = (ICheckInteractor) scope26.get(Reflection.getOrCreateKotlinClass(ICheckInteractor.class), null, null);
                IUserInteractor jobsInteractor = (IUserInteractor) scope26.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
                ResourceProvider2 resourceProvider2 = (ResourceProvider2) scope26.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
                Logger6 logger6 = (Logger6) scope26.get(Reflection.getOrCreateKotlinClass(Logger6.class), null, null);
                SessionStore sessionStore = (SessionStore) scope26.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase) scope26.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                // The constructor takes getAppStateUseCase before sessionStore, which is the
                // reverse of the order in which they are resolved above. Keep the argument order
                // in mind when adding a dependency.
                return new ReceiptListPM(params, operationRepository2, jobsInteractor, resourceProvider2, logger6, getAppStateUseCase, sessionStore);
            case 6:
                Scope scope28 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                // Expects three Function1 values at indexes 0, 1 and 2. Their order decides which
                // callback each SwipeItemsPM slot receives.
                Function1 function1 = (Function1) parametersHolder7.elementAt(0, DefinitionChecks.checkedClass(scope28, "$this$factory", parametersHolder7, "<destruct>", Function1.class));
                Function1 function12 = (Function1) parametersHolder7.elementAt(1, Reflection.getOrCreateKotlinClass(Function1.class));
                Function1 function13 = (Function1) parametersHolder7.elementAt(2, Reflection.getOrCreateKotlinClass(Function1.class));
                // The first argument is always false here, and the SwipeLayoutManager comes from
                // the scope rather than from the parameters.
                return new SwipeItemsPM(false, (SwipeLayoutManager) ((Scope) scope28).get(Reflection.getOrCreateKotlinClass(SwipeLayoutManager.class), null, null), function1, function12, function13);
            case 7:
                Scope scope29 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope29, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                return new ModelAdapter<>();
            case 8:
                Scope scope210 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope210, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                Context context = (Context) ((Scope) scope210).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ThemeConfig themeConfig = ThemeDefaults.CONFIG;
                // Wraps the scope's Context in a Context2 built with the AppTheme_M2_NoActionBar
                // style, so the decoration gets that styled context rather than the bare resolved
                // one. Cases 8 and 9 differ only in the boolean flag.
                return new DividerDecoration(new Context2(com.gnivts.selfemployed.R.style.AppTheme_M2_NoActionBar, context), true);
            case 9:
                Scope scope211 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope211, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                Context context2 = (Context) ((Scope) scope211).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ThemeConfig themeConfig2 = ThemeDefaults.CONFIG;
                // Same as case 8, except that the flag passed to DividerDecoration is false.
                return new DividerDecoration(new Context2(com.gnivts.selfemployed.R.style.AppTheme_M2_NoActionBar, context2), false);
            case 10:
                Scope scope212 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                Function1 function14 = (Function1) parametersHolder11.elementAt(0, DefinitionChecks.checkedClass(scope212, "$this$factory", parametersHolder11, "<destruct>", Function1.class));
                Function1 function15 = (Function1) parametersHolder11.elementAt(1, Reflection.getOrCreateKotlinClass(Function1.class));
                Function1 function16 = (Function1) parametersHolder11.elementAt(2, Reflection.getOrCreateKotlinClass(Function1.class));
                // Identical to case 6, so the two kinds give the same SwipeItemsPM setup from the
                // same three positional callbacks.
                return new SwipeItemsPM(false, (SwipeLayoutManager) ((Scope) scope212).get(Reflection.getOrCreateKotlinClass(SwipeLayoutManager.class), null, null), function14, function15, function16);
            case 11:
                Scope scope213 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope213, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                // All four collaborators come from the scope, and the holder is not read beyond
                // its null check.
                return new RegionOfActivityPM((ResourceProvider2) ((Scope) scope213).get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null), (DataStoreSource) ((Scope) scope213).get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null), (GetAppStateUseCase) ((Scope) scope213).get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null), (ChangeRegionOfActivity) ((Scope) scope213).get(Reflection.getOrCreateKotlinClass(ChangeRegionOfActivity.class), null, null));
            case 12:
                Scope scope214 = (Scope) obj;
                // RegionMapper is resolved first but passed as the last constructor argument.
                RegionMapper regionMapper = (RegionMapper) scope214.get(DefinitionChecks.checkedClass(scope214, "$this$factory", (ParametersHolder) obj2, "it", RegionMapper.class), null, null);
                return new RegionsOfActivityHistoryPM((ResourceProvider2) scope214.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null), (GetAppStateUseCase) scope214.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null), (GetRegionsOfActivity) scope214.get(Reflection.getOrCreateKotlinClass(GetRegionsOfActivity.class), null, null), regionMapper);
            case 13:
                Scope scope229 = (Scope) obj;
                GetAppStateUseCase getAppStateUseCase2 = (GetAppStateUseCase) scope229.get(DefinitionChecks.checkedClass(scope229, "$this$factory", (ParametersHolder) obj2, "it", GetAppStateUseCase.class), null, null);
                GetAvailableRegionsUseCase getAvailableRegionsUseCase = (GetAvailableRegionsUseCase) scope229.get(Reflection.getOrCreateKotlinClass(GetAvailableRegionsUseCase.class), null, null);
                DataStoreSource dataStoreSource = (DataStoreSource) scope229.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
                ChangeRegionOfActivity changeRegionOfActivity = (ChangeRegionOfActivity) scope229.get(Reflection.getOrCreateKotlinClass(ChangeRegionOfActivity.class), null, null);
                // changeRegionOfActivity is passed before dataStoreSource, the reverse of the
                // resolution order, and Router is resolved last inside the call.
                return new ChangeRegionOfActivityPM(getAppStateUseCase2, getAvailableRegionsUseCase, changeRegionOfActivity, dataStoreSource, (Router) scope229.get(Reflection.getOrCreateKotlinClass(Router.class), null, null));
            case 14:
                Scope scope215 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                // Reads only the callback at index 0, and ignores any further parameters.
                return new RegionAdapter((Function1) parametersHolder13.elementAt(0, DefinitionChecks.checkedClass(scope215, "$this$factory", parametersHolder13, "<destruct>", Function1.class)));
            case 15:
                Scope scope216 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                Fragment fragment2 = (Fragment) parametersHolder14.elementAt(0, DefinitionChecks.checkedClass(scope216, "$this$scoped", parametersHolder14, "<destruct>", Fragment.class));
                // Combines the caller's Fragment at index 0 with CreateFile and CompressBitmap
                // from the scope, and carries the $this$scoped label as case 0 does.
                return new FragmentNavigator(fragment2, (CreateFile) ((Scope) scope216).get(Reflection.getOrCreateKotlinClass(CreateFile.class), null, null), (CompressBitmap) ((Scope) scope216).get(Reflection.getOrCreateKotlinClass(CompressBitmap.class), null, null));
            case 16:
                Scope scope217 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope217, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                // Resolves the two report use cases and the analytics tracker, and reads no
                // positional parameters.
                return new ReportsPM((GetReportOfRegistration) ((Scope) scope217).get(Reflection.getOrCreateKotlinClass(GetReportOfRegistration.class), null, null), (GetReportOfIncomes) ((Scope) scope217).get(Reflection.getOrCreateKotlinClass(GetReportOfIncomes.class), null, null), (AnalyticsTracker) ((Scope) scope217).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
                // Cases 17 to 28 and the default branch build repositories. Each takes a
                // DispatcherProvider from the scope as its last argument, except
                // PublicAccessRepository in case 19, which takes it first.
            // case 17 (BillTemplateRepository) stands in di/RepositoryDefinitions.
            case 18:
                // From this case to the end, every branch uses the $this$single label and reads no
                // positional values from the holder.
                Scope scope219 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope219, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                return new OtherTaxRegimeRepository((SpecialTaxModeApi) ((Scope) scope219).get(Reflection.getOrCreateKotlinClass(SpecialTaxModeApi.class), null, null), (DispatcherProvider) ((Scope) scope219).get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 19:
                Scope scope230 = (Scope) obj;
                // DispatcherProvider is resolved first, through the checkedClass result, and
                // passed first. AccessKeyDao is resolved next, while RemoteAccessApi is resolved
                // inside the call but passed second, so resolution order and argument order
                // differ.
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope230.get(DefinitionChecks.checkedClass(scope230, "$this$single", (ParametersHolder) obj2, "it", DispatcherProvider.class), null, null);
                AccessKeyDao accessKeyDao = (AccessKeyDao) scope230.get(Reflection.getOrCreateKotlinClass(AccessKeyDao.class), null, null);
                return new PublicAccessRepository(dispatcherProvider, (RemoteAccessApi) scope230.get(Reflection.getOrCreateKotlinClass(RemoteAccessApi.class), null, null), accessKeyDao);
            // case 20 (BankRepository) stands in di/RepositoryDefinitions.
            // case 21 (PinCodeRepository) stands in di/LaunchDefinitions.
            case 22:
                Scope scope231 = (Scope) obj;
                ParametersHolder parametersHolder27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope231, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder27, "it");
                // Unlike cases 18 and 24 to 26, this repository also needs the scope's Context
                // besides its store and dispatcher.
                return new DefaultRateAppRepository((Context) scope231.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (RateStore) scope231.get(Reflection.getOrCreateKotlinClass(RateStore.class), null, null), (DispatcherProvider) scope231.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            // case 23 (UserVerificationRepository) stands in di/RegistrationDefinitions.
            case 24:
                Scope scope223 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope223, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                // Cases 24, 25, 26 and 28 share one shape: a single remote source followed by the
                // DispatcherProvider.
                return new BannersRepository((AuthApi2) ((Scope) scope223).get(Reflection.getOrCreateKotlinClass(AuthApi2.class), null, null), (DispatcherProvider) ((Scope) scope223).get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 25:
                Scope scope224 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope224, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                return new InnSearchRepository((IdentApi) ((Scope) scope224).get(Reflection.getOrCreateKotlinClass(IdentApi.class), null, null), (DispatcherProvider) ((Scope) scope224).get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 26:
                Scope scope225 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope225, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                return new DefaultUpdateRepository((CheckRemoteSource) ((Scope) scope225).get(Reflection.getOrCreateKotlinClass(CheckRemoteSource.class), null, null), (DispatcherProvider) ((Scope) scope225).get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 27:
                Scope scope226 = (Scope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope226, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder24, "it");
                // This repository has four collaborators, more than any other here: Context, the
                // catalog API, a SuspendSource and then the dispatcher.
                return new ProductCatalogRepository((Context) ((Scope) scope226).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ProductCatalogApi) ((Scope) scope226).get(Reflection.getOrCreateKotlinClass(ProductCatalogApi.class), null, null), (SuspendSource) ((Scope) scope226).get(Reflection.getOrCreateKotlinClass(SuspendSource.class), null, null), (DispatcherProvider) ((Scope) scope226).get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 28:
                Scope scope227 = (Scope) obj;
                ParametersHolder parametersHolder25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope227, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder25, "it");
                return new EnsRepositoryConfigurationImpl((RemoteSource) ((Scope) scope227).get(Reflection.getOrCreateKotlinClass(RemoteSource.class), null, null), (DispatcherProvider) ((Scope) scope227).get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            default:
                // Catches every kind not matched above, so 17, 20, 21, 23, negative kinds and
                // kinds above 28 all yield a PfrRepositoryImpl. A wrong kind therefore returns an
                // object of an unrelated type instead of failing.
                Scope scope228 = (Scope) obj;
                ParametersHolder parametersHolder26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope228, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder26, "it");
                return new PfrRepositoryImpl((Loader) ((Scope) scope228).get(Reflection.getOrCreateKotlinClass(Loader.class), null, null), (DispatcherProvider) ((Scope) scope228).get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
        }
    }
}
