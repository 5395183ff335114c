/*
 * Holds Koin definitions as static Function2 lambdas. Each one takes the resolving Scope and the
 * ParametersHolder and returns a new object. That object is built from dependencies fetched with
 * scope.get by Kotlin class, with no qualifier and no parameters. Apart from being handed to
 * DefinitionChecks.checkedClass, the parameters are never read. Some definitions feed others once
 * registered: PIN_CODE_REPOSITORY resolves the KeyStoreCipherProvider that
 * KEY_STORE_CIPHER_PROVIDER builds, and REMOTE_CONFIGURATION_REPOSITORIES collects repositories
 * defined elsewhere into one map. Every type a definition resolves must be registered before it
 * runs, or Koin's get fails when the definition is invoked.
 */
package com.cyrabex.samoz.samozan.di;

import android.content.Context;

import com.cyrabex.samoz.samozan.data.repository.DefaultAppStateRepository;
import com.cyrabex.samoz.samozan.domain.usecase.DisplayEnabledVPNUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.cyrabex.samoz.samozan.data.repository.PinCodeRepository;

import unnamed.BiometricStatusChecker;
import unnamed.DispatcherProvider;
import unnamed.KeyStoreCipherProvider;
import unnamed.PinCodeCipherProvider;
import unnamed.PinStorage;
import unnamed.HealthApi;
import unnamed.LifecycleStore;
import unnamed.PaymentSettingsRepository;
import unnamed.ScopedRepositoryHandle;
import unnamed.ViewModelHost;
import unnamed.DefinitionChecks;
import unnamed.DossConfiguration;
import unnamed.RedesignFeature;
import unnamed.SuspendDataSource;
import com.cyrabex.samoz.samozan.data.repository.DossRepositoryImpl;
import com.cyrabex.samoz.samozan.data.repository.ProductCatalogRepository;
import unnamed.EnabledState;
import com.cyrabex.samoz.samozan.data.repository.EnsConfig;
import com.cyrabex.samoz.samozan.data.repository.EnsRepositoryConfiguration;
import com.cyrabex.samoz.samozan.data.storage.doss.DataStoreDossDao;
import java.util.Map;
import kotlin.Pair;

/**
 * Definitions that MainActivity's start needs and that no module registered, moved from the
 * compiled dispatchers that held them; appModule registers them.
 */
public final class LaunchDefinitions {
    /**
     * Only static members, so the private constructor keeps the class from being instantiated.
     */
    private LaunchDefinitions() {
    }

