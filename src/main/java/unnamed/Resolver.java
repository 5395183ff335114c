/*
 * Turns a Listing into a PagedResult through one resolve call.
 */
package unnamed;

public interface Resolver {
    PagedResult resolve(Listing listing);
}
