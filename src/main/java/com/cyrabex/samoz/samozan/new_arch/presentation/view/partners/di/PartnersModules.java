/*
 * Registers the partners feature's dependencies in a Koin module. partners first calls useCases,
 * which adds four root-scope factories; each of their lambdas resolves a DataSource4 and a
 * DispatcherProvider and builds a use case. partners then adds three factories under the
 * PartnersScreen scope: the item mapper, the PartnersPM built on the use cases, the mapper and the
 * app state, and the list adapter built from a caller's callback. Every definition is
 * Kind.Factory, so each lookup builds a new object, and the scoped ones resolve only from a scope
 * opened for PartnersScreen.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.di;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetConnectablePartners;
import com.cyrabex.samoz.samozan.domain.usecase.ApprovePartnerRequest;
import com.cyrabex.samoz.samozan.domain.usecase.GetPartner;
import com.cyrabex.samoz.samozan.domain.usecase.UnbindPartner;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersScreen;
import com.gnivts.selfemployed.R;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import unnamed.DataSource4;
import unnamed.DefinitionChecks;
import unnamed.DispatcherProvider;
import unnamed.ItemMapper;
import unnamed.PartnerListAdapter;
import unnamed.PartnersRouter;
import unnamed.PaymentItemMapper;
import unnamed.ResourceProvider2;

/**
 * The partners' screens' modules of App's list, compiled into ModuleLambda case 27 (the partners
 * list, with ServiceFactory2 cases 22 and 23 and ServiceDefinitionFactory case 26).
 */
public final class PartnersModules {

    /**
     * No instances; the class only holds the two module functions.
     */
    private PartnersModules() {
    }

    /**
     * The partners' use cases (KoinDefinitionFactory cases 16 to 18 and UseCaseFactory case 5, which no module registered),
     * factories of the root scope.
     */
    public static Unit useCases(Module module) {
        // Each lambda takes the resolving scope and the lookup's parameters; the parameters are
        // checked for null but never read.
        Function2 getConnectablePartners = (obj, obj2) -> {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Both dependencies are resolved by class alone, with no qualifier and no
                // parameters, so whatever DataSource4 and DispatcherProvider the container holds
                // are used.
                DataSource4 partners = (DataSource4) scope.get(Reflection.getOrCreateKotlinClass(DataSource4.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // Variants 16 to 18 take the same two dependencies in the same order, partners
                // first and dispatchers second.
                return new GetConnectablePartners(partners, dispatchers);
        };
        Function2 getPartner = (obj, obj2) -> {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                DataSource4 partners = (DataSource4) scope.get(Reflection.getOrCreateKotlinClass(DataSource4.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                return new GetPartner(partners, dispatchers);
        };
        Function2 unbindPartner = (obj, obj2) -> {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                DataSource4 partners = (DataSource4) scope.get(Reflection.getOrCreateKotlinClass(DataSource4.class), null, null);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                return new UnbindPartner(partners, dispatchers);
        };
        Function2 approvePartnerRequest = (obj, obj2) -> {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The same two lookups as above, done inline in the constructor call, partners
                // first.
                return new ApprovePartnerRequest((DataSource4) scope.get(Reflection.getOrCreateKotlinClass(DataSource4.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
        };
        // One Kind.Factory value serves all four definitions, so each get builds a new use case.
        Kind kind = Kind.Factory;
        // The root scope qualifier puts these definitions where any scope, PartnersScreen's
        // included, can reach them through its link to the root scope.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetConnectablePartners.class), null, getConnectablePartners, kind, EmptyList.INSTANCE)));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPartner.class), null, getPartner, kind, EmptyList.INSTANCE)));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UnbindPartner.class), null, unbindPartner, kind, EmptyList.INSTANCE)));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApprovePartnerRequest.class), null, approvePartnerRequest, kind, EmptyList.INSTANCE)));
        // Returning Unit lets this run as part of a module body, as partners does.
        return Unit.INSTANCE;
    }

    public static Unit partners(Module module3) {
                // The module must not be null; the check throws before anything is added.
                Intrinsics.checkNotNullParameter(module3, "$this$module");
                // Definitions are looked up only when an object is resolved, so the PM definition
                // below does not need the use cases to be added first.
                useCases(module3);
                // Under the PartnersScreen scope, the mapper, PM and navigator are all factories.
                TypeQualifier typeQualifier3 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PartnersScreen.class));
                Function2 serviceFactory23 = (obj, obj2) -> {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Only this Context feeds the mapper.
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The injected Context is wrapped together with the AppTheme_M2_NoActionBar style
                // before it reaches the mapper.
                return new PaymentItemMapper(new ContextThemeWrapper(context, R.style.AppTheme_M2_NoActionBar));
                };
                // One kind and one empty list of secondary types are reused for all three scoped
                // definitions, so each one is bound only to its own class.
                Kind kind4 = Kind.Factory;
                EmptyList emptyList3 = EmptyList.INSTANCE;
                // The mapper is bound under ItemMapper only, so a lookup for PaymentItemMapper
                // itself does not find it.
                module3.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier3, Reflection.getOrCreateKotlinClass(ItemMapper.class), null, serviceFactory23, kind4, emptyList3)));
                Function2 serviceDefinitionFactory3 = (receiver, argument) -> {
                    Scope scope = (Scope) receiver;
                    // The class key for ResourceProvider2 comes from
                    // DefinitionChecks.checkedClass, which is also handed the scope, the
                    // parameters and their receiver names.
                    ResourceProvider2 resources = (ResourceProvider2) scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", (ParametersHolder) argument, "it", ResourceProvider2.class), null, null);
                    // GetConnectablePartners is defined in the root scope by useCases, so the
                    // screen's scope reaches it through its root link.
                    GetConnectablePartners getConnectablePartners = (GetConnectablePartners) scope.get(Reflection.getOrCreateKotlinClass(GetConnectablePartners.class),
                            null, null);
                    // ItemMapper is defined in this same scope, so the PM gets the themed
                    // PaymentItemMapper above, a new one each time.
                    ItemMapper partnersInteractor = (ItemMapper) scope.get(Reflection.getOrCreateKotlinClass(ItemMapper.class), null, null);
                    GetAppStateUseCase getAppState = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                    // The argument order here differs from resolution order: getAppState comes
                    // second, before getConnectablePartners.
                    return new PartnersPM(new PartnersRouter(resources), getAppState, getConnectablePartners, partnersInteractor);
                };
                // Each PartnersPM built here gets a new PartnersRouter over the ResourceProvider2
                // it was resolved with.
                module3.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier3, Reflection.getOrCreateKotlinClass(PartnersPM.class), null, serviceDefinitionFactory3, kind4, emptyList3)));
                Function2 serviceFactory25 = (obj, obj2) -> {
                Scope scope = (Scope) obj;
                // Unlike in the other definitions, the parameters here are read; a lookup made
                // without them leaves elementAt no value at index 0.
                ParametersHolder params = (ParametersHolder) obj2;
                // The Function1 comes from the caller as parameter 0.
                return new PartnerListAdapter((Function1) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", Function1.class)));
                };
                module3.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier3, Reflection.getOrCreateKotlinClass(PartnerListAdapter.class), null, serviceFactory25, kind4, emptyList3)));
                // Adding the qualifier to the module's scopes declares the PartnersScreen scope,
                // so scopes of that type can be created and find the three definitions above.
                module3.getScopes().add(typeQualifier3);
                return Unit.INSTANCE;
    }
}
