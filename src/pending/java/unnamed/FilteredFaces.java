package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model whose faces list maps to the JSON key "filtered".
 */
public final class FilteredFaces {
    @SerializedName("filtered")
    private final List<Face> faces;

    public FilteredFaces(ArrayList faces) {
        this.faces = faces;
    }
}
