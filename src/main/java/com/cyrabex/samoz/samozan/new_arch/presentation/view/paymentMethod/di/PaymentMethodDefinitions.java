/*
 * Holds the Koin definitions for the payment method screen. ADAPTER, ROWS and MODEL build the card
 * list adapter, the card/bank rows builder and the screen's model. SCREEN_SCOPE registers these
 * three as factories in a scope named by PaymentMethodScreen's type and adds that scope to the
 * module. PAY_WITH_BANK_CARD builds the card payment use case from the card store and the
 * dispatcher provider. The model takes its first two values from the parameters given at injection
 * and the rest from the scope, so the use cases it needs must be resolvable there when it is
 * built.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.di;

import com.cyrabex.samoz.samozan.domain.usecase.LoadAvailableBanks;
import com.cyrabex.samoz.samozan.domain.usecase.PayViaELKUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.PayWithBankCardUseCase;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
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
import org.koin.core.scope.Scope;

import unnamed.Bounds;
import unnamed.CardBankListBuilder;
import unnamed.CardBankListFactory;
import unnamed.CardListAdapter;
import unnamed.CardStore;
import unnamed.DefinitionChecks;
import unnamed.DispatcherProvider;

/**
 * The payment method screen's compiled definitions, each case moved here as it stood: its scope
 * (DispatchFunction case 1, which App's list held as a module) with the list's adapter and the
 * model (ServiceFactory2 cases 26 and 27) and the list's rows (AppDefinitions case 0), and the card
 * payment's use case (KoinDefinitions case 8). paymentMethodModule registers them.
 */
public final class PaymentMethodDefinitions {

    /**
     * Only a holder of static definitions, so it is never instantiated.
     */
    private PaymentMethodDefinitions() {
    }

    // ServiceFactory2 case 26.
    public static final Function2<Scope, ParametersHolder, Object> ADAPTER = (obj, obj2) -> {
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        // The caller must pass three parameters in this order: a Function0 at index 0, then two
        // Function1 values at indexes 1 and 2, which become the adapter's three callbacks.
        return new CardListAdapter((Function0) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", Function0.class)), (Function1) params.elementAt(1, Reflection.getOrCreateKotlinClass(Function1.class)), (Function1) params.elementAt(2, Reflection.getOrCreateKotlinClass(Function1.class)));
    };

    // ServiceFactory2 case 27.
    public static final Function2<Scope, ParametersHolder, Object> MODEL = (obj, obj2) -> {
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        // Indexes 0 (a List) and 1 (a Bounds) come from the injection parameters; the factory,
        // bank loader and both payment use cases are resolved from the scope, with no qualifier or
        // parameters.
        return new PaymentMethodPM((List) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", List.class)), (Bounds) params.elementAt(1, Reflection.getOrCreateKotlinClass(Bounds.class)), (CardBankListFactory) scope.get(Reflection.getOrCreateKotlinClass(CardBankListFactory.class), null, null), (LoadAvailableBanks) scope.get(Reflection.getOrCreateKotlinClass(LoadAvailableBanks.class), null, null), (PayWithBankCardUseCase) scope.get(Reflection.getOrCreateKotlinClass(PayWithBankCardUseCase.class), null, null), (PayViaELKUseCase) scope.get(Reflection.getOrCreateKotlinClass(PayViaELKUseCase.class), null, null));
    };

    // AppDefinitions case 0.
    public static final Function2<Scope, ParametersHolder, Object> ROWS = (obj, obj2) -> {
        Scope scope2 = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Koin passes a non-null scope and parameters here; a null value would throw a
        // NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Uses neither the scope nor the parameters, so each request gets a new, independent
        // builder.
        return new CardBankListBuilder();
    };

    // KoinDefinitions case 8.
    public static final Function2<Scope, ParametersHolder, PayWithBankCardUseCase> PAY_WITH_BANK_CARD = (scope, params) -> {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Both dependencies are resolved from the scope without a qualifier, so exactly one
        // definition of each type must be visible from it.
        CardStore cardStore = (CardStore)scope.get(Reflection.getOrCreateKotlinClass(CardStore.class), null, null);
        DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
        return new PayWithBankCardUseCase(cardStore, dispatcherProvider);
    };

    // DispatchFunction case 1.
    public static final Function1<Module, Unit> SCREEN_SCOPE = o -> {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The definitions below can be resolved only from a scope created for a
        // PaymentMethodScreen, not from the root scope.
        TypeQualifier scope = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentMethodScreen.class));
        Function2 interactorFactory = ADAPTER;
        // Factory kind: each get builds a new instance, and no adapter, builder or model is shared
        // between requests.
        Kind kind = Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The list of secondary types is empty, so the adapter can be found only by
        // CardListAdapter itself.
        BeanDefinition interactorDefinition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(CardListAdapter.class), null, interactorFactory, kind, secondaryTypes);
        module.indexPrimaryType(new FactoryInstanceFactory<>(interactorDefinition));
        Function2 repositoryFactory = ROWS;
        // Registered under CardBankListFactory, so MODEL's request for that type in this scope
        // receives the builder that ROWS makes.
        BeanDefinition repositoryDefinition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(CardBankListFactory.class), null, repositoryFactory, kind, secondaryTypes);
        module.indexPrimaryType(new FactoryInstanceFactory<>(repositoryDefinition));
        Function2 presenterFactory = MODEL;
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(PaymentMethodPM.class), null, presenterFactory, kind, secondaryTypes)));
        // Declares the scope on the module, so the scope exists once the module is loaded.
        module.getScopes().add(scope);
        return Unit.INSTANCE;
    };
}
