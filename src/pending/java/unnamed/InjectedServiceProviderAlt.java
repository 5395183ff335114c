/*
 * A Koin provider function: each invoke resolves InjectedService from the stored scope under the
 * stored qualifier, with no extra parameters.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

/**
  Resolves an {@link InjectedService} from the scope with the given qualifier.
  */
public final class InjectedServiceProviderAlt implements Function0 {
    public final Scope scope;
    public final StringQualifier qualifier;

    public InjectedServiceProviderAlt(Scope scope, StringQualifier qualifier) {
        this.scope = scope;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        ReflectKClass serviceClass = Reflection.getOrCreateKotlinClass(InjectedService.class);
        // Nothing is cached here, so every invoke performs a fresh scope lookup.
        return scope.get(serviceClass, qualifier, null);
    }
}
