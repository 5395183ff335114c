/*
 * A Koin provider function: every invoke takes the Kotlin class of InjectedService and asks the
 * stored scope for it under the stored qualifier.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

/**
  Resolves an {@link InjectedService} from the scope with the given qualifier.
  */
public final class InjectedServiceProvider implements Function0 {
    public final Scope scope;
    public final StringQualifier qualifier;

    public InjectedServiceProvider(Scope scope, StringQualifier qualifier) {
        this.scope = scope;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        ReflectKClass serviceClass = Reflection.getOrCreateKotlinClass(InjectedService.class);
        // The parameters argument is null, so nothing extra reaches the definition, and the lookup
        // repeats on every invoke.
        return scope.get(serviceClass, qualifier, null);
    }
}
