/*
 * Maps each ConfigResponse to an IndexedLabel that pairs this mapper's index with the config's
 * info name; any other argument type fails the cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MetadataEntryMapper implements Function1 {

    public final int index;

    public MetadataEntryMapper(int index) {
        this.index = index;
    }

    /**
     * Every config mapped here gets the same index given at construction.
     */
    @Override
    public final Object invoke(Object o) {
        ConfigResponse metadata = (ConfigResponse) o;
        // A null config throws here, before its name is read.
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        String name = metadata.info.name;
        return new IndexedLabel(this.index, name);
    }

}
