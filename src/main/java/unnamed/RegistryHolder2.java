/*
 * Builds one Koin module for the FAQ feature when the class initialises and publishes it in the
 * static registry field. A lambda fills a fresh module with factories scoped to FaqScreen and with
 * root-scope definitions for the Retrofit-backed API, the repository and the FAQ use case. Lookups
 * run down a chain: FaqPM needs GetFaq, which needs the repository registered as RecordFetcher,
 * which needs DictionaryApi, which needs Retrofit. Retrofit, DispatcherProvider,
 * GetAppStateUseCase and the resource provider must be resolvable from the scope, since this
 * module declares none of them.
 */
package unnamed;

import com.cyrabex.samoz.samozan.data.repository.SupportRepository;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetFaq;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqScreen;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class RegistryHolder2 {
    public static final Module registry;

    static {
        // The FAQ screen's module (ModuleDispatcher case 26), with the FAQ's data path: its
        // DictionaryApi (ServiceDefinitionFactory case 4), SupportRepository (AppDefinitions case 24)
        // and GetFaq (PresentationModelFactory case 19).
        Function1<Object, Object> dispatcher = obj -> {
                Module module2 = (Module) obj;
                Intrinsics.checkNotNullParameter(module2, "$this$module");
                // All three screen definitions share this FaqScreen qualifier, so they resolve
                // only from a scope of that type, not from the root scope.
                KClass kClass10 = Reflection.getOrCreateKotlinClass(FaqScreen.class);
                TypeQualifier typeQualifier4 = new TypeQualifier(kClass10);
                Function2<Scope, ParametersHolder, Object> action4 = (scope, params) -> new FaqItemsMapper();
                Kind kind3 = Kind.Factory;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                KClass kClass11 = Reflection.getOrCreateKotlinClass(FaqItemsMapper.class);
                // Factory kind with an empty secondary-type list: every lookup builds a new
                // mapper, indexed only under FaqItemsMapper itself.
                module2.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(typeQualifier4, kClass11, null, action4, kind3, emptyList2)));
                Function2<Scope, ParametersHolder, Object> provider4 = (scope, params) -> new PermissionChecker();
                KClass kClass12 = Reflection.getOrCreateKotlinClass(PermissionChecker.class);
                module2.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(typeQualifier4, kClass12, null, provider4, kind3, emptyList2)));
                // The model's four dependencies are fetched when the factory runs; GetFaq lives in
                // the root scope, which a FaqScreen scope falls back to.
                Function2<Scope, ParametersHolder, Object> action5 = (scope, params) -> new FaqPM((ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null), (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null), (GetFaq) scope.get(Reflection.getOrCreateKotlinClass(GetFaq.class), null, null), (FaqItemsMapper) scope.get(Reflection.getOrCreateKotlinClass(FaqItemsMapper.class), null, null));
                KClass kClass13 = Reflection.getOrCreateKotlinClass(FaqPM.class);
                module2.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier4, kClass13, null, action5, kind3, emptyList2)));
                // Adding the qualifier to the module's scope set declares the FaqScreen scope,
                // letting Koin create scopes of that type once the module is loaded.
                module2.getScopes().add(typeQualifier4);

                Function2<Scope, ParametersHolder, Object> dictionaryApi = (receiver, argument) ->
                {
                    Scope scope = (Scope) receiver;
                    // Retrofit.create returns a generated implementation of the DictionaryApi
                    // interface; it is null-checked before being returned.
                    Object service = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) argument, "it", Retrofit.class), null, null)).create(DictionaryApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (DictionaryApi) service;
                };
                // Singleton kind in the root scope: the first lookup builds the API and later
                // lookups reuse it.
                module2.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DictionaryApi.class), null, dictionaryApi, Kind.Singleton, emptyList2)));
                Function2<Scope, ParametersHolder, Object> supportRepository = (obj1, obj2) -> {
                Scope scope225 = (Scope) obj1;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope225, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                return new SupportRepository((DictionaryApi) scope225.get(Reflection.getOrCreateKotlinClass(DictionaryApi.class), null, null), (DispatcherProvider) scope225.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
                };
                // Indexed under RecordFetcher rather than SupportRepository, so callers must ask
                // for RecordFetcher, as GetFaq's factory does.
                module2.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecordFetcher.class), null, supportRepository, Kind.Singleton, emptyList2)));
                Function2<Scope, ParametersHolder, Object> getFaq = (p1, p2) -> {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new GetFaq((RecordFetcher) scope.get(Reflection.getOrCreateKotlinClass(RecordFetcher.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
                };
                // Factory kind again, so each FaqPM gets a new use case over the shared singleton
                // repository.
                module2.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetFaq.class), null, getFaq, kind3, emptyList2)));
                return Unit.INSTANCE;
        };
        // Module(false) marks nothing for creation at start; the module is filled before
        // assignment, and class initialisation runs this block once.
        Module module = new Module(false);
        dispatcher.invoke(module);
        registry = module;
    }
}
