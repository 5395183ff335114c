/*
 * Koin single definitions, each a Function2 from the scope and definition parameters to one
 * instance. Each lambda resolves its dependencies from the scope only when it is invoked, by
 * Kotlin class with no qualifier and no parameters, so a missing registration fails at that point
 * and not when the class loads. BANK_API turns the scope's Retrofit into a BankApi, the type that
 * BANK_REPOSITORY and PARTNERS_REPOSITORY later look up. PARTNERS_STORE needs no dependencies and
 * returns an empty holder.
 */
package com.cyrabex.samoz.samozan.di;

import com.cyrabex.samoz.samozan.data.repository.BankRepository;
import com.cyrabex.samoz.samozan.data.repository.BillTemplateRepository;
import com.cyrabex.samoz.samozan.data.repository.PartnersRepository;
import com.cyrabex.samoz.samozan.data.storage.features.FeaturesService;
import com.cyrabex.samoz.samozan.new_arch.domain.config.ConfigurationRepositoryImpl;

import android.content.Context;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

import unnamed.BankApi;
import unnamed.BillTemplateDao;
import unnamed.CatalogApi;
import unnamed.CheckApiService;
import unnamed.CheckRemoteSource;
import unnamed.ConfigApi;
import unnamed.DefinitionChecks;
import unnamed.DispatcherProvider;
import unnamed.ItemStore2;
import unnamed.ListHolder;
import unnamed.PartnerApi;

/**
 * The repositories behind the registered use cases (LoadPartnersPermissions, CacheBanks,
 * GetAvailableFeaturesUseCase, GetAvailableRegionsUseCase, LoadBillTemplate) and what they take.
 * Their compiled definitions (AppDefinitions, ServiceFactories, ServiceFactory2,
 * ServiceDefinitionLambda, ServiceFactory) were registered by no module in the build; each case
 * moved here as it stood.
 */
public final class RepositoryDefinitions {

    /**
     * Private, so the class only holds its static definitions.
     */
    private RepositoryDefinitions() {
    }

    /** The partners' repository, the DataSource4 of the partners' use cases (AppDefinitions, case 23). */
    public static final Function2<Scope, ParametersHolder, PartnersRepository> PARTNERS_REPOSITORY = (scope, params) -> {
                // CatalogApi's class comes from DefinitionChecks.checkedClass, which gets the
                // scope and parameters under the same labels that other lambdas pass to
                // Intrinsics' null checks; the other three lookups call Reflection directly.
                CatalogApi catalogApi = (CatalogApi) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", params, "it", CatalogApi.class), null, null);
                ItemStore2 itemStore2 = (ItemStore2) scope.get(Reflection.getOrCreateKotlinClass(ItemStore2.class), null, null);
                BankApi bankApi = (BankApi) scope.get(Reflection.getOrCreateKotlinClass(BankApi.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // The arguments follow the constructor's order (catalog, bank API, item store,
                // dispatcher), which differs from the lookup order above; keep that order when
                // adding a dependency.
                return new PartnersRepository(catalogApi, bankApi, itemStore2, dispatcherProvider);
    };

    /** The partners and the rights they may ask for, kept in memory (ServiceFactories, case 9). */
    public static final Function2<Scope, ParametersHolder, ListHolder> PARTNERS_STORE = (p0, p1) -> {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                // Each check throws, naming its label, if Koin passes null; the parameters are not
                // used after this.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Every call builds a new holder with first and second both set to the shared
                // immutable EmptyList, so both lists are empty until something replaces them.
                ListHolder holder = new ListHolder();
                EmptyList emptyList = EmptyList.INSTANCE;
                holder.first = emptyList;
                holder.second = emptyList;
                return holder;
    };

    /** The dictionaries' API (ServiceFactory2, case 12). */
    public static final Function2<Scope, ParametersHolder, BankApi> BANK_API = (scope, params) -> {
                // Retrofit.create returns a proxy that implements the BankApi interface with the
                // scope's Retrofit base URL and converters; it throws if BankApi is not an
                // interface.
                Object api = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", params, "it", Retrofit.class), null, null)).create(BankApi.class);
                // create is a Java call whose result Kotlin can't prove non-null, so this check
                // throws with the label create(...) if it ever gives null, before the cast.
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (BankApi) api;
    };

    /** The banks offered for paying, the ItemSource that CacheBanks fills (ServiceDefinitionLambda, case 20). */
    public static final Function2<Scope, ParametersHolder, BankRepository> BANK_REPOSITORY = (obj, obj2) -> {
                Scope scope220 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope220, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                // BankApi and DispatcherProvider are fetched in argument order; scope.get throws
                // for either type if it has no registration.
                return new BankRepository((BankApi) scope220.get(Reflection.getOrCreateKotlinClass(BankApi.class), null, null), (DispatcherProvider) scope220.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };

    /**
     * The server's configuration, the DossRepository of the features' and regions' use cases
     * (ServiceFactory, case 12). Its configuration store is the CheckRemoteSource's preferences.
     */
    public static final Function2<Scope, ParametersHolder, ConfigurationRepositoryImpl> CONFIGURATION_REPOSITORY = (scope, params) -> {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            ConfigApi configApi = (ConfigApi)scope.get(Reflection.getOrCreateKotlinClass(ConfigApi.class), null, null);
            PartnerApi partnerApi = (PartnerApi)scope.get(Reflection.getOrCreateKotlinClass(PartnerApi.class), null, null);
            // Both lookups ask for CheckRemoteSource with no qualifier, so one definition serves
            // both as the remote source and as the configuration store that is passed next.
            CheckRemoteSource checkRemoteSource = (CheckRemoteSource)scope.get(Reflection.getOrCreateKotlinClass(CheckRemoteSource.class), null, null);
            CheckRemoteSource configLocalSource = (CheckRemoteSource)scope.get(Reflection.getOrCreateKotlinClass(CheckRemoteSource.class), null, null);
            FeaturesService featureStorage = (FeaturesService)scope.get(Reflection.getOrCreateKotlinClass(FeaturesService.class), null, null);
            DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
            // There are seven arguments in constructor order; the two CheckRemoteSource values go
            // fourth and fifth.
            return new ConfigurationRepositoryImpl(context, configApi, partnerApi, checkRemoteSource, configLocalSource, featureStorage, dispatcherProvider);
    };

    /** The receipt template, the RequestApi that LoadBillTemplate updates (ServiceDefinitionLambda, case 17). */
    public static final Function2<Scope, ParametersHolder, BillTemplateRepository> BILL_TEMPLATE_REPOSITORY = (obj, obj2) -> {
                Scope scope218 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope218, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                // There are four lookups in argument order: the check API service, PartnerApi, the
                // template DAO and the dispatcher provider.
                return new BillTemplateRepository((CheckApiService) scope218.get(Reflection.getOrCreateKotlinClass(CheckApiService.class), null, null), (PartnerApi) scope218.get(Reflection.getOrCreateKotlinClass(PartnerApi.class), null, null), (BillTemplateDao) scope218.get(Reflection.getOrCreateKotlinClass(BillTemplateDao.class), null, null), (DispatcherProvider) scope218.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };
}
