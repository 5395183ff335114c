package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FilteredFaces {
    /**
     * Serialized under the key "filtered". The list is stored as passed in.
     */
    @JsonName("filtered")
    private final List<Face> faces;

    public FilteredFaces(ArrayList faces) {
        this.faces = faces;
    }
}
