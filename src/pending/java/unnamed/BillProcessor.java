/*
 * Single-method processor that takes a RequestConfig and a MultiTypeCallback and returns an
 * untyped result.
 */
package unnamed;

public interface BillProcessor {
    Object process(RequestConfig requestConfig, MultiTypeCallback multiTypeCallback);
}
