/*
 * Factory whose invoke asks the held DependencyScope for a ScopedDependency by its Kotlin class,
 * passing no qualifier or parameters, and returns whatever the scope resolves for that type.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;

/**
 * Resolves {@link ScopedDependency} from the given scope.
 */
public final class ScopedDependencyFactory implements Function0 {
    public final DependencyScope scope;

    public ScopedDependencyFactory(DependencyScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        KClass type = Reflection.getOrCreateKotlinClass(ScopedDependency.class);
        return scope.get(type, null, null);
    }
}
