/*
 * Immutable name and value pair; the name is checked for null, the value is not.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NameValueEntry {
    public final String name;
    public final String value;

    public NameValueEntry(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }
}
