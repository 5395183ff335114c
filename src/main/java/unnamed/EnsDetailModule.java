/*
 * Builds one Koin module that declares three screen scopes and one app-wide object. Each screen
 * class is wrapped in a TypeQualifier, and the definitions registered under it resolve only from a
 * scope of that screen; the qualifier is then added to the module's scopes so Koin knows that
 * scope. The definition lambdas are written first, then each is paired with its type, qualifier
 * and kind in a BeanDefinition. Factories make a new object on each request, the mapper is made
 * once per scope, and PaymentRepository is made once for the app in the root scope.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance.EnsBalanceScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance.EnsBalanceScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.paymentHistory.EnsPaymentHistoryPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.paymentHistory.EnsPaymentHistoryScreen;

import java.util.AbstractCollection;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import retrofit2.Retrofit;

/**
 * The Koin module of the single tax account's details (App's list held it as ModuleDispatcher case
 * 24, whose statements stand here): the details' model and pager, the balance tab's model, and the
 * payments tab's row mapper, model and adapter, each in its screen's scope; and the server's list
 * of those payments.
 */
public final class EnsDetailModule {

    public static final Module module = ModuleDSLKt.module(false, obj -> {
        // The details' model: the account's balance handed in by EnsDetailScreen, resources, app state.
        Function2<Scope, ParametersHolder, Object> ensDetailDefinition = (scope, params) -> {
            // The balance must be the first parameter EnsDetailScreen passes when it asks for
            // EnsDetailPM; ResourceProvider2 and GetAppStateUseCase come from Koin without
            // parameters.
            EnsInfoResponse ensInfo = (EnsInfoResponse) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", EnsInfoResponse.class));
            return new EnsDetailPM(ensInfo, (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null), (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null));
        };
        // The balance tab's model: the balance stands in the arguments EnsBalanceScreen hands in.
        Function2<Scope, ParametersHolder, Object> ensBalanceDefinition = (scope, params) -> {
            Bundle arguments = (Bundle) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", Bundle.class));
            // The key must match the one EnsBalanceScreen.newInstance writes. A balance screen
            // made without that helper has no balance, and checkNotNull on the next line then
            // throws a NullPointerException instead of building a model around null.
            EnsInfoResponse ensInfo = arguments.getParcelable("EnsBalanceScreen::ENS_ARGS");
            Intrinsics.checkNotNull(ensInfo, "ensInfo");
            return new EnsBalanceScreenPM(ensInfo, (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null));
        };
        // Both lookups run in the payments screen's scope: ListMapper gives that scope's
        // PaymentStatusMapper, and PaymentRepository falls through to the root singleton
        // registered at the end.
        Function2<Scope, ParametersHolder, Object> ensPaymentHistoryDefinition = (scope, params) ->
            new EnsPaymentHistoryPM((PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null), (ListMapper) scope.get(Reflection.getOrCreateKotlinClass(ListMapper.class), null, null));
        Function2<Scope, ParametersHolder, Object> ensPagerDefinition = (scope, params) -> {
            // The pager adapter needs the hosting fragment, passed as the first parameter, because
            // FragmentStateAdapter ties its pages to that fragment's lifecycle.
            Fragment fragment = (Fragment)params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", Fragment.class));
            return new EnsDetailViewModel(fragment);
        };
        // Built once for each payments-screen scope (it is registered as Scoped below), from the
        // Context that Koin holds.
        Function2<Scope, ParametersHolder, Object> paymentStatusMapperDefinition = (scope, params) -> {
            Intrinsics.checkNotNullParameter(scope, "$this$scoped");
            Intrinsics.checkNotNullParameter(params, "it");
            Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new PaymentStatusMapper(context);
        };
        // The adapter has no dependencies, so every request gets a new, empty adapter.
        Function2<Scope, ParametersHolder, Object> paymentHistoryAdapterDefinition = (scope, params) -> {
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            return new PaymentHistoryAdapter();
        };
            // Koin hands in the module being declared; each indexPrimaryType call below adds one
            // definition to it.
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            KClass kClass = Reflection.getOrCreateKotlinClass(EnsDetailScreen.class);
            // EnsDetailPM and the pager are both keyed by this qualifier, so they resolve only
            // from EnsDetailScreen's scope.
            TypeQualifier typeQualifier = new TypeQualifier(kClass);
            Function2 action = ensDetailDefinition;
            // Factory means each get builds a new object; this same kind is reused for the balance
            // and payments factories below.
            Kind kind = Kind.Factory;
            EmptyList emptyList = EmptyList.INSTANCE;
            KClass kClass2 = Reflection.getOrCreateKotlinClass(EnsDetailPM.class);
            BeanDefinition<?> beanDefinition = new BeanDefinition<>(typeQualifier, kClass2, null, action, kind, emptyList);
            module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
            Function2 provider = ensPagerDefinition;
            KClass kClass3 = Reflection.getOrCreateKotlinClass(EnsDetailViewModel.class);
            module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier, kClass3, null, provider, kind, emptyList)));
            AbstractCollection abstractCollection = module.getScopes();
            // Adding the qualifier to the module's scopes declares EnsDetailScreen's scope; the
            // balance and payments scopes are added the same way after their definitions.
            abstractCollection.add(typeQualifier);
            KClass kClass4 = Reflection.getOrCreateKotlinClass(EnsBalanceScreen.class);
            TypeQualifier typeQualifier2 = new TypeQualifier(kClass4);
            Function2 action2 = ensBalanceDefinition;
            KClass kClass5 = Reflection.getOrCreateKotlinClass(EnsBalanceScreenPM.class);
            module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(typeQualifier2, kClass5, null, action2, kind, emptyList)));
            abstractCollection.add(typeQualifier2);
            KClass kClass6 = Reflection.getOrCreateKotlinClass(EnsPaymentHistoryScreen.class);
            TypeQualifier typeQualifier3 = new TypeQualifier(kClass6);
            Function2 provider2 = paymentStatusMapperDefinition;
            // Scoped means one instance per scope, so the payments model and any other lookup
            // within the same payments screen share one mapper.
            Kind kind2 = Kind.Scoped;
            KClass kClass7 = Reflection.getOrCreateKotlinClass(ListMapper.class);
            // It is indexed under ListMapper, not PaymentStatusMapper, so only ListMapper lookups
            // find it, as the one in ensPaymentHistoryDefinition does.
            module.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(typeQualifier3, kClass7, null, provider2, kind2, emptyList)));
            Function2 action3 = ensPaymentHistoryDefinition;
            KClass kClass8 = Reflection.getOrCreateKotlinClass(EnsPaymentHistoryPM.class);
            // This and the PaymentHistoryAdapter definition below share typeQualifier3 with the scoped
            // ListMapper.
            module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(typeQualifier3, kClass8, null, action3, kind, emptyList)));
            Function2 provider3 = paymentHistoryAdapterDefinition;
            KClass kClass9 = Reflection.getOrCreateKotlinClass(PaymentHistoryAdapter.class);
            module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(typeQualifier3, kClass9, null, provider3, kind, emptyList)));
            abstractCollection.add(typeQualifier3);
            // The server's list of the payments to the single tax account, on the app's Retrofit.
            Function2<Scope, ParametersHolder, Object> paymentsApiDefinition = (scope, params) ->
                ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(PaymentRepository.class);
            // As a singleton in the root scope, one Retrofit-made PaymentRepository serves the
            // whole app and is built on its first request.
            module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, paymentsApiDefinition, Kind.Singleton, EmptyList.INSTANCE)));
            // The declaration block returns Unit, as Kotlin's module lambda expects.
            return Unit.INSTANCE;
    });

}
