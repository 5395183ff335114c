/*
 * Builds the objects for a set of Koin definitions, choosing which one by the variant number fixed
 * at construction. Each call receives the Koin Scope and the ParametersHolder of the request. It
 * takes any values the caller supplies from the holder by position, resolves the other
 * dependencies from the scope by type, and returns a new presentation model, adapter or use case.
 * One variant is instead a fold step over coroutine context elements. Variants with no case of
 * their own fall through to the default branch.
 */
package unnamed;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.domain.usecase.CheckIsHardUpdateAvailable;
import com.cyrabex.samoz.samozan.domain.usecase.CheckIsSellNameInStopWords;
import com.cyrabex.samoz.samozan.domain.usecase.CheckServicesStatus;
import com.cyrabex.samoz.samozan.domain.usecase.DeactivateAccessKey;
import com.cyrabex.samoz.samozan.domain.usecase.GetAccessKeysUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetAgreementTextUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetBillTemplate;
import com.cyrabex.samoz.samozan.domain.usecase.GetConnectablePartners;
import com.cyrabex.samoz.samozan.domain.usecase.GetPartner;
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata;
import com.cyrabex.samoz.samozan.domain.usecase.HandlePaymentDeeplink;
import com.cyrabex.samoz.samozan.domain.usecase.LoadStopWords;
import com.cyrabex.samoz.samozan.domain.usecase.LogoutUser;
import com.cyrabex.samoz.samozan.domain.usecase.SaveBillTemplateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ShareData;
import com.cyrabex.samoz.samozan.domain.usecase.UnbindPartner;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhonePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.AnalyzeFaceErrorPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.ErrorType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions.AccessKeyActionsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyPM;
import com.cyrabex.samoz.samozan.services.appmetrica.lifecycle.AppMetricaLifecycleConsumer;
import com.cyrabex.samoz.samozan.services.messaging.PushTokenProvider;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

public final class KoinDefinitionFactory implements Function2 {
    /**
     * Selects the branch taken by invoke; it is set once, so an instance always builds the same
     * kind of object.
     */
    public final int variant;

