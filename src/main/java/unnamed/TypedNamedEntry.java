/*
 * Immutable record of a numeric id, name, code and level; only name is null-checked, so code may
 * be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypedNamedEntry {

    public final long id;
    public final String name;
    public final String code;
    public final int level;

    public TypedNamedEntry(long id, String name, String code, int level) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.code = code;
        this.level = level;
    }
}
