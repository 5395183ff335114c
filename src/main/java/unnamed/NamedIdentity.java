/*
 * Immutable triple of id, name and description.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedIdentity {

    public final String description;
    public final String name;
    public final String id;

    public NamedIdentity(String id, String name, String description) {
        // Only id and name are null-checked, so description may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
