/*
 * Keeps one instance per scope id for a single definition and creates it on the first get for that
 * scope. get first checks that the scope fits the definition, then, holding this object's lock,
 * creates a missing entry and reads it back. The map is shared across calls and is touched only
 * under that lock.
 */
package unnamed;

import java.util.HashMap;

import org.koin.core.error.MissingScopeValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScopedInstanceFactory<T> extends InstanceFactoryBase<T> {
    /**
     * Final and always true, so a missing entry is always attempted.
     */
    public final boolean createAllowed;
    public final HashMap<String, T> instances;

    public ScopedInstanceFactory(DefinitionSpec definition) {
        super(definition);
        createAllowed = true;
        instances = new HashMap<>();
    }

    @Override
    public final T get(ResolutionContext context) {
        // The request is accepted when either the scope's own qualifier or the context's qualifier
        // equals the definition's. Otherwise an IllegalStateException naming the scope id is
        // thrown.
        if (Intrinsics.areEqual(((ScopeRef) context.scope).scopeQualifier, this.definition.scopeQualifier) || Intrinsics.areEqual((ScopeQualifier) context.qualifier, this.definition.scopeQualifier)) {
            T obj;
            synchronized (this) {
                // Entries are keyed by scope id, and a stored null counts as absent, so the next
                // call runs create again.
                if (this.instances.get(((ScopeRef) context.scope).id) == null && this.createAllowed) {
                    this.instances.put(((ScopeRef) context.scope).id, create(context));
                }
                Unit unit = Unit.INSTANCE;
                // Read under the lock. A null from create(), or creation not allowed, ends in
                // MissingScopeValueException.
                obj = this.instances.get(((ScopeRef) context.scope).id);
            }
            if (obj != null) {
                return obj;
            }
            throw new MissingScopeValueException("Factory.get -Scoped instance not found for " + ((ScopeRef) context.scope).id + " in " + this.definition);
        }
        throw new IllegalStateException(("Wrong Scope qualifier: trying to open instance for " + ((ScopeRef) context.scope).id + " in " + this.definition).toString());
    }
}
