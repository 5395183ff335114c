/*
 * Builds a Koin module once, in the static initializer, holding two factory definitions under the
 * scope qualifier of PartnerProductDetailScreen. The first is ProductDetailsPM, built from a
 * ProductInfo2 parameter plus a ResourceProvider2 resolved from the scope. The second is
 * PairItemAdapter, built with no inputs. The configuring lambda runs against a new Module, and the
 * filled module is published through MODULE.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.PartnerProductDetailScreen;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;

import org.koin.core.module.Module;

public final class SharedInstances2 {

    public static final Module MODULE;

    static {
        Function1 callback = obj -> {
                Module module = (Module)obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Both definitions share this qualifier, so they belong to scopes created for
                // PartnerProductDetailScreen rather than to the root scope.
                TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(PartnerProductDetailScreen.class));
                Function2 factory = (receiver, argument) -> {
                        Scope scope = (Scope) receiver;
                        ParametersHolder params = (ParametersHolder) argument;
                        // The caller must pass the ProductInfo2 as the first parameter.
                        ProductInfo2 args = (ProductInfo2) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", ProductInfo2.class));
                        // ResourceProvider2 is looked up in the same scope with no qualifier and
                        // no parameters, so a definition for it must be reachable from that scope
                        // when the factory runs.
                        return new ProductDetailsPM(args, (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null));
                };
                // Factory kind means every resolution calls the lambda again and gets a new
                // instance; nothing is cached.
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                BeanDefinition definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ProductDetailsPM.class), null, factory, kind, emptyList);
                // Registering through FactoryInstanceFactory indexes the definition by its primary
                // type, ProductDetailsPM, within the qualifier.
                module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
                Function2 serviceFactory = (obj1, obj2) -> {
                Scope scope = (Scope) obj1;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new PairItemAdapter();
                };
                KClass typeClass = Reflection.getOrCreateKotlinClass(PairItemAdapter.class);
                // Reuses the same qualifier, kind and empty secondary-type list, so
                // PairItemAdapter is also a new instance per request inside the screen's scope.
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, typeClass, null, serviceFactory, kind, emptyList)));
                // Adds the qualifier to the module's declared scopes, which ties both definitions
                // to that scope.
                module.getScopes().add(qualifier);
                return Unit.INSTANCE;
        };
        Module module = new Module(false);
        callback.invoke(module);
        MODULE = module;
    }
}
