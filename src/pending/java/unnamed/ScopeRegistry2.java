/*
 * Registry of dependency-injection scopes keyed by id, with a shared root scope created up front
 * under the id "_root_". Known scope qualifiers and live scopes are held in concurrent
 * collections. createScope logs each request, records a qualifier it has not seen, and builds a
 * new scope linked to the root. It refuses an id that is already in use.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.koin.core.error.ScopeAlreadyCreatedException;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeRegistry2 {
    public static final ConstantValue ROOT;
    public final Container container;
    public final Scope2 rootScope;
    public final ConcurrentHashMap scopes;
    public final Set<QualifierKey> qualifiers;

    public ScopeRegistry2(final Container container) {
        super();
        this.container = container;
        // This set view is backed by a ConcurrentHashMap, so qualifiers can be added and checked
        // from several threads without external locking.
        final Set<QualifierKey> newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap<QualifierKey, Boolean>());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(...)");
        this.qualifiers = newSetFromMap;
        this.scopes = new ConcurrentHashMap();
        // The root scope is registered under "_root_" here, so createScope with that id throws
        // while the root stays registered.
        final Scope2 rootScope = new Scope2(ScopeRegistry2.RootQualifierHolder.rootQualifier(), "_root_", this.container, 8);
        this.rootScope = rootScope;
        this.qualifiers.add(ScopeRegistry2.RootQualifierHolder.rootQualifier());
        this.scopes.put("_root_", this.rootScope);
    }

    public final Scope2 createScope(final String str, final ScopeTypeQualifier qualifier) {
        final Container container = this.container;
        final StringBuilder sb = new StringBuilder();
        sb.append("| (+) Scope - id:'");
        sb.append(str);
        sb.append("' q:'");
        sb.append(qualifier);
        sb.append('\'');
        container.logger.log(sb.toString());
        // An unknown qualifier is logged and added, not rejected, so any qualifier can be used to
        // create a scope.
        if (!this.qualifiers.contains(qualifier)) {
            this.container.logger.log("| Scope '" + qualifier + "' not defined. Creating it ...");
            this.qualifiers.add(qualifier);
        }
        if (!this.scopes.containsKey(str)) {
            final Scope2 acc = new Scope2(qualifier, str, this.container, 4);
            final Scope2[] links = {this.rootScope};
            if (acc.isRoot) {
                throw new IllegalStateException("Can't add scope link to a root scope");
            }
            final Collection collection = (Collection) ArrayUtils.toList(links);
            // The root scope is inserted at index 0 of the links, ahead of any links already
            // there.
            acc.linkedScopes.addAll(0, collection);
            this.scopes.put(str, acc);
            return acc;
        }
        // Reached when the id is already taken. For example, a second createScope("a", q) after a
        // first one succeeded throws with the message Scope with id 'a' is already created.
        final String message = "Scope with id '" + str + "' is already created";
        Intrinsics.checkNotNullParameter(message, "s");
        throw new ScopeAlreadyCreatedException(message);
    }

    static {
        // A single shared constant, used both as the root scope's qualifier and as the first entry
        // added to qualifiers.
        ROOT = new ConstantValue("_root_");
    }

    public static final class RootQualifierHolder {
        public static ConstantValue rootQualifier() {
            return ScopeRegistry2.ROOT;
        }
    }
}