    /** The app state repository (AppDefinitions, case 22). */
    public static final Function2<Scope, ParametersHolder, DefaultAppStateRepository> APP_STATE_REPOSITORY = (scope, params) -> {
                // The checks throw NullPointerException, naming "$this$single" or "it", if the
                // scope or parameters arrive null, before anything is resolved.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Resolves four dependencies in constructor order: Context, HealthApi,
                // LifecycleStore, then DispatcherProvider. A missing definition for any of them
                // stops the repository from being built.
                return new DefaultAppStateRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (HealthApi) scope.get(Reflection.getOrCreateKotlinClass(HealthApi.class), null, null), (LifecycleStore) scope.get(Reflection.getOrCreateKotlinClass(LifecycleStore.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };

    /** The handle that keeps the screen a notification asks for (KoinDefinitionFactory, case 24). */
    public static final Function2<Scope, ParametersHolder, ScopedRepositoryHandle> SCOPED_REPOSITORY_HANDLE = (scope, params) -> {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The locals are resolved in one order and passed in another: the constructor
                // takes the dispatchers second and the payment settings last.
                ViewModelHost viewModelHost = (ViewModelHost) scope.get(Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, null);
                // PaymentSettingsRepository is the type PIN_CODE_REPOSITORY declares, so when that
                // definition backs it, this handle receives the PinCodeRepository.
                PaymentSettingsRepository paymentSettings = (PaymentSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentSettingsRepository.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                return new ScopedRepositoryHandle(viewModelHost, dispatchers, paymentSettings);
    };

    /** The VPN notice every screen's model shows (KoinDefinitions, case 6). */
    public static final Function2<Scope, ParametersHolder, DisplayEnabledVPNUseCase> DISPLAY_ENABLED_VPN = (scope, params) -> {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Needs only the view-model host and the dispatchers, both taken unqualified, so the
        // unnamed definition of each type is used.
        ViewModelHost viewModelHost = (ViewModelHost)scope.get(Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, null);
        DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
        return new DisplayEnabledVPNUseCase(viewModelHost, dispatcherProvider);
    };

    /** The key store's cipher for the PIN and biometric sign-in (AppDefinitions, case 26). */
    public static final Function2<Scope, ParametersHolder, KeyStoreCipherProvider> KEY_STORE_CIPHER_PROVIDER = (scope, params) -> {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Takes nothing from the scope; the provider is constructed directly.
                return new PinCodeCipherProvider();
    };

    /** The PIN's settings repository (ServiceDefinitionLambda, case 21). */
    public static final Function2<Scope, ParametersHolder, PaymentSettingsRepository> PIN_CODE_REPOSITORY = (obj, obj2) -> {
                // The untyped arguments are cast first and then get the same null checks as the
                // other definitions.
                Scope scope221 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope221, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                // Returns a PinCodeRepository under the PaymentSettingsRepository type, so callers
                // reach it only by that type. It needs the KeyStoreCipherProvider, the biometric
                // checker, the PIN storage and the dispatchers.
                return new PinCodeRepository((KeyStoreCipherProvider) scope221.get(Reflection.getOrCreateKotlinClass(KeyStoreCipherProvider.class), null, null), (BiometricStatusChecker) scope221.get(Reflection.getOrCreateKotlinClass(BiometricStatusChecker.class), null, null), (PinStorage) scope221.get(Reflection.getOrCreateKotlinClass(PinStorage.class), null, null), (DispatcherProvider) scope221.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };

    /**
     * The remote configuration entries' repositories by entry class, which
     * RemoteConfigurationRepositoryResolver looks each entry's repository up in (AppDefinitions,
     * case 21).
     */
    public static final Function2<Scope, ParametersHolder, Map> REMOTE_CONFIGURATION_REPOSITORIES = (scope, params) -> {
                // Each entry class is paired with its repository: RedesignFeature with the redesign's,
                // DossConfiguration with DOSS's, EnsConfig with the single tax account's, EnabledState with the product catalog's.
                Object dataSource = scope.get(DefinitionChecks.checkedClass(scope, "$this$single", params, "it", SuspendDataSource.class), null, null);
                // Keys are Java Class objects, so a lookup must pass RedesignFeature.class and the
                // like; a Kotlin KClass key would find nothing.
                Pair pair = new Pair(RedesignFeature.class, dataSource);
                // EnabledState, the product catalog's switch, with the catalog's repository.
                Object catalogRepository = scope.get(Reflection.getOrCreateKotlinClass(ProductCatalogRepository.class), null, null);
                // The catalog repository is resolved by its concrete class
                // ProductCatalogRepository, so it must be registered under that type.
                Pair pair2 = new Pair(EnabledState.class, catalogRepository);
                // Likewise, DossRepositoryImpl is fetched by the implementation class, not an
                // interface, and resolution fails unless it is bound under that exact class.
                Object dossRepository = scope.get(Reflection.getOrCreateKotlinClass(DossRepositoryImpl.class), null, null);
                Pair pair3 = new Pair(DossConfiguration.class, dossRepository);
                Object ensRepository = scope.get(Reflection.getOrCreateKotlinClass(EnsRepositoryConfiguration.class), null, null);
                // mapOf over several pairs keeps insertion order, and for a repeated key it keeps
                // the last value; these four distinct classes give four entries. The raw Map type
                // leaves each caller to cast the repository it looks up.
                return kotlin.collections.MapsKt.mapOf(pair, pair2, pair3, new Pair(EnsConfig.class, ensRepository));
    };

    /** The DOSS registration info's storage (ServiceFactories, case 7). */
    public static final Function2<Scope, ParametersHolder, DataStoreDossDao> DOSS_REGISTRATION_STORAGE = (p0, p1) -> {
                // Needs only a Context from the scope; the casts come before the null checks, as
                // in PIN_CODE_REPOSITORY.
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new DataStoreDossDao((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    };
}