    /**
     * No range check is made here, so an unknown number only shows its effect when invoke takes
     * the default branch.
     */
    public KoinDefinitionFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0–4, 7, 8, 10–15, 19–23 and 25–27 have their own case; any other value, such as 5,
        // 9, 24 or a negative number, reaches the default branch and builds
        // CheckIsSellNameInStopWords.
        switch (this.variant) {
            case 0: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // The first definition parameter must be the AccessKeyModel. The value returned by
                // DefinitionChecks.checkedClass is the class that elementAt reads it as, and that
                // call also receives the scope, the holder and two label strings.
                AccessKeyModel accessKey = (AccessKeyModel) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", AccessKeyModel.class));
                // scope.get with a null qualifier and null parameters resolves the unnamed binding
                // of each type, so ResourceProvider, ShareData and AnalyticsTracker must be
                // resolvable from this scope without a name.
                return new CreatedAccessKeyPM(accessKey, (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null), (ShareData) scope.get(Reflection.getOrCreateKotlinClass(ShareData.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                ItemCallback callback = (ItemCallback) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", ItemCallback.class));
                // The adapter gets only the caller-supplied ItemCallback and nothing from the
                // scope.
                return new AccessKeyAdapter(callback);
            }
            case 2: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                AccessKeyModel accessKey = (AccessKeyModel) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", AccessKeyModel.class));
                ResourceProvider resources = (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                // This case reads the same access-key parameter as variant 0, but here resources
                // are the only other dependency.
                return new AccessKeyActionsPM(accessKey, resources);
            }
            case 3: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // Variants 3 and 8 both build PermissionRequestAdapter, from a Fragment here and
                // from a HostActivity in variant 8. These two and variant 11 pass the
                // "$this$scoped" label instead of "$this$factory".
                Fragment fragment = (Fragment) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$scoped", params, "<destruct>", Fragment.class));
                return new PermissionRequestAdapter(fragment);
            }
            case 4: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // The ErrorType comes from the caller, while resources and the data store come
                // from the scope.
                ErrorType type = (ErrorType) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", ErrorType.class));
                ResourceProvider resources = (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                DataStoreSource dataStore = (DataStoreSource) scope.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
                return new AnalyzeFaceErrorPM(type, resources, dataStore);
            }
            case 7: {
                Scope scope = (Scope) obj;
                // Here checkedClass reads no parameter. Its result is the class handed to
                // scope.get, so ResourceProvider is resolved like the other dependencies, and the
                // holder is passed under the label "it".
                ResourceProvider resources = (ResourceProvider) scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", (ParametersHolder) obj2, "it", ResourceProvider.class), null, null);
                DataStoreSource dataStore = (DataStoreSource) scope.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
                IUserInteractor jobs = (IUserInteractor) scope.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
                SaveBillTemplateUseCase saveBillTemplate = (SaveBillTemplateUseCase) scope.get(Reflection.getOrCreateKotlinClass(SaveBillTemplateUseCase.class), null, null);
                GetBillTemplate getBillTemplate = (GetBillTemplate) scope.get(Reflection.getOrCreateKotlinClass(GetBillTemplate.class), null, null);
                AnalyticsTracker analytics = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                GetAppStateUseCase getAppState = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                // The arguments follow the constructor's order, not the lookup order above, so
                // getAppState goes before analytics.
                return new BillEditorPM(resources, dataStore, jobs, saveBillTemplate, getBillTemplate, getAppState, analytics);
            }
            case 8: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                HostActivity host = (HostActivity) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$scoped", params, "<destruct>", HostActivity.class));
                return new PermissionRequestAdapter(host);
            }
            case 10: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                PushTokenProvider.Companion companion = PushTokenProvider.Companion;
                // The string qualifiers "FIREBASE" and "APPGALLERY" each go, together with the
                // scope, to their own binding provider.
                StringQualifier firebaseQualifier = new StringQualifier("FIREBASE");
                LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                // A SYNCHRONIZED Lazy defers its initializer until the value is first read, and
                // runs it at most once even when several threads read it at the same time. Only
                // the count flag is resolved right away.
                Lazy firebaseProvider = LazyKt.lazy(mode, new FirebaseBindingProvider(scope, firebaseQualifier));
                StringQualifier appGalleryQualifier = new StringQualifier("APPGALLERY");
                Lazy appGalleryProvider = LazyKt.lazy(mode, new AppGalleryBindingProvider(scope, appGalleryQualifier));
                CountFlag countFlag = (CountFlag) scope.get(Reflection.getOrCreateKotlinClass(CountFlag.class), null, null);
                // The presentation model receives the Lazy objects themselves, not their values,
                // so neither provider is built until it reads one.
                return new PushTokenProviderPM(firebaseProvider, appGalleryProvider, countFlag);
            }
            case 11: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // Two String parameters are required, in order. Index 0 is read through
                // DefinitionChecks and index 1 directly as String, and they reach the constructor
                // in that same order.
                String first = (String) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$scoped", params, "<destruct>", String.class));
                String second = (String) params.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                ResourceProvider resources = (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                IUserInteractor jobs = (IUserInteractor) scope.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
                AuthSession authSession = (AuthSession) scope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                GetSystemMetadata getSystemMetadata = (GetSystemMetadata) scope.get(Reflection.getOrCreateKotlinClass(GetSystemMetadata.class), null, null);
                AnalyticsTracker analytics = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                GetAppStateUseCase getAppState = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                // getAppState is passed ahead of jobs, authSession and the rest, which differs
                // from the lookup order.
                return new ConfirmUpdatePhonePM(first, second, resources, getAppState, jobs, authSession, getSystemMetadata, analytics);
            }
            case 12: {
                // This case is not a Koin definition: obj is a running Boolean and obj2 is one
                // coroutine context element. As the operation of CoroutineContext.fold(false,
                // ...), it reports whether any element is a CopyableContextElement. For elements
                // [A, C, B] with only C copyable, the steps give false, true, true.
                boolean booleanValue = (Boolean) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Once the result is true it stays true, because the left operand short-circuits
                // the type check.
                return booleanValue || element instanceof CopyableContextElement;
            }
            case 13: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // The date picker's arguments come from the caller as the first parameter.
                DatePickerArgs args = (DatePickerArgs) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", DatePickerArgs.class));
                ResourceProvider resources = (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                return new DatePickerPM(args, resources);
            }
            case 14: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // Variants that read no caller values still reject a null scope or holder here,
                // and throw before any lookup.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                RemoteDataStore remoteDataStore = (RemoteDataStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteDataStore.class), null, null);
                // Variants 14 and 15 resolve the same two dependencies and differ only in the use
                // case they build.
                return new GetAccessKeysUseCase(dispatchers, remoteDataStore);
            }
            case 15: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                RemoteDataStore remoteDataStore = (RemoteDataStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteDataStore.class), null, null);
                return new DeactivateAccessKey(dispatchers, remoteDataStore);
            }
            case 19: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // getAll collects every ListItemProvider bound in the scope into one list, which
                // is empty when none is declared.
                ArrayList providers = scope.getAll(Reflection.getOrCreateKotlinClass(ListItemProvider.class));
                MessageCallback messageCallback = (MessageCallback) scope.get(Reflection.getOrCreateKotlinClass(MessageCallback.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // HandlePaymentDeeplink receives the whole provider list first, then the message
                // callback and the dispatchers.
                return new HandlePaymentDeeplink(providers, messageCallback, dispatchers);
            }
            case 20: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                PaymentSettingsRepository paymentSettings = (PaymentSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentSettingsRepository.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // ContractPM needs only payment settings and dispatchers, and no caller parameter
                // is read.
                return new ContractPM(paymentSettings, dispatchers);
            }
            case 21: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                ViewModelHost viewModelHost = (ViewModelHost) scope.get(Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                return new CheckServicesStatus(viewModelHost, dispatchers);
            }
            case 22: {
                Scope scope = (Scope) obj;
                // As in variant 7, checkedClass gives the class to look up, here
                // SessionController, instead of a parameter to read.
                SessionController sessionController = (SessionController) scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", (ParametersHolder) obj2, "it", SessionController.class), null, null);
                DossRepository dossRepository = (DossRepository) scope.get(Reflection.getOrCreateKotlinClass(DossRepository.class), null, null);
                PaymentSettingsRepository paymentSettings = (PaymentSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentSettingsRepository.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                OperationRemote operationRemote = (OperationRemote) scope.get(Reflection.getOrCreateKotlinClass(OperationRemote.class), null, null);
                // operationRemote is passed before dispatchers, the reverse of the lookup order.
                return new LogoutUser(sessionController, dossRepository, paymentSettings, operationRemote, dispatchers);
            }
            case 23: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                RegistrationHandle registration = (RegistrationHandle) scope.get(Reflection.getOrCreateKotlinClass(RegistrationHandle.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                return new GetAgreementTextUseCase(registration, dispatchers);
            }
            case 25: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                PaymentProcessor paymentProcessor = (PaymentProcessor) scope.get(Reflection.getOrCreateKotlinClass(PaymentProcessor.class), null, null);
                return new PaymentMethodsPM(paymentProcessor);
            }
            case 26: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Variants 26 and 27 both depend on SecurityHandle, and the hard-update check also
                // needs Suspendable and the dispatchers.
                SecurityHandle security = (SecurityHandle) scope.get(Reflection.getOrCreateKotlinClass(SecurityHandle.class), null, null);
                Suspendable suspendable = (Suspendable) scope.get(Reflection.getOrCreateKotlinClass(Suspendable.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                return new CheckIsHardUpdateAvailable(security, suspendable, dispatchers);
            }
            case 27: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                SecurityHandle security = (SecurityHandle) scope.get(Reflection.getOrCreateKotlinClass(SecurityHandle.class), null, null);
                return new SupportPM(security);
            }
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Every variant number without a case of its own builds this stop-word check from
                // the chat source and the dispatchers.
                RemoteChatSource chatSource = (RemoteChatSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteChatSource.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                return new CheckIsSellNameInStopWords(chatSource, dispatchers);
            }
        }
    }
}
