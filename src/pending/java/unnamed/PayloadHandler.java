/*
 * Narrows Collector2 to Payload values without adding any members.
 */
package unnamed;

public interface PayloadHandler extends Collector2<Payload> {
}
