/*
 * Implements a single two-argument function whose behaviour is fixed by an integer variant chosen
 * at construction. Most variants are dependency definitions for a Koin Scope. They read positional
 * values from a ParametersHolder and resolve collaborators with scope.get by class, sometimes with
 * a string qualifier or a parameter supplier. Then they construct a presentation model, holder or
 * use case. Variants 12 to 14 are fold steps over coroutine context elements, and variant 17
 * compares two pairs. The instance holds only the variant, so every call builds fresh objects from
 * its arguments and keeps nothing between calls.
 */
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

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Several dependency definitions and coroutine-context fold steps share this class; the variant picks one.
public final class PresentationModelFactory implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction. Values 0 to 28 select a case; any other value, negative ones
     * included, falls to the default and builds a WriteStoredValueUseCase.
     */
    public final int variant;

    /**
     * Values 16 and 19 have no case of their own, so they reach the default and build a
     * WriteStoredValueUseCase, like any other unmatched value. Because only this int is stored,
     * one instance can be invoked any number of times with different scopes.
     */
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
        // Each case casts its arguments before doing any lookup, so arguments of the wrong kind
        // fail at the cast before any dependency is resolved.
        switch (variant) {
            case 0: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                // The caller must supply the String as parameter 0.
                String value = (String) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", String.class));
                // The String goes first to the constructor, followed by five lookups. Each lookup
                // passes no qualifier and no parameters, so the scope resolves its default
                // definition for that class.
                return new CreateAccessKeyPM(value, (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null), (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (CreateAccessKeyUseCase) scope.get(Reflection.getOrCreateKotlinClass(CreateAccessKeyUseCase.class), null, null), (AccessKeyPermissionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(AccessKeyPermissionsUseCase.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                // The label strings only name the argument in the exception that is thrown when it
                // is null. Apart from the context lookup, neither argument is used afterwards.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Each call wraps the resolved Context in the AppTheme_M2_NoActionBar style.
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                UiDefaults defaults = UiDefaultsHolder.instance;
                // A new ThemedContext and holder are created on every call, so separate callers
                // never receive the same wrapper instance from this case.
                return new ThemedContextHolder(new ThemedContext(com.gnivts.selfemployed.R.style.AppTheme_M2_NoActionBar, context));
            }
            case 2: {
                Scope scope = (Scope) p1;
                // The ResourceProvider2 lookup uses the class returned by
                // DefinitionChecks.checkedClass, which is also given the scope, the parameters and
                // their labels. The later lookups use Reflection directly.
                ResourceProvider2 resources = (ResourceProvider2) scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", (ParametersHolder) p2, "it", ResourceProvider2.class), null, null);
                AccessKeysRepository keysRepository = (AccessKeysRepository) scope.get(Reflection.getOrCreateKotlinClass(AccessKeysRepository.class), null, null);
                GetAppStateUseCase appState = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                AccessStatusUseCase accessStatus = (AccessStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(AccessStatusUseCase.class), null, null);
                AnalyticsTracker analytics = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                DeleteAccessKeyUseCase deleteKey = (DeleteAccessKeyUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteAccessKeyUseCase.class), null, null);
                FetchAccessKeysUseCase fetchKeys = (FetchAccessKeysUseCase) scope.get(Reflection.getOrCreateKotlinClass(FetchAccessKeysUseCase.class), null, null);
                AccessKeyDetailsUseCase keyDetails = (AccessKeyDetailsUseCase) scope.get(Reflection.getOrCreateKotlinClass(AccessKeyDetailsUseCase.class), null, null);
                // Dependencies are resolved in one order but passed to the constructor in another,
                // with analytics last. When adding a dependency, match the constructor's order,
                // not the lookup order.
                return new AccessKeysPM(resources, keysRepository, appState, accessStatus, deleteKey, fetchKeys, keyDetails, analytics);
            }
            case 3: {
                Scope scope = (Scope) p1;
                ResourceProvider2 resources = (ResourceProvider2) scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", (ParametersHolder) p2, "it", ResourceProvider2.class), null, null);
                AccessStatusUseCase accessStatus = (AccessStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(AccessStatusUseCase.class), null, null);
                // ContractPM is resolved from the scope rather than constructed here, so AccessPM
                // receives whatever instance the scope's ContractPM definition supplies.
                ContractPM contract = (ContractPM) scope.get(Reflection.getOrCreateKotlinClass(ContractPM.class), null, null);
                PaymentSettingsInteractor paymentSettings = (PaymentSettingsInteractor) scope.get(Reflection.getOrCreateKotlinClass(PaymentSettingsInteractor.class), null, null);
                AnalyticsTracker analytics = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                AccessSettingsUseCase accessSettings = (AccessSettingsUseCase) scope.get(Reflection.getOrCreateKotlinClass(AccessSettingsUseCase.class), null, null);
                GetAppStateUseCase appState = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                // The constructor order differs from the lookup order here too.
                return new AccessPM(resources, accessStatus, accessSettings, contract, analytics, appState, paymentSettings);
            }
            case 4: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // No parameters are read. Only the two resolved dependencies reach the
                // constructor, in the order ResourceProvider2 then GetAppStateUseCase.
                return new AnalyzeFaceIntroPM((ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null), (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null));
            }
            case 5: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                // Parameter 0 must be the Fragment and parameter 1 the LivenessListener.
                Fragment fragment = (Fragment) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", Fragment.class));
                // Both values are read by position. If the caller passes the listener first and
                // the fragment second, the casts to Fragment and LivenessListener fail.
                LivenessListener listener = (LivenessListener) params.elementAt(1, Reflection.getOrCreateKotlinClass(LivenessListener.class));
                // The non-null third argument of scope.b carries the fragment into the
                // AnalyzeFaceSession lookup and the listener into the FrameAnalyzer lookup. Every
                // other lookup here passes null.
                return new AnalyzeFacePM((AnalyzeFaceSession) scope.get(Reflection.getOrCreateKotlinClass(AnalyzeFaceSession.class), null, new FragmentSupplier(0, fragment)), (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null), (FrameAnalyzer) scope.get(Reflection.getOrCreateKotlinClass(FrameAnalyzer.class), null, new SwitchProvider(6, listener)), (SendFaceFrameUseCase) scope.get(Reflection.getOrCreateKotlinClass(SendFaceFrameUseCase.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (FaceCheckStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(FaceCheckStatusUseCase.class), null, null), (FaceResultUseCase) scope.get(Reflection.getOrCreateKotlinClass(FaceResultUseCase.class), null, null));
            }
            case 6: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Case 6 and case 15 ignore both arguments after the null checks and return a new
                // holder built with no arguments. Whether one instance is reused depends on how
                // the definition is registered, not on this code.
                return new CacheHolder();
            }
            case 7: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                // The BillTemplate must be parameter 0. It is handed to BillTemplatePM together
                // with one resolved use case.
                BillTemplate template = (BillTemplate) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", BillTemplate.class));
                return new BillTemplatePM(template, (BillTemplateUseCase) scope.get(Reflection.getOrCreateKotlinClass(BillTemplateUseCase.class), null, null));
            }
            case 8: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // A new StateHolder is built each time. Both arguments are only null-checked.
                return new StateHolder();
            }
            case 9: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                // Parameters must come in the order host, tab, flag.
                BottomNavigationHost host = (BottomNavigationHost) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", BottomNavigationHost.class));
                // The tab is read at index 1 and is the first constructor argument, ahead of the
                // flag.
                BottomTab tab = (BottomTab) params.elementAt(1, Reflection.getOrCreateKotlinClass(BottomTab.class));
                // The flag is unboxed, so a null third parameter throws NullPointerException.
                boolean booleanValue = ((Boolean) params.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                // These three lookups are stored in locals before the constructor call is
                // evaluated, so they resolve before the AnalyzeFaceSession and the remaining
                // dependencies. After them come the session, seven more lookups and the analytics
                // and mapper entries last.
                Object scoped = scope.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
                Object scoped2 = scope.get(Reflection.getOrCreateKotlinClass(PartnerRepository.class), null, null);
                Object scoped3 = scope.get(Reflection.getOrCreateKotlinClass(Logger6.class), null, null);
                // The host is passed only into the AnalyzeFaceSession lookup; it does not go to
                // the constructor directly.
                return new BottomNavigationPM(tab, booleanValue, (IUserInteractor) scoped, (PartnerRepository) scoped2, (Logger6) scoped3, (AnalyzeFaceSession) scope.get(Reflection.getOrCreateKotlinClass(AnalyzeFaceSession.class), null, new SwitchProvider(14, host)), (ScopedRepositoryHandle) scope.get(Reflection.getOrCreateKotlinClass(ScopedRepositoryHandle.class), null, null), (ValueHolder2) scope.get(Reflection.getOrCreateKotlinClass(ValueHolder2.class), null, null), (BottomNavigationStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(BottomNavigationStateUseCase.class), null, null), (BottomBadgesUseCase) scope.get(Reflection.getOrCreateKotlinClass(BottomBadgesUseCase.class), null, null), (BottomProfileUseCase) scope.get(Reflection.getOrCreateKotlinClass(BottomProfileUseCase.class), null, null), (BottomUpdatesUseCase) scope.get(Reflection.getOrCreateKotlinClass(BottomUpdatesUseCase.class), null, null), (SupportPM) scope.get(Reflection.getOrCreateKotlinClass(SupportPM.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (Mapper2) scope.get(Reflection.getOrCreateKotlinClass(Mapper2.class), null, null));
            }
            case 10: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // No parameters are read. The constructor takes the check use case first and the
                // save use case second.
                return new ChangePinPM((CheckPinUseCase) scope.get(Reflection.getOrCreateKotlinClass(CheckPinUseCase.class), null, null), (SavePinUseCase) scope.get(Reflection.getOrCreateKotlinClass(SavePinUseCase.class), null, null));
            }
            case 11: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Two Subscribable instances are resolved under different qualifiers. The
                // "appmetrica" one goes first to MetricsHub and the "gms" one second, so swapping
                // the qualifiers swaps their roles.
                StringQualifier appmetricaQualifier = new StringQualifier("appmetrica");
                // The qualifier is part of the lookup key. Without it, the scope would look for an
                // unqualified Subscribable definition instead of one of the two named ones.
                Object scoped = scope.get(Reflection.getOrCreateKotlinClass(Subscribable.class), appmetricaQualifier, null);
                StringQualifier gmsQualifier = new StringQualifier("gms");
                // The "gms" instance is resolved after the "appmetrica" one and becomes
                // MetricsHub's second argument.
                return new MetricsHub((Subscribable) scoped, (Subscribable) scope.get(Reflection.getOrCreateKotlinClass(Subscribable.class), gmsQualifier, null));
            }
            case 12: {
                // Here acc is the text built so far and element is the next context element being
                // folded in. A null for either throws at the checks below.
                String acc = (String) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // The first element is written bare and later ones follow a comma. For example,
                // folding A then B from an empty string gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            }
            case 13: {
                kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means an element whose key is already present
                // replaces the old entry instead of appearing twice.
                kotlin.coroutines.CoroutineContext minusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the element is returned alone rather than wrapped, so
                // no CombinedContext is built around an empty side.
                if (minusKey == emptyCoroutineContext) {
                    return element;
                }
                // The interceptor is kept outermost so that it is found quickly.
                kotlin.coroutines.ContinuationInterceptor interceptor = minusKey.get(kotlin.coroutines.ContinuationInterceptor.Key);
                // Without an entry under that key, the element is simply placed in front of the
                // remainder.
                if (interceptor == null) {
                    // If the element is itself an interceptor, the old one was removed by
                    // minusKey, the lookup finds nothing, and the new interceptor ends up
                    // outermost through this branch.
                    return new CombinedContext(minusKey, element);
                }
                // Worked example: if acc holds a Job and a dispatcher and the element is a name,
                // minusKey leaves both in place and the dispatcher is found. minusKey2 is then the
                // Job alone, and the result is CombinedContext(CombinedContext(Job, name),
                // dispatcher).
                kotlin.coroutines.CoroutineContext minusKey2 = minusKey.minusKey(kotlin.coroutines.ContinuationInterceptor.Key);
                Object combined;
                // The same rule applies after the entry is lifted out. An empty remainder leaves
                // just the entry and the element.
                if (minusKey2 == emptyCoroutineContext) {
                    // In this constructor the first argument is the left side and the second the
                    // outer element, so the interceptor is outermost here as well.
                    combined = new CombinedContext(element, interceptor);
                } else {
                    combined = new CombinedContext(new CombinedContext(minusKey2, element), interceptor);
                }
                return combined;
            }
            case 14: {
                kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                kotlin.coroutines.CoroutineContext result;
                // A copyable thread-context element is added as its copy for the child. Every
                // other element is passed through unchanged.
                if (element instanceof kotlinx.coroutines.CopyableThreadContextElement) {
                    // copyForChild supplies the value placed into acc, so the element seen here is
                    // not itself added.
                    kotlin.coroutines.CoroutineContext copy = ((kotlinx.coroutines.CopyableThreadContextElement) element).copyForChild();
                    result = acc.plus(copy);
                } else {
                    // Both branches use plus, so the same key-replacement rules apply as in case
                    // 13. An element whose key is already in acc replaces that entry.
                    result = acc.plus(element);
                }
                return result;
            }
            case 15: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ListHolder();
            }
            case 17: {
                // The result is a boxed Boolean. A first part that is not a BooleanFlag throws
                // ClassCastException. For example, (enabled true, "x") against (enabled true, "x")
                // gives true, while changing either flag or either second value gives false. Two
                // null second parts count as equal.
                Pair pair = (Pair) p1;
                Pair pair2 = (Pair) p2;
                // Only the enabled field of the first parts is compared; the second parts are
                // compared with VI.a.
                return Boolean.valueOf(((BooleanFlag) pair.getFirst()).enabled == ((BooleanFlag) pair2.getFirst()).enabled && Intrinsics.areEqual(pair.getSecond(), pair2.getSecond()));
            }
            case 18: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // This and the later cases take no parameters. Each builds a use case from
                // dependencies resolved in the scope.
                return new FetchAccessKeysUseCase((DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (RemoteDataStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteDataStore.class), null, null));
            }
            // case 19 (GetFaq) stands in RegistryHolder2.
            case 20: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Case 20 and case 21 resolve the same two dependencies in the same order. Only
                // the class built differs.
                return new LoadDataUseCase((DataSource4) scope.get(Reflection.getOrCreateKotlinClass(DataSource4.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            }
            case 21: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new UpdateDataUseCase((DataSource4) scope.get(Reflection.getOrCreateKotlinClass(DataSource4.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            }
            case 22: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Three dependencies are resolved, with the DispatcherProvider last, matching the
                // pattern of the other use-case cases.
                return new BottomNavigationStateUseCase((AsyncDataSource) scope.get(Reflection.getOrCreateKotlinClass(AsyncDataSource.class), null, null), (ViewModelHost) scope.get(Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            }
            case 23: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Case 23 and case 24 both depend on PaymentSettingsRepository. The interactor in
                // case 24 receives it without a DispatcherProvider.
                return new GetPaymentSettingsUseCase((PaymentSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentSettingsRepository.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            }
            case 24: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new PaymentSettingsInteractor((PaymentSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentSettingsRepository.class), null, null));
            }
            case 25: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The presenter takes a single resolved SessionController and nothing else.
                return new SessionPresenter((SessionController) scope.get(Reflection.getOrCreateKotlinClass(SessionController.class), null, null));
            }
            case 26: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The Suspendable comes first and the DispatcherProvider second, as in most
                // use-case cases here.
                return new SuspendableCallUseCase((Suspendable) scope.get(Reflection.getOrCreateKotlinClass(Suspendable.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            }
            case 27: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The InnSearchRepository is resolved first and passed first.
                return new SearchInnUseCase((InnSearchRepository) scope.get(Reflection.getOrCreateKotlinClass(InnSearchRepository.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            }
            case 28: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Case 28 and the default make the same three lookups in the same order. Only the
                // class constructed differs.
                return new ReadStoredValueUseCase((ValueSource) scope.get(Reflection.getOrCreateKotlinClass(ValueSource.class), null, null), (FileStore) scope.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            }
            // Reached by 16, 19 and any value outside 0 to 28. An unexpected variant therefore
            // builds a WriteStoredValueUseCase instead of throwing, provided the arguments cast to
            // Scope and ParametersHolder.
            default: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new WriteStoredValueUseCase((ValueSource) scope.get(Reflection.getOrCreateKotlinClass(ValueSource.class), null, null), (FileStore) scope.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            }
        }
    }
}
