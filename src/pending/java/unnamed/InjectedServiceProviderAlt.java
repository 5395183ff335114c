package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

/**
  Resolves an {@link InjectedService} from the scope with the given qualifier.
  */
public final class InjectedServiceProviderAlt implements Function0 {
    public final Scope2 scope;
    public final ConstantValue qualifier;

    public InjectedServiceProviderAlt(Scope2 scope, ConstantValue qualifier) {
        this.scope = scope;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // Same lookup as InjectedServiceProvider: resolves InjectedService with the stored
        // qualifier on each call.
        ReflectKClass serviceClass = Reflection.getOrCreateKotlinClass(InjectedService.class);
        return scope.resolve(serviceClass, qualifier, null);
    }
}
