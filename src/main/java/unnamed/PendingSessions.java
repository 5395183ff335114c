/*
 * Keeps one global, raw-typed set that preserves insertion order and drops duplicate entries.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class PendingSessions {
    public static final LinkedHashSet sessions = new LinkedHashSet<>();
}
