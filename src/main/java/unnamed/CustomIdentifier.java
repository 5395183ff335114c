/*
 * Wraps a string id that may be null in a value type whose equality, hash and text all depend on
 * that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CustomIdentifier {

    public final String id;

    public CustomIdentifier(String str) {
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with null ids are equal and both hash to 0.
        if (obj instanceof CustomIdentifier) {
            return Intrinsics.areEqual(this.id, ((CustomIdentifier) obj).id);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return ViewInsetsHelper.concat("CustomIdentifier(id=", this.id, ")");
    }
}
