/*
 * Identifies an item either by a numeric id together with a required Checkpoint type, or by name.
 * ById rejects a null type when constructed, while ByName accepts any name, including null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface ItemKey {

    public final class ById implements ItemKey {
        public final long id;

        public final Checkpoint type;

        public ById(long id, Checkpoint type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.id = id;
            this.type = type;
        }
    }

    public final class ByName implements ItemKey {
        public final String name;

        public ByName(String name) {
            this.name = name;
        }
    }
}
