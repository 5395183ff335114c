package unnamed;

import java.util.Map;

/**
 * Subclassing keeps Map<String, CheckSummary> readable from the generic superclass, where erasure
 * would otherwise drop it.
 */
public final class MapTypeToken extends ClassTypeRef<Map<String, CheckSummary>> {
}
