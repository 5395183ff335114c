/*
 * Factory whose invoke asks the held DependencyScope for a ScopedService by its Kotlin class,
 * passing no qualifier or parameters, and returns whatever the scope resolves for that type.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;

/**
 * Resolves {@link ScopedService} from the given scope.
 */
public final class ScopedServiceFactory implements Function0 {
    public final DependencyScope scope;

    public ScopedServiceFactory(DependencyScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        KClass type = Reflection.getOrCreateKotlinClass(ScopedService.class);
        return scope.get(type, null, null);
    }
}
