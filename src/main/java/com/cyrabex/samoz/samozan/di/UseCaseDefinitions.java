/*
 * Provides Koin definition lambdas for a set of use cases and for the device metadata repository.
 * Each lambda resolves its dependencies from the scope through unqualified bindings with no
 * parameters, then passes them to a constructor. The caller's parameter holder is never read; most
 * lambdas only null-check it. Every definition here takes a DispatcherProvider, so that binding
 * must exist in any scope where these are registered.
 */
package com.cyrabex.samoz.samozan.di;


import com.cyrabex.samoz.samozan.domain.usecase.CacheBanks;
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableFeaturesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata;
import com.cyrabex.samoz.samozan.domain.usecase.GetRegionsWithAccruals;
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvatar;
import com.cyrabex.samoz.samozan.domain.usecase.LoadBillTemplate;
import com.cyrabex.samoz.samozan.domain.usecase.LoadPartnersPermissions;
import com.cyrabex.samoz.samozan.domain.usecase.LoadStopWords;
import com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo.MetadataRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder.IPreferredPushTokenProviderHolder;
import com.cyrabex.samoz.samozan.new_arch.domain.pushInfo.PushInfoProviderFactory;
import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.IStopWordsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import unnamed.DataSource4;
import unnamed.DispatcherProvider;
import unnamed.DossRepository;
import unnamed.FileStore;
import unnamed.ItemSource;
import unnamed.RequestApi;
import unnamed.SuspendStep;
import unnamed.TaxPayerRepository;

/**
 * The use cases that the PIN screens (PinAuthPm, PinLoginPm) and the start take, and the device
 * metadata behind GetSystemMetadata. Their compiled definitions (UseCaseFactory, KoinDefinitionFactory,
 * ServiceFactory) were registered by no module; each case moved here as it stood.
 */
public final class UseCaseDefinitions {

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private UseCaseDefinitions() {
    }

    // UseCaseFactory case 8.
    public static final Function2<Scope, ParametersHolder, GetAvailableFeaturesUseCase> GET_AVAILABLE_FEATURES = (scope, params) -> {
                // A null scope or holder throws here, before any lookup. The exception message
                // carries the label given, such as $this$factory.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The features come through the DossRepository binding, so that interface type
                // itself must be registered in the scope.
                return new GetAvailableFeaturesUseCase((DossRepository) scope.get(Reflection.getOrCreateKotlinClass(DossRepository.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };

    // UseCaseFactory case 10.
    public static final Function2<Scope, ParametersHolder, LoadBillTemplate> LOAD_BILL_TEMPLATE = (scope, params) -> {
                // These are the same checks as above. This use case then reaches the bill template
                // through its RequestApi binding.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Cases 10, 11 and 12 take the same two dependencies in the same order; only the
                // class built differs.
                return new LoadBillTemplate((RequestApi) scope.get(Reflection.getOrCreateKotlinClass(RequestApi.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };

    // UseCaseFactory case 15.
    public static final Function2<Scope, ParametersHolder, LoadAvatar> LOAD_AVATAR = (scope, params) -> {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The three lookups run in constructor order: taxpayer repository, file store,
                // then dispatchers. If any binding is missing, Koin throws and no LoadAvatar is
                // built.
                return new LoadAvatar((TaxPayerRepository) scope.get(Reflection.getOrCreateKotlinClass(TaxPayerRepository.class), null, null), (FileStore) scope.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };

    // UseCaseFactory case 24.
    public static final Function2<Scope, ParametersHolder, GetRegionsWithAccruals> GET_REGIONS_WITH_ACCRUALS = (scope, params) -> {
                // These null checks match those of the other factory definitions in this class.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // This is resolved first but passed second, because the constructor takes the
                // dispatchers before the repository. Each get is independent, so the lookup order
                // does not matter.
                TaxPayerRepository apiClient = (TaxPayerRepository) scope.get(Reflection.getOrCreateKotlinClass(TaxPayerRepository.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                return new GetRegionsWithAccruals(dispatcherProvider, apiClient);
    };

    // KoinDefinitionFactory case 28.
    public static final Function2<Scope, ParametersHolder, LoadStopWords> LOAD_STOP_WORDS = (obj, obj2) -> {
                // The arguments arrive untyped and are cast before the checks. Casting null
                // succeeds in Java, so a null still reaches the checks below.
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // It is looked up by its interface type, IStopWordsRepository, so that interface
                // must be bound in the scope.
                IStopWordsRepository stopWordsRepository = (IStopWordsRepository) scope.get(Reflection.getOrCreateKotlinClass(IStopWordsRepository.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                return new LoadStopWords(stopWordsRepository, dispatchers);
    };

    // ServiceFactory case 22: bound as the Suspendable that GetSystemMetadata runs.
    public static final Function2<Scope, ParametersHolder, MetadataRepository> METADATA_REPOSITORY = (scope, params) -> {
            // Both arguments are null-checked before the four lookups. The parameter holder is
            // otherwise unused.
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // Device info comes from the SuspendStep binding and the push token source from
            // PushInfoProviderFactory. Together with the preferred-provider holder and the
            // dispatchers, they are passed in the order resolved.
            SuspendStep deviceInfoSource = (SuspendStep)scope.get(Reflection.getOrCreateKotlinClass(SuspendStep.class), null, null);
            PushInfoProviderFactory pushTokenSource = (PushInfoProviderFactory)scope.get(Reflection.getOrCreateKotlinClass(PushInfoProviderFactory.class), null, null);
            IPreferredPushTokenProviderHolder preferredPushTokenProvider = (IPreferredPushTokenProviderHolder)scope.get(Reflection.getOrCreateKotlinClass(IPreferredPushTokenProviderHolder.class), null, null);
            DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
            return new MetadataRepository(deviceInfoSource, pushTokenSource, preferredPushTokenProvider, dispatcherProvider);
    };

    // Each of these two takes its repository and the dispatchers, as its constructor names them.
    public static final Function2<Scope, ParametersHolder, LoadPartnersPermissions> LOAD_PARTNERS_PERMISSIONS = (scope, params) ->
            new LoadPartnersPermissions((DataSource4) scope.get(Reflection.getOrCreateKotlinClass(DataSource4.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));

    /**
     * Like the lambda above, this one skips the null checks that the other definitions make. A
     * null scope therefore fails only at the first get call, with a NullPointerException.
     */
    public static final Function2<Scope, ParametersHolder, CacheBanks> CACHE_BANKS = (scope, params) ->
            new CacheBanks((ItemSource) scope.get(Reflection.getOrCreateKotlinClass(ItemSource.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
}
