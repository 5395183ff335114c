/*
 * An immutable holder of three strings: id, name and value. The constructor runs a Kotlin non-null
 * check on each one before storing it, so a null argument fails there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValue {
    public final String id;
    public final String name;
    public final String value;

    public NamedValue(String id, String name, String value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.name = name;
        this.value = value;
    }
}
