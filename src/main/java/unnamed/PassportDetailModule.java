/*
 * Builds a Koin module at class load that registers a factory for PassportDetailPM inside the
 * scope qualified by PassportDetailScreen. Each resolution creates a new PassportDetailPM from the
 * ResourceProvider2 and DataStoreSource that the requesting scope resolves. Both types must
 * therefore be resolvable from that scope, or the factory fails when the presentation model is
 * requested.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail.PassportDetailPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail.PassportDetailScreen;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.Module;

public final class PassportDetailModule {
    public static final Module module;

    static {
        // False leaves the module unflagged for creation at start.
        Module moduleN = new Module(false);
        // The qualifier is keyed by the screen class and names the scope this definition belongs
        // to.
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(PassportDetailScreen.class));
        // ServiceDefinitionFactory's default branch (id 29):
        Function2<Scope, ParametersHolder, PassportDetailPM> factory = (receiver, argument) ->
                {
                    // The parameters holder is checked for null but otherwise ignored.
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Both dependencies are looked up with no qualifier and no parameters, so each
                    // new PassportDetailPM gets whatever those definitions yield at that moment.
                    return new PassportDetailPM((ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null),
                            (DataStoreSource) scope.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null));
                };
        // Factory kind gives a fresh instance per request; nothing is cached.
        Kind kind = Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // No secondary types are bound, so only lookups for PassportDetailPM itself find this
        // definition.
        moduleN.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PassportDetailPM.class), null, factory, kind, secondaryTypes)));
        // Records the scope qualifier so the module declares that scope alongside the definition.
        moduleN.getScopes().add(qualifier);
        Unit unit = Unit.INSTANCE;
        module = moduleN;
    }
}
