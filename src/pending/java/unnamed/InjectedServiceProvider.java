package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

/**
  Resolves an {@link InjectedService} from the scope with the given qualifier.
  */
public final class InjectedServiceProvider implements Function0 {
    public final Scope2 scope;
    public final ConstantValue qualifier;

    public InjectedServiceProvider(Scope2 scope, ConstantValue qualifier) {
        this.scope = scope;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        ReflectKClass serviceClass = Reflection.getOrCreateKotlinClass(InjectedService.class);
        // Resolves again on every invoke, so any caching depends on the scope.
        return scope.resolve(serviceClass, qualifier, null);
    }
}
