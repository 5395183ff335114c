package unnamed;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.domain.usecase.AccessKeyDetailsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.AccessKeyPermissionsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.AccessSettingsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.AccessStatusUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.BillTemplateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.BottomBadgesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.BottomNavigationStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.BottomProfileUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.BottomUpdatesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.CheckPinUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.CreateAccessKeyUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.DeleteAccessKeyUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.FaceCheckStatusUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.FaceResultUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.FetchAccessKeysUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.FetchRecordsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetPaymentSettingsUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadDataUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ReadStoredValueUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SavePinUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SearchInnUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SendFaceFrameUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SuspendableCallUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateDataUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.WriteStoredValueUseCase;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFacePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change.ChangePinPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysPM;

import j$.time.format.DateTimeFormatter;
import j$.time.format.DateTimeFormatterBuilder;
import j$.time.temporal.ChronoField;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Several dependency definitions and coroutine-context fold steps share this class; the variant picks one.
public final class PresentationModelFactory implements lz {
    /**
     * Fixed at construction. Values 0 to 28 select a case; any other value, negative ones
     * included, falls to the default and builds a WriteStoredValueUseCase.
     */
    public final int variant;

    public PresentationModelFactory(int variant) {
        this.variant = variant;
    }

    /**
     * The types of p1 and p2 depend on the variant. Most cases take a scope and a parameter set;
     * cases 12 to 14 take an accumulator and an element, and case 17 takes two pairs. Passing the
     * wrong types throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                // The caller must supply the String as parameter 0.
                String value = (String) params.a(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", String.class));
                return new CreateAccessKeyPM(value, (ResourceProvider2) scope.b(P30.a(ResourceProvider2.class), null, null), (GetAppStateUseCase) scope.b(P30.a(GetAppStateUseCase.class), null, null), (AnalyticsTracker) scope.b(P30.a(AnalyticsTracker.class), null, null), (CreateAccessKeyUseCase) scope.b(P30.a(CreateAccessKeyUseCase.class), null, null), (AccessKeyPermissionsUseCase) scope.b(P30.a(AccessKeyPermissionsUseCase.class), null, null));
            }
            case 1: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                // Each call wraps the resolved Context in the AppTheme_M2_NoActionBar style.
                Context context = (Context) scope.b(P30.a(Context.class), null, null);
                UiDefaults defaults = UiDefaultsHolder.instance;
                return new ThemedContextHolder(new ThemedContext(com.gnivts.selfemployed.R.style.AppTheme_M2_NoActionBar, context));
            }
            case 2: {
                U70 scope = (U70) p1;
                ResourceProvider2 resources = (ResourceProvider2) scope.b(DefinitionChecks.checkedClass(scope, "$this$factory", (MW) p2, "it", ResourceProvider2.class), null, null);
                AccessKeysRepository keysRepository = (AccessKeysRepository) scope.b(P30.a(AccessKeysRepository.class), null, null);
                GetAppStateUseCase appState = (GetAppStateUseCase) scope.b(P30.a(GetAppStateUseCase.class), null, null);
                AccessStatusUseCase accessStatus = (AccessStatusUseCase) scope.b(P30.a(AccessStatusUseCase.class), null, null);
                AnalyticsTracker analytics = (AnalyticsTracker) scope.b(P30.a(AnalyticsTracker.class), null, null);
                DeleteAccessKeyUseCase deleteKey = (DeleteAccessKeyUseCase) scope.b(P30.a(DeleteAccessKeyUseCase.class), null, null);
                FetchAccessKeysUseCase fetchKeys = (FetchAccessKeysUseCase) scope.b(P30.a(FetchAccessKeysUseCase.class), null, null);
                AccessKeyDetailsUseCase keyDetails = (AccessKeyDetailsUseCase) scope.b(P30.a(AccessKeyDetailsUseCase.class), null, null);
                // Dependencies are resolved in one order but passed to the constructor in another,
                // with analytics last. When adding a dependency, match the constructor's order,
                // not the lookup order.
                return new AccessKeysPM(resources, keysRepository, appState, accessStatus, deleteKey, fetchKeys, keyDetails, analytics);
            }
            case 3: {
                U70 scope = (U70) p1;
                ResourceProvider2 resources = (ResourceProvider2) scope.b(DefinitionChecks.checkedClass(scope, "$this$factory", (MW) p2, "it", ResourceProvider2.class), null, null);
                AccessStatusUseCase accessStatus = (AccessStatusUseCase) scope.b(P30.a(AccessStatusUseCase.class), null, null);
                ContractPM contract = (ContractPM) scope.b(P30.a(ContractPM.class), null, null);
                PaymentSettingsInteractor paymentSettings = (PaymentSettingsInteractor) scope.b(P30.a(PaymentSettingsInteractor.class), null, null);
                AnalyticsTracker analytics = (AnalyticsTracker) scope.b(P30.a(AnalyticsTracker.class), null, null);
                AccessSettingsUseCase accessSettings = (AccessSettingsUseCase) scope.b(P30.a(AccessSettingsUseCase.class), null, null);
                GetAppStateUseCase appState = (GetAppStateUseCase) scope.b(P30.a(GetAppStateUseCase.class), null, null);
                // The constructor order differs from the lookup order here too.
                return new AccessPM(resources, accessStatus, accessSettings, contract, analytics, appState, paymentSettings);
            }
            case 4: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new AnalyzeFaceIntroPM((ResourceProvider2) scope.b(P30.a(ResourceProvider2.class), null, null), (GetAppStateUseCase) scope.b(P30.a(GetAppStateUseCase.class), null, null));
            }
            case 5: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                // Parameter 0 must be the Fragment and parameter 1 the LivenessListener.
                Fragment fragment = (Fragment) params.a(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", Fragment.class));
                LivenessListener listener = (LivenessListener) params.a(1, P30.a(LivenessListener.class));
                // The non-null third argument of scope.b carries the fragment into the
                // AnalyzeFaceSession lookup and the listener into the FrameAnalyzer lookup. Every
                // other lookup here passes null.
                return new AnalyzeFacePM((AnalyzeFaceSession) scope.b(P30.a(AnalyzeFaceSession.class), null, new FragmentSupplier(0, fragment)), (ResourceProvider2) scope.b(P30.a(ResourceProvider2.class), null, null), (FrameAnalyzer) scope.b(P30.a(FrameAnalyzer.class), null, new SwitchProvider(6, listener)), (SendFaceFrameUseCase) scope.b(P30.a(SendFaceFrameUseCase.class), null, null), (AnalyticsTracker) scope.b(P30.a(AnalyticsTracker.class), null, null), (FaceCheckStatusUseCase) scope.b(P30.a(FaceCheckStatusUseCase.class), null, null), (FaceResultUseCase) scope.b(P30.a(FaceResultUseCase.class), null, null));
            }
            case 6: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$single");
                VI.f(params, "it");
                return new CacheHolder();
            }
            case 7: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                BillTemplate template = (BillTemplate) params.a(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", BillTemplate.class));
                return new BillTemplatePM(template, (BillTemplateUseCase) scope.b(P30.a(BillTemplateUseCase.class), null, null));
            }
            case 8: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new StateHolder();
            }
            case 9: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                // Parameters must come in the order host, tab, flag.
                BottomNavigationHost host = (BottomNavigationHost) params.a(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", BottomNavigationHost.class));
                BottomTab tab = (BottomTab) params.a(1, P30.a(BottomTab.class));
                // The flag is unboxed, so a null third parameter throws NullPointerException.
                boolean booleanValue = ((Boolean) params.a(2, P30.a(Boolean.class))).booleanValue();
                Object scoped = scope.b(P30.a(IUserInteractor.class), null, null);
                Object scoped2 = scope.b(P30.a(PartnerRepository.class), null, null);
                Object scoped3 = scope.b(P30.a(Logger6.class), null, null);
                // The host is passed only into the AnalyzeFaceSession lookup; it does not go to
                // the constructor directly.
                return new BottomNavigationPM(tab, booleanValue, (IUserInteractor) scoped, (PartnerRepository) scoped2, (Logger6) scoped3, (AnalyzeFaceSession) scope.b(P30.a(AnalyzeFaceSession.class), null, new SwitchProvider(14, host)), (ScopedRepositoryHandle) scope.b(P30.a(ScopedRepositoryHandle.class), null, null), (ValueHolder2) scope.b(P30.a(ValueHolder2.class), null, null), (BottomNavigationStateUseCase) scope.b(P30.a(BottomNavigationStateUseCase.class), null, null), (BottomBadgesUseCase) scope.b(P30.a(BottomBadgesUseCase.class), null, null), (BottomProfileUseCase) scope.b(P30.a(BottomProfileUseCase.class), null, null), (BottomUpdatesUseCase) scope.b(P30.a(BottomUpdatesUseCase.class), null, null), (SupportPM) scope.b(P30.a(SupportPM.class), null, null), (AnalyticsTracker) scope.b(P30.a(AnalyticsTracker.class), null, null), (Mapper2) scope.b(P30.a(Mapper2.class), null, null));
            }
            case 10: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new ChangePinPM((CheckPinUseCase) scope.b(P30.a(CheckPinUseCase.class), null, null), (SavePinUseCase) scope.b(P30.a(SavePinUseCase.class), null, null));
            }
            case 11: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$single");
                VI.f(params, "it");
                // Two Subscribable instances are resolved under different qualifiers. The
                // "appmetrica" one goes first to MetricsHub and the "gms" one second, so swapping
                // the qualifiers swaps their roles.
                ConstantValue appmetricaQualifier = new ConstantValue("appmetrica");
                Object scoped = scope.b(P30.a(Subscribable.class), appmetricaQualifier, null);
                ConstantValue gmsQualifier = new ConstantValue("gms");
                return new MetricsHub((Subscribable) scoped, (Subscribable) scope.b(P30.a(Subscribable.class), gmsQualifier, null));
            }
            case 12: {
                String acc = (String) p1;
                kotlin.coroutines.d.a element = (kotlin.coroutines.d.a) p2;
                VI.f(acc, "acc");
                VI.f(element, "element");
                // The first element is written bare and later ones follow a comma. For example,
                // folding A then B from an empty string gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            }
            case 13: {
                kotlin.coroutines.d acc = (kotlin.coroutines.d) p1;
                kotlin.coroutines.d.a element = (kotlin.coroutines.d.a) p2;
                VI.f(acc, "acc");
                VI.f(element, "element");
                kotlin.coroutines.d minusKey = acc.Z(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.a;
                // When nothing else remains, the element is returned alone rather than wrapped, so
                // no CombinedContext is built around an empty side.
                if (minusKey == emptyCoroutineContext) {
                    return element;
                }
                // The interceptor is kept outermost so that it is found quickly.
                kotlin.coroutines.c interceptor = minusKey.q(kotlin.coroutines.c.a.a);
                // Without an entry under that key, the element is simply placed in front of the
                // remainder.
                if (interceptor == null) {
                    return new CombinedContext(element, minusKey);
                }
                kotlin.coroutines.d minusKey2 = minusKey.Z(kotlin.coroutines.c.a.a);
                Object combined;
                // The same rule applies after the entry is lifted out. An empty remainder leaves
                // just the entry and the element.
                if (minusKey2 == emptyCoroutineContext) {
                    combined = new CombinedContext(interceptor, element);
                } else {
                    combined = new CombinedContext(interceptor, new CombinedContext(element, minusKey2));
                }
                return combined;
            }
            case 14: {
                kotlin.coroutines.d acc = (kotlin.coroutines.d) p1;
                kotlin.coroutines.d.a element = (kotlin.coroutines.d.a) p2;
                kotlin.coroutines.d result;
                // A CoroutineMarker is released and replaced by null in the call to acc.u. Every
                // other element is passed through unchanged.
                if (element instanceof CoroutineMarker) {
                    ((CoroutineMarker) element).release();
                    result = acc.u(null);
                } else {
                    result = acc.u(element);
                }
                return result;
            }
            case 15: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$single");
                VI.f(params, "it");
                return new ListHolder();
            }
            case 16: {
                U70 scope = (U70) p1;
                Context context = (Context) scope.b(DefinitionChecks.checkedClass(scope, "$this$factory", (MW) p2, "it", Context.class), null, null);
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
                ChronoField chronoField = ChronoField.MONTH_OF_YEAR;
                // The month names come from the resource array. It should list the months in
                // calendar order, since position decides the number.
                String[] stringArray = context.getResources().getStringArray(com.gnivts.selfemployed.R.array.months_array);
                VI.e(stringArray, "getStringArray(...)");
                int length = stringArray.length;
                ArrayList arrayList = new ArrayList(length);
                // Month numbers start at 1, in the order of the resource array.
                int month = 0;
                for (String str : stringArray) {
                    month++;
                    // For example, an array of twelve names yields the pairs (1, first name)
                    // through (12, twelfth name).
                    arrayList.add(new Pair(Long.valueOf(month), str));
                }
                // The output is the month text, a single space, then the year, for example "<third
                // name> <year>" for month 3.
                DateTimeFormatter formatter = builder.appendText(chronoField, kotlin.collections.a.T(arrayList)).appendLiteral(" ").appendValue(ChronoField.YEAR).toFormatter();
                VI.e(formatter, "toFormatter(...)");
                return formatter;
            }
            case 17: {
                Pair pair = (Pair) p1;
                Pair pair2 = (Pair) p2;
                // Only the enabled field of the first parts is compared; the second parts are
                // compared with VI.a.
                return Boolean.valueOf(((BooleanFlag) pair.a).enabled == ((BooleanFlag) pair2.a).enabled && VI.a(pair.b, pair2.b));
            }
            case 18: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                // This and the later cases take no parameters. Each builds a use case from
                // dependencies resolved in the scope.
                return new FetchAccessKeysUseCase((DispatcherProvider) scope.b(P30.a(DispatcherProvider.class), null, null), (RemoteDataStore) scope.b(P30.a(RemoteDataStore.class), null, null));
            }
            case 19: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new FetchRecordsUseCase((RecordFetcher) scope.b(P30.a(RecordFetcher.class), null, null), (DispatcherProvider) scope.b(P30.a(DispatcherProvider.class), null, null));
            }
            case 20: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new LoadDataUseCase((DataSource4) scope.b(P30.a(DataSource4.class), null, null), (DispatcherProvider) scope.b(P30.a(DispatcherProvider.class), null, null));
            }
            case 21: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new UpdateDataUseCase((DataSource4) scope.b(P30.a(DataSource4.class), null, null), (DispatcherProvider) scope.b(P30.a(DispatcherProvider.class), null, null));
            }
            case 22: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new BottomNavigationStateUseCase((AsyncDataSource) scope.b(P30.a(AsyncDataSource.class), null, null), (ViewModelHost) scope.b(P30.a(ViewModelHost.class), null, null), (DispatcherProvider) scope.b(P30.a(DispatcherProvider.class), null, null));
            }
            case 23: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new GetPaymentSettingsUseCase((PaymentSettingsRepository) scope.b(P30.a(PaymentSettingsRepository.class), null, null), (DispatcherProvider) scope.b(P30.a(DispatcherProvider.class), null, null));
            }
            case 24: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new PaymentSettingsInteractor((PaymentSettingsRepository) scope.b(P30.a(PaymentSettingsRepository.class), null, null));
            }
            case 25: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new SessionPresenter((SessionController) scope.b(P30.a(SessionController.class), null, null));
            }
            case 26: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new SuspendableCallUseCase((Suspendable) scope.b(P30.a(Suspendable.class), null, null), (DispatcherProvider) scope.b(P30.a(DispatcherProvider.class), null, null));
            }
            case 27: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new SearchInnUseCase((InnSearchRepository) scope.b(P30.a(InnSearchRepository.class), null, null), (DispatcherProvider) scope.b(P30.a(DispatcherProvider.class), null, null));
            }
            case 28: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new ReadStoredValueUseCase((ValueSource) scope.b(P30.a(ValueSource.class), null, null), (FileStore) scope.b(P30.a(FileStore.class), null, null), (DispatcherProvider) scope.b(P30.a(DispatcherProvider.class), null, null));
            }
            default: {
                U70 scope = (U70) p1;
                MW params = (MW) p2;
                VI.f(scope, "$this$factory");
                VI.f(params, "it");
                return new WriteStoredValueUseCase((ValueSource) scope.b(P30.a(ValueSource.class), null, null), (FileStore) scope.b(P30.a(FileStore.class), null, null), (DispatcherProvider) scope.b(P30.a(DispatcherProvider.class), null, null));
            }
        }
    }
}
