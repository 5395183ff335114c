/*
 * Extends BaseProvider with access to a Scope2 through getScope.
 */
package unnamed;

public interface ScopedProvider extends BaseProvider {
    Scope2 getScope();
}
