/*
 * Keeps instance factories in a concurrent map under string keys. declare stores a factory under a
 * given mapping and rejects a duplicate key unless overriding is allowed; when overriding, it logs
 * a warning and drops the matching entry from the indexed map. resolve builds a key from class
 * name, qualifier and scope qualifier, then asks the factory found there for an instance,
 * returning null when none is registered or the factory yields null. A declared factory can only
 * be resolved if its mapping uses the same key form that resolve builds.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;

import org.koin.core.error.DefinitionOverrideException;
import org.koin.core.logger.Level;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeRegistry {
    /**
     * Maps key strings to InstanceFactory objects; written by declare and read by resolve.
     */
    public final ConcurrentHashMap definitions;
    /**
     * During an override its values are cast to SingleInstanceProvider, and removal uses an
     * Integer made from the definition's hashCode.
     */
    public final ConcurrentHashMap indexed;
    public final Container scope;

    public ScopeRegistry(Container container) {
        this.scope = container;
        this.definitions = new ConcurrentHashMap<>();
        this.indexed = new ConcurrentHashMap<>();
    }

    public final <T> T resolve(QualifierKey qualifier, FormState<?> clazz, QualifierKey scopeQualifier, ScopeContext2 scope) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        StringBuilder builder = new StringBuilder().append(ClassNameCache.nameOf(clazz)).append(':');
        String value;
        // A missing qualifier, or one whose value is null, leaves the middle segment empty.
        if (qualifier == null || (value = qualifier.getValue()) == null) {
            value = "";
        }
        // Example: class name Foo, no qualifier and scope qualifier S give the key Foo::S.
        String key = builder.append(value).append(':').append(scopeQualifier).toString();
        InstanceFactory factory = (InstanceFactory) this.definitions.get(key);
        Object instance;
        if (factory != null) {
            // A factory can exist and still return null; both cases end in null.
            instance = factory.get(scope);
        } else {
            instance = null;
        }
        if (instance == null) {
            return null;
        }
        // Unchecked cast, so a wrong type only fails where the caller uses the result.
        return (T) instance;
    }

    public static void declare(ScopeRegistry $this$declare, boolean allowOverride, String mapping, InstanceFactory factory) {
        try {
            ConcurrentHashMap indexed = $this$declare.indexed;
            // Both the override warning and the debug line go through the container's logger.
            DialogDismissAction logger = $this$declare.scope.logger;
            Intrinsics.checkNotNullParameter(mapping, "mapping");
            Intrinsics.checkNotNullParameter(factory, "factory");
            BeanDefinition beanDefinition = factory.beanDefinition;
            ConcurrentHashMap definitions = $this$declare.definitions;
            // A second declaration under the same key is an error unless allowOverride is set.
            if (definitions.get(mapping) != null) {
                if (!allowOverride) {
                    throw new DefinitionOverrideException("Already existing definition for " + beanDefinition + " at " + mapping);
                }
                String message = "(+) override index '" + mapping + "' -> '" + beanDefinition + "'";
                Intrinsics.checkNotNullParameter(message, "msg");
                logger.log(Level.WARNING, message);
                // Finds the first indexed entry whose definition equals the new one; every value
                // must be a SingleInstanceProvider or the cast throws.
                Iterator iterator = ((Iterable) indexed.values()).iterator();
                Object element;
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (!((SingleInstanceProvider) element).beanDefinition.equals(beanDefinition));
                // The entry keyed by the definition's hash is removed only when such a match was
                // found.
                if (element != null) {
                    indexed.remove(Integer.valueOf(beanDefinition.hashCode()));
                }
            }
            logger.debug("(+) index '" + mapping + "' -> '" + beanDefinition + "'");
            // With or without an override, the new factory replaces whatever was stored under
            // mapping.
            definitions.put(mapping, factory);
        } catch (Throwable e) {
            // Any failure, including DefinitionOverrideException, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
